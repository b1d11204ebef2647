/*
 * Rejects null or empty input first, then requires the whole string to match one precompiled
 * mobile-number pattern.
 */
package com.zalrizo.www.Utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 输入格式校验
 */
public class AnalyzingDataFormat {

    /**
     * 大陆手机号：1 开头，第二位 3~9，共 11 位数字
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 是否为手机号，null 或空串返回 false
     */
    public static boolean isMobileNO(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) {
            return false;
        }
        return MOBILE.matcher(mobiles).matches();
    }
}
