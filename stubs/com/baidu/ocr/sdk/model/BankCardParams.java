// Replacement for the Baidu OCR SDK's BankCardParams (the SDK is not served; see OCR.java).
package com.baidu.ocr.sdk.model;

public class BankCardParams extends OcrRequestParams {
}
