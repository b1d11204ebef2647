/*
 * Shows one user's resume in a list and, when opened with type "2", adds a bottom bar for
 * collecting the resume, phoning, sharing and chatting. initView reads the intent extras, initData
 * asks the presenter for the resume, and the presenter answers through the MyResumeGView callbacks
 * such as onDateGet, onSaveDate and onGetMsgTemplate. The loaded resume is kept in mBean, which
 * the save, chat and dial paths read, and isSave carries the collect status to send next. On the
 * back arrow or a key press, type "2" screens post the collect state and list position through
 * EventBus before leaving.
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
import com.zalrizo.www.Presenter.MyResumeGPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.DataInformationStatistics;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.MyResumeGView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class MyResumePreviewGroupActivity extends BaseActivity<MyResumeGPresenter> implements MyResumeGView, EasyPermissions.PermissionCallbacks {
    private MyEventBus eventBus;
    private List<String> listDate;
    /**
     * Reused for each signed request and rebuilt before every sign, so only that request's
     * parameters go into the signature.
     */
    private Map<String, Object> map;
    /**
     * huanxinId and tagJobStr are read only when type is "2" and otherwise stay null.
     */
    private String userNo, huanxinId, type, tagJobStr;
    private Intent intent;
    private MyResumeAdapter mAdapter;
    /**
     * Null until onDateGet gets errCode 1; the save, chat and dial paths read the resume from
     * here.
     */
    private MyResumeBean mBean;
    private final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 0x0a;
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
     * Status sent with the next save request, kept opposite to the resume's current collect flag:
     * "0" while collected, "1" while not. It starts as "0" before any load.
     */
    private String isSave = "0";
    /**
     * Index supplied by the caller and echoed back in the CompanySave event.
     */
    private int position;

    /**
     * Sets the default title and hides tv_book, then reads the extras. The launching intent has to
     * carry "type", since it is compared here and in the click and key handlers. Type "2" switches
     * the title, shows the bottom bar and reads the chat id, list position and job tag.
     */
    @Override
    public void initView() {
        tv_title.setText("我的简历");
        tv_book.setVisibility(View.GONE);
        userNo = getIntent().getStringExtra("userNo");
        type = getIntent().getStringExtra("type");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        if (type.equals("2")) {
            tv_title.setText("工人信息");
            huanxinId = getIntent().getStringExtra("huanxinId");
            ll_bottom.setVisibility(View.VISIBLE);
            position = getIntent().getIntExtra("position", 0);
            tagJobStr = getIntent().getStringExtra("tagJobStr");
        }
    }

    @Override
    public void initPresenter() {
        mPresenter = new MyResumeGPresenter();
    }

    /**
     * Requests the resume for userNo as seen by the logged-in user. The signed map holds exactly
     * userNo and loginUserId, while the token is passed alongside it unsigned. Offline, only a
     * toast is shown and the list stays empty.
     */
    @Override
    public void initData() {
        //判断网络是否可用
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            map = new HashMap<>();
            map.put("userNo", userNo);
            map.put("loginUserId", SharePreferenceUtil.getUserNo(mContext));
            mPresenter.initDateGet(userNo, SharePreferenceUtil.getUserNo(mContext), SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_my_resume;
    }


    @Override
    public String initViewName() {
        return "找工作—我的简历—预览";
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onImageUpDate(BaseBean bean) {

    }

    @Override
    public void onDateUploadGet(UploadBean bean) {

    }

    /**
     * One click handler for five views, wired by the binding class.
     */
    @OnClick({R.id.iv_left, R.id.tv_telephone, R.id.ll_save, R.id.tv_share, R.id.tv_chat})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // Posts the current isSave and position so the caller can update its list row
                // before the screen closes; other types just finish.
                if (type.equals("2")) {
                    eventBus = new MyEventBus();
                    eventBus.setType("CompanySave");
                    eventBus.setContent(isSave);
                    eventBus.setPosition(position);
                    EventBus.getDefault().post(eventBus);
                }
                finish();
                break;
            case R.id.tv_telephone:
                //获取联系方式消息模板
                //判断网络是否可用
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    // The template reply arrives in onGetMsgTemplate, which sends it and then
                    // reports the phone request. The statistics update below runs even when
                    // offline.
                    mPresenter.initMsgTemplate(SharePreferenceUtil.getToken(mContext), SharePreferenceUtil.getOrganNoStr(mContext), userNo, tagJobStr);
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }

                //更新数据
                DataInformationStatistics.updateInfo(mContext, "get_phone", userNo);
                break;
            case R.id.ll_save:
                //保存简历
                if (mBean == null) {
                    break;
                }
                // Collecting is allowed only when the account is registered as a company or a team
                // (flag "1").
                if (SharePreferenceUtil.getIsRegCompany(mContext).equals("1") || SharePreferenceUtil.getIsRegTeam(mContext).equals("1")) {
                    //判断网络是否可用
                    if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                        map = new HashMap<>();
                        // status is isSave, so one click collects an uncollected resume and
                        // uncollects a collected one; the UI changes only in onSaveDate on
                        // success.
                        map.put("status", isSave);
                        map.put("userId", SharePreferenceUtil.getUserNo(mContext));
                        // mBean is set only after a successful load, so clicks before that are
                        // ignored above.
                        map.put("talentId", mBean.getData().getUserId());
                        mPresenter.initCompanySaveDate(isSave, SharePreferenceUtil.getUserNo(mContext), mBean.getData().getUserId(), SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
                    } else {
                        ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                    }
                } else {
                    ToastUtils.showPhone(mContext, "请先注册企业信息", 3);
                }
                break;
            case R.id.tv_share:
                //分享
                ScreenUtils.share(mContext);
                break;
            case R.id.tv_chat:
                // Needs a chat id, which only type "2" supplies, and a loaded resume.
                if (TextUtils.isEmpty(huanxinId) || mBean == null) {
                    return;
                }
                //聊天
                //判断网络是否可用
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    //判断微信号
                    if (!TextUtils.isEmpty(SharePreferenceUtil.getWeChatID(mContext)) && SharePreferenceUtil.getIsLoginWeChatID(mContext) == 1) {
                        //判断聊天对象不能是自己
                        if (mBean.getData().getUserId().equals(SharePreferenceUtil.getUserNo(mContext))) {
                            ToastUtils.showPhone(mContext, "不可以和自己发起聊天", 3);
                            return;
                        }
                        // Stores the peer's avatar and nickname under the chat id before opening
                        // the chat screen. Any exception is printed and the user stays on this
                        // screen.
                        try {
                            //保存用户信息
                            EaseUserDataUtils.getInstance().setAvatar(huanxinId, mBean.getData().getUserBase().getPic());
                            EaseUserDataUtils.getInstance().setNickName(huanxinId, mBean.getData().getUserBase().getCnName());
                            //聊天
                            startActivity(ScreenUtils.initChat(mContext, huanxinId, mBean.getData().getUserBase().getCnName()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        ToastUtils.showPhone(mContext, "聊天功能维护中...", 3);
                    }
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Confirms with a dialog, then opens the dialer prefilled with the resume's contact number;
     * ACTION_DIAL fills in the number but does not place the call. Reads mBean, so it relies on a
     * loaded resume.
     */
    private void Call() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.login_dialog, null);
        LoginDialog loginDialog = new LoginDialog(mContext, "是否确认拨打电话", view, 1);
        loginDialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginDialog.dismiss();
                //拨打电话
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
     * Shows the call dialog at once if CALL_PHONE is held, otherwise requests it with code 10.
     * EasyPermissions calls this method again once that request is fully granted.
     */
    @AfterPermissionGranted(WRITE_EXTERNAL_STORAGE_REQUEST_CODE)
    public void getPermission() {
        if (havPermission(Manifest.permission.CALL_PHONE)) {
            //授予权限后执行方法
            Call();
        } else {
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.CALL_PHONE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        }
    }

    /**
     * Forwards the result to EasyPermissions, which then calls onPermissionsGranted or
     * onPermissionsDenied on this activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Call();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial gets the explanation prompt; an ordinary denial passes silently.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            ScreenUtils.showPermission(mContext, getResources().getString(R.string.we_need_permission_to_) + "CALL_PHONE");
        }
    }

    /**
     * Only errCode 1 is accepted; any other reply leaves mBean null and the no-data view showing.
     */
    @Override
    public void onDateGet(MyResumeBean mBean) {
        if (mBean.getErrCode() == 1) {
            this.mBean = mBean;
            view_no_data.setVisibility(View.GONE);
            listDate = new ArrayList<>();
            // The adapter receives seven placeholder items, "0" to "6", one per row, while the
            // resume content itself comes from mBean.getData().
            for (int i = 0; i < 7; i++) {
                listDate.add(i + "");
            }
            mAdapter = new MyResumeAdapter(mContext, listDate, mBean.getData(), 2, false, null);
            mRecyclerView.setAdapter(mAdapter);
            mRecyclerView.scrollToPosition(0);
            // Example: isCollect "1" shows the orange collected state and sets isSave to "0", so
            // the next save click uncollects.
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

    /**
     * On success, flips isCollect and isSave together and swaps the icon, text and colour; for
     * example, isCollect "0" becomes "1" with isSave "0". A failed reply changes nothing.
     */
    @Override
    public void onSaveDate(BaseBean bean) {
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

    /**
     * Sends the template text to the chat peer only when data is present, then always reports the
     * phone request with organNo, token, target and job tag.
     */
    @Override
    public void onGetMsgTemplate(GetPhoneMsg msg) {
        //发送消息模板内容
        if (msg.getData() != null) {
            sendMsg(huanxinId, msg.getData().getNewsDes());
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("organNo", SharePreferenceUtil.getOrganNoStr(mContext));
        map.put("token", SharePreferenceUtil.getToken(mContext));
        map.put("targetNo", userNo);
        map.put("qualification", tagJobStr);
        //判断网络是否可用
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            mPresenter.initgetPhoneToSendMsg(map);
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }

    @Override
    public void onGetPhoneToSendMsg(BaseBean bean) {

    }

    /**
     * Runs for every key press on type "2" screens, posting the same CompanySave event as the back
     * arrow before the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (type.equals("2")) {
            eventBus = new MyEventBus();
            eventBus.setType("CompanySave");
            eventBus.setContent(isSave);
            eventBus.setPosition(position);
            EventBus.getDefault().post(eventBus);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Called from onGetMsgTemplate with the chat id and the template text.
     */
    private void sendMsg(String toUser, String content) {
        //创建一条文本消息，content为消息文字内容，confend为对方用户的id
        EMMessage message = EMMessage.createTxtSendMessage(content, toUser);
        //发送消息
        EMClient.getInstance().chatManager().sendMessage(message);
    }
}
