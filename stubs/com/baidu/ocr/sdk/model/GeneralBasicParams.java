// Replacement for the Baidu OCR SDK's GeneralBasicParams (the SDK is not served; see OCR.java).
package com.baidu.ocr.sdk.model;

public class GeneralBasicParams extends OcrRequestParams {
}
