/*
 * Unlike the other responses here, data is a bare String rather than a nested object.
 */
package com.zalrizo.www.Bean;

/**
 * 图片验证码：data 为 Base64 编码的图片。
 */
public class ImageCodeBean extends BaseBean {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
