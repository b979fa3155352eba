// Replacement for the Baidu OCR SDK's access token (the SDK is not served; see OCR.java). The local
// recogniser needs no server, so the token only says that the recogniser is ready.
package com.baidu.ocr.sdk.model;

public class AccessToken {

    private final String accessToken;

    public AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public String toString() {
        return "AccessToken{" + accessToken + "}";
    }
}
