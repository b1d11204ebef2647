/*
 * Shows a work team's profile, looked up by the userNo from the launching Intent, and lets the
 * viewer phone, share or bookmark it. initView reads the Intent extras and initData asks the
 * presenter for the profile. The presenter answers through the MyEnterpriseResumeView callbacks:
 * onDateGet fills the screen and the bookmark state, onSaveDate flips that state after a bookmark
 * request, and onGetMsgTemplate sends a chat message and then asks for a phone message. When type
 * is "2", the next bookmark status and the list position are posted on the default EventBus as the
 * screen closes.
 */
package com.zalrizo.www.Activity.Kwork;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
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
import com.zalrizo.www.Adapter.MyResumeAdapter;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.GetPhoneMsg;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.MyResumeBean;
import com.zalrizo.www.Bean.UploadBean;
import com.zalrizo.www.MyView.LoginDialog;
import com.zalrizo.www.Presenter.MyEnterpriseResumePresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.DataInformationStatistics;
import com.zalrizo.www.Utils.Image.StringUtil;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.MyEnterpriseResumeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

//工头根据找工作传过来的userNo查看人事信息详情
public class MyEnterpriseResumePreviewActivity extends BaseActivity<MyEnterpriseResumePresenter> implements MyEnterpriseResumeView, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.iv_save)
    ImageView iv_save;
    @BindView(R.id.iv_user)
    ImageView iv_user;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_day_price)
    TextView tvDayPrice;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    /**
     * isSave is the status sent by the next bookmark request, so it is kept as the opposite of the
     * shown state: "0" while bookmarked, "1" while not. It starts as "0" until onDateGet sets it
     * from the server reply.
     */
    private String userNo,type,isSave="0",huanxinId,tagJobStr;
    /**
     * List index sent back in the CompanySave event; it is 0 when the extra is absent.
     */
    private int position;
    private MyResumeAdapter mAdapter;
    private MyEventBus eventBus;
    private Intent intent;
    /**
     * Parameter map used only for signing; it is rebuilt before each request so the signature
     * covers just that request's fields.
     */
    private Map<String, Object> map;
    private MyResumeBean mBean;
    private final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 10;

    @Override
    public int getRootViewId() {
        return R.layout.activity_new_my_group_resume;
    }

    @Override
    public String initViewName() {
        return "找工作—我的简历—预览";
    }

    @Override
    public void initView() {
        tv_title.setText("班组信息");
        userNo = getIntent().getStringExtra("userNo");
        // type must be present, because equals is called on it here, in the back-button branch and
        // in onKeyDown.
        type = getIntent().getStringExtra("type");
        // Only type "2" shows the bottom bar and reads the extras that the phone request, the chat
        // message and the closing event need.
        if(type.equals("2")){
            huanxinId = getIntent().getStringExtra("huanxinId");
            ll_bottom.setVisibility(View.VISIBLE);
            position = getIntent().getIntExtra("position",0);
            tagJobStr = getIntent().getStringExtra("tagJobStr");
        }

    }

    @Override
    public void initPresenter() {
        mPresenter = new MyEnterpriseResumePresenter();
    }

    @Override
    public void initData() {
        // The signature covers userNo and loginUserId, and the same values plus the token go to
        // the presenter, whose reply arrives in onDateGet.
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            map = new HashMap<>();
            map.put("userNo", userNo);
            map.put("loginUserId", SharePreferenceUtil.getUserNo(mContext));
            mPresenter.initDateGet(userNo, SharePreferenceUtil.getUserNo(mContext),SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_telephone, R.id.ll_save, R.id.tv_share,R.id.tv_chat})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_telephone:
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    // The reply comes to onGetMsgTemplate, which sends the chat message and
                    // requests the phone message.
                    mPresenter.initMsgTemplate(SharePreferenceUtil.getToken(mContext),
                            SharePreferenceUtil.getOrganNoStr(mContext),userNo,tagJobStr);
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                // The statistics event is logged even when there is no network.
                DataInformationStatistics.updateInfo(mContext, "get_phone", userNo);
                break;
            case R.id.tv_share:
                ScreenUtils.share(mContext);
                break;
            case R.id.ll_save:
                // Bookmarking is allowed only when the company flag or the team flag equals "1";
                // if neither does, the user is asked to register.
                if (!SharePreferenceUtil.getIsRegCompany(mContext).equals("1")
                        &&!SharePreferenceUtil.getIsRegTeam(mContext).equals("1")){
                    ToastUtils.showPhone(mContext,"请先注册企业信息",3);
                }else {
                    // Before the profile has loaded there is no talentId to send, so this tap
                    // reloads instead, and the user must tap again to bookmark.
                    if (mBean == null || mBean.getData() == null) {
                        initData();
                    } else if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                        map = new HashMap<>();
                        // The signed fields must match the values passed to initCompanySaveDate,
                        // e.g. status "1" with this user's id and the profile's userId for a new
                        // bookmark.
                        map.put("status", isSave);
                        map.put("userId", SharePreferenceUtil.getUserNo(mContext));
                        map.put("talentId", mBean.getData().getUserId());
                        mPresenter.initCompanySaveDate(isSave, SharePreferenceUtil.getUserNo(mContext),
                                mBean.getData().getUserId(),SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
                    } else {
                        ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                    }
                }

                break;
            case R.id.iv_left:
                // Posts a CompanySave event with isSave and position for any EventBus subscriber,
                // only when the screen was opened with type "2".
                if(type.equals("2")){
                    eventBus = new MyEventBus();
                    eventBus.setType("CompanySave");
                    eventBus.setContent(isSave);
                    eventBus.setPosition(position);
                    EventBus.getDefault().post(eventBus);
                }
                finish();
                break;
            case R.id.tv_chat:
                break;
        }
    }

    /**
     * Asks for confirmation in a LoginDialog, and on yes opens the dialer filled with the
     * profile's contact number. ACTION_DIAL does not place the call itself, and mBean must already
     * be loaded.
     */
    private void Call() {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.login_dialog, null);
        final LoginDialog loginDialog = new LoginDialog(mContext, "是否确认拨打电话", view, 1);
        loginDialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Runs Call at once when CALL_PHONE is held; otherwise it requests the permission, and the
     * annotation makes EasyPermissions run this method again once it is granted.
     */
    @AfterPermissionGranted(WRITE_EXTERNAL_STORAGE_REQUEST_CODE)
    public void getPermission() {
        if (havPermission(Manifest.permission.CALL_PHONE)) {
            Call();
        } else {
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.CALL_PHONE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions dispatch onPermissionsGranted or onPermissionsDenied and
        // the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Call();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial shows the prompt to grant the permission; a plain denial does
        // nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            ScreenUtils.showPermission(mContext, getResources().getString(R.string.we_need_permission_to_) + "CALL_PHONE");
        }
    }

    @Override
    public void onDateGet(MyResumeBean mBean) {
        // Only errCode 1 is handled; any other reply leaves the screen unchanged.
        if (mBean.getErrCode() == 1) {
            this.mBean = mBean;
            // The lists are cleared first so a reload does not append duplicates, and toView runs
            // only when hope-job data exists.
            listOrganEmploye.clear();
            listDate.clear();
            if (mBean.getData() != null && mBean.getData().getOrganHopejob()!=null) {
                listDate.addAll(mBean.getData().getOrganHopejob());
                if (mBean.getData().getOrgan_Employe()!=null){
                    listOrganEmploye.addAll(mBean.getData().getOrgan_Employe());
                }
                toView();
            }

            // isCollect "1" means already bookmarked, so the next status is "0" (remove); any
            // other value shows the plain state with next status "1".
            if (mBean.getData() != null && mBean.getData().getIsCollect().equals("1")) {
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

    List<MyResumeBean.DataBean.OrganHopejob> listDate = new ArrayList<>();
    List<MyResumeBean.DataBean.OrganEmploye> listOrganEmploye = new ArrayList<>();
    /**
     * Each loop writes the same TextViews, so with several entries only the last one stays
     * visible; e.g. with two team leaders, the second one's name and phone are shown.
     */
    private void toView() {
        for (int i = 0; i < listDate.size(); i++) {
            MyResumeBean.DataBean.OrganHopejob organHopejob = listDate.get(i);
            tvType.setText(organHopejob.getQualification());
            tvDayPrice.setText("期望日均日薪: "+organHopejob.getHopeSalaryRange());
            tvLocation.setText("期望地点:"+ StringUtil.formatProvince(organHopejob.getHopeWorkAreaInfo()));
            tvNum.setText("班组人数:"+organHopejob.getOrganUserNums());
        }

        for (int i = 0; i < listOrganEmploye.size(); i++) {
            MyResumeBean.DataBean.OrganEmploye organEmploye = listOrganEmploye.get(i);
            tvName.setText("包工头:"+organEmploye.getCnName());
            tvTel.setText("联系方式:"+organEmploye.getTelphone());
        }
    }


    @Override
    public void onSaveDate(BaseBean baseBean) {
        if (baseBean.getErrCode() == 1) {
            // The toggle reads the state from before the request: "0" becomes "1" with next status
            // "0", and the reverse. mBean is updated as well so the next tap starts from the new
            // state.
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
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onImageUpDate(BaseBean baseBean) {

    }

    @Override
    public void onDateUploadGet(UploadBean uploadBean) {

    }

    @Override
    public void onGetPhoneToSendMsg(BaseBean baseBean) {

    }

    @Override
    public void onGetMsgTemplate(GetPhoneMsg getPhoneMsg) {
        // The chat message goes to huanxinId only if a template came back, while the phone message
        // request is sent either way.
        if (getPhoneMsg.getData()!=null){
            sendMsg(huanxinId,getPhoneMsg.getData().getNewsDes());
        }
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Posts the same CompanySave event as the back button for every key press, then lets the
        // base class handle the key.
        if(type.equals("2")){
            eventBus = new MyEventBus();
            eventBus.setType("CompanySave");
            eventBus.setContent(isSave);
            eventBus.setPosition(position);
            EventBus.getDefault().post(eventBus);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sends a text message through the chat client's chat manager; no completion callback is
     * attached here.
     */
    private void sendMsg(String toChatUsername,String message){
        //创建一条文本消息，content为消息文字内容，toChatUsername为对方用户或者群聊的id
        EMMessage msg = EMMessage.createTxtSendMessage(message, toChatUsername);
        //发送消息
        EMClient.getInstance().chatManager().sendMessage(msg);
    }
}
