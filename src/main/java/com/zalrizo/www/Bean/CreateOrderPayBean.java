/*
 * Holds the fields of a create-payment-order request as mutable String properties, each reached
 * only through its getter and setter pair. There is no constructor or validation, so every field
 * stays null until it is set, and any value, including an empty string, is kept exactly as given.
 */
package com.zalrizo.www.Bean;

/**
 * 创建支付订单的请求参数，经 JSONHelper 签名后提交。
 */
public class CreateOrderPayBean {

    /**
     * The codes are held as text, so a caller passes "2" rather than the number 2, and nothing
     * here rejects a code outside the listed ones.
     */
    private String userId;
    private String goodsId;
    private String goodsType;//1-职位 2-项目 3-找工作 4-接项目
    private String matchLevel;
    /**
     * The coin count is text, not a number; nothing here checks that it parses or is non-negative.
     */
    private String kedouBean;//使用的科豆数
    private String couponId;
    private String payType;//1-支付宝 2-微信 3-科豆
    private String token;
    /**
     * Nothing in this class computes sign from the other fields; it holds whatever setSign last
     * stored.
     */
    private String sign;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getMatchLevel() {
        return matchLevel;
    }

    public void setMatchLevel(String matchLevel) {
        this.matchLevel = matchLevel;
    }

    public String getKedouBean() {
        return kedouBean;
    }

    public void setKedouBean(String kedouBean) {
        this.kedouBean = kedouBean;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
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
