package com.zalrizo.www.Utils;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

/**
 * 数据统计：用户操作（banner 点击、弹窗关闭/去认证、查看电话）记成友盟自定义事件
 */
public class DataInformationStatistics {

    /**
     * 记录一次操作。事件名为 type；value 不为空时接在后面，如 "get_phone_" + 用户编号，
     * 与首页 banner 事件 "home_use_talent_banner_" + 序号 的命名方式一致。
     *
     * @param context 上下文
     * @param type    操作类型，如 banner、win_close、win_to_confirm、get_phone
     * @param value   操作对象，没有时传 ""
     */
    public static void updateInfo(Context context, String type, String value) {
        if (context == null || TextUtils.isEmpty(type)) {
            return;
        }
        String eventId = TextUtils.isEmpty(value) ? type : type + "_" + value;
        MobclickAgent.onEvent(context, eventId);
    }
}
