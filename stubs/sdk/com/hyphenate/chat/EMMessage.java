// Stand-in for the Hyphenate chat SDK's EMMessage (not served by any registry): an in-memory text message from
// one user to another, with string attributes (e.g. "nickName", "avatar").
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;

public class EMMessage {

    /** 消息类型 */
    public enum Type {
        /** 文本 */
        TXT
    }

    private final Type type;
    private final String text;
    private final String to;
    private String from;
    private final Map<String, String> attributes = new HashMap<>();

    private EMMessage(Type type, String text, String from, String to) {
        this.type = type;
        this.text = text;
        this.from = from;
        this.to = to;
    }

    /**
     * 创建一条文本消息 from the logged-in user (the sender is taken again at sending when nobody was logged
     * in here) to the user named by username.
     */
    public static EMMessage createTxtSendMessage(String content, String username) {
        return new EMMessage(Type.TXT, content, EMClient.getInstance().getCurrentUser(), username);
    }

    public Type getType() {
        return type;
    }

    /** The text of a TXT message. */
    public String getText() {
        return text;
    }

    /** 发送方 */
    public String getFrom() {
        return from;
    }

    void setFrom(String from) {
        this.from = from;
    }

    /** 接收方 */
    public String getTo() {
        return to;
    }

    /** 扩展属性 */
    public void setAttribute(String name, String value) {
        attributes.put(name, value);
    }

    /** Throws when the message has no such attribute. */
    public String getStringAttribute(String name) throws HyphenateException {
        String value = attributes.get(name);
        if (value == null) {
            throw new HyphenateException("attribute " + name + " not found");
        }
        return value;
    }
}
