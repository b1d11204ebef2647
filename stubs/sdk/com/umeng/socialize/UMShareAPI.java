// Stand-in for the Umeng share SDK's UMShareAPI (not served by any registry): third-party sign-in is a service
// that is not rebuilt. getPlatformInfo answers with the user that setSignInUser chose for that platform, or
// with onError when none is set; no window opens, so onActivityResult has nothing to deliver.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    /** The action reported with the user's profile. */
    private static final int ACTION_GET_PROFILE = 2;

    private static final UMShareAPI instance = new UMShareAPI();
    /** platform -> {id, name} of the user who signs in there */
    private static final Map<SHARE_MEDIA, String[]> signInUsers = new HashMap<>();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return instance;
    }

    /**
     * Chooses who signs in on a platform: id is the WeChat unionid or the QQ openid, name the nickname. A null
     * id clears the setting, so that platform answers onError again.
     */
    public static synchronized void setSignInUser(SHARE_MEDIA platform, String id, String name) {
        if (id == null) {
            signInUsers.remove(platform);
        } else {
            signInUsers.put(platform, new String[]{id, name});
        }
    }

    /**
     * 获取用户资料。 Answers onComplete with a map holding the user's id (key "unionid" for WeChat, "openid"
     * otherwise) and "name", or onError when no user is set for the platform.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        String[] user;
        synchronized (UMShareAPI.class) {
            user = signInUsers.get(platform);
        }
        listener.onStart(platform);
        if (user == null) {
            listener.onError(platform, ACTION_GET_PROFILE, new IllegalStateException("no " + platform + " user signed in"));
            return;
        }
        Map<String, String> data = new HashMap<>();
        data.put(platform == SHARE_MEDIA.WEIXIN ? "unionid" : "openid", user[0]);
        data.put("name", user[1]);
        listener.onComplete(platform, ACTION_GET_PROFILE, data);
    }

    /** The stand-in opens no platform screen, so no result ever comes back here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
