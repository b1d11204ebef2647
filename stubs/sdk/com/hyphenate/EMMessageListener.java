// Stand-in for the Hyphenate chat SDK's EMMessageListener (not served by any registry): told of messages that
// reach the logged-in user. The in-memory stand-in calls only onMessageReceived; it has no command messages,
// read receipts, delivery receipts, recalls or edits.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {

    /** 收到消息 */
    void onMessageReceived(List<EMMessage> messages);

    /** 收到透传消息 */
    void onCmdMessageReceived(List<EMMessage> messages);

    /** 收到已读回执 */
    void onMessageRead(List<EMMessage> messages);

    /** 收到已送达回执 */
    void onMessageDelivered(List<EMMessage> messages);

    /** 消息被撤回 */
    void onMessageRecalled(List<EMMessage> messages);

    /** 消息状态变动 */
    void onMessageChanged(EMMessage message, Object change);
}
