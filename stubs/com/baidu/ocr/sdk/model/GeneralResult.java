// Replacement for the Baidu OCR SDK's GeneralResult (the SDK is not served; see OCR.java): the lines
// of text found, in reading order.
package com.baidu.ocr.sdk.model;

import java.util.ArrayList;
import java.util.List;

public class GeneralResult extends OcrResponseResult {

    private List<WordSimple> wordList = new ArrayList<>();

    public List<WordSimple> getWordList() {
        return wordList;
    }

    public void setWordList(List<WordSimple> wordList) {
        this.wordList = wordList;
    }
}
