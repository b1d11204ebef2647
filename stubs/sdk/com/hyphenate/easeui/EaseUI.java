// Stand-in for the EaseUI library's EaseUI (not served by any registry): holds the application context and the
// notifier that shows new chat messages in the notification bar.
package com.hyphenate.easeui;

import android.content.Context;

import com.hyphenate.easeui.model.EaseNotifier;

public class EaseUI {

    private static final EaseUI instance = new EaseUI();

    private EaseNotifier notifier;

    private EaseUI() {
    }

    public static EaseUI getInstance() {
        return instance;
    }

    /** Called once by MyApplication. */
    public synchronized void init(Context context) {
        Context app = context.getApplicationContext();
        notifier = new EaseNotifier(app != null ? app : context);
    }

    /** Before init the notifier has no context and shows nothing. */
    public synchronized EaseNotifier getNotifier() {
        if (notifier == null) {
            notifier = new EaseNotifier(null);
        }
        return notifier;
    }
}
