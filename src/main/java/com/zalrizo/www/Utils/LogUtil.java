/*
 * Logging calls with Android-style level names; every method body is empty, so messages are
 * discarded, and the throwing private constructor keeps the class static-only.
 */
package com.zalrizo.www.Utils;

public class LogUtil {
    private static final String DEFAULT_TAG = "LogUtil";

    private LogUtil() {
        // cannot be instantiated
        throw new UnsupportedOperationException("L cannot instantiated!");
    }

    public static void v(String tag, String msg) {
    }

    public static void d(String tag, String msg) {
    }


    public static void i(String tag, String msg) {
    }


    public static void w(String tag, String msg) {
    }

    public static void e(String tag, String msg) {
    }
}
