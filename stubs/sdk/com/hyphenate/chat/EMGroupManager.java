// Stand-in for the Hyphenate chat SDK's group manager (not served by any registry): the app has no group chats,
// so the in-memory stand-in holds no groups.
package com.hyphenate.chat;

public class EMGroupManager {

    EMGroupManager() {
    }

    /** 加载群组到内存: there are none to load. */
    public void loadAllGroups() {
    }
}
