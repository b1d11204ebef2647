package com.zalrizo.www.Activity.KHome;

import android.Manifest;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.utils.EaseUserDataUtils;
import com.hyphenate.exceptions.HyphenateException;
import com.zalrizo.www.Activity.KMessage.MessageActivity;
import com.zalrizo.www.Activity.KUser.MyActivity;
import com.zalrizo.www.Adapter.MyPagerAdapter;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.MyBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.UpdateBean;
import com.zalrizo.www.Fragment.GroupJobsSearchFragment;
import com.zalrizo.www.Fragment.TalentsGroupFragment;
import com.zalrizo.www.MyApplication;
import com.zalrizo.www.MyView.LoginDialog;
import com.zalrizo.www.MyView.UpdatePopupWindows;
import com.zalrizo.www.Presenter.MyPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.DensityUtils;
import com.zalrizo.www.Utils.DownloadUtil;
import com.zalrizo.www.Utils.LogUtil;
import com.zalrizo.www.Utils.MyAppManager;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ThreadUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.MyView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class GroupWorkerMainActivity extends BaseActivity<MyPresenter> implements MyView, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.img_call_phone)
    ImageView imgCall;
    @BindView(R.id.iv_message)
    ImageView iv_message;
    @BindView(R.id.tv_status)
    View tv_status;
    @BindView(R.id.iv_my)
    ImageView iv_my;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    private MyEventBus eventBus;
    private Map<String, Object> map;
    private ProgressDialog progressDialog;
    private TalentsGroupFragment oneFragment;
    private GroupJobsSearchFragment twoFragment;
    private MyEventBus evenBus;
    private long mExitTime;
    private final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 10;
    private final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE_SAVE = 11;
    private final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE_CALL_PHONE = 12;
    private String[] itemName = new String[]{"找工人", "找活儿"};
    private MyPagerAdapter mAdapter;
    private int type = 1;
    private int CurrentDefutItem = 0;

    @Override
    public void initView() {
        CurrentDefutItem = getIntent().getIntExtra("setCurrentItem", 0);
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        oneFragment = new TalentsGroupFragment();
        twoFragment = new GroupJobsSearchFragment();
        mAdapter.addFragment(oneFragment, "找工人");
        mAdapter.addFragment(twoFragment, "找活儿");
        for (String name : itemName) {
            mTabLayout.addTab(mTabLayout.newTab().setText(name));
        }
        mViewPager.setAdapter(mAdapter);
        // A limit larger than the page count keeps both fragments alive while switching tabs.
        mViewPager.setOffscreenPageLimit(4);
        // setupWithViewPager rebuilds the tabs from the adapter titles, so those titles decide the
        // tab labels.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(CurrentDefutItem);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                if (position == 1) {
                    MobclickAgent.onEvent(GroupWorkerMainActivity.this, "home_job_hunting_find_person");
                } else if (position == 2) {
                    MobclickAgent.onEvent(GroupWorkerMainActivity.this, "home_job_hunting_accept_object");
                } else if (position == 3) {
                    MobclickAgent.onEvent(GroupWorkerMainActivity.this, "home_job_hunting_release_object");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //注册消息监听
        EMClient.getInstance().chatManager().addMessageListener(msgListener);
        //显示消息状态
        ScreenUtils.showNewMessage(mContext);
        //设置tab的宽度
        setTabsWidth();
        getPermission();
        //获取储存权限
        if (havPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            getSavePermission();
        }
        MyApplication.getmChanneInfolBean().setUserId(SharePreferenceUtil.getUserNo(mContext));
    }

    private BaiduMap mBaiduMap;
    LocationClient mLocClient;

    public MyLocationListenner myListener = new MyLocationListenner();
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;

    /**
     * 定位SDK初始化
     */
    private void initLoc() {
        //设置可以获取定位信息
        LocationClientOption option = new LocationClientOption();
        //打开GPS
        option.setOpenGps(true);
        //设置坐标类型
        String coorType = "bd09ll";
        option.setCoorType(coorType);
        option.setIsNeedAddress(true);
        //设置发起定位请求的间隔时间为20000ms
        option.setScanSpan(20000);
        //设置定位模式，小/中/大 ，低功耗/高精度/仅设备
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        mLocClient = new LocationClient(this);
        //注册位置监听
        mLocClient.registerLocationListener(myListener);
        //设置定位参数
        mLocClient.setLocOption(option);
        //开启定位
        mLocClient.start();
    }

    @Override
    public void initPresenter() {
        //初始化EventBus
        EventBus.getDefault().register(this);
        //实例化P层的具体引用
        mPresenter = new MyPresenter();
    }

    @Override
    public void initData() {
        setPushAlias();
        // Waits 800 ms on the queue handler before checking for updates. The request is signed
        // over an empty parameter map.
        ThreadUtil.getQueueHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    Map m=new HashMap<>();
                    mPresenter.setUpdateApp(SharePreferenceUtil.getToken(mContext),ParamSignUtil.sign(m));
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
            }
        }, 800);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_main;
    }


    @OnClick({R.id.img_call_phone, R.id.iv_message, R.id.iv_my})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_call_phone:
                getCallPermission();
                break;
            case R.id.iv_message:
                MobclickAgent.onEvent(this, "home_job_hunting_right_message");
                startActivity(new Intent(mContext, MessageActivity.class));
                break;
            case R.id.iv_my:
                MobclickAgent.onEvent(this, "home_job_hunting_person");
                startActivity(new Intent(mContext, MyActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public String initViewName() {
        return "首页";
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.e("info", "onError: " + e.toString());
    }

    @Override
    public void onCompleted() {
        LogUtil.e("info", "onError: ");
    }

    @Override
    public void onDateGet(MyBean myBean) {
        // errCode 1 is the only case handled. Other codes leave the stored profile flags
        // unchanged.
        if (myBean.getErrCode() == 1) {
            if (myBean.getData().getUserInfor() != null) {
                SharePreferenceUtil.setIsRegWorker(mContext, myBean.getData().getUserInfor().getIsRegSelf());
                SharePreferenceUtil.setIsPrefectResume(mContext, myBean.getData().getUserInfor().getIsResume());
                SharePreferenceUtil.setIsRegTeam(mContext, myBean.getData().getUserInfor().getIsRegOrgan());
                SharePreferenceUtil.setIsRegCompany(mContext, myBean.getData().getUserInfor().getIsRegCompany());
                SharePreferenceUtil.setIsAuthCompany(mContext, myBean.getData().getUserInfor().getIsAuthCompany());
                // An empty amount is stored as "0", so readers never see an empty balance.
                SharePreferenceUtil.setAmount(mContext, TextUtils.isEmpty(myBean.getData().getUserInfor().getAmount()) ? "0" : myBean.getData().getUserInfor().getAmount());
                SharePreferenceUtil.setIsBusLicAuthen(mContext, myBean.getData().getUserInfor().getIsBusLicAuthen());
                SharePreferenceUtil.setAuthInstroduce(mContext, myBean.getData().getUserInfor().getAuthInstroduce());
                SharePreferenceUtil.setIdCar(mContext, myBean.getData().getIdCard());
                SharePreferenceUtil.setRealNameAuthStatus(mContext, myBean.getData().getRealNameAuthStatus());
                SharePreferenceUtil.setOrganNo(mContext, myBean.getData().getUserInfor().getOrganNo());
                SharePreferenceUtil.setIdentity(mContext, myBean.getData().getUserInfor().getIdentity());
                MyBean.DataBean.UserInforBean userInfor = myBean.getData().getUserInfor();
                SharePreferenceUtil.setNikeNmaeAndPic(mContext, userInfor.getNickname(), userInfor.getHuanxinpic(), userInfor.getNicknamecomp(), userInfor.getHuanxinpiccomp());
                if (myBean.getData().getUserInfor()!=null){
                    // "ChangeIsHopeProject" is posted only when the server value differs from the
                    // stored one. "IsTalentsRegister" below is posted on every successful refresh.
                    if (!myBean.getData().getUserInfor().getIsProjectHope().equals(SharePreferenceUtil.getIsHopeProject(mContext))){
                        //对比项目招工是否有变化
                        SharePreferenceUtil.setIsHopeProject(mContext,myBean.getData().getUserInfor().getIsProjectHope());
                        eventBus = new MyEventBus();
                        eventBus.setType("ChangeIsHopeProject");
                        EventBus.getDefault().post(eventBus);
                    }
                }
                eventBus = new MyEventBus();
                eventBus.setType("IsTalentsRegister");
                EventBus.getDefault().post(eventBus);
                //设置个人环信昵称和头像
                if (myBean.getData().getUserInfor().getNicknamecomp() != null && !TextUtils.isEmpty(myBean.getData().getUserInfor().getNicknamecomp())) {
                    EaseUserDataUtils.getInstance().setMyNickName(myBean.getData().getUserInfor().getNicknamecomp());
                    EaseUserDataUtils.getInstance().setMyAvatar(myBean.getData().getUserInfor().getHuanxinpiccomp());
                } else {
                    EaseUserDataUtils.getInstance().setMyNickName(myBean.getData().getUserInfor().getNickname());
                    EaseUserDataUtils.getInstance().setMyAvatar(myBean.getData().getUserInfor().getHuanxinpic());
                }
            }
            // type becomes 2 only through a "PushChange" event and is never set back to 1. After
            // the first push, every later successful refresh also posts "PushChangeMain".
            if (type == 2) {
                evenBus = new MyEventBus();
                evenBus.setType("PushChangeMain");
                EventBus.getDefault().post(evenBus);
            }
        }
    }

    @Override
    public void updateOpenApp(BaseBean baseBean) {

    }

    @Override
    public void scanSubmitDate(BaseBean baseBean) {

    }

    @Override
    public void ontUpdateAppGet(UpdateBean updateBean) {
        if (updateBean.getErrCode() == 1) {
            if (updateBean.getData() == null) {
                return;
            }
            UpdateBean.DataBean beanInfo = updateBean.getData();
            // An empty state or state "1" means no popup. Any other state shows the update window,
            // and state "3" also makes closing it exit the app.
            if (TextUtils.isEmpty(beanInfo.getState())) {
                return;
            } else {
                if (beanInfo.getState().equals("1")) {
                    return;
                } else {
                    UpdatePopupWindows windows = new UpdatePopupWindows(GroupWorkerMainActivity.this, beanInfo.getMessageTitle(), beanInfo.getMessageBody());
                    windows.showAtLocation(llHome, Gravity.CENTER, 0, 0);
                    windows.setButtonClickListener(new UpdatePopupWindows.OnButtonClickListener() {
                        @Override
                        public void onConfirm() {
                            // An update with no URL makes confirm do nothing.
                            if (TextUtils.isEmpty(beanInfo.getUrl())) {
                                return;
                            }
                            try {
                                downFile(beanInfo.getUrl());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onOut() {
                            // Only state "3" turns the close button into a full exit: the thread
                            // pool is shut down and every activity is finished. For other states,
                            // closing just dismisses the window.
                            if (beanInfo.getState().equals("3")) {
                                MobclickAgent.onEvent(GroupWorkerMainActivity.this, "home_job_hunting_exit");
                                ThreadUtil.getPool().shutdown();
                                MyAppManager.getInstance().exitAll();
                                finish();
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        initInfoChange();
        // Clears every notification from this app whenever the home screen comes back to the
        // front.
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
        // The badge shows if chat has unread messages or the stored received-message flag is set.
        if (EMClient.getInstance().chatManager().getUnreadMessageCount() > 0 || SharePreferenceUtil.getIsHaveReceiverMessage(this)) {
            tv_status.setVisibility(View.VISIBLE);
        } else {
            tv_status.setVisibility(View.INVISIBLE);
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("userNo", SharePreferenceUtil.getUserNo(mContext));
        param.put("token", SharePreferenceUtil.getToken(mContext));
        // Reports an app open on every resume, not only on first launch.
        mPresenter.updateOpenApp(param);
    }

    /**
     * 信息改变
     */
    private void initInfoChange() {
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            map = new HashMap<>();
            map.put("userId", SharePreferenceUtil.getUserNo(mContext));
            mPresenter.initDateGet(
                    SharePreferenceUtil.getUserNo(mContext),
                    SharePreferenceUtil.getToken(mContext),
                    ParamSignUtil.sign(map)
            );
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The first back press, or any press more than 2000 ms after the previous one, only
            // shows a toast and is consumed. mExitTime starts at 0, so the very first press always
            // lands here. A second press inside the window exits all activities and then falls
            // through to the default handling.
            if (System.currentTimeMillis() - mExitTime > 2000) {
                Toast.makeText(mContext, "再次点击退出", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
                return true;
            } else {
                MobclickAgent.onEvent(this, "home_job_hunting_exit");
                MyAppManager.getInstance().exitAll();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus event) {
        switch (event.getType()) {
            case "Logout":
                finish();
                break;
            case "PushChange":
            case "PushChangeHuoDong":
            case "PushChangeCoupon":
            case "PushChangeDongjie":
                tv_status.setVisibility(View.VISIBLE);
                // "PushChange" reloads the profile and lets onDateGet post "PushChangeMain" after
                // the reply arrives. The other push types post it at once. Event types not listed
                // here are ignored.
                if (event.getType().equals("PushChange")) {
                    type = 2;
                    initInfoChange();
                    ScreenUtils.showAngle(mContext);
                } else {
                    MyEventBus eventBus = new MyEventBus();
                    eventBus.setType("PushChangeMain");
                    EventBus.getDefault().post(eventBus);
                    ScreenUtils.showAngle(mContext);
                }
                break;
            case "ClearHaveReceiverMessage":
                tv_status.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here balances the register in initPresenter, so events stop reaching a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        EMClient.getInstance().chatManager().removeMessageListener(msgListener);
        // mLocClient exists only if location permission was granted, so it may still be null here.
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(myListener);
            mLocClient.stop();
        }
    }

    EMMessageListener msgListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // getStringAttribute throws when an attribute is missing. The first such message ends
            // the loop, so later messages in the batch keep their old names, but the notifier and
            // badges below still run.
            try {
                for (EMMessage msg : messages) {
                    String nickname = msg.getStringAttribute("nickName");
                    EaseUserDataUtils.getInstance().setNickName(msg.getFrom(), nickname);
                    String avatar = msg.getStringAttribute("avatar");
                    EaseUserDataUtils.getInstance().setAvatar(msg.getFrom(), avatar);
                }
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
            //发出消息回调
            EaseUI.getInstance().getNotifier().onNewMesg(messages);
            ScreenUtils.showNewMessage(mContext);
            ScreenUtils.showAngle(mContext);

        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            ScreenUtils.showNewMessage(mContext);
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
            Log.e("info", "onMessageRead: 消息已读");
            ScreenUtils.showAngle(mContext);
        }

        @Override
        public void onMessageDelivered(List<EMMessage> list) {

        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            showNewMessage();
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {

        }
    };

    /**
     * 显示新消息提示
     */
    private void showNewMessage() {
        // The view is changed through runOnUiThread so this works whatever thread the message
        // listener is called on.
        runOnUiThread(new Runnable() {
            public void run() {
                tv_status.setVisibility(View.VISIBLE);
            }
        });
    }

    public void setPushAlias() {
        //设置推送的别名
        //取消设置推送别名后,恢复推送服务功能
        JPushInterface.resumePush(mContext);
        Set<String> set = new HashSet<>();
        set.add(SharePreferenceUtil.getUserNo(mContext));
        JPushInterface.setAliasAndTags(mContext, SharePreferenceUtil.getUserNo(mContext), null, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
                // 0 is success and 6002 is a timeout. Every result is only logged, and nothing
                // retries here.
                switch (i) {
                    case 0:
                        LogUtil.e("TAG", "Set tag and alias success" + "极光推送别名设置成功");
                        break;

                    case 6002:
                        LogUtil.e("TAG", "Failed to set alias and tags due to timeout. Try again after 60s." + "极光推送别名设置失败，60秒后重试");
                        break;

                    default:
                        LogUtil.e("TAG", "极光推送设置失败，" + "Failed with errorCode = " + i);
                }
            }
        });
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode) {
            case WRITE_EXTERNAL_STORAGE_REQUEST_CODE:
                // mLocClient is null until initLoc has run, so a grant that arrives first does
                // nothing here. Location is then started by the re-run of getPermission.
                if (mLocClient != null) {
                    if (mLocClient.isStarted()) {
                        mLocClient.requestLocation();
                    } else {
                        mLocClient.registerLocationListener(myListener);
                        mLocClient.start();
                    }
                }
                break;
            case WRITE_EXTERNAL_STORAGE_REQUEST_CODE_CALL_PHONE:
                // The confirmation dialog is opened by the @AfterPermissionGranted re-run of getCallPermission.
                break;
        }
    }

    /**
     * 获取定位权限的方法
     */
    @AfterPermissionGranted(WRITE_EXTERNAL_STORAGE_REQUEST_CODE)
    public void getPermission() {
        if (havPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            initLoc();
        } else {
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        }
    }

    /**
     * 获取拨打电话权限的方法
     */
    @AfterPermissionGranted(WRITE_EXTERNAL_STORAGE_REQUEST_CODE_CALL_PHONE)
    public void getCallPermission() {
        if (havPermission(Manifest.permission.CALL_PHONE)) {
            Call();
        } else {
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.CALL_PHONE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE_CALL_PHONE);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    /**
     * 定位SDK监听函数，在此可以进行对定位信息的相应处理操作
     */
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (null == location ) {
                return;
            }
            // Until the first fix, mCurrentLat and mCurrentLon stay 0.0. Each fix is stored as a
            // "lat,lon" string in bd09ll coordinates.
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            MyApplication.getmChanneInfolBean().setLatitude(mCurrentLat+","+mCurrentLon);
        }
    }

    private void Call(){
        final View view = LayoutInflater.from(mContext).inflate(R.layout.login_dialog, null);
        // Nothing is dialled without confirmation. ACTION_DIAL only opens the dialer with the
        // number filled in, and the user still has to press call.
        final LoginDialog loginDialog = new LoginDialog(mContext, "是否确认拨打电话", view, 1);
        loginDialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginDialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "4000000000");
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
     * 获取SD卡储存权限的方法
     */
    @AfterPermissionGranted(WRITE_EXTERNAL_STORAGE_REQUEST_CODE_SAVE)
    public void getSavePermission() {
        if (!havPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE_SAVE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results to EasyPermissions. Without this, neither onPermissionsGranted nor the
        // @AfterPermissionGranted re-runs would ever fire.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            getSavePermission();
        }
    }
    /**
     * 下载文件
     */
    private void downFile(String apkUrl) {
        progressDialog = new ProgressDialog(mContext);    //进度条，在下载的时候实时更新进度，提高用户友好度
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("正在下载");
        progressDialog.setMessage("请稍后...");
        // Progress runs from 0 to 100, matching the percentage values passed to onDownloading.
        progressDialog.setProgress(0);
        progressDialog.setMax(100);
        progressDialog.show();
        progressDialog.setCancelable(false);

        // Always writes "zalrizo.apk" in the root of external storage. This depends on the
        // storage permission requested at startup by getSavePermission.
        DownloadUtil.get().download(apkUrl, Environment.getExternalStorageDirectory().getAbsolutePath(), "zalrizo.apk", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                //下载完成进行相关逻辑操作
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    install(GroupWorkerMainActivity.this, file);
                }
            }

            @Override
            public void onDownloading(int progress) {
                progressDialog.setProgress(progress);
            }

            @Override
            public void onDownloadFailed(Exception e) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 安装
     */
    private void install(Context activity, File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // The installer is launched only if the downloaded archive has this app's package name and
        // the same signatures as the installed copy. Any mismatch, or an archive that cannot be
        // parsed, returns silently.
        if (!isSignedLikeThisApp(activity, file)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // From API 24 the APK is shared through the FileProvider authority "<package>.provider"
        // with a read grant. Below that, a plain file Uri is used together with NEW_TASK. setFlags
        // replaces flags rather than adding them, so each branch carries only its own flag.
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //设置intent的data和Type属性。
            intent.setDataAndType(FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file),
                    "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file),
                    "application/vnd.android.package-archive");
        }
        // Skips the launch when no installer activity can handle the intent, instead of letting
        // startActivity throw.
        if (activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
            activity.startActivity(intent);
        }
    }

    /**
     * 校验安装包的包名和签名与当前应用一致
     */
    private boolean isSignedLikeThisApp(Context context, File file) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals needs the same count and order of signatures. An archive with no
            // signatures never matches, even if the installed copy also has none.
            return archive.signatures != null && archive.signatures.length > 0
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    /**
     * 设置顶部title
     */
    private void setTabsWidth() {
        // Posted to the TabLayout so it runs after the tabs are attached and, usually, laid out.
        // Before that, title widths are often 0 and the tab strip may not exist yet.
        mTabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    int scrollWidth = DensityUtils.getScreenWidth(mContext) - DensityUtils.dip2px(mContext, 150);
                    // Relies on the TabLayout's first child being the strip that holds one view
                    // per tab. The cast and the reflective field lookup below fail on a different
                    // layout. Only the two reflection exceptions are caught, and they leave the
                    // tabs at their default sizes.
                    LinearLayout mTabsLinearLayout = (LinearLayout) mTabLayout.getChildAt(0);//这里解释一下，之所以是拿第0个子控件，因为TabLayout内部其实是一个ScrollView,所以第0个即它的唯一子View就是你需要的
                    int tabsWidth = 0;
                    for (int i = 0; i < mTabsLinearLayout.getChildCount(); i++) {
                        View view = mTabsLinearLayout.getChildAt(i);
                        Field mTextView;
                        mTextView = view.getClass().getDeclaredField("mTextView");
                        mTextView.setAccessible(true);
                        final TextView title = (TextView) mTextView.get(view);
                        // Padding is zeroed so that the left margin set below is the only gap
                        // between titles.
                        view.setPadding(0, 0, 0, 0);
                        int width = 0;
                        width = title.getWidth();
                        //如果title.getWidth()为0的话,需要计算
                        if (width == 0) {
                            // measure(0, 0) passes UNSPECIFIED for both dimensions, so the text
                            // reports its natural, unwrapped width.
                            title.measure(0, 0);
                            width = title.getMeasuredWidth();
                        }
                        tabsWidth += width;
                    }
                    // Spreads the space left over by the titles evenly across n+1 gaps: one gap
                    // before each tab and one after the last. For example, a 1080px screen at
                    // density 3 gives 1080 - 450 = 630px of space. Two 150px titles leave 330px,
                    // and 330 / 3 = 110px goes on each left margin. If the titles are wider than
                    // the space, eWidth goes negative and the tabs overlap.
                    int eWidth = (scrollWidth - tabsWidth)/(mTabsLinearLayout.getChildCount()+1);
                    // 设置所有Tab的leftMargin（marginLeft），与title = (TextView) mTextView.get(view)同理
                    for (int i = 0; i < mTabsLinearLayout.getChildCount(); i++) {
                        View view = mTabsLinearLayout.getChildAt(i);
                        Field mTextView;
                        mTextView = view.getClass().getDeclaredField("mTextView");
                        mTextView.setAccessible(true);
                        final TextView title = (TextView) mTextView.get(view);
                        view.setPadding(0, 0, 0, 0);
                        int width = 0;
                        width = title.getWidth();
                        //如果title.getWidth()为0的话,需要计算
                        if (width == 0) {
                            title.measure(0, 0);
                            width = title.getMeasuredWidth();
                        }

                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                        // Each tab is sized to exactly its title width, so the evenly spread
                        // margins decide all spacing.
                        params.width = width;
                        params.leftMargin = eWidth;
                        params.rightMargin = 0;
                        view.setLayoutParams(params);
                        view.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
