// Replacement for the Baidu OCR SDK's WordSimple (the SDK is not served; see OCR.java): one recognised
// line of text.
package com.baidu.ocr.sdk.model;

public class WordSimple {

    private String words;

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    @Override
    public String toString() {
        return words;
    }
}
