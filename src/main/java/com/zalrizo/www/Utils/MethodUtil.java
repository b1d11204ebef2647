package com.zalrizo.www.Utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zalrizo.www.R;

import java.util.Map;

/**
 * 界面上的公共小方法
 */
public class MethodUtil {

    /**
     * 筛选栏的标签：没有选中值时显示默认文字（灰色），选中后显示选中的值（橙色）
     *
     * @param context     上下文
     * @param defaultText 默认文字，如 "工种类别"
     * @param selectText  选中的值，null 或空串表示没有选
     * @param textView    标签
     */
    public static void changerTextStatusByDate(Context context, String defaultText, String selectText, TextView textView) {
        if (textView == null) {
            return;
        }
        if (TextUtils.isEmpty(selectText)) {
            textView.setText(defaultText);
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_tab_menu_text));
        } else {
            textView.setText(selectText);
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_text_item));
        }
    }

    /**
     * 按服务器给的状态显示或隐藏入口：types 里 key 对应的值为 "1" 时显示，其余（包括没有这个 key）隐藏
     *
     * @param types 服务器返回的状态，如 {"1A":"1","1B":"0"}
     * @param key   入口对应的 key
     * @param view  入口
     */
    public static void displayViewByStatus(Map<String, String> types, String key, View view) {
        if (view == null) {
            return;
        }
        String status = types == null ? null : types.get(key);
        view.setVisibility("1".equals(status) ? View.VISIBLE : View.GONE);
    }
}
