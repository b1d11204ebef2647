// Stand-in for the Hyphenate chat SDK's chat manager (not served by any registry): an in-memory IM within this
// process. Each user has one conversation per peer. sendMessage puts a message into the sender's conversation
// with the receiver and into the receiver's conversation with the sender, where it counts as unread until
// that conversation is marked read; when the receiver is the logged-in user, the message listeners are told
// at once, on the sender's thread.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {

    private final EMClient client;
    /** user -> (peer -> conversation) */
    private final Map<String, Map<String, EMConversation>> conversations = new HashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    /** 加载所有会话到内存: they are always in memory. */
    public void loadAllConversations() {
    }

    /** The logged-in user's conversation with peer, or null when there is none. */
    public synchronized EMConversation getConversation(String peer) {
        String user = client.getCurrentUser();
        if (user == null || !conversations.containsKey(user)) {
            return null;
        }
        return conversations.get(user).get(peer);
    }

    /** 未读消息总数 of the logged-in user; 0 when nobody is logged in. */
    public synchronized int getUnreadMessageCount() {
        String user = client.getCurrentUser();
        int count = 0;
        if (user != null && conversations.containsKey(user)) {
            for (EMConversation conversation : conversations.get(user).values()) {
                count += conversation.getUnreadMsgCount();
            }
        }
        return count;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** 发送消息. A message with no sender (nobody logged in) or no receiver is dropped. */
    public void sendMessage(EMMessage message) {
        if (message.getFrom() == null) {
            message.setFrom(client.getCurrentUser());
        }
        String from = message.getFrom();
        String to = message.getTo();
        if (from == null || to == null) {
            return;
        }
        synchronized (this) {
            if (!from.equals(to)) {
                conversation(from, to).add(message, false);
            }
            conversation(to, from).add(message, true);
        }
        if (to.equals(client.getCurrentUser())) {
            List<EMMessage> received = Collections.singletonList(message);
            for (EMMessageListener listener : new ArrayList<>(listeners)) {
                listener.onMessageReceived(received);
            }
        }
    }

    private EMConversation conversation(String user, String peer) {
        Map<String, EMConversation> ofUser = conversations.get(user);
        if (ofUser == null) {
            ofUser = new HashMap<>();
            conversations.put(user, ofUser);
        }
        EMConversation conversation = ofUser.get(peer);
        if (conversation == null) {
            conversation = new EMConversation();
            ofUser.put(peer, conversation);
        }
        return conversation;
    }
}
