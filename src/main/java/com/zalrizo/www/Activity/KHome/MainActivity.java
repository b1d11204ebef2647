/*
 * Runs the app's home screen: a ViewPager of four fragments behind a scrollable TabLayout, a
 * new-message indicator, and hooks into the push, chat, location, analytics and EventBus
 * libraries. initPresenter registers on EventBus and creates the presenter that initData's delayed
 * update check and every onResume fetch rely on. Each user-info reply lands in onDateGet, which
 * copies the fields into SharePreferenceUtil and posts EventBus events for other screens. Push
 * events arriving in onEventMainThread can set type to 2 and re-fetch. An update reply can lead
 * through ontUpdateAppGet, downFile and install, which hands the APK to the installer only when
 * hasSameSignature accepts it.
 */
package com.zalrizo.www.Activity.KHome;

import android.Manifest;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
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
import com.zalrizo.www.Fragment.AcceptObjectFragment;
import com.zalrizo.www.Fragment.ReleaseObjectFragment;
import com.zalrizo.www.Fragment.TalentsFragment;
import com.zalrizo.www.Fragment.TeamGroupFragment;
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

/**
 * Presenter replies arrive through the MyView callbacks; permission results reach the
 * PermissionCallbacks methods only because onRequestPermissionsResult forwards them to
 * EasyPermissions.
 */
