/*
 * Response payload wrapping one credential record of three Strings. getData stays null until
 * setData runs, and each field is returned exactly as stored.
 */
package com.zalrizo.www.Bean;

/**
 * 阿里云 OSS 上传用的 STS 临时凭证。
 */
public class UploadBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Nothing here requires the three values to be present together. Any field left unset
         * stays null, so the caller must check it before use.
         */
        private String accessKeyId;
        private String accessKeySecret;
        private String token;

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public void setAccessKeyId(String accessKeyId) {
            this.accessKeyId = accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public void setAccessKeySecret(String accessKeySecret) {
            this.accessKeySecret = accessKeySecret;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
