/*
 * Hosts the hiring-side home screen: a tab pager holding one job-search fragment, plus the chat,
 * location, push, permission, update and phone-call features around it. initPresenter registers
 * the activity with EventBus and creates the presenter. initView builds the tabs, attaches the
 * chat listener and starts the permission chain that leads to location updates. initData sets the
 * push alias and schedules the update check. onResume re-fetches the profile and badge state each
 * time the screen returns, and the presenter callbacks onDateGet and ontUpdateAppGet store results
 * in preferences, post EventBus events or open the update popup that can download and install an
 * APK. onDestroy removes the EventBus, chat-listener and location registrations made earlier.
 */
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
import com.zalrizo.www.Fragment.JobsSearchFragment;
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
 * 用工主页
 */

public class WorkerMainActivity extends BaseActivity<MyPresenter> implements MyView, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    private MyPagerAdapter mAdapter;
    @BindView(R.id.img_call_phone)
    ImageView imgCall;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.iv_message)
    ImageView iv_message;
    @BindView(R.id.iv_my)
    ImageView iv_my;
    /**
     * Dot badge for unread messages. onResume, the EventBus handler and the message-recall
     * callback switch it between VISIBLE, INVISIBLE and GONE.
     */
    @BindView(R.id.tv_status)
    View tv_status; //消息数目
    private Map<String, Object> map;
    private ProgressDialog progressDialog;
    /**
     * 1 by default. A "PushChange" event sets it to 2, and then each later successful onDateGet
     * also posts "PushChangeMain". Nothing shown sets it back to 1, so it stays 2 for the rest of
     * the activity's life.
     */
    private int type = 1;
    /**
     * Used only for the "PushChangeMain" post in onDateGet. The separate eventBus field further
     * down carries the other onDateGet events.
     */
    private MyEventBus evenBus;
    private JobsSearchFragment oneFragment;
    private int CurrentDefutItem = 0;

    @Override
    public void initView() {
        //接收从主页面传过来的参数，表示默认显示哪个
        CurrentDefutItem = getIntent().getIntExtra("setCurrentItem", 0);
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        oneFragment = new JobsSearchFragment();
        mAdapter.addFragment(oneFragment, itemName[0]);
        // Tabs are added by hand here. setupWithViewPager then rebuilds the tab list from the
        // adapter's page titles, so the adapter decides what tabs end up showing.
        for (String s : itemName) {
            mTabLayout.addTab(mTabLayout.newTab().setText(s));
        }


        mViewPager.setAdapter(mAdapter);
        // Keeps up to four pages on each side of the current one alive instead of destroying them
        // when they scroll off screen.
        mViewPager.setOffscreenPageLimit(4);
        mTabLayout.setupWithViewPager(mViewPager);

        //默认第一个
        mViewPager.setCurrentItem(CurrentDefutItem);


        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions 1 to 3 each log their own analytics event. Position 0 logs nothing.
                int num = tab.getPosition();
                if (num == 1) {
                    //自由职业-找活儿-找人
                    MobclickAgent.onEvent(WorkerMainActivity.this, "home_job_hunting_find_person");
                } else if (num == 2) {
                    //自由职业-找活儿-求活儿
                    MobclickAgent.onEvent(WorkerMainActivity.this, "home_job_hunting_accept_object");
                } else if (num == 3) {
                    //自由职业-找活儿-发布订单
                    MobclickAgent.onEvent(WorkerMainActivity.this, "home_job_hunting_release_object");
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //注册一个消息接收监听
        EMClient.getInstance().chatManager().addMessageListener(msgListener);
        //显示角标
        ScreenUtils.showNewMessage(mContext);

        //调整tab的距离
        setTabsWidth();
        // Either starts location right away or shows the coarse-location prompt. Storage is
        // requested here only when location is already granted. Otherwise
        // onRequestPermissionsResult asks for storage once the location prompt closes, so the two
        // prompts come one after another.
        getPermission();
        if (havPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            getSavePermission();
        }
        // Copies the saved user number into the application-wide channel bean, which
        // MyLocationListenner also writes to.
        MyApplication.getmChanneInfolBean().setUserId(SharePreferenceUtil.getUserNo(mContext));
    }

    /**
     * Creates a new client on each call. GPS is on, coordinates come back as bd09ll with an
     * address, and a fix is requested every 20000 ms (20 s) in high-accuracy mode. Each fix goes
     * to myListener.
     */
    private void initLoc() {
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll"); //返回的定位结果是百度经纬度,默认值gcj02
        option.setIsNeedAddress(true);
        option.setScanSpan(20000);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        mLocClient.setLocOption(option);

        mLocClient.start();
    }

    @Override
    public void initPresenter() {
        // Paired with the unregister in onDestroy. Events of type MyEventBus reach
        // onEventMainThread on the main thread.
        EventBus.getDefault().register(this);
        mPresenter = new MyPresenter();

    }

    @Override
    public void initData() {
        //设置别名
        setPushAlias();
        // Runs 800 ms later on the shared queue handler. The update check signs an empty parameter
        // map, and its result comes back through ontUpdateAppGet. Without a network it only shows
        // the no-network toast and does not retry.
        ThreadUtil.getQueueHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.setUpdateApp(SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(new HashMap<String, Object>()));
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

    @Override
    public String initViewName() {
        return "首页";
    }

    @Override
    public void updateOpenApp(BaseBean bean) {

    }

    /**
     * Bound by ButterKnife to the three header views. Any other view id falls through the switch
     * and does nothing.
     */
    @OnClick({R.id.iv_my, R.id.iv_message, R.id.img_call_phone})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_my://我的
                //用工-我的
                MobclickAgent.onEvent(this, "home_job_hunting_person");
                startActivity(new Intent(mContext, MyActivity.class));
                break;
            case R.id.iv_message://信息
                //用工-消息
                MobclickAgent.onEvent(this, "home_job_hunting_right_message");
                startActivity(new Intent(mContext, MessageActivity.class));
                break;
            case R.id.img_call_phone:  //联系客服
                // The dialer dialog is reached only through the permission gate, either now or
                // from the @AfterPermissionGranted call once the user grants the permission.
                getCallPermission();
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

    @Override
    public void onDateGet(MyBean bean) {
        // Only errCode 1 counts as success. Any other code is ignored, and the type == 2 refresh
        // is skipped as well.
        if (bean.getErrCode() == 1) {//请求成功
            // When user info is null, nothing is written to preferences, but the type == 2 refresh
            // below still runs.
            if (bean.getData().getUserInfor() != null) {
                SharePreferenceUtil.setIsRegWorker(mContext, bean.getData().getUserInfor().getIsRegSelf());
                SharePreferenceUtil.setIsPrefectResume(mContext, bean.getData().getUserInfor().getIsResume());
                SharePreferenceUtil.setIsRegTeam(mContext, bean.getData().getUserInfor().getIsRegOrgan());
                SharePreferenceUtil.setIsRegCompany(mContext, bean.getData().getUserInfor().getIsRegCompany());
                SharePreferenceUtil.setIsAuthCompany(mContext, bean.getData().getUserInfor().getIsAuthCompany());
                // An empty or null amount is saved as "0", so readers of the preference always get
                // a value.
                SharePreferenceUtil.setAmount(mContext, TextUtils.isEmpty(bean.getData().getUserInfor().getAmount()) ? "0" : bean.getData().getUserInfor().getAmount());
                SharePreferenceUtil.setIsBusLicAuthen(mContext, bean.getData().getUserInfor().getIsBusLicAuthen());
                SharePreferenceUtil.setAuthInstroduce(mContext, bean.getData().getUserInfor().getAuthInstroduce());
                SharePreferenceUtil.setIdCar(mContext, bean.getData().getIdCard());
                SharePreferenceUtil.setRealNameAuthStatus(mContext, bean.getData().getRealNameAuthStatus());
                SharePreferenceUtil.setOrganNo(mContext, bean.getData().getUserInfor().getOrganNo());
                SharePreferenceUtil.setIdentity(mContext, bean.getData().getUserInfor().getIdentity());
                MyBean.DataBean.UserInforBean userInfor = bean.getData().getUserInfor();
                SharePreferenceUtil.setNikeNmaeAndPic(mContext,
                        userInfor.getNickname(),
                        userInfor.getHuanxinpic(),
                        userInfor.getNicknamecomp(),
                        userInfor.getHuanxinpiccomp());

                // Fires only when both the saved and the server values are non-empty and differ.
                // For example, saved "0" and server "1" stores "1" and posts
                // "ChangeIsHopeProject". When the saved value is empty, nothing is stored or
                // posted here.
                if (bean.getData().getUserInfor() != null && !TextUtils.isEmpty(SharePreferenceUtil.getIsHopeProject(mContext)) && !TextUtils.isEmpty(bean.getData().getUserInfor().getIsProjectHope()) && !bean.getData().getUserInfor().getIsProjectHope().equals(SharePreferenceUtil.getIsHopeProject(mContext))) {
                    SharePreferenceUtil.setIsHopeProject(mContext, bean.getData().getUserInfor().getIsProjectHope());
                    eventBus = new MyEventBus();
                    eventBus.setType("ChangeIsHopeProject");
                    EventBus.getDefault().post(eventBus);

                }
                //改变是否入驻的状态
                eventBus = new MyEventBus();
                eventBus.setType("IsTalentsRegister");
                EventBus.getDefault().post(eventBus);

                // The team nickname and avatar win when the team nickname is non-empty. Otherwise
                // the personal nickname and avatar become the chat identity.
                if (bean.getData().getUserInfor().getNicknamecomp() != null && !TextUtils.isEmpty(bean.getData().getUserInfor().getNicknamecomp())) {//团队昵称
                    EaseUserDataUtils.getInstance().setMyNickName(bean.getData().getUserInfor().getNicknamecomp());
                    EaseUserDataUtils.getInstance().setMyAvatar(bean.getData().getUserInfor().getHuanxinpiccomp());
                } else {
                    EaseUserDataUtils.getInstance().setMyNickName(bean.getData().getUserInfor().getNickname());
                    EaseUserDataUtils.getInstance().setMyAvatar(bean.getData().getUserInfor().getHuanxinpic());
                }

            }
            if (type == 2) {  //刷新首页
                evenBus = new MyEventBus();
                evenBus.setType("PushChangeMain");
                EventBus.getDefault().post(evenBus);
            }
        }
    }

    @Override
    public void ontUpdateAppGet(final UpdateBean bean) {
        // State "1" means no update and returns quietly. Any other non-empty state opens the
        // popup, and state "3" also makes the dismiss button exit the app. For example, with state
        // "2" dismissing does nothing here.
        if (bean.getErrCode() == 1) {//请求成功
            if (bean.getData() == null) {
                return;
            }
            final UpdateBean.DataBean beanInfo = bean.getData();
            if (TextUtils.isEmpty(beanInfo.getState())) {
                return;
            }
            if (beanInfo.getState().equals("1")) {//不需要更新
                return;
            }
            UpdatePopupWindows windows = new UpdatePopupWindows(this, beanInfo.getMessageTitle(), beanInfo.getMessageBody());
            windows.showAtLocation(llHome, Gravity.CENTER, 0, 0);
            //点击监听
            windows.setButtonClickListener(new UpdatePopupWindows.OnButtonClickListener() {
                @Override
                public void onConfirm() {
                    // An empty URL makes confirm do nothing. An exception thrown while starting
                    // the download is only printed.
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
                    // Only state "3" exits. The order is: log the event, shut down the shared
                    // thread pool, close every activity tracked by MyAppManager, then finish this
                    // one.
                    if (beanInfo.getState().equals("3")) {
                        MobclickAgent.onEvent(WorkerMainActivity.this, "home_job_hunting_exit");
                        //强制更新-退出app
                        ThreadUtil.getPool().shutdown();
                        MyAppManager.getInstance().exitAll();
                        finish();
                    }
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The profile is re-fetched on every resume, so preference flags and the chat nickname
        // follow changes made on other screens.
        initInfoChange();
        // Clears all of this app's notifications when the home screen comes to the front.
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (manager != null) {
            manager.cancelAll();
        }

        // Either the chat SDK's unread count or the saved "received a push message" flag is enough
        // to show the badge.
        if (EMClient.getInstance().chatManager().getUnreadMessageCount() > 0 || SharePreferenceUtil.getIsHaveReceiverMessage(this)) {//有消息
            tv_status.setVisibility(View.VISIBLE);
        } else {
            tv_status.setVisibility(View.INVISIBLE);

        }
        HashMap<String, String> map = new HashMap<>();
        map.put("userNo", SharePreferenceUtil.getUserNo(mContext));
        map.put("token", SharePreferenceUtil.getToken(mContext));
        // Reports that the app was opened. The updateOpenApp callback above ignores the reply.
        mPresenter.updateOpenApp(map);


    }

    /**
     * Replaces the map field on each call. Only userId goes into the signature, while the user
     * number and token are passed as separate arguments. The result arrives in onDateGet.
     */
    private void initInfoChange() {
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {//有网络请求
            map = new HashMap<String, Object>();
            map.put("userId", SharePreferenceUtil.getUserNo(mContext));
            mPresenter.initDateGet(SharePreferenceUtil.getUserNo(mContext), SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);

        }

    }

    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private long mExitTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Two back presses within 2000 ms exit. For example, a press at t, then one at t+1500 ms
        // gives a difference of 1500, which is not > 2000, so every activity is closed. A second
        // press at t+2500 only shows the toast again and resets the timer.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(mContext, "再次点击退出", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
                return true;
            }
            MobclickAgent.onEvent(this, "home_job_hunting_exit");
            //退出app
            MyAppManager.getInstance().exitAll();
        }
        // After exitAll, control still falls through to the default back handling.
        return super.onKeyDown(keyCode, event);
    }

    private MyEventBus eventBus;

    /**
     * Switching on a String requires a non-null type, because a null value throws
     * NullPointerException. Types not listed here are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus bus) {
        switch (bus.getType()) {
            case "PushChange":  //发来了消息
                tv_status.setVisibility(View.VISIBLE);
                // Setting type before the fetch makes the coming onDateGet success also post
                // "PushChangeMain", so the home page refreshes with the new profile.
                type = 2;
                initInfoChange();
                ScreenUtils.showAngle(mContext);
                break;
            // These three cases fall through to one handler. It shows the badge and asks the home
            // page to refresh right away, without fetching the profile first.
            case "PushChangeHuoDong":   //活動
            case "PushChangeDongjie":   //冻结
            case "PushChangeCoupon":   //优惠券
                tv_status.setVisibility(View.VISIBLE);
                MyEventBus mainBus = new MyEventBus();
                mainBus.setType("PushChangeMain");
                EventBus.getDefault().post(mainBus);
                ScreenUtils.showAngle(mContext);
                break;
            case "Logout":   //退出app
                finish();
                break;
            case "ClearHaveReceiverMessage": //消息界面返回清除消息记录（已经点击过消息）
                // GONE here, while onResume uses INVISIBLE, so clearing from the message screen
                // also frees the badge's layout space.
                tv_status.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removing the listener and stopping location undoes the registrations made in initView
        // and initLoc. mLocClient stays null when location was never started.
        EMClient.getInstance().chatManager().removeMessageListener(msgListener);
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(myListener);
            mLocClient.stop();
        }
    }


    // 消息接收监听
    EMMessageListener msgListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {

            // The try sits inside the loop, so a message missing the "nickName" or "avatar"
            // attribute stops the caching only for that message. The notifier
            // below is still called for all of them.
            for (EMMessage message : messages) {
                try {
                    //环信昵称
                    String nickName;
                    String avatar;
                    nickName = message.getStringAttribute("nickName");
                    EaseUserDataUtils.getInstance().setNickName(message.getFrom(), nickName);
                    //环信头像
                    avatar = message.getStringAttribute("avatar");
                    EaseUserDataUtils.getInstance().setAvatar(message.getFrom(), avatar);
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
            // The notifier receives the whole batch, including messages whose attributes could not
            // be read.
            EaseUI.getInstance().getNotifier().onNewMesg(messages);

            //判断没有消息的时候，改变消息提示的图标
            ScreenUtils.showNewMessage(mContext);
            //显示新消息并发声
            ScreenUtils.showAngle(mContext);

        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> cmdMessages) {
            // Command messages only refresh the message icon. They do not show the badge or play
            // the new-message cue.
            ScreenUtils.showNewMessage(mContext);
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
            Log.e("info", "onMessageRead: 消息已读");
            //显示新消息并发声
            ScreenUtils.showAngle(mContext);
        }

        @Override
        public void onMessageDelivered(List<EMMessage> message) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            // A recalled message still shows the badge. The helper below posts the change to the
            // UI thread.
            showNewMessage();
        }

    };

    /**
     * Posts through runOnUiThread so the chat callbacks can call it from any thread.
     */
    private void showNewMessage() {
        runOnUiThread(new Runnable() {
            public void run() {
                tv_status.setVisibility(View.VISIBLE);
            }
        });
    }

    /*百度地图定位*/
    LocationClient mLocClient;
    /**
     * Created with the activity and reused. initLoc and onPermissionsGranted both register this
     * same instance.
     */
    public MyLocationListenner myListener = new MyLocationListenner();
    private BaiduMap mBaiduMap;


    /**
     * 定位SDK监听函数
     */

    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null fix is ignored and the last stored coordinates stay.
            if (location == null)
                return;
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            // Saved as "lat,lon" text. For example, 31.23 and 121.47 become "31.23,121.47".
            MyApplication.getmChanneInfolBean().setLatitude(mCurrentLat + "," + mCurrentLon);


        }

    }

    /**
     * Both stay 0.0 until the first non-null fix arrives.
     */
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;

    /*极光推送*/
    public void setPushAlias() {
        // Push is resumed first, then the user number is set as the alias with no tags. The
        // callback only logs code 0 (success), 6002 (timeout) or any other code (failure), and
        // does not retry.
        JPushInterface.resumePush(mContext);
        Set<String> tags = new HashSet<>();
        String device = SharePreferenceUtil.getUserNo(mContext);
        tags.add(device);
        JPushInterface.setAliasAndTags(mContext, SharePreferenceUtil.getUserNo(mContext), null, new TagAliasCallback() {
            @Override
            public void gotResult(int code, String arg1, Set<String> tags) {
                //设置别名或者标签的成功或者失败回调，状态码为6002的时候，表示设置超时，可以手动重新设置
                switch (code) {
                    case 0:
                        LogUtil.e("TAG", "Set tag and alias success\u6781\u5149\u63a8\u9001\u522b\u540d\u8bbe\u7f6e\u6210\u529f");
                        break;
                    case 6002:
                        LogUtil.e("TAG", "Failed to set alias and tags due to timeout. Try again after 60s.\u6781\u5149\u63a8\u9001\u522b\u540d\u8bbe\u7f6e\u5931\u8d25\uff0c60\u79d2\u540e\u91cd\u8bd5");
                        break;
                    default:
                        LogUtil.e("TAG", "\u6781\u5149\u63a8\u9001\u8bbe\u7f6e\u5931\u8d25\uff0cFailed with errorCode = " + code);
                }
            }
        });
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // EasyPermissions calls this before running the @AfterPermissionGranted method. When
        // location is first granted, mLocClient is still null, so nothing happens here and
        // getPermission then creates and starts the client. On a later grant, a running client
        // only asks for a fresh fix.
        switch (requestCode) {

            case WRITE_EXTERNAL_STORAGE_REQUEST_CODE:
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
                // 授权后由 @AfterPermissionGranted 的 getCallPermission 打开拨号对话框
                break;


        }
    }

    private final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 10;
    private final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE_SAVE = 11;
    private final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE_CALL_PHONE = 12;

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    /**
     * Starts location right away when coarse location is already granted. Otherwise it prompts,
     * and EasyPermissions runs this method again after a full grant.
     */
    @AfterPermissionGranted(WRITE_EXTERNAL_STORAGE_REQUEST_CODE)
    public void getPermission() {
        if (havPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            initLoc();
        } else {
            ActivityCompat.requestPermissions(mContext,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                    WRITE_EXTERNAL_STORAGE_REQUEST_CODE
            );
        }
    }

    /**
     * With CALL_PHONE granted it opens the confirmation dialog. Otherwise it prompts, and a later
     * grant re-runs this method.
     */
    @AfterPermissionGranted(WRITE_EXTERNAL_STORAGE_REQUEST_CODE_CALL_PHONE)
    public void getCallPermission() {
        if (havPermission(Manifest.permission.CALL_PHONE)) {
            Call();
        } else {
            ActivityCompat.requestPermissions(mContext,
                    new String[]{Manifest.permission.CALL_PHONE},
                    WRITE_EXTERNAL_STORAGE_REQUEST_CODE_CALL_PHONE
            );
        }
    }

    /**
     * A confirmation dialog. The positive button opens the dialer with the number filled in
     * through ACTION_DIAL, which does not place the call, and either button dismisses the dialog.
     */
    private void Call() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.login_dialog, null);
        final LoginDialog loginDialog = new LoginDialog(mContext, "是否确认拨打电话", view, 1);
        //设置Dialog中信息的一些监听
        loginDialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginDialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "4001234567");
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
     * Only asks when storage is missing. Nothing further happens after a grant.
     */
    @AfterPermissionGranted(WRITE_EXTERNAL_STORAGE_REQUEST_CODE_SAVE)
    public void getSavePermission() {
        if (!havPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(mContext,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    WRITE_EXTERNAL_STORAGE_REQUEST_CODE_SAVE
            );
        }

    }

    /**
     * Forwards the results to EasyPermissions, which calls the grant and deny callbacks and the
     * annotated methods. After the location result, granted or denied, storage is requested next.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(
                requestCode, permissions, grantResults, this);
        if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            getSavePermission();
        }
    }

    /**
     * 下载文件
     */
    private void downFile(String url) {
        // The dialog is non-cancelable and runs from 0 to 100, so the download can only be left
        // through success or failure.
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL); // 设置进度条的形式为横向
        progressDialog.setTitle("正在下载");
        progressDialog.setMessage("请稍后...");
        progressDialog.setProgress(0);
        progressDialog.setMax(100);
        progressDialog.show();
        progressDialog.setCancelable(false);
        // Uses the app's external files directory. When that is unavailable (null), it falls back
        // to the external storage root. The fixed name means each download overwrites the previous
        // "zalrizo.apk".
        File downloadDir = mContext.getExternalFilesDir(null);
        if (downloadDir == null) {
            downloadDir = Environment.getExternalStorageDirectory();
        }
        DownloadUtil.get().download(url, //下载的地址
                downloadDir.getAbsolutePath(), //定义存储在应用目录
                "zalrizo.apk", // 定义文件名称
                new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        // Installation starts only while the dialog is still showing, and it
                        // dismisses the dialog first.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                            install(WorkerMainActivity.this, file);

                        }

                    }

                    @Override
                    public void onDownloading(int progress) {
                        // The progress value is treated as a percentage, matching setMax(100).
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
     * Returns true only when the downloaded archive parses, has this app's package name, and has a
     * non-empty signature array equal to the installed app's. For example, an APK signed with a
     * different key gives unequal arrays, returns false, and install then does nothing. A missing
     * installed package also returns false.
     */
    private boolean hasSameSignature(Context context, File file) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archiveInfo = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archiveInfo == null || !context.getPackageName().equals(archiveInfo.packageName)) {
                return false;
            }
            PackageInfo installedInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return archiveInfo.signatures != null && archiveInfo.signatures.length > 0
                    && installedInfo.signatures != null
                    && Arrays.equals(archiveInfo.signatures, installedInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Any failed check (missing file, signature mismatch, no activity to handle the intent) ends
     * silently with no message.
     */
    private void install(Context context, File file) {
        if (file != null && file.exists() && hasSameSignature(context, file)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);

            // 判读版本是否在7.0以上
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            //跳转
            if (context.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                context.startActivity(intent);
            }
        }
    }

    /**
     * 使用方式
     * mTabLayout 是TabLayout控件
     * 须在tab addTab之后调用此方法
     */
    private void setTabsWidth() {
        // Posted so it runs after the tab strip is laid out. Available width is the screen width
        // minus 150 dp. For example, at 1080 px and density 3 that is 1080 - 450 = 630. With one
        // tab whose text measures 180 px, the margin is (630 - 180) / (1 + 1) = 225 px, set as
        // that tab's left margin.
        mTabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // 最大可用宽度 = 屏幕宽度 - 两侧余量
                    int linearWandH = DensityUtils.getScreenWidth(mContext) - DensityUtils
                            .dip2px(mContext, 150);

                    // The TabLayout's first child is the strip that holds one view per tab.
                    LinearLayout mTabStrip = (LinearLayout) mTabLayout.getChildAt(0);

                    //计算各个Tab的真实宽度  并累加
                    int realTabWidthCount = 0;
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View mChildAt = mTabStrip.getChildAt(i);
                        // Reads each tab view's private "mTextView" field by reflection. If the
                        // field is missing or not accessible, the exception is only printed and
                        // the remaining tabs keep their current layout.
                        Field field1 = mChildAt.getClass().getDeclaredField("mTextView");
                        field1.setAccessible(true);
                        TextView mTextView = (TextView) field1.get(mChildAt);
                        mChildAt.setPadding(0, 0, 0, 0);
                        int realTabWidth = mTextView.getWidth();
                        if (realTabWidth == 0) { // 计算真实宽度 当控件未加载显示在布局上时
                            // measure(0, 0) uses UNSPECIFIED specs, so a text view that has not
                            // been drawn yet still reports its natural width.
                            mTextView.measure(0, 0);
                            realTabWidth = mTextView.getMeasuredWidth();
                        }
                        realTabWidthCount += realTabWidth;
                    }
                    // 剩余宽度平均分配为每个Tab的左边距
                    int average_margin = (linearWandH - realTabWidthCount) / (mTabStrip.getChildCount() + 1);

                    // Widths are measured again, the same way as in the first loop. Each tab's
                    // width is set to its text width with only a left margin, so the space after
                    // the last tab is the one extra share of the (count + 1) split.
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View mChildAt = mTabStrip.getChildAt(i);
                        Field field1 = mChildAt.getClass().getDeclaredField("mTextView");
                        field1.setAccessible(true);
                        TextView mTextView = (TextView) field1.get(mChildAt);
                        mChildAt.setPadding(0, 0, 0, 0);
                        int realTabWidth = mTextView.getWidth();
                        if (realTabWidth == 0) { // 计算真实宽度 当控件未加载显示在布局上时
                            mTextView.measure(0, 0);
                            realTabWidth = mTextView.getMeasuredWidth();
                        }

                        LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) mChildAt
                                .getLayoutParams();
                        mLayoutParams.width = realTabWidth;
                        mLayoutParams.leftMargin = average_margin;
                        mLayoutParams.rightMargin = 0;
                        mChildAt.setLayoutParams(mLayoutParams);
                        mChildAt.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The only page title. It names the single fragment in the adapter and the text of the
     * hand-added tabs.
     */
    private String[] itemName = {"找活儿"};
}
