/*
 * Shows one worker's resume, fetched by userNo through MyResumePresenter, as a seven-row list in
 * MyResumeAdapter. When opened with type "2" it also shows a bottom bar for collecting, calling,
 * sharing and chatting. initView reads the intent extras, initData asks for the resume, and
 * onDateGet keeps the result in mBean and sets the collect button from its isCollect flag. The
 * click handler and the presenter callbacks share mBean and isSave: ll_save sends isSave,
 * onSaveDate flips both, and on leaving the screen isSave and position are posted on EventBus as a
 * "CompanySave" event. The phone button fetches a message template, sends it to the worker through
 * the chat client, then passes organNo, token, targetNo and qualification to
 * initgetPhoneToSendMsg.
 */
package com.zalrizo.www.Activity.Kwork;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseUserDataUtils;
import com.zalrizo.www.Adapter.MyResumeAdapter;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.GetPhoneMsg;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.MyResumeBean;
import com.zalrizo.www.Bean.UploadBean;
import com.zalrizo.www.MyView.LoginDialog;
import com.zalrizo.www.Presenter.MyResumePresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.DataInformationStatistics;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.MyResumeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 简历预览
 */
public class MyResumePreviewActivity extends BaseActivity<MyResumePresenter> implements MyResumeView, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_book)
    TextView tv_book;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.iv_save)
    ImageView iv_save;
    @BindView(R.id.view_no_data)
    View view_no_data;

    /**
     * Built again on each successful onDateGet, replacing any earlier adapter.
     */
    private MyResumeAdapter mAdapter;
    /**
     * Holds the placeholder strings "0" to "6", one for each row the adapter shows.
     */
    private List<String> listDate;

    private String userNo;
    /**
     * Stays null until the first successful onDateGet, so ll_save and tv_chat check it before
     * reading its data.
     */
    private MyResumeBean mBean;

    private Intent intent;
    private String huanxinId;                // 环信ID
    private String type;                    // 为 "2" 时表示从企业端进入

    private MyEventBus eventBus;
    private String tagJobStr;

    /**
     * Row index in the caller's list, 0 if the extra is missing, sent back in the CompanySave
     * event.
     */
    private int position;                    // 记录收藏和不收藏后 点击了item的position 方便对它的收藏状态进行修改

    private final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 10;

    /**
     * After onDateGet or onSaveDate it is always the opposite of isCollect: isCollect "1" gives
     * isSave "0". It is sent as the status on the next collect tap and posted back on exit.
     */
    private String isSave = "0";            // 判断是否收藏 0 收藏  1 取消收藏

    /**
     * Rebuilt before each signed request, so the signature covers only that request's keys.
     */
    private Map<String, Object> map;

    @Override
    public int getRootViewId() {
        return R.layout.activity_my_resume;
    }

    @Override
    public String initViewName() {
        return "找工作—我的简历—预览";
    }

    @Override
    public void initPresenter() {
        mPresenter = new MyResumePresenter();
    }

    @Override
    public void initView() {
        tv_title.setText("我的简历");
        tv_book.setVisibility(View.GONE);

        // initView, onClick and onKeyDown all call equals on type, so the intent must carry this
        // extra.
        userNo = getIntent().getStringExtra("userNo");
        type = getIntent().getStringExtra("type");

        // 设置垂直的线性布局管理器
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // 如果是企业端那边过来的就进行赋值一下，因为会有收藏之类的
        if (type.equals("2")) {
            // huanxinId, position and tagJobStr are read only on this path; otherwise they stay
            // null or 0, and tv_chat then returns early on the empty huanxinId.
            tv_title.setText("工人信息");
            huanxinId = getIntent().getStringExtra("huanxinId");
            ll_bottom.setVisibility(View.VISIBLE);

            position = getIntent().getIntExtra("position", 0);
            tagJobStr = getIntent().getStringExtra("tagJobStr");
        }
    }

    @Override
    public void initData() {
        // Offline, it shows a toast and nothing retries the load.
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            map = new HashMap<>();
            // The signature covers userNo and loginUserId, the same values passed as plain
            // arguments; the token is passed but not signed.
            map.put("userNo", userNo);
            map.put("loginUserId", SharePreferenceUtil.getUserNo(mContext));
            mPresenter.initDateGet(userNo, SharePreferenceUtil.getUserNo(mContext), SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }

    @Override
    public void onDateGet(MyResumeBean mBean) {
        // Only errCode 1 is handled; any other code leaves mBean, the list and view_no_data
        // unchanged.
        if (mBean.getErrCode() == 1) {
            this.mBean = mBean;
            view_no_data.setVisibility(View.GONE);

            listDate = new ArrayList<>();
            // Seven rows, keyed "0" to "6"; the adapter reads the resume itself from
            // mBean.getData(), with mode 2.
            for (int i = 0; i < 7; i++) {
                listDate.add(i + "");
            }
            // 创建适配器并将数据传给适配器
            mAdapter = new MyResumeAdapter(mContext, listDate, mBean.getData(), 2, false, null);
            // 设置Adapter
            mRecyclerView.setAdapter(mAdapter);
            mRecyclerView.scrollToPosition(0);

            // Only "1" counts as collected; any other value shows the plain collect button and
            // sets isSave to "1".
            if (mBean.getData().getIsCollect().equals("1")) {
                isSave = "0";
                iv_save.setImageResource(R.mipmap.yi);
                tv_save.setText("已收藏");
                tv_save.setTextColor(getResources().getColor(R.color.orange));
            } else {
                isSave = "1";
                iv_save.setImageResource(R.mipmap.collect);
                tv_save.setText("收藏");
                tv_save.setTextColor(getResources().getColor(R.color.BlackText3));
            }
        }
    }

    @Override
    public void onSaveDate(BaseBean bean) {
        // The direction comes from mBean's current isCollect, not from the response, so isCollect
        // is flipped here to keep the next tap in step. Example: isCollect "0" and success gives
        // isCollect "1", isSave "0", orange "已收藏".
        if (bean.getErrCode() == 1) {
            if (mBean.getData().getIsCollect().equals("0")) {
                isSave = "0";
                mBean.getData().setIsCollect("1");
                iv_save.setImageResource(R.mipmap.yi);
                tv_save.setText("已收藏");
                tv_save.setTextColor(getResources().getColor(R.color.orange));

                ToastUtils.showPhone(mContext, getResources().getString(R.string.collection_success), 0);
            } else {
                isSave = "1";
                mBean.getData().setIsCollect("0");
                iv_save.setImageResource(R.mipmap.collect);
                tv_save.setText("收藏");
                tv_save.setTextColor(getResources().getColor(R.color.BlackText3));

                ToastUtils.showPhone(mContext, getResources().getString(R.string.uncollection_success), 0);
            }
        }
    }

    @Override
    public void onGetMsgTemplate(GetPhoneMsg msg) {
        // The template message is sent only when data is present, but the phone request below is
        // made either way.
        if (msg.getData() != null) {
            sendMsg(huanxinId, msg.getData().getNewsDes());// 给工人 发发消息
        }
        // This local map hides the field map and is passed unsigned.
        HashMap<String, String> map = new HashMap<>();
        map.put("organNo", SharePreferenceUtil.getOrganNoStr(mContext));
        map.put("token", SharePreferenceUtil.getToken(mContext));
        map.put("targetNo", userNo);
        map.put("qualification", tagJobStr);
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            mPresenter.initgetPhoneToSendMsg(map);
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_telephone, R.id.ll_save, R.id.tv_share, R.id.tv_chat})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:      // 左箭头
                // The back key in onKeyDown posts the same event, so the caller can update the row
                // at position.
                if (type.equals("2")) { // 如果是企业端过来的就返回收藏的状态
                    eventBus = new MyEventBus();
                    eventBus.setType("CompanySave");
                    eventBus.setContent(isSave);
                    eventBus.setPosition(position);
                    EventBus.getDefault().post(eventBus);
                }
                finish();
                break;
            case R.id.tv_telephone:
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    // The statistics call below runs on every tap, even when offline.
                    mPresenter.initMsgTemplate(SharePreferenceUtil.getToken(mContext), SharePreferenceUtil.getOrganNoStr(mContext), userNo, tagJobStr);
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                DataInformationStatistics.updateInfo(mContext, "get_phone", userNo);
                break;
            case R.id.ll_save:      // 收藏
                // Collecting is allowed only when the stored company or team registration flag is
                // "1".
                if (SharePreferenceUtil.getIsRegCompany(mContext).equals("1") || SharePreferenceUtil.getIsRegTeam(mContext).equals("1")) { // 只有企业才可以收藏
                    if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                        // Leaves the switch before any request if the resume has not loaded yet.
                        if (mBean == null) break;
                        map = new HashMap<>();
                        // The signed map holds status, userId and talentId, matching the plain
                        // arguments.
                        map.put("status", isSave);
                        map.put("userId", SharePreferenceUtil.getUserNo(mContext));
                        map.put("talentId", mBean.getData().getUserId());
                        mPresenter.initCompanySaveDate(isSave, SharePreferenceUtil.getUserNo(mContext), mBean.getData().getUserId(), SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
                    } else {
                        ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                    }
                }else{
                    ToastUtils.showPhone(mContext, "请先注册企业信息", 3);
                }
                break;
            case R.id.tv_share:     // 分享
                ScreenUtils.share(mContext);
                break;
            case R.id.tv_chat:      // 聊天
                // Chat needs a huanxinId, which only the type "2" path sets, and a loaded resume.
                if (TextUtils.isEmpty(huanxinId) || mBean == null)       // 如果是空就不让点聊天
                    return;
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    // Chat opens only if a stored chat ID is non-empty and its login flag is 1.
                    if (!TextUtils.isEmpty(SharePreferenceUtil.getWeChatID(mContext)) && SharePreferenceUtil.getIsLoginWeChatID(mContext) == 1) {
                        // Compares the resume's userId with the logged-in user's number.
                        if (mBean.getData().getUserId().equals(SharePreferenceUtil.getUserNo(mContext))) {
                            ToastUtils.showPhone(mContext, "不可以和自己发起聊天", 3);
                        } else {
                            try {
                                // Stores the avatar and nickname under huanxinId before the chat
                                // screen opens. Any exception is printed and the chat is not
                                // opened.
                                EaseUserDataUtils.getInstance().setAvatar(huanxinId, mBean.getData().getUserBase().getPic());
                                EaseUserDataUtils.getInstance().setNickName(huanxinId, mBean.getData().getUserBase().getCnName());
                                startActivity(ScreenUtils.initChat(mContext, huanxinId, mBean.getData().getUserBase().getCnName()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        ToastUtils.showPhone(mContext, "聊天功能维护中...", 3);
                    }
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
        }
    }

    /**
     * Shows a confirm dialog; the positive button opens the dialer with the resume's connNo filled
     * in. ACTION_DIAL does not place the call itself. This reads mBean, so the resume must be
     * loaded.
     */
    private void Call() {
        final View vLogin = LayoutInflater.from(mContext).inflate(R.layout.login_dialog, null);
        final LoginDialog loginDialog = new LoginDialog(mContext, "是否确认拨打电话", vLogin, 1);
        loginDialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 拨打电话

                loginDialog.dismiss();
                intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + mBean.getData().getUserBase().getConnNo());
                intent.setData(data);
                startActivity(intent);
            }
        });
        loginDialog.setOnNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginDialog.dismiss();
            }
        });

        loginDialog.show();
    }

    /**
     * EasyPermissions calls this again once every permission asked with this request code has been
     * granted.
     */
    @AfterPermissionGranted(WRITE_EXTERNAL_STORAGE_REQUEST_CODE)
    public void getPermission() {
        // If CALL_PHONE is already held the dialog opens at once; otherwise it is requested with
        // code 10.
        if (havPermission(Manifest.permission.CALL_PHONE)) {
            Call();
        } else {
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.CALL_PHONE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Call();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial shows the message naming CALL_PHONE; a plain denial does
        // nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            ScreenUtils.showPermission(mContext, getResources().getString(R.string.we_need_permission_to_) + "CALL_PHONE");
        }
    }

    @Override
    public void onImageUpDate(BaseBean bean) {
    }

    @Override
    public void onDateUploadGet(UploadBean bean) {
    }

    /**
     * 监听按键按下事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Runs for every key code, not only back, then defers to the default handling.
        if (type.equals("2")) { // 如果是企业端过来的就返回收藏的状态
            eventBus = new MyEventBus();
            eventBus.setType("CompanySave");
            eventBus.setContent(isSave);
            eventBus.setPosition(position);
            EventBus.getDefault().post(eventBus);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * 发送文本消息
     *
     * @param toUser  接收方环信ID
     * @param content 消息内容
     */
    private void sendMsg(String toUser, String content) {
        //创建一条文本消息
        EMMessage message = EMMessage.createTxtSendMessage(content, toUser);
        //发送消息
        EMClient.getInstance().chatManager().sendMessage(message);

    }

    @Override
    public void onGetPhoneToSendMsg(BaseBean bean) {
    }

    @Override
    public void onCompleted() {

    }

}
