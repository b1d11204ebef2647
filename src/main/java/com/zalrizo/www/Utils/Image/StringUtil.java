/*
 * Static helpers that turn null into an empty string, reshape comma-separated or plain addresses,
 * and mask a range of characters.
 */
package com.zalrizo.www.Utils.Image;

import android.text.TextUtils;

/**
 * 字符串处理：空值、地址、手机号打码
 */
public class StringUtil {

    /**
     * 省级行政区的后缀，最长的放前面
     */
    private static final String[] PROVINCE_SUFFIX = {"特别行政区", "自治区", "省"};

    /**
     * null 转成 ""，其余原样返回
     */
    public static String isChechNull(String str) {
        return str == null ? "" : str;
    }

    /**
     * 去除省份：地址为 "省,市,区" 时去掉第一段（只有一段时原样保留），各段直接连起来显示；
     * 不带逗号的地址去掉开头到省级后缀（省、自治区、特别行政区）为止的部分。null 返回 ""。
     */
    public static String formatProvince(String address) {
        if (TextUtils.isEmpty(address)) {
            return "";
        }
        if (address.contains(",")) {
            // split drops trailing empty pieces, so "a," gives one part and returns "a", while
            // "a,b,c" gives "bc".
            String[] parts = address.split(",");
            if (parts.length < 2) {
                return address.replace(",", "");
            }
            StringBuilder sb = new StringBuilder();
            for (int i = 1; i < parts.length; i++) {
                sb.append(parts[i].trim());
            }
            return sb.toString();
        }
        for (String suffix : PROVINCE_SUFFIX) {
            int index = address.indexOf(suffix);
            // index > 0 needs text before the suffix and the length check needs text after it, so
            // a bare province name stays unchanged.
            if (index > 0 && index + suffix.length() < address.length()) {
                return address.substring(index + suffix.length());
            }
        }
        return address;
    }

    /**
     * 定位得到的地址（如 "广东省深圳市南山区"）按省、市、区加逗号分段，成为与地区选择框相同的
     * "广东省,深圳市,南山区" 格式。已有逗号的不再处理，null 返回 ""。
     */
    public static String replaceAll(String address) {
        if (TextUtils.isEmpty(address)) {
            return "";
        }
        if (address.contains(",")) {
            return address;
        }
        // The lookahead (?!$) skips a suffix at the very end; in the javadoc example, commas are
        // added after 省 and 市 only, because 区 is not in the list.
        String result = address.replaceAll("(特别行政区|自治区|省|自治州|地区|盟|市)(?!$)", "$1,");
        //去掉多余的逗号
        result = result.replaceAll(",+", ",");
        if (result.startsWith(",")) {
            result = result.substring(1);
        }
        if (result.endsWith(",")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * 把 [start, end) 之间的字符换成 *，如 encry("13812345678", 3, 7) 得 "138****5678"。
     * 越界的位置按字符串长度截断，null 返回 ""。
     */
    public static String encry(String str, int start, int end) {
        if (str == null) {
            return "";
        }
        // Indices are clamped into the string, and to never drops below from: encry("abc", -2, 10)
        // gives "***", and a start after the end masks nothing.
        int from = Math.max(0, Math.min(start, str.length()));
        int to = Math.max(from, Math.min(end, str.length()));
        StringBuilder sb = new StringBuilder(str.substring(0, from));
        for (int i = from; i < to; i++) {
            sb.append('*');
        }
        sb.append(str.substring(to));
        return sb.toString();
    }
}
