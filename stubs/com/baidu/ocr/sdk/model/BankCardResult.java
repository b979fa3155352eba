// Replacement for the Baidu OCR SDK's BankCardResult (the SDK is not served; see OCR.java).
package com.baidu.ocr.sdk.model;

public class BankCardResult extends OcrResponseResult {

    private String bankName;
    private String bankCardNumber;

    public String getBankName() {
        return bankName;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }
}
