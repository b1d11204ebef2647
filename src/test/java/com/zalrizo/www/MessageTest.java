/*
 * Checks the service chat and the message centre for a user the app has just logged in, whose IM
 * account came from that first login. The service side is played on the same shared IM client:
 * serviceSends logs in as the service account to build a message, then logs back in as the user to
 * send it, so the user's session is current again afterwards. Chat screens are built through
 * controllers and torn down with close.
 */
package com.zalrizo.www;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.zalrizo.www.Activity.KMessage.ChatActivity;
import com.zalrizo.www.Activity.KMessage.MessageActivity;
import com.zalrizo.www.Activity.KMessage.MessageSystemActivity;
import com.zalrizo.www.Activity.KUser.CustomerServiceActivity;
import com.zalrizo.www.Utils.Constants;
import com.zalrizo.www.Utils.SharePreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.Store;

import static com.zalrizo.www.AppTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The chat with the service account through the IM stand-in, its unread count, the message centre. */
public class MessageTest extends AppTest {

    /**
     * A callback that ignores every result, for logins whose outcome the test does not check.
     */
    private static final EMCallBack NONE = new EMCallBack() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int code, String error) {
        }

        @Override
        public void onProgress(int progress, String status) {
        }
    };

    /** A new user logged in through the app, which logs into the IM with the account its first login gave. */
    private static Store.User loggedIn() {
        String phone = newPhone();
        login(phone);
        // The screen the login started is read off here, so the next startedIntent in a test is
        // the one its own click caused.
        startedIntent();
        Store.User user = server().store.byPhone(phone);
        waitFor("the IM login", () -> user.acct.equals(EMClient.getInstance().getCurrentUser()));
        return user;
    }

    /** The service account writes to the user from its own IM client. */
    private static void serviceSends(Store.User user, String text) {
        EMClient.getInstance().login(Constants.KeFu, "kefu", NONE);
        // Built while the service account is logged in, so the message carries it as sender and
        // the user's account as receiver.
        EMMessage message = EMMessage.createTxtSendMessage(text, user.acct);
        EMClient.getInstance().login(user.acct, user.imPassword, NONE);
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * Opens the chat the app started. The IM stand-in outlives the test's app process, so the
     * caller closes it with {@link #close} to take its message listener away.
     */
    private static ActivityController<ChatActivity> openChat() {
        Intent intent = startedIntent();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume, so the chat is showing and listening before
        // messages arrive.
        return Robolectric.buildActivity(ChatActivity.class, intent).setup();
    }

    private static void close(ActivityController<ChatActivity> chat) {
        chat.pause().stop().destroy();
    }

    private static String line(ChatActivity chat, int index) {
        // Each message is one TextView child of ll_messages, oldest at index 0.
        return ((TextView) ((LinearLayout) chat.findViewById(R.id.ll_messages)).getChildAt(index)).getText().toString();
    }

    @Test
    public void theServiceChatShowsASentTextAndAReplyArrivingWhileItIsOpen() {
        Store.User user = loggedIn();
        MessageActivity messages = start(MessageActivity.class);
        click(messages, R.id.ll_kefu);
        ActivityController<ChatActivity> controller = openChat();
        ChatActivity chat = controller.get();
        assertEquals("示例客服", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
        // An empty message is refused with a toast and nothing is sent.
        click(chat, R.id.tv_submit);
        assertEquals("请输入消息内容", toast());

        type(chat, R.id.et_content, "你好，我想开通会员");
        click(chat, R.id.tv_submit);
        assertEquals("我：你好，我想开通会员", line(chat, 0));
        assertEquals("", ((TextView) chat.findViewById(R.id.et_content)).getText().toString());
        // The app's message is the first in the conversation keyed by the service account, sent
        // from the user's IM account.
        EMMessage sent = EMClient.getInstance().chatManager().getConversation(Constants.KeFu).getAllMessages().get(0);
        assertEquals(Constants.KeFu, sent.getTo());
        assertEquals(user.acct, sent.getFrom());

        serviceSends(user, "您好，请问开通哪种会员？");
        // A second line appears only when the reply reaches the open chat.
        waitFor("the reply", () -> ((LinearLayout) chat.findViewById(R.id.ll_messages)).getChildCount() == 2);
        assertEquals("示例客服：您好，请问开通哪种会员？", line(chat, 1));
        // A reply read in the open chat leaves no unread count.
        assertEquals(0, EMClient.getInstance().chatManager().getConversation(Constants.KeFu).getUnreadMsgCount());
        close(controller);
    }

    @Test
    public void aMessageFromTheServiceCountsAsUnreadUntilItsChatIsOpened() {
        Store.User user = loggedIn();
        serviceSends(user, "优惠券已发放");
        // The received-message flag is set before the message centre opens; opening it must clear
        // the flag.
        SharePreferenceUtil.setIsHaveReceiverMessage(RuntimeEnvironment.getApplication(), true);
        ActivityController<MessageActivity> controller = Robolectric.buildActivity(MessageActivity.class).setup();
        MessageActivity messages = controller.get();
        assertFalse(SharePreferenceUtil.getIsHaveReceiverMessage(RuntimeEnvironment.getApplication()));
        TextView unread = messages.findViewById(R.id.tv_num);
        assertEquals(View.VISIBLE, unread.getVisibility());
        // The one message the service sent counts as one unread.
        assertEquals("1条未读", unread.getText().toString());

        click(messages, R.id.ll_kefu);
        ActivityController<ChatActivity> chat = openChat();
        assertEquals("示例客服：优惠券已发放", line(chat.get(), 0));
        close(chat);
        // Pausing and resuming the centre makes it read the count again after the chat was opened,
        // which hides the badge.
        controller.pause().resume();
        assertEquals(View.GONE, unread.getVisibility());
        click(messages, R.id.ll_message);
        assertEquals(MessageSystemActivity.class.getName(), startedIntent().getComponent().getClassName());
    }

    @Test
    public void rightAfterTheFirstLoginTheServiceChatOpensAndItsLineCanBeDialled() {
        loggedIn();
        CustomerServiceActivity service = start(CustomerServiceActivity.class);
        click(service, R.id.tv_chat);
        // The chat is opened and closed at once; the test only needs it to start right after the
        // first login.
        close(openChat());
        click(service, R.id.tv_phone);
        Intent dial = shadowOf(service).getNextStartedActivity();
        // A dial intent opens the dialler with the number filled in rather than placing a call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());
    }
}
