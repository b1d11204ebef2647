/*
 * Plain holder of eight String fields, with no base class and no logic. Each setter overwrites its
 * field and each getter returns it unchanged, null included.
 */
package com.zalrizo.www.Bean;

/**
 * 提交意见 / 建议的请求参数，经 JSONHelper 签名后提交。
 */
public class TalkBean {

    private String userId;
    /**
     * adviceType is free text here; nothing limits it to a set of values.
     */
    private String adviceType;
    private String orderId;
    private String projectNo;
    private String writeContent;
    /**
     * writeContent and chooseContent are separate fields; this type neither requires one of them
     * nor merges them.
     */
    private String chooseContent;
    private String token;
    /**
     * sign is stored like any other field. Nothing here computes or checks it, so the code that
     * sets it decides which values it covers.
     */
    private String sign;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAdviceType() {
        return adviceType;
    }

    public void setAdviceType(String adviceType) {
        this.adviceType = adviceType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getProjectNo() {
        return projectNo;
    }

    public void setProjectNo(String projectNo) {
        this.projectNo = projectNo;
    }

    public String getWriteContent() {
        return writeContent;
    }

    public void setWriteContent(String writeContent) {
        this.writeContent = writeContent;
    }

    public String getChooseContent() {
        return chooseContent;
    }

    public void setChooseContent(String chooseContent) {
        this.chooseContent = chooseContent;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
