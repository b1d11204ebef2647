/*
 * Starts an external QR scanner through an implicit intent, and splits key=value parameter strings
 * into a map. scanQR only launches the scanner. The result arrives later in the calling activity's
 * onActivityResult under REQUEST_CODE_SCAN, where paramToMap can parse the scanned text.
 */
package com.zalrizo.www.Utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 扫码：打开扫码界面，扫码结果由调用的界面在 onActivityResult（请求码 25）里处理；
 * 以及把二维码内容里的参数串解析成 Map
 */
public class ScanHelper {

    /**
     * 扫码的请求码，MyActivity.onActivityResult 按它处理结果
     */
    private static final int REQUEST_CODE_SCAN = 25;

    /**
     * 扫二维码用的 ZXing 扫码 Intent
     */
    private static final String ACTION_SCAN = "com.google.zxing.client.android.SCAN";

    /**
     * 打开扫码界面扫二维码；手机上没有能扫码的界面时提示
     */
    public static void scanQR(Activity activity) {
        Intent intent = new Intent(ACTION_SCAN);
        // Asks the scanner to read QR codes only.
        intent.putExtra("SCAN_MODE", "QR_CODE_MODE");
        // Checking resolveActivity first avoids an ActivityNotFoundException from
        // startActivityForResult when no app handles the action.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, REQUEST_CODE_SCAN);
        } else {
            // A time of 3 selects a long toast in ToastUtils.
            ToastUtils.showPhone(activity, "没有找到扫码功能", 3);
        }
    }

    /**
     * 把 "a=1&b=2" 形式的参数串解析成 Map，值做 URL 解码；没有 "=" 的项值为 ""，空串返回空 Map
     */
    public static Map<String, String> paramToMap(String param) {
        Map<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(param)) {
            return map;
        }
        // Example: "a=1&&b&c=x%20y" gives a→"1", b→"" and c→"x y"; the empty middle piece is
        // skipped.
        String[] pairs = param.split("&");
        for (String pair : pairs) {
            if (TextUtils.isEmpty(pair)) {
                continue;
            }
            // Only the first = splits the pair, so "k=a=b" maps k to "a=b".
            int index = pair.indexOf('=');
            String key = index >= 0 ? pair.substring(0, index) : pair;
            String value = index >= 0 ? pair.substring(index + 1) : "";
            // Pairs such as "=5" have no key and are dropped.
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            // For a duplicate key the last value wins, because put overwrites.
            map.put(decode(key), decode(value));
        }
        return map;
    }

    /**
     * Decodes as UTF-8 and also turns + into a space; a malformed escape such as "%zz" makes
     * URLDecoder throw IllegalArgumentException, and the raw text is kept instead.
     */
    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }
}
