/*
 * Builds the message center. A header row and a list of server notices both open
 * MessageSystemActivity, and a service row opens the chat with Constants.KeFu. initData wires the
 * clicks, clears the stored new-message flag and badge, and posts the clearing event. It then
 * requests the first page through MessagePresenter, and the answer comes back in onPushDateGet,
 * which refills listDate, the list the adapter was built on. onResume refreshes the service row's
 * unread count from the chat SDK each time the screen is shown.
 */
package com.zalrizo.www.Activity.KMessage;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.zalrizo.www.Adapter.MessageAdapter;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.PushBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.Presenter.MessagePresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.Constants;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.MessageView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息中心
 * Opened from the three home screens. Lists the newest notices the server holds for this user
 * (the first page); the system row and every notice open MessageSystemActivity with all of them.
 * The service row opens the chat with the service account and shows its unread count. Opening
 * this screen counts as having seen the new messages: the home screens are told with
 * "ClearHaveReceiverMessage".
 */
public class MessageActivity extends BaseActivity<MessagePresenter> implements MessageView {

    TextView tv_title;
    View ll_message;
    RecyclerView mRecyclerView;
    TextView tv_no_data;
    View ll_kefu;
    TextView tv_num;

    /**
     * Holds only the values that are signed; it is rebuilt for each request.
     */
    private Map<String, Object> map;
    /**
     * The adapter is built on this exact list, so onPushDateGet refills it in place instead of
     * replacing it.
     */
    private List<PushBean.DataBean> listDate = new ArrayList<>();
    private MessageAdapter mAdapter;

    @Override
    public int getRootViewId() {
        return R.layout.activity_message;
    }

    @Override
    public void initPresenter() {
        mPresenter = new MessagePresenter();
    }

    @Override
    public void initView() {
        tv_title = findViewById(R.id.tv_title);
        ll_message = findViewById(R.id.ll_message);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        tv_no_data = findViewById(R.id.tv_no_data);
        ll_kefu = findViewById(R.id.ll_kefu);
        tv_num = findViewById(R.id.tv_num);
        tv_title.setText("消息中心");
        tv_no_data.setText("暂无系统消息");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MessageAdapter(mContext, listDate);
        // Set before the adapter reaches the list, so every row gets it.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position is not used: any row opens the full list.
                startActivity(new Intent(mContext, MessageSystemActivity.class));
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ll_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, MessageSystemActivity.class));
            }
        });
        ll_kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same checks as the order screens' service button.
                if (!TextUtils.isEmpty(SharePreferenceUtil.getWeChatID(mContext)) && SharePreferenceUtil.getIsLoginWeChatID(mContext) == 1) {
                    // Compares the signed-in chat id with the service account id, so the service
                    // account itself gets a toast instead of a chat with itself.
                    if (SharePreferenceUtil.getWeChatID(mContext).equals(Constants.KeFu)) {
                        ToastUtils.showPhone(mContext, "不可以和自己发起聊天", 3);
                    } else {
                        // initChat fills the intent that ChatActivity reads: the service id and
                        // the title shown.
                        startActivity(ScreenUtils.initChat(mContext, Constants.KeFu, "示例客服"));
                    }
                } else {
                    ToastUtils.showPhone(mContext, "聊天功能维护中...", 3);
                }
            }
        });

        // 已经查看过消息：清除推送的未读记录和角标，并通知首页去掉消息提示
        SharePreferenceUtil.setIsHaveReceiverMessage(mContext, false);
        SharePreferenceUtil.setJiGuangAngle(mContext, 0);
        ScreenUtils.showAngle(mContext);
        MyEventBus eventBus = new MyEventBus();
        eventBus.setType("ClearHaveReceiverMessage");
        // Posted to the default EventBus so subscribers can drop their new-message mark; this
        // screen does not wait for them.
        EventBus.getDefault().post(eventBus);

        initPushDate();
    }

    /**
     * The first page of notices (type "0"), 20 at most. The sign covers
     * userId, page, limit and type, the values sent besides the token.
     */
    private void initPushDate() {
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            map = new HashMap<>();
            map.put("userId", SharePreferenceUtil.getUserNo(mContext));
            // page is put as a number, while limit and type are strings; the same userId and page
            // are passed to initDateGet.
            map.put("page", 0);
            map.put("limit", "20");
            map.put("type", "0");
            // Type "0" asks for notices. The response lands in onPushDateGet; a failure goes to
            // the empty onError and leaves the list as it is.
            mPresenter.initDateGet(SharePreferenceUtil.getUserNo(mContext), 0, SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map), "0");
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from the chat, its messages have been read.
        showUnread();
    }

    /**
     * 客服会话的未读条数
     */
    private void showUnread() {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(Constants.KeFu);
        // A missing conversation counts as 0 unread, which hides the label.
        int count = conversation == null ? 0 : conversation.getUnreadMsgCount();
        if (count > 0) {
            tv_num.setVisibility(View.VISIBLE);
            // Example: 3 unread messages show "3条未读".
            tv_num.setText(count + "条未读");
        } else {
            tv_num.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPushDateGet(PushBean bean) {
        // A response with any other errCode changes nothing. Null data empties the list and shows
        // the no-data text.
        if (bean.getErrCode() == 1) {
            listDate.clear();
            if (bean.getData() != null) {
                listDate.addAll(bean.getData());
            }
            mAdapter.notifyDataSetChanged();
            // The no-data text is visible exactly when the refilled list is empty.
            tv_no_data.setVisibility(listDate.size() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public String initViewName() {
        return "消息中心";
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
