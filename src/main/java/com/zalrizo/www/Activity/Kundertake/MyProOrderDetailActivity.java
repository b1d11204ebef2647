/*
 * Shows the detail of one undertaken project order and lets the user collect it, call, chat,
 * share, report, view progress and answer whether they will go. initView reads the order, project
 * and type extras from the launching intent, and initData sends a signed detail request through
 * ProDetailPresenter. The presenter's callbacks (onDetailDateGet, onSaveDate, onOrderGoGet) fill
 * the list adapter and update the collect button. The loaded ProjectDetailBean and the isSave flag
 * are shared by the click handlers, the adapter's row clicks and the EventBus subscriber. When
 * type is "2", leaving the screen posts a PositionSave event carrying isSave and the list position
 * so the opening screen can update its row.
 */
package com.zalrizo.www.Activity.Kundertake;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.easeui.utils.EaseUserDataUtils;
import com.zalrizo.www.Activity.Ktalents.TalkActivity;
import com.zalrizo.www.Activity.Kwork.OrderProgressActivity;
import com.zalrizo.www.Adapter.MyProOrderDetailAdapter;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.FirstBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.ProjectDetailBean;
import com.zalrizo.www.Bean.TalkBean;
import com.zalrizo.www.MyView.LoginDialog;
import com.zalrizo.www.Presenter.ProDetailPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.Constants;
import com.zalrizo.www.Utils.JSONHelper;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.ProDetailView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class MyProOrderDetailActivity extends BaseActivity<ProDetailPresenter> implements ProDetailView, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.view_no_data)
    View view_no_data;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.iv_save)
    ImageView iv_save;
    /**
     * Parameter map used only to compute a request signature; it is rebuilt before each signed
     * request.
     */
    private Map<String, Object> map;
    /**
     * isSave is the isCollection value to send on the next save tap. "1" means not collected, so
     * the tap collects; "0" means collected, so the tap uncollects. It stays "0" until a detail
     * response sets it.
     */
    private String orderId, projectNo, type, isSave = "0";
    /**
     * Read from the intent only when type is "2"; otherwise it stays 0.
     */
    private int position;
    private Intent intent;
    private MyEventBus eventBus;
    private List<String> listDate;
    private MyProOrderDetailAdapter mAdapter;
    /**
     * Null until a detail response with errCode 1 arrives; the chat and dial handlers check it
     * before use.
     */
    private ProjectDetailBean mBean;
    private final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 10;


    @Override
    public int getRootViewId() {
        return R.layout.activity_my_pro_order_detail;
    }

    @Override
    public void initView() {
        tv_title.setText("订单详情");
        iv_right.setImageDrawable(getResources().getDrawable(R.mipmap.report));
        // The caller must pass a "type" extra, because initView, the back arrow and onKeyDown all
        // call equals on it.
        type = getIntent().getStringExtra("type");
        projectNo = getIntent().getStringExtra("positionId");
        orderId = getIntent().getStringExtra("orderID");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (type.equals("2")) {
            position = getIntent().getIntExtra("position", 0);
        }
    }

    @Override
    public void initPresenter() {
        // Registered here and unregistered in onDestroy, so the subscriber is live for the whole
        // activity lifetime.
        EventBus.getDefault().register(this);
        mPresenter = new ProDetailPresenter();
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void initData() {
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            // The map holds the same three values passed to the presenter so that the signature
            // covers them; the token is passed separately and is not signed. When offline, only a
            // toast is shown and the list stays empty.
            map = new HashMap<>();
            map.put("projectNo", projectNo);
            map.put("userNo", SharePreferenceUtil.getUserNo(mContext));
            map.put("orderNo", orderId);
            mPresenter.initDetailDateGet(projectNo, SharePreferenceUtil.getUserNo(mContext), orderId, SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
        }else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }
    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_telephone, R.id.ll_save, R.id.tv_share, R.id.tv_chat})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // Before finishing, posts the current isSave and list position so the opening
                // screen can show the updated collect state.
                if ((type.equals("2")) ) {
                    eventBus = new MyEventBus();
                    eventBus.setType("PositionSave");
                    eventBus.setContent(isSave);
                    eventBus.setPosition(position);
                    EventBus.getDefault().post(eventBus);
                }
                finish();
                MobclickAgent.onEvent(mContext,"project_order_detail_back");
                break;
            case R.id.iv_right:
                // The report screen is TalkActivity with type "5"; the "not going" row action
                // opens the same activity with type "6" and the same id and orderId extras.
                intent = new Intent(mContext, TalkActivity.class);
                intent.putExtra("type", "5");
                intent.putExtra("id", projectNo);
                intent.putExtra("orderId", orderId);
                mContext.startActivity(intent);
                MobclickAgent.onEvent(mContext,"project_order_detail_report");
                break;
            case R.id.tv_telephone:
                // Tapping the phone number checks the permission first; the dialer opens only
                // after the confirm dialog in Call.
                getPermission();
                MobclickAgent.onEvent(mContext,"project_order_detail_call");
                break;
            case R.id.ll_save:
                // Collecting is allowed only when the user is registered as a company or as a team
                // (either flag equal to "1"); otherwise a prompt to register is shown.
                if (SharePreferenceUtil.getIsRegCompany(mContext).equals("1") || SharePreferenceUtil.getIsRegTeam(mContext).equals("1")) {
                    if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                        map = new HashMap<>();
                        map.put("cType", "2");
                        map.put("userNo", SharePreferenceUtil.getUserNo(mContext));
                        map.put("projectNo", projectNo);
                        // Example: the detail reports isCollect "1", so isSave is "0". A tap sends
                        // isCollection "0", and onSaveDate then flips the button to the
                        // uncollected state.
                        map.put("isCollection", isSave);
                        mPresenter.initCompanyThreeSaveDate("2", SharePreferenceUtil.getUserNo(mContext), projectNo, isSave, SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
                    } else {
                        ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                    }
                } else {
                    ToastUtils.showPhone(mContext, "请先注册企业信息", 3);
                }
                break;
            case R.id.tv_share:
                ScreenUtils.share(mContext);
                MobclickAgent.onEvent(mContext,"project_order_detail_share");
                break;
            case R.id.tv_chat:
                if (NetworkConnectedUtils.isNetworkConnect(mContext)){
                    // The chat target is the account from the loaded detail, so nothing happens
                    // until onDetailDateGet has stored mBean.
                    if (mBean == null) {
                        // The detail has not loaded, so there is no account to chat with.
                    } else if (mBean.getData().getAcct().equals(SharePreferenceUtil.getWeChatID(mContext))) {
                        ToastUtils.showPhone(mContext, "不可以和自己发起聊天", 3);
                    } else {
                        // The avatar and nickname are stored for that account before the chat
                        // screen opens, so it can show them.
                        EaseUserDataUtils.getInstance().setAvatar(mBean.getData().getAcct(),mBean.getData().getHuanxinpiccomp());
                        EaseUserDataUtils.getInstance().setNickName(mBean.getData().getAcct(),mBean.getData().getNicknamecomp());
                        startActivity(ScreenUtils.initChat(mContext, mBean.getData().getAcct(), mBean.getData().getNicknamecomp()));
                    }
                }else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                MobclickAgent.onEvent(mContext,"project_order_detail_chat");

                break;
        }
    }

    /**
     * 调系统拨号界面
     */
    private void Call() {
        // Shows a confirm dialog. The positive button dismisses it and then opens the system
        // dialer with the contact number filled in; ACTION_DIAL does not place the call itself. If
        // the detail never loaded, it only dismisses.
        final View loginView = LayoutInflater.from(mContext).inflate(R.layout.login_dialog, null);
        final LoginDialog loginDialog = new LoginDialog(mContext, "是否确认拨打电话", loginView, 1);
        loginDialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginDialog.dismiss();
                if (mBean == null) {
                    return;
                }
                intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + mBean.getData().getContactNumber());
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
     * 存储权限回调方法 成功
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode != WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            Call();
        }
    }

    /**
     * 存储权限回调方法 失败
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial shows the hint to enable the permission in settings; an ordinary
        // denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            ScreenUtils.showPermission(mContext, getResources().getString(R.string.we_need_permission_to_) + "WRITE_EXTERNAL_STORAGE");
        }
    }

    /**
     * 申请存储权限，已有权限则直接拨号
     */
    @AfterPermissionGranted(WRITE_EXTERNAL_STORAGE_REQUEST_CODE)
    public void getPermission() {
        // If the permission is already held, the call dialog appears at once. Otherwise the system
        // request uses code 10, and the annotation makes EasyPermissions run this method again
        // after that code is granted, which then reaches Call.
        if (havPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Call();
        } else {
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result to EasyPermissions triggers onPermissionsGranted or
        // onPermissionsDenied and the annotated getPermission.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onDetailDateGet(final ProjectDetailBean mBean) {
        // Only errCode 1 is handled; any other code leaves the no-data view and the empty list as
        // they are.
        if (mBean.getErrCode() == 1) {
            view_no_data.setVisibility(View.GONE);
            this.mBean = mBean;
            // The server's isCollect value is stored inverted in isSave: isCollect "1" (collected)
            // gives isSave "0", meaning the next tap uncollects.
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
            // The list holds just three placeholder entries, "0" to "2", so the adapter gets three
            // rows; their content comes from the bean passed alongside.
            listDate = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                listDate.add(i + "");
            }
            // Replaces the fixed title set in initView with the project's item name.
            tv_title.setText(mBean.getData().getItemName());
            mAdapter = new MyProOrderDetailAdapter(mContext, listDate, this.mBean, new onThreeClick());
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    public void onOrderAddGet(FirstBean bean) {

    }


    @Override
    public void onSaveDate(BaseBean mBean, String info) {
        if (mBean.getErrCode() == 1) {
            // The branch follows the value that was just sent. Example: isSave "1" was sent, so
            // after success isSave becomes "0", the cached isCollect becomes "1" and the button
            // shows 已收藏.
            if (isSave.equals("1")) {
                isSave = "0";
                if (this.mBean != null) {
                    // Keeps the cached detail in step with the button, so the adapter sees the
                    // same collect state.
                    this.mBean.getData().setIsCollect("1");
                }
                iv_save.setImageResource(R.mipmap.yi);
                tv_save.setText("已收藏");
                tv_save.setTextColor(getResources().getColor(R.color.orange));
                ToastUtils.showPhone(mContext, getResources().getString(R.string.collection_success), 0);
            } else {
                isSave = "1";
                if (this.mBean != null) {
                    this.mBean.getData().setIsCollect("0");
                }
                iv_save.setImageResource(R.mipmap.collect);
                tv_save.setText("收藏");
                tv_save.setTextColor(getResources().getColor(R.color.BlackText3));
                ToastUtils.showPhone(mContext, getResources().getString(R.string.uncollection_success), 0);
            }
        }
    }

    @Override
    public void onOrderGoGet(BaseBean mBean) {
        if (mBean.getErrCode() == 1) {
            ToastUtils.showPhone(mContext, "感谢您的反馈", 1);
            // Sets isGo to "3" and redraws only row 0. This requires that a detail response has
            // already set mBean and mAdapter.
            this.mBean.getData().setIsGo("3");
            mAdapter.notifyItemChanged(0);
        }
    }

    @Override
    public void onOrderApproGet(BaseBean mBean) {

    }

    /**
     * Passed to the adapter as the click listener for views inside its rows. It shares this
     * activity's intent field, presenter, orderId and projectNo.
     */
    public class onThreeClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_customer_service:
                    if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                        // A chat with the customer-service account is refused when the current
                        // user's chat ID is that account.
                        if (SharePreferenceUtil.getWeChatID(mContext).equals(Constants.KeFu))
                            ToastUtils.showPhone(mContext, "不可以和自己发起聊天", 3);
                        else
                            startActivity(ScreenUtils.initChat(mContext, Constants.KeFu, "青禾客服"));
                    }else {
                        ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                    }
                    MobclickAgent.onEvent(mContext,"project_order_detail_customerservice");
                    break;
                case R.id.tv_schedule:
                    intent = new Intent(mContext, OrderProgressActivity.class);
                    intent.putExtra("type", "2");
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("positionId", projectNo);
                    startActivity(intent);
                    MobclickAgent.onEvent(mContext,"project_order_detail_process");
                    break;
                case R.id.tv_no_go:
                    intent = new Intent(mContext, TalkActivity.class);
                    intent.putExtra("type", "6");
                    intent.putExtra("id", projectNo);
                    intent.putExtra("orderId", orderId);
                    mContext.startActivity(intent);
                    MobclickAgent.onEvent(mContext,"project_order_detail_not_go");

                    break;
                case R.id.tv_go:
                    if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                        // This local TalkBean hides the activity's mBean field inside this case.
                        TalkBean mBean = new TalkBean();
                        mBean.setAdviceType("10");
                        mBean.setOrderId(orderId);
                        mBean.setProjectNo(projectNo);
                        mBean.setUserId(SharePreferenceUtil.getUserNo(mContext));
                        // The signature is computed from the bean before the token is set, so the
                        // token is not among the signed fields. beanTo2Map then builds the map
                        // that is sent.
                        mBean.setSign(ParamSignUtil.sign(JSONHelper.beanToMap(mBean)));
                        mBean.setToken(SharePreferenceUtil.getToken(mContext));
                        mPresenter.initOrderGoDateGet(JSONHelper.beanTo2Map(mBean));
                    }else {
                        ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                    }
                    MobclickAgent.onEvent(mContext,"project_order_detail_go");
                    break;
            }
        }
    }

    @Override
    public String initViewName() {
        return "承接项目—我的订单详情";
    }
    /**
     * 发布者给反馈的通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus eventBus) {
        // "ReleasePositionTalk" has no statements and falls through, so both event types show the
        // thanks toast, set isGo to "3" and redraw row 0, the same as onOrderGoGet.
        switch (eventBus.getType()) {
            case "ReleasePositionTalk"://聊了


            case "NotTalk"://不想聊
                ToastUtils.showPhone(mContext, "感谢您的反馈", 1);
                mBean.getData().setIsGo("3");
                mAdapter.notifyItemChanged(0);
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Posts the same PositionSave event as the back arrow for any key when type is "2", then
        // passes the key to the base class, which finishes the activity on Back.
        if ((type.equals("2")) ) {
            eventBus = new MyEventBus();
            eventBus.setType("PositionSave");
            eventBus.setContent(isSave);
            eventBus.setPosition(position);
            EventBus.getDefault().post(eventBus);
        }
        return super.onKeyDown(keyCode, event);
    }
}
