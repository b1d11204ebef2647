package com.zalrizo.www.Bean;

/**
 * 获取环信内容的返回，只用到公共部分。
 */
public class HuanXinBean extends BaseBean {
}
