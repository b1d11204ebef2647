/*
 * Normalises date text: dataOne turns a loose picker date into a sortable epoch-millisecond
 * string, and getDateChange turns a timestamp or date-time into a yyyy-MM-dd day.
 */
package com.zalrizo.www.Utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 日期转换
 */
public class DataUtils {

    private static final Pattern NUMBER = Pattern.compile("\\d+");

    /**
     * 把选择器给出的日期（"2019"、"2019-3"、"2019-3月"、"2019-03-01" 等）转成毫秒时间戳字符串，
     * 用来比较先后。缺少的月、日按 1 月 1 日算；没有数字时返回 "0"。
     */
    public static String dataOne(String time) {
        if (TextUtils.isEmpty(time)) {
            return "0";
        }
        List<Integer> parts = new ArrayList<>();
        Matcher matcher = NUMBER.matcher(time);
        // Only the first three numbers count: "2019-3月" gives [2019, 3], and the day defaults to
        // 1.
        while (matcher.find() && parts.size() < 3) {
            parts.add(Integer.valueOf(matcher.group()));
        }
        if (parts.isEmpty()) {
            return "0";
        }
        Calendar calendar = Calendar.getInstance();
        // clear removes the current time of day, so the result is local midnight and two equal
        // dates always compare equal.
        calendar.clear();
        int year = parts.get(0);
        int month = parts.size() > 1 ? parts.get(1) : 1;//月份从 1 开始
        int day = parts.size() > 2 ? parts.get(2) : 1;
        // Calendar months start at 0, hence month - 1; the default calendar is lenient, so
        // "2019-13" rolls over to January 2020.
        calendar.set(year, month - 1, day);
        return String.valueOf(calendar.getTimeInMillis());
    }

    /**
     * 服务器的创建时间转成 "yyyy-MM-dd"：毫秒时间戳或 "yyyy-MM-dd HH:mm:ss" 都可以，
     * 认不出的原样返回，null 返回 ""。
     */
    public static String getDateChange(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        SimpleDateFormat out = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String value = time.trim();
        if (value.matches("\\d{10,}")) {
            long millis = Long.parseLong(value);
            // Exactly ten digits are treated as seconds and multiplied by 1000; eleven or more
            // digits are taken as milliseconds.
            if (value.length() == 10) {//秒
                millis = millis * 1000;
            }
            return out.format(new Date(millis));
        }
        try {
            // parse(String) reads from the start and ignores any trailing text, so "yyyy-MM-dd
            // HH:mm:ss" input keeps just its date part.
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(value);
            return out.format(date);
        } catch (ParseException e) {
            // The untrimmed input is returned when parsing fails.
            return time;
        }
    }
}
