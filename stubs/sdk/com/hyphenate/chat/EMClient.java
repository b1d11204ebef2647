// Stand-in for the Hyphenate chat SDK's EMClient (not served by any registry): the IM service can't be had, so
// this is an in-memory client that remembers who is logged in; messages stay within the process (see
// EMChatManager). Callbacks are called directly, on the caller's thread.
package com.hyphenate.chat;

import android.text.TextUtils;

import com.hyphenate.EMCallBack;

public class EMClient {

    /** login without a user name or password */
    private static final int ERROR_INVALID_USER = 101;

    private static final EMClient instance = new EMClient();

    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager();
    private volatile String currentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return instance;
    }

    /** 登录: any non-empty user name and password are accepted; the user replaces whoever was logged in. */
    public void login(String userName, String password, EMCallBack callback) {
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            callback.onError(ERROR_INVALID_USER, "user name or password is empty");
            return;
        }
        currentUser = userName;
        callback.onSuccess();
    }

    /** 退出登录. unbindToken is about push tokens, which the stand-in does not have. */
    public void logout(boolean unbindToken) {
        currentUser = null;
    }

    /** The logged-in user, or null. */
    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }
}
