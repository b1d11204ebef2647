// Stand-in for the EaseUI library's EaseCommonUtils (not served by any registry): the text shown for a message
// in notifications.
package com.hyphenate.easeui.utils;

import android.content.Context;

import com.hyphenate.chat.EMMessage;

public class EaseCommonUtils {

    private EaseCommonUtils() {
    }

    /** 消息摘要: the text of a text message, never null. */
    public static String getMessageDigest(EMMessage message, Context context) {
        switch (message.getType()) {
            case TXT:
                return message.getText() == null ? "" : message.getText();
            default:
                return "";
        }
    }
}
