// Stand-in for the Baidu OCR SDK's AccessToken (not served by any registry): the token that the stand-in OCR
// hands out locally.
package com.baidu.ocr.sdk.model;

public class AccessToken {

    private final String accessToken;

    public AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
