/*
 * Blank-string check that treats whitespace-only text as empty, unlike TextUtils.isEmpty.
 */
package com.zalrizo.www.Utils;

/**
 * 字符串判断
 */
public class StringUtils {

    /**
     * null、空串或只有空白字符时返回 true
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }
}
