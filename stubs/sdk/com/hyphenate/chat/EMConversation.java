// Stand-in for the Hyphenate chat SDK's EMConversation (not served by any registry): the in-memory messages
// between the logged-in user and one peer, with the count of received messages not yet read.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {

    private final List<EMMessage> messages = new ArrayList<>();
    private int unreadCount;

    EMConversation() {
    }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    /** 未读消息数 */
    public synchronized int getUnreadMsgCount() {
        return unreadCount;
    }

    /** 全部标为已读 */
    public synchronized void markAllMessagesAsRead() {
        unreadCount = 0;
    }

    synchronized void add(EMMessage message, boolean unread) {
        messages.add(message);
        if (unread) {
            unreadCount++;
        }
    }
}