public class MainActivity extends BaseActivity<MyPresenter> implements MyView, EasyPermissions.PermissionCallbacks {
    /**
     * onResume shows this indicator when the chat client has unread messages or the stored
     * received-message flag is set, and hides it otherwise; push events show it and
     * "ClearHaveReceiverMessage" sets it GONE.
     */
    @BindView(R.id.tv_status)
    View tv_status;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.iv_my)
    ImageView iv_my;
    @BindView(R.id.iv_message)
    ImageView iv_message;

    @BindView(R.id.img_call_phone)
    ImageView imgCall;
    /**
     * Root layout used as the anchor when the update popup is shown centred.
     */
    @BindView(R.id.ll_home)
    LinearLayout llHome;

    private MyPagerAdapter mAdapter;

    private TalentsFragment oneFragment;
    private TeamGroupFragment twoFragment;
    /***************************************位置*******************************************/
    private final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 10;
    private final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE_SAVE = 11;
    private final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE_CALL_PHONE = 12;
    private BaiduMap mBaiduMap;
    /**
     * Created only in initLoc, so it stays null while location permission has not been granted;
     * onDestroy and onPermissionsGranted check for null before using it.
     */
    LocationClient mLocClient;
    /***************************************位置*******************************************/
    private Map<String, Object> map;
    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first back
     * press is always more than 2000 ms later and only shows the toast.
     */
    private long mExitTime;
    /**
     * Carries the "PushChangeMain" event that onDateGet posts when type is 2.
     */
    private MyEventBus evenBus;

    private String[] itemName = {"找工人", "找班组", "承接项目", "发布项目"};
    /**
     * Only the "PushChange" event sets this to 2, and nothing in this class sets it back, so from
     * then on every successful onDateGet, including those triggered by onResume, also posts
     * "PushChangeMain".
     */
    private int type = 1;//1:默认初始化请求  2：更改后的请求
    /**
     * Starting page taken from the "setCurrentItem" intent extra, 0 when the extra is absent.
     */
    private int CurrentDefutItem = 0;
    private ProgressDialog progressDialog;
    /**
     * Reused for the "ChangeIsHopeProject" and "IsTalentsRegister" events that onDateGet posts.
     */
    private MyEventBus eventBus;

    @Override
    public void initView() {
        CurrentDefutItem = getIntent().getIntExtra("setCurrentItem", 0);
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        oneFragment = new TalentsFragment();
        twoFragment = new TeamGroupFragment();
        mAdapter.addFragment(oneFragment, "找工人");
        mAdapter.addFragment(twoFragment, "找班组");
        mAdapter.addFragment(new AcceptObjectFragment(), "承接项目");
        mAdapter.addFragment(new ReleaseObjectFragment(), "发布项目");

        // setupWithViewPager below removes these tabs and rebuilds them from the adapter, so the
        // titles shown come from the titles passed to addFragment.
        for (String phase : itemName) {
            mTabLayout.addTab(mTabLayout.newTab().setText(phase));
        }
        mViewPager.setAdapter(mAdapter);
        // With four pages, a limit of 4 keeps every fragment's view alive once created, so
        // switching tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(4);
        mTabLayout.setupWithViewPager(mViewPager);
        // ViewPager clamps an out-of-range extra to the nearest valid page, so a value of 7 opens
        // the last tab.
        mViewPager.setCurrentItem(CurrentDefutItem);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 logs no analytics event; positions 1 to 3 each log their own event
                // id.
                int position = tab.getPosition();
                if (position == 1) {
                    MobclickAgent.onEvent(MainActivity.this, "home_job_hunting_find_person");
                } else if (position == 2) {
                    MobclickAgent.onEvent(MainActivity.this, "home_job_hunting_accept_object");
                } else if (position == 3) {
                    MobclickAgent.onEvent(MainActivity.this, "home_job_hunting_release_object");
                }


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // Must stay paired with the removeMessageListener call in onDestroy, or the chat client
        // keeps a reference to this finished activity.
        EMClient.getInstance().chatManager().addMessageListener(msgListener);
        ScreenUtils.showNewMessage(mContext);

        //动态更改tab宽度
        setTabsWidth();
        // If location is already granted, the storage request is made here at once; otherwise
        // onRequestPermissionsResult asks for storage only after the location request has an
        // answer, so the two requests do not compete.
        getPermission();
        if (havPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            getSavePermission();
        }
        // Stores the user number on the application-wide channel bean, which also receives the
        // latitude string from MyLocationListenner.
        MyApplication.getmChanneInfolBean().setUserId(SharePreferenceUtil.getUserNo(mContext));
    }

    /**
     * 初始化百度地图
     */
    private void initLoc() {
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setIsNeedAddress(true);
        // A scan span of 20000 ms makes the client deliver a new fix about every 20 seconds to
        // myListener rather than a single one.
        option.setScanSpan(1000 * 20);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        mLocClient.setLocOption(option);
        mLocClient.start();

    }

    //注册eventbus
    @Override
    public void initPresenter() {

        // Registration must come before any event is posted to this activity; onDestroy
        // unregisters it. mPresenter is created here because initData and onResume call it.
        EventBus.getDefault().register(this);
        mPresenter = new MyPresenter();
    }

    @Override
    public void initData() {
        //设置别名
        setPushAlias();
        // After an 800 ms delay the update check runs with a signed empty parameter map; its reply
        // arrives in ontUpdateAppGet. When offline, no request is made and only the toast is
        // shown.
        ThreadUtil.getQueueHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.setUpdateApp(SharePreferenceUtil.getToken(mContext),
                            ParamSignUtil.sign(new HashMap<>()));
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
            }
        }, 800);
    }


    /**
     * The phone button goes through getCallPermission rather than calling Call directly, so the
     * confirmation dialog only appears once CALL_PHONE is held.
     */
    @OnClick({R.id.iv_my, R.id.iv_message, R.id.img_call_phone})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_message:
                MobclickAgent.onEvent(this, "home_job_hunting_right_message");
                startActivity(new Intent(mContext, MessageActivity.class));
                break;
            case R.id.iv_my:
                MobclickAgent.onEvent(this, "home_job_hunting_person");
                startActivity(new Intent(mContext, MyActivity.class));
                break;
            case R.id.img_call_phone://打电话
                getCallPermission();
                break;
            default:
                break;
        }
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
    public void scanSubmitDate(BaseBean baseBean) {

    }

    //初始化数据监听
    @Override
    public void onDateGet(MyBean myBean) {
        // Only error code 1 is handled; any other code leaves stored data untouched and posts no
        // events.
        if (myBean.getErrCode() == 1) {
            // A null user-info block skips all caching and events below but still allows the
            // "PushChangeMain" post when type is 2.
            if (myBean.getData().getUserInfor() != null) {
                SharePreferenceUtil.setIsRegWorker(mContext, myBean.getData().getUserInfor().getIsRegSelf());
                SharePreferenceUtil.setIsPrefectResume(mContext, myBean.getData().getUserInfor().getIsResume());
                SharePreferenceUtil.setIsRegTeam(mContext, myBean.getData().getUserInfor().getIsRegOrgan());
                SharePreferenceUtil.setIsRegCompany(mContext, myBean.getData().getUserInfor().getIsRegCompany());
                SharePreferenceUtil.setIsAuthCompany(mContext, myBean.getData().getUserInfor().getIsAuthCompany());
                SharePreferenceUtil.setAmount(mContext, TextUtils.isEmpty(myBean.getData().getUserInfor().getAmount()) ? "0" : myBean.getData().getUserInfor().getAmount());
                SharePreferenceUtil.setIsBusLicAuthen(mContext, myBean.getData().getUserInfor().getIsBusLicAuthen());
                SharePreferenceUtil.setAuthInstroduce(mContext, myBean.getData().getUserInfor().getAuthInstroduce());
                SharePreferenceUtil.setIdCar(mContext, myBean.getData().getIdCard());
                SharePreferenceUtil.setRealNameAuthStatus(mContext, myBean.getData().getRealNameAuthStatus());
                SharePreferenceUtil.setOrganNo(mContext, myBean.getData().getUserInfor().getOrganNo());

                SharePreferenceUtil.setIdentity(mContext, myBean.getData().getUserInfor().getIdentity());

                MyBean.DataBean.UserInforBean userInfor = myBean.getData().getUserInfor();
                SharePreferenceUtil.setNikeNmaeAndPic(mContext, userInfor.getNickname(),
                        userInfor.getHuanxinpic(), userInfor.getNicknamecomp(), userInfor.getHuanxinpiccomp());

                // The change event is posted only when the server value differs from the stored
                // one: stored "0" and server "1" stores "1" and posts once, and the next identical
                // reply posts nothing.
                if (myBean.getData().getUserInfor() != null && !myBean.getData().getUserInfor().getIsProjectHope()
                        .equals(SharePreferenceUtil.getIsHopeProject(mContext))) {
                    SharePreferenceUtil.setIsHopeProject(mContext, myBean.getData().getUserInfor().getIsProjectHope());
                    eventBus = new MyEventBus();
                    eventBus.setType("ChangeIsHopeProject");
                    EventBus.getDefault().post(eventBus);
                }
                // Posted on every successful reply that has user info, whether or not anything
                // changed.
                eventBus = new MyEventBus();
                eventBus.setType("IsTalentsRegister");
                EventBus.getDefault().post(eventBus);

                // The company nickname and avatar win when the company nickname is non-empty;
                // otherwise the personal nickname and avatar are given to the chat UI as the
                // user's own.
                if (myBean.getData().getUserInfor().getNicknamecomp() !=null &&
                        !TextUtils.isEmpty(myBean.getData().getUserInfor().getNicknamecomp())) {
                    EaseUserDataUtils.getInstance().setMyNickName(myBean.getData().getUserInfor().getNicknamecomp());
                    EaseUserDataUtils.getInstance().setMyAvatar(myBean.getData().getUserInfor().getHuanxinpiccomp());
                }else {
                    EaseUserDataUtils.getInstance().setMyNickName(myBean.getData().getUserInfor().getNickname());
                    EaseUserDataUtils.getInstance().setMyAvatar(myBean.getData().getUserInfor().getHuanxinpic());
                }
            }

            //请求成功再发送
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
    public void ontUpdateAppGet(UpdateBean updateBean) {
        // The popup appears only for error code 1 with a non-null body and a non-empty state;
        // state "1" shows nothing and any other state shows it.
        if (updateBean.getErrCode() == 1) {
            if (updateBean.getData() == null) {
                return;
            }
            UpdateBean.DataBean beanInfo = updateBean.getData();
            if (TextUtils.isEmpty(beanInfo.getState())) {
                return;
            }
            if (beanInfo.getState().equals("1")) {

                //没新版本
            } else {

                UpdatePopupWindows windows = new UpdatePopupWindows(this, beanInfo.getMessageTitle(), beanInfo.getMessageBody());
                windows.showAtLocation(llHome, Gravity.CENTER, 0, 0);
                windows.setButtonClickListener(new UpdatePopupWindows.OnButtonClickListener() {
                    @Override
                    public void onConfirm() {
                        // With an empty download URL, confirming does nothing here.
                        if (TextUtils.isEmpty(beanInfo.getUrl())) {
                            return;
                        } else {//更新
                            try {
                                downFile(beanInfo.getUrl());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onOut() {
                        // Only state "3" turns dismissing the popup into leaving the app: it stops
                        // the shared thread pool, closes every activity via MyAppManager and
                        // finishes this one. For other states this callback does nothing.
                        if (beanInfo.getState().equals("3")) {
                            MobclickAgent.onEvent(MainActivity.this, "home_job_hunting_exit");
                            ThreadUtil.getPool().shutdown();
                            MyAppManager.getInstance().exitAll();
                            finish();
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-fetching on every resume means flags changed on other screens are picked up when the
        // user comes back here.
        initInfoChange();//服务器

        // cancelAll clears every notification this app has posted, since the user is now on the
        // home screen.
        NotificationManager notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
        if (null != notificationManager) {
            notificationManager.cancelAll();
        }

        if (EMClient.getInstance().chatManager().getUnreadMessageCount() > 0
                || SharePreferenceUtil.getIsHaveReceiverMessage(MainActivity.this)) {
            tv_status.setVisibility(View.VISIBLE);
        } else {
            tv_status.setVisibility(View.INVISIBLE);
        }

        // Local map reporting the app open with the user number and token; it is separate from the
        // map field used by initInfoChange.
        HashMap<String, String> map = new HashMap<>();
        map.put("userNo", SharePreferenceUtil.getUserNo(mContext));
        map.put("token", SharePreferenceUtil.getToken(mContext));
        mPresenter.updateOpenApp(map);
    }

    /**
     * The signature covers only userId, while the user number and token are passed alongside it;
     * the map field is replaced on each call. When offline only a toast is shown, so onDateGet
     * does not run for this attempt.
     */
    private void initInfoChange() {
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            map = new HashMap<>();
            map.put("userId", SharePreferenceUtil.getUserNo(mContext));
            mPresenter.initDateGet
                    (SharePreferenceUtil.getUserNo(mContext), SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back pressed at 10000 ms shows the toast and records the time; a press at 11500 (1500 ms
        // later, within 2000) closes all activities and then lets the default back handling run; a
        // press at 12500 instead shows the toast again.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - mExitTime > 2000) {
                Toast.makeText(mContext, "再次点击退出", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
                return true;
            }else {
                MobclickAgent.onEvent(this, "home_job_hunting_exit");
                MyAppManager.getInstance().exitAll();
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * ThreadMode.MAIN delivers these events on the UI thread, which the visibility changes need;
     * types not listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus myEventBus) {
        switch (myEventBus.getType()) {
            // Sets type to 2 before fetching, so the resulting onDateGet forwards "PushChangeMain"
            // only after the fresh user data has been stored.
            case "PushChange":
                tv_status.setVisibility(View.VISIBLE);
                type = 2;
                initInfoChange();
                ScreenUtils.showAngle(mContext);
                break;
            // These three push types forward "PushChangeMain" at once without fetching user info.
            case "PushChangeCoupon":
            case "PushChangeHuoDong":
            case "PushChangeDongjie":
                tv_status.setVisibility(View.VISIBLE);
                MyEventBus bus = new MyEventBus();
                bus.setType("PushChangeMain");
                EventBus.getDefault().post(bus);
                ScreenUtils.showAngle(mContext);
                break;
            case "Logout"://退出登录
                finish();
                break;
            case "ClearHaveReceiverMessage":
                tv_status.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        EMClient.getInstance().chatManager().removeMessageListener(msgListener);
        // 未获得定位权限时定位客户端未创建
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(myListener);
            mLocClient.stop();
        }
    }

    /**
     * Chat-client callbacks; the recall path changes the indicator through showNewMessage, which
     * posts the change with runOnUiThread.
     */
    EMMessageListener msgListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // Each message has its own try block. A HyphenateException stops name and avatar
            // caching only for that message, and the notifier below still runs.
            for (EMMessage emMessage : messages) {
                try {
                    String nickName = emMessage.getStringAttribute("nickName");
                    EaseUserDataUtils.getInstance().setNickName(emMessage.getFrom(), nickName);
                    String avatar = emMessage.getStringAttribute("avatar");
                    EaseUserDataUtils.getInstance().setAvatar(emMessage.getFrom(), avatar);
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }

            // 通知有新消息
            EaseUI.getInstance().getNotifier().onNewMesg(messages);

            // Called after the per-message caching so the notifier and badge work with the names
            // and avatars already stored.
            ScreenUtils.showNewMessage(mContext);

            ScreenUtils.showAngle(mContext);

        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            // Command messages carry no name or avatar attributes to cache, so only the
            // new-message display is updated.
            ScreenUtils.showNewMessage(mContext);
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
            Log.e("info", "onMessageRead: 消息已读");
            ScreenUtils.showAngle(mContext);
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> message) {
            showNewMessage();
        }

        @Override
        public void onMessageChanged(EMMessage emMessage, Object o) {

        }
    };

    /**
     * Switches to the UI thread because the chat callback that calls this may run elsewhere.
     */
    private void showNewMessage() {
        runOnUiThread(new Runnable() {
            public void run() {
                tv_status.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 设置别名
     */
    public void setPushAlias() {

        // Push is resumed before setting the alias, and the alias is the stored user number, so
        // pushes can be addressed per user; tags are passed as null.
        JPushInterface.resumePush(mContext);
        Set<String> tagAliasBeanTags = new HashSet<>();
        tagAliasBeanTags.add(SharePreferenceUtil.getUserNo(mContext));
        JPushInterface.setAliasAndTags(mContext, SharePreferenceUtil.getUserNo(mContext), null, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
                // Each result code is only logged: 0 is success, 6002 is a timeout, and any other
                // value is logged with its code.
                switch (i) {
                    case 0:
                        LogUtil.e("TAG", "Set tag and alias success极光推送别名设置成功");
                        break;
                    case 6002:
                        LogUtil.e("TAG", "Failed to set alias and tags due to timeout. Try again after 60s.极光推送别名设置失败，60秒后重试");
                        break;
                    default:
                        LogUtil.e("TAG", "极光推送别名设置失败，Failed with errorCode = " + i);
                        break;
                }

            }
        });

    }

    /**
     * 定位SDK监听函数
     */
    public MyLocationListenner myListener = new MyLocationListenner();
    /**
     * Stay 0.0 until the first location fix; only MyLocationListenner writes them.
     */
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // For code 10, a client that already exists and is running is asked for an immediate fix,
        // and a stopped one is restarted. A null client is left alone here, because
        // EasyPermissions then reruns getPermission through its annotation, which calls initLoc.
        switch (requestCode) {
            case WRITE_EXTERNAL_STORAGE_REQUEST_CODE:
                if (mLocClient != null) {
                    if (mLocClient.isStarted()) {
                        //这里来设置主动请求定位
                        mLocClient.requestLocation();
                    } else {
                        mLocClient.registerLocationListener(myListener);
                        mLocClient.start();
                    }
                }
                break;
            case WRITE_EXTERNAL_STORAGE_REQUEST_CODE_CALL_PHONE:
                // 授权后由 @AfterPermissionGranted 的 getCallPermission 打开拨号对话框
                break;
        }

    }

    //获取定位权限
    @AfterPermissionGranted(WRITE_EXTERNAL_STORAGE_REQUEST_CODE)//　请求成功后执行方法
    public void getPermission() {
        // Both the first call from initView and the annotation-driven rerun after a grant land
        // here; only the second finds the permission held and creates the client.
        if (havPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            initLoc();
        } else {
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        }
    }

    /**
     * 拨打电话
     */
    @AfterPermissionGranted(WRITE_EXTERNAL_STORAGE_REQUEST_CODE_CALL_PHONE)//　请求成功后执行方法
    public void getCallPermission() {
        // The rerun through @AfterPermissionGranted after the user grants the permission opens the
        // dialog without a second tap.
        if (havPermission(Manifest.permission.CALL_PHONE)) {
            Call();
        } else {
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.CALL_PHONE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE_CALL_PHONE);
        }
    }

    /**
     * The positive button opens the dialer with a fixed number through ACTION_DIAL, which lets the
     * user place the call rather than calling directly; either button dismisses the dialog first.
     */
    private void Call() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.login_dialog, null);
        LoginDialog loginDialog = new LoginDialog(mContext, "是否确认拨打电话", view, 1);
        loginDialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loginDialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:4000000000");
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


    //获取保存权限
    @AfterPermissionGranted(WRITE_EXTERNAL_STORAGE_REQUEST_CODE_SAVE)//　请求成功后执行方法
    public void getSavePermission() {

        // Requests storage permission only when missing; a grant needs no further action here.
        if (!havPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE_SAVE);
        }
    }

    /**
     * Denials are not handled, so a denied location request leaves positioning off until the next
     * launch asks again.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions triggers onPermissionsGranted or onPermissionsDenied and
        // the matching @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, MainActivity.this);
        // Runs whether location was granted or denied, so the storage request always follows the
        // location answer.
        if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            getSavePermission();
        }
    }

    /**
     * 定位监听
     */
    public class MyLocationListenner implements BDLocationListener {

        /**
         * A null fix is ignored; otherwise the pair is stored as "lat,lon", so 31.2 and 121.5
         * become "31.2,121.5".
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null) {
                return;
            }
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            MyApplication.getmChanneInfolBean().setLatitude(mCurrentLat + "," + mCurrentLon);
        }

    }

    /**
     * 下载App
     */
    private void downFile(String url) {
        // A fresh non-cancelable dialog tracks progress from 0 to 100; DownloadUtil writes
        // "update.apk" to the root of external storage and reports back through the listener.
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);//设置样式
        progressDialog.setTitle("正在下载");// 设置标题
        progressDialog.setMessage("请稍后...");
        progressDialog.setProgress(0);//当前进度
        progressDialog.setMax(100);//最大进度
        progressDialog.show();
        progressDialog.setCancelable(false);
        DownloadUtil.get().download(url,
                Environment.getExternalStorageDirectory().getAbsolutePath(),
                "update.apk",
                new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        // The installer is launched only while the dialog is still showing; a
                        // dialog that has already gone also skips installation.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();//下载成功进度条消失
                            install(MainActivity.this, file);
                        }


                    }

                    @Override
                    public void onDownloading(int progress) {
                        // Progress goes straight into the dialog, so the listener's value is read
                        // against the maximum of 100 set above.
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
     * 跳转至安装页面
     */
    private void install(Context context, File file) {
        // A missing file ends silently with no message to the user.
        if (file == null || !file.exists()) {
            return;
        }
        // An archive that fails the signature check is deleted and never offered for installation.
        if (!hasSameSignature(context, file)) {
            file.delete();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // From API 24 a file URI cannot be handed to another app, so a content URI from
        // FileProvider is used; the authority packageName + ".provider" must match a provider
        // declared in the manifest or getUriForFile throws.
        if (Build.VERSION.SDK_INT >= 24) { // 如果SDK版本>=24，即：Build.VERSION.SDK_INT >= 24
            String authority = context.getPackageName() + ".provider";
            Uri uri = FileProvider.getUriForFile(context, authority, file);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 给目标应用一个临时授权
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }

        //验证是否有匹配的activity
        PackageManager packageManager = context.getPackageManager();
        // The intent is started only when some activity can handle it; otherwise nothing happens.
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
        if (list.size() > 0) {
            context.startActivity(intent);
        }
    }

    /**
     * Returns true only when the archive parses, has this app's package name and carries exactly
     * the same signature set as the installed app; any other case, including a missing package,
     * returns false.
     */
    private boolean hasSameSignature(Context context, File file) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || !context.getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] archiveSigs = archive.signatures;
            Signature[] installedSigs = installed.signatures;
            if (archiveSigs == null || installedSigs == null || archiveSigs.length == 0) {
                return false;
            }
            // Comparing as sets ignores order and duplicates: archive {A} against installed {A}
            // passes, while archive {A, B} against installed {A} fails.
            return new HashSet<>(Arrays.asList(archiveSigs)).equals(new HashSet<>(Arrays.asList(installedSigs)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void setTabsWidth() {
        // Posted so the measurements run after the TabLayout has been laid out and the tab views
        // have widths.
        mTabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Space left for gaps is the screen width minus 150 dp: on a 1080 px screen at
                    // density 3 that is 1080 - 450 = 630 px.
                    int margin = DensityUtils.getScreenWidth(mContext)-
                            DensityUtils.dip2px(mContext,150);
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) mTabLayout.getChildAt(0);
                    int widthTotal = 0;
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View view = mTabStrip.getChildAt(i);
                        // The tab's text view is reached by reflection on the private "mTextView"
                        // field; if that field is absent, the exception below stops the resizing
                        // and leaves the tabs as laid out, apart from padding already cleared.
                        Field textViewField = view.getClass().getDeclaredField("mTextView");
                        textViewField.setAccessible(true);
                        TextView mTextView = (TextView) textViewField.get(view);
                        view.setPadding(0, 0, 0, 0);
                        //获取文字的宽度
                        int width = mTextView.getWidth();
                        if (width == 0) {
                            // measure(0, 0) measures with an UNSPECIFIED spec, giving the text's
                            // natural width when the view has not been laid out yet.
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }
                        widthTotal += width ;

                    }
                    //设置间隔
                    margin = (margin - widthTotal) / (mTabStrip.getChildCount() + 1);
                    // Second pass repeats the width lookup because the first pass only summed the
                    // widths; each tab gets its text width and the gap as left margin, with no
                    // right margin.
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View view = mTabStrip.getChildAt(i);
                        Field textViewField = view.getClass().getDeclaredField("mTextView");
                        textViewField.setAccessible(true);
                        TextView mTextView = (TextView) textViewField.get(view);
                        view.setPadding(0, 0, 0, 0);

                        int width = mTextView.getWidth();
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                        params.width = width;
                        params.leftMargin = margin;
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

    @Override
    public int getRootViewId() {
        return R.layout.activity_main;
    }

    @Override
    public String initViewName() {
        // Screen name returned to BaseActivity for this activity.
        return "首页";
    }
}
