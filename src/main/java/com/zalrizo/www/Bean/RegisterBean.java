package com.zalrizo.www.Bean;

/**
 * 提交企业 / 班组资料的返回，只用到公共部分。
 */
public class RegisterBean extends BaseBean {
}
