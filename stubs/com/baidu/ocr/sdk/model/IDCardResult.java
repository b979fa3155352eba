// Replacement for the Baidu OCR SDK's IDCardResult (the SDK is not served; see OCR.java).
package com.baidu.ocr.sdk.model;

public class IDCardResult extends OcrResponseResult {

    private Word name, gender, ethnic, birthday, address, idNumber, issueAuthority, expiryDate;

    public Word getName() { return name; }
    public Word getGender() { return gender; }
    public Word getEthnic() { return ethnic; }
    public Word getBirthday() { return birthday; }
    public Word getAddress() { return address; }
    public Word getIdNumber() { return idNumber; }
    public Word getIssueAuthority() { return issueAuthority; }
    public Word getExpiryDate() { return expiryDate; }
}
