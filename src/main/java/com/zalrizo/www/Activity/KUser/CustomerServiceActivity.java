/*
 * Shows the customer service screen with an online chat entry and a phone entry. initView finds
 * the three text views and sets their labels, and initData then attaches the listeners, so
 * initData depends on initView having run first: a field left unset would throw a
 * NullPointerException when its listener is attached. Tapping chat checks three things in order
 * (network, cached chat login, own account) and shows a toast for the first one that fails.
 * Tapping the phone entry hands a tel: URI to the dialer.
 */
package com.zalrizo.www.Activity.KUser;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.Constants;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;

/**
 * 客服
 * Online service opens the chat with the service account, under the same checks as the order
 * screens; the service line opens the dialer with the number the home screens call.
 */
public class CustomerServiceActivity extends BaseActivity {

    TextView tv_title;
    TextView tv_chat;
    TextView tv_phone;

    @Override
    public int getRootViewId() {
        return R.layout.activity_customer_service;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tv_title = findViewById(R.id.tv_title);
        tv_chat = findViewById(R.id.tv_chat);
        tv_phone = findViewById(R.id.tv_phone);
        tv_title.setText("客服");
        tv_chat.setText("在线客服");
        tv_phone.setText("客服电话：400-123-4567");
    }

    @Override
    public void initData() {
        // Listeners are attached here rather than in initView, so every view they use must already
        // be assigned by then.
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    // Chat works only after the chat login has succeeded.
                    if (!TextUtils.isEmpty(SharePreferenceUtil.getWeChatID(mContext)) && SharePreferenceUtil.getIsLoginWeChatID(mContext) == 1) {
                        // If the cached chat account is the service account itself, a chat would
                        // be with oneself, so only a toast is shown.
                        if (SharePreferenceUtil.getWeChatID(mContext).equals(Constants.KeFu)) {
                            ToastUtils.showPhone(mContext, "不可以和自己发起聊天", 3);
                        } else {
                            // ScreenUtils.initChat builds the Intent that opens the chat with the
                            // service account Constants.KeFu under the given display name.
                            startActivity(ScreenUtils.initChat(mContext, Constants.KeFu, "示例客服"));
                        }
                    } else {
                        ToastUtils.showPhone(mContext, "聊天功能维护中...", 3);
                    }
                } else {
                    // With no network, the chat checks are skipped and only the no-network message
                    // is shown.
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
            }
        });
        tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only fills in the number; the user still presses call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The URI carries the digits without the dashes shown in tv_phone, so a number
                // change has to be made in both places.
                intent.setData(Uri.parse("tel:" + "4001234567"));
                startActivity(intent);
            }
        });
    }

    @Override
    public String initViewName() {
        return "个人中心—客服";
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
