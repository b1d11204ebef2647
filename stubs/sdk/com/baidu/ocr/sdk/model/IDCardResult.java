// Stand-in for the Baidu OCR SDK's IDCardResult (not served by any registry): the fields read from one side of
// an ID card. The front carries the name and the ID number; the back has no field that the app reads.
package com.baidu.ocr.sdk.model;

public class IDCardResult {

    private final Word name;
    private final Word idNumber;

    public IDCardResult(Word name, Word idNumber) {
        this.name = name;
        this.idNumber = idNumber;
    }

    /** 姓名 */
    public Word getName() {
        return name;
    }

    /** 身份证号 */
    public Word getIdNumber() {
        return idNumber;
    }
}
