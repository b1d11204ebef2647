/*
 * Runs the launch screen. It sends device details to the server, stores channel details on the
 * application, and logs in to the chat account. After the permission answer, it waits three
 * seconds, then opens the guide, a role-based home screen or login. initView starts the permission
 * request and the device report, initData handles chat login, and the presenter's replies arrive
 * in initPostDate and initHuanXinDate. Permission results go through EasyPermissions, which calls
 * getPermission when all are granted or onPermissionsDenied otherwise, and both start the delayed
 * navigation.
 */
package com.zalrizo.www.Activity.KGuide;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;

import com.hyphenate.easeui.utils.EaseUserDataUtils;
import com.zalrizo.www.Activity.KHome.GroupWorkerMainActivity;
import com.zalrizo.www.Activity.KHome.MainActivity;
import com.zalrizo.www.Activity.KHome.WorkerMainActivity;
import com.zalrizo.www.Activity.KLogin.LoginActivity;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.ChanneInfolBean;
import com.zalrizo.www.Bean.FirstBean;
import com.zalrizo.www.Bean.GetHuanXinBean;
import com.zalrizo.www.Bean.PhoneTypeBean;
import com.zalrizo.www.MyApplication;
import com.zalrizo.www.Presenter.WelcomePresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.JSONHelper;
import com.zalrizo.www.Utils.LogUtil;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.SystemUtil;
import com.zalrizo.www.View.WelcomeView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 欢迎界面
 */
