// Stand-in for the EaseUI library's EaseNotifier (not served by any registry): shows the newest of the messages
// it is given as one Android notification, with the title, text, icon and tap intent that the
// EaseNotificationInfoProvider gives (the app's name, the message text, the app's icon and its launch intent
// where the provider gives none).
package com.hyphenate.easeui.model;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EaseNotifier {

    /** What a notification shows for a message. */
    public interface EaseNotificationInfoProvider {

        /** 通知栏提示文字 */
        String getDisplayedText(EMMessage message);

        /** 通知内容：fromUsersNum senders, messageNum messages */
        String getLatestText(EMMessage message, int fromUsersNum, int messageNum);

        /** 通知标题；null for the app's name */
        String getTitle(EMMessage message);

        /** 小图标；0 for the app's icon */
        int getSmallIcon(EMMessage message);

        /** 点击通知打开的 Intent；null for the app's launch intent */
        Intent getLaunchIntent(EMMessage message);
    }

    private static final int NOTIFY_ID = 0x4d5347;
    private static final String CHANNEL_ID = "chat_message";

    private final Context context;
    private EaseNotificationInfoProvider provider;

    public EaseNotifier(Context context) {
        this.context = context;
    }

    public void setNotificationInfoProvider(EaseNotificationInfoProvider provider) {
        this.provider = provider;
    }

    /** 新消息提醒 */
    public synchronized void onNewMesg(List<EMMessage> messages) {
        if (context == null || messages == null || messages.isEmpty()) {
            return;
        }
        EMMessage message = messages.get(messages.size() - 1);
        Set<String> senders = new HashSet<>();
        for (EMMessage m : messages) {
            senders.add(m.getFrom());
        }
        String digest = EaseCommonUtils.getMessageDigest(message, context);
        String title = null;
        String ticker = null;
        String text = null;
        int icon = 0;
        Intent intent = null;
        if (provider != null) {
            title = provider.getTitle(message);
            ticker = provider.getDisplayedText(message);
            text = provider.getLatestText(message, senders.size(), messages.size());
            icon = provider.getSmallIcon(message);
            intent = provider.getLaunchIntent(message);
        }
        if (title == null) {
            title = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        }
        if (ticker == null) {
            ticker = digest;
        }
        if (text == null) {
            text = digest;
        }
        if (icon == 0) {
            icon = context.getApplicationInfo().icon;
        }
        if (icon == 0) {
            icon = android.R.drawable.stat_notify_chat;
        }
        if (intent == null) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "聊天消息",
                    NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(text)
                .setTicker(ticker)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true);
        if (intent != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, NOTIFY_ID, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(NOTIFY_ID, builder.build());
    }
}
