/*
 * Shows one chat conversation through the EMClient chat manager. initView reads the other user's
 * id and a title from the intent. initData prints the stored history as plain text rows, marks it
 * read and registers msgListener, which onDestroy removes again. Text sent with sendMsg and
 * messages arriving from the other user are both appended through addMessageView, which uses the
 * shared toChatUsername and title to label each row. Messages from other conversations reach the
 * listener but are neither shown nor marked read here.
 */
package com.zalrizo.www.Activity.KMessage;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserDataUtils;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.ToastUtils;

import java.util.List;

/**
 * 单聊
 * ScreenUtils.initChat opens it with "userId" (the other user's chat id), "extra_title" (the name
 * shown) and "chatType" 1. Shows the conversation, sends typed text and shows what arrives while
 * it is open; the conversation counts as read while it is shown.
 */
public class ChatActivity extends BaseActivity {

    TextView tv_title;
    ScrollView scrollView;
    LinearLayout ll_messages;
    EditText et_content;
    TextView tv_submit;

    /**
     * Id of the other user: it picks the conversation, addresses sent messages and filters
     * incoming ones. When it is null, every row is labelled "我" and no incoming message is shown.
     */
    private String toChatUsername;
    private String title;

    @Override
    public int getRootViewId() {
        return R.layout.activity_chat;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tv_title = findViewById(R.id.tv_title);
        scrollView = findViewById(R.id.scrollView);
        ll_messages = findViewById(R.id.ll_messages);
        et_content = findViewById(R.id.et_content);
        tv_submit = findViewById(R.id.tv_submit);

        toChatUsername = getIntent().getStringExtra("userId");
        title = getIntent().getStringExtra("extra_title");
        // A chat opened without a name falls back to the cached nickname, then to the chat id.
        if (TextUtils.isEmpty(title)) {
            title = EaseUserDataUtils.getInstance().getNickName(toChatUsername);
        }
        // Example: with no extra title and no cached nickname for "u1", the header shows "u1".
        tv_title.setText(TextUtils.isEmpty(title) ? toChatUsername : title);
    }

    @Override
    public void initData() {
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMsg(et_content.getText().toString().trim());
            }
        });

        // 清除通知栏消息
        ScreenUtils.clearNotificaiton(mContext);
        // getConversation yields null when nothing is stored for this id, and the screen then
        // starts empty.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
        if (conversation != null) {
            for (EMMessage message : conversation.getAllMessages()) {
                addMessageView(message);
            }
        }
        markRead();
        // Registered only after the history is printed; onDestroy must remove it.
        EMClient.getInstance().chatManager().addMessageListener(msgListener);
    }

    /**
     * 发送文本消息
     */
    private void sendMsg(String content) {
        // The caller trims the input, so text made only of spaces counts as empty and sends
        // nothing.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showPhone(mContext, "请输入消息内容", 3);
            return;
        }
        //创建一条文本消息，content为消息文字内容，toChatUsername为对方用户的id
        EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
        // The receiving home screens and notifications read the sender's name and avatar from these.
        message.setAttribute("nickName", EaseUserDataUtils.getInstance().getMyNickName());
        message.setAttribute("avatar", EaseUserDataUtils.getInstance().getMyAvatar());
        //发送消息
        EMClient.getInstance().chatManager().sendMessage(message);
        // Shown at once without waiting for a send result; the sender is this user, so
        // addMessageView labels it "我".
        addMessageView(message);
        et_content.setText("");
    }

    /**
     * One line per message: the sender's name, then the text. Own messages are shown as "我".
     */
    private void addMessageView(EMMessage message) {
        String name;
        // Rows are labelled by comparing the sender with toChatUsername. In the chat with "u1", a
        // message from "u1" gets the title, and any other sender gets "我".
        if (toChatUsername != null && toChatUsername.equals(message.getFrom())) {
            name = TextUtils.isEmpty(title) ? toChatUsername : title;
        } else {
            name = "我";
        }
        TextView textView = new TextView(mContext);
        // 8 dp converted to pixels: at density 2.0 this is 16, and fractional results are
        // truncated toward zero.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(name + "：" + EaseCommonUtils.getMessageDigest(message, mContext));
        ll_messages.addView(textView);
        // Posted so the scroll runs after the new row is laid out; an immediate scroll would stop
        // above it.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    private void markRead() {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
        }
    }

    // 消息接收监听：只显示本会话对方发来的消息
    EMMessageListener msgListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(final List<EMMessage> messages) {
            // The SDK may call from another thread, so the views are touched on the main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only messages from this chat's user are shown. The conversation is marked
                    // read only when at least one of them arrived, so other chats keep their
                    // unread counts.
                    boolean isThisChat = false;
                    for (EMMessage message : messages) {
                        if (toChatUsername != null && toChatUsername.equals(message.getFrom())) {
                            addMessageView(message);
                            isThisChat = true;
                        }
                    }
                    if (isThisChat) {
                        markRead();
                    }
                }
            });
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the chat manager would keep calling a listener that touches the views of a
        // destroyed screen.
        EMClient.getInstance().chatManager().removeMessageListener(msgListener);
    }

    @Override
    public String initViewName() {
        return "消息—聊天";
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