public class WelcomeActivity extends BaseActivity<WelcomePresenter> implements
        WelcomeView,
        EasyPermissions.PermissionCallbacks {
    private boolean flag;
    private PhoneTypeBean bean;
    /**
     * Signing input for the chat-account request, built fresh on each call.
     */
    private Map<String, Object> map;
    /**
     * Created while the activity is being built, so the delayed navigation runs on that same
     * thread.
     */
    private final Handler mHandler = new Handler();

    String[] permissions = new String[] {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
    };


    private final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 10;

    @Override
    public void initView() {
        // The answer comes later through onRequestPermissionsResult, and the rest of initView runs
        // in the meantime.
        ActivityCompat.requestPermissions(mContext, permissions, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        bean = new PhoneTypeBean();
        bean.setDevId(SystemUtil.getUUid());
        bean.setOperSystemType("Android");
        bean.setOperSystemVersion(SystemUtil.getSystemVersion());
        bean.setAppVersion(SystemUtil.getVerName(mContext));
        bean.setDevBrand(SystemUtil.getDeviceBrand());
        bean.setScreamWeidth(SystemUtil.getDisplayMetrics(mContext).widthPixels + "");
        bean.setScreamHight(SystemUtil.getDisplayMetrics(mContext).heightPixels + "");
        bean.setIp(SystemUtil.getIPAddress(this));
        //从缓存中获取信息
        flag = SharePreferenceUtil.getFirstOpen(mContext);
        bean.setLatitude("");
        // The device report is sent only when a network is connected.
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            mPresenter.initEquipmentMessage(JSONHelper.beanTo2Map(bean));
        }
        // Channel info is stored whether or not a network is connected.
        addChanneInfo();
    }


    /**
     * 初始化渠道信息
     */
    private void addChanneInfo() {
        ChanneInfolBean bean = new ChanneInfolBean();
        bean.setUserId(SharePreferenceUtil.getUserNo(mContext));//用户id
        bean.setRefereeCode(SystemUtil.getUmengChanel(mContext));
        bean.setDevId(SystemUtil.getUUid());
        bean.setOperSystemType("Android");
        bean.setOperSystemVersion(SystemUtil.getSystemVersion());
        bean.setAppVersion(SystemUtil.getVerName(mContext) + "");
        bean.setDevBrand(SystemUtil.getDeviceBrand());
        bean.setScreamWeidth(SystemUtil.getDisplayMetrics(mContext).widthPixels + "");
        bean.setScreamHight(SystemUtil.getDisplayMetrics(mContext).heightPixels + "");
        bean.setLatitude("");
        bean.setIp(SystemUtil.getIPAddress(this));
        MyApplication.setChanneInfolBean(bean);
    }

    /**
     * Each call queues one more delayed navigation; one permission result leads to a single call.
     */
    private void initHander() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startNextActivity();
            }
        }, 3000);
    }

    /**
     * Reads the first-open flag again when the timer fires. On first launch it clears the flag, so
     * later launches skip the guide, and then opens the guide. Otherwise, with a saved token,
     * identity "1", "2" or "3" opens the worker, group-worker or main screen, and any other
     * identity, or no token, opens login. finish in every branch removes this screen from the back
     * stack.
     */
    private void startNextActivity() {
        flag = SharePreferenceUtil.getFirstOpen(mContext);
        if (flag) {
            //第一次启动，设置不是第一次，然后进入引导页面。
            SharePreferenceUtil.setFirstOpen(mContext, false);
            Intent intent = new Intent(mContext, GuideActivity.class);
            startActivity(intent);
        } else if (!TextUtils.isEmpty(SharePreferenceUtil.getToken(mContext))) {
            switch (SharePreferenceUtil.getIdentity(mContext)) {
                case "1":
                    //工人
                    startActivity(new Intent(mContext, WorkerMainActivity.class));
                    SharePreferenceUtil.setIdentity(mContext, "1");
                    break;
                case "2":
                    //工头
                    startActivity(new Intent(mContext, GroupWorkerMainActivity.class));
                    SharePreferenceUtil.setIdentity(mContext, "2");
                    break;
                case "3":
                    //企业
                    startActivity(new Intent(mContext, MainActivity.class));
                    SharePreferenceUtil.setIdentity(mContext, "3");
                    break;
                default:
                    startActivity(new Intent(mContext, LoginActivity.class));
                    break;

            }

        } else {
            startActivity(new Intent(mContext, LoginActivity.class));
        }
        finish();
    }

    @Override
    public void initPresenter() {
        mPresenter = new WelcomePresenter();
    }

    @Override
    protected void onDestroy() {
        // Removing all callbacks cancels a navigation still in its three-second delay, so it
        // cannot start an activity after this one is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void initData() {
        // Chat login is tried only when online with a saved token. With no stored account, it
        // fetches one through the presenter using a userId map signed by ParamSignUtil. With an
        // account stored, it logs in with the saved credentials only when getIsLoginWeChatID
        // returns 0.
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            if (!TextUtils.isEmpty(SharePreferenceUtil.getToken(mContext))) {
                if (TextUtils.isEmpty(SharePreferenceUtil.getWeChatID(mContext))) {
                    if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                        map = new HashMap<>();
                        map.put("userId", SharePreferenceUtil.getUserNo(mContext));
                        mPresenter.initGetHuanXin(SharePreferenceUtil.getUserNo(mContext), SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
                    }
                } else {
                    if (SharePreferenceUtil.getIsLoginWeChatID(mContext) == 0) {
                        ScreenUtils.loginWinXin(mContext, SharePreferenceUtil.getWeChatID(mContext), SharePreferenceUtil.getWeChatPsd(mContext));
                    }
                }
            }
        }
    }

    @Override
    public void initPostDate(FirstBean mFirstBean) {
        LogUtil.e("info", "initPostDate: 打印了当前的数据");
        // An error code of 1 is the only case treated as success here; any other response leaves
        // the stored city unchanged.
        if (mFirstBean.getErrCode() == 1) {
            SharePreferenceUtil.setCity(mContext, mFirstBean.getData().getCityName());
        }
    }

    @Override
    public void initHuanXinDate(GetHuanXinBean bean) {
        // On success the account and password are saved first, so the next launch takes the
        // stored-credential branch in initData.
        if (bean.getErrCode() == 1) {
            SharePreferenceUtil.setWeChatID(mContext, bean.getData().getAccount());
            SharePreferenceUtil.setWeChatPsd(mContext, bean.getData().getPassword());
            // A non-empty comp nickname selects both the comp nickname and the comp avatar;
            // otherwise the plain nickname and avatar are used.
            if (bean.getData().getNicknameComp() != null && !TextUtils.isEmpty(bean.getData().getNicknameComp())) {
                EaseUserDataUtils.getInstance().setMyNickName(bean.getData().getNicknameComp());
                EaseUserDataUtils.getInstance().setMyAvatar(bean.getData().getHeadpicComp());
            } else {
                EaseUserDataUtils.getInstance().setMyNickName(bean.getData().getNickname());
                EaseUserDataUtils.getInstance().setMyAvatar(bean.getData().getHeadpic());
            }
            ScreenUtils.loginWinXin(mContext, bean.getData().getAccount(), bean.getData().getPassword());
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // When a permission was denied for good, a dialog explains the need, but navigation still
        // starts either way.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            ScreenUtils.showPermission(mContext, getResources().getString(R.string.we_need_permission_to_) + "WRITE_EXTERNAL_STORAGE");
        }
        initHander();
    }

    /**
     * EasyPermissions calls this only when every permission in a result with code 10 was granted.
     * Location is checked again; if it is missing, only location is requested, and the next result
     * comes back to one of the two handlers.
     */
    @AfterPermissionGranted(WRITE_EXTERNAL_STORAGE_REQUEST_CODE)
    public void getPermission() {
        if (havPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            initHander();
        } else {
            //请求权限，第一个参数是上下文，第二个是请求的权限，第三个是请求码
            ActivityCompat.requestPermissions(mContext,
                    new String[] { Manifest.permission.ACCESS_COARSE_LOCATION }, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // All granted goes on through getPermission, some denied through onPermissionsDenied.
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissionNames, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissionNames, grantResults);
        // Forwarding here is what drives onPermissionsGranted, onPermissionsDenied and
        // getPermission; without it none of them would run and the timer would never start.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissionNames, grantResults, this);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_welcome;
    }

    @Override
    public String initViewName() {
        return "启动—欢迎页面";
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {

    }
}
