package com.zalrizo.www;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.utils.EaseUserDataUtils;
import com.zalrizo.www.Utils.MyAppManager;
import com.zalrizo.www.Utils.SharePreferenceUtil;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

/**
 * The app as installed on a device whose base-URL setting points at the server's stand-in:
 * MyApplication itself then starts as usual. Each test is a new start of the app's process, so
 * the process-wide state the last test left (cached preferences, the screen stack, EventBus
 * subscribers, the IM login) is dropped first, and its RxJava work is counted anew.
 */
public class TestApp extends MyApplication {

    @Override
    public void onCreate() {
        clear(SharePreferenceUtil.class, "mShareP");
        clear(EaseUserDataUtils.class, "mShareP");
        clear(MyAppManager.class, "instance");
        clear(EventBus.class, "defaultInstance");
        EMClient.getInstance().logout(true);
        AppTests.countRxWork();
        AppTests.countUploads();
        EaseUserDataUtils.init(this);
        EaseUserDataUtils.getInstance().setBaseUrl(AppTests.server().url());
        super.onCreate();
    }

    private static void clear(Class<?> owner, String field) {
        try {
            Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
