package com.zalrizo.www.Bean;

/**
 * 个人认证结果，只用到公共部分。
 */
public class PrsonalAuthenticationBean extends BaseBean {
}
