/*
 * Status fields inherited by every response class that extends this one. errCode is a primitive
 * int, so a body without that key reads as 0, not 1.
 */
package com.zalrizo.www.Bean;

/**
 * 所有接口返回的公共部分：errCode 为 1 表示成功，errMess 为服务端的提示信息。
 */
public class BaseBean {

    private int errCode;
    private String errMess;

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getErrMess() {
        return errMess;
    }

    public void setErrMess(String errMess) {
        this.errMess = errMess;
    }
}
