package com.zalrizo.www.Utils;

/**
 * 常量
 */
public class Constants {

    /**
     * 客服的环信账号：订单详情里“联系客服”和它发起聊天，自己就是客服账号时不能和自己聊
     */
    public static final String KeFu = "kefu";
}
