// Stand-in for the JPush SDK's JPushInterface (not served by any registry): push is a service that can't be
// had. It keeps the state the app sets (a registration id made at init and kept in the app's preferences, the
// alias and tags, stopped or not) and lets the code run; no push ever arrives. Callbacks are called directly.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class JPushInterface {

    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    private static String registrationId = "";
    private static String alias;
    private static Set<String> tags = Collections.emptySet();
    private static boolean stopped;

    private JPushInterface() {
    }

    /** Called once by MyApplication: registers this install, keeping its registration id. */
    public static synchronized void init(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_REGISTRATION_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
        registrationId = id;
    }

    /** The registration id; "" before init. */
    public static synchronized String getRegistrationID(Context context) {
        return registrationId;
    }

    /** 设置别名 */
    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        Set<String> current;
        synchronized (JPushInterface.class) {
            JPushInterface.alias = alias;
            current = tags;
        }
        if (callback != null) {
            callback.gotResult(0, alias, current);
        }
    }

    /** 设置别名和标签: null tags leave the tags as they are. */
    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        Set<String> current;
        synchronized (JPushInterface.class) {
            JPushInterface.alias = alias;
            if (tags != null) {
                JPushInterface.tags = Collections.unmodifiableSet(new HashSet<>(tags));
            }
            current = JPushInterface.tags;
        }
        if (callback != null) {
            callback.gotResult(0, alias, current);
        }
    }

    /** 停止推送 */
    public static synchronized void stopPush(Context context) {
        stopped = true;
    }

    /** 恢复推送 */
    public static synchronized void resumePush(Context context) {
        stopped = false;
    }
}
