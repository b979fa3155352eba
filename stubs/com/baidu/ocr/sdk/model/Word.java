// Replacement for the Baidu OCR SDK's Word (the SDK is not served; see OCR.java): one field's text.
package com.baidu.ocr.sdk.model;

public class Word extends WordSimple {
}
