// Stand-in for the Baidu OCR SDK's Word (not served by any registry): one recognised field of a card.
package com.baidu.ocr.sdk.model;

public class Word {

    private final String words;

    public Word(String words) {
        this.words = words;
    }

    /** 识别出的文字 */
    public String getWords() {
        return words;
    }
}
