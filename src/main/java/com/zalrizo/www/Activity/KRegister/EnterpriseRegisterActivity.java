/*
 * Registers an enterprise account: a screen collects company name, contact name, detailed address,
 * size, founding date and area into one UpdateTalentsBean, signs it and sends it through
 * EnterpriseRegisterPresenter. Choices arrive asynchronously: the size and area lists come back
 * through presenter callbacks that open popups, and each popup's pick returns as an EventBus event
 * handled on the main thread. The area can also be filled by a Baidu location client once coarse
 * location permission is held, until the user picks an area by hand. Every handler writes to the
 * bean created in initView, and the EventBus registration made in initPresenter is undone in
 * onDestroy.
 */
package com.zalrizo.www.Activity.KRegister;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.google.gson.Gson;
import com.hyphenate.easeui.utils.EaseUserDataUtils;
import com.zalrizo.www.Activity.KHome.MainActivity;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.AreaBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.RegisterBean;
import com.zalrizo.www.Bean.UpdateTalentsBean;
import com.zalrizo.www.MyView.AreaPopupWindow;
import com.zalrizo.www.MyView.ChoosePopupWindow;
import com.zalrizo.www.MyView.PreferenceItemView;
import com.zalrizo.www.MyView.TimePopupWindow;
import com.zalrizo.www.Presenter.EnterpriseRegisterPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.ACache;
import com.zalrizo.www.Utils.Image.StringUtil;
import com.zalrizo.www.Utils.JSONHelper;
import com.zalrizo.www.Utils.LogUtil;
import com.zalrizo.www.Utils.MyAppManager;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.EnterpriseRegisterView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/****************企业用户的注册**********************/
public class EnterpriseRegisterActivity extends BaseActivity<EnterpriseRegisterPresenter>
        implements EnterpriseRegisterView, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.et_enterprise_name)
    EditText etEnterpriseName;
    @BindView(R.id.et_enterprise_user_name)
    EditText etEnterpriseUserName;
    @BindView(R.id.piv_enterprise_conut)
    PreferenceItemView pivEnterpriseC;
    @BindView(R.id.piv_enterprise_time)
    PreferenceItemView pivEnterpriseTime;
    @BindView(R.id.piv_enterprise_location)
    PreferenceItemView pivEnterpriseLocation;
    @BindView(R.id.tv_enterprise_submit)
    TextView tvEnterpriseSubmit;
    @BindView(R.id.et_group_address)
    EditText etGroupAddress;
    @BindView(R.id.ll_enterprise_main)
    LinearLayout home;
    /**
     * Request body filled in across the screen: initView sets user type, identity and user number,
     * initData the phone, events and the location listener the size, date and area, and submit the
     * remaining fields and the signature.
     */
    private UpdateTalentsBean bean;
    private MyEventBus eventBus;
    private ChoosePopupWindow mChoosePopupWindow;
    private TimePopupWindow timePopupWindow;
    private AreaPopupWindow mAreaPopupWindow;
    private ACache mACache;
    /**
     * Last value read from the "AreaData" cache entry, the JSON of an AreaBean stored by
     * onWearDateGet.
     */
    private String cache;
    /**
     * Request code of the location permission request; getPermission's annotation and
     * onPermissionsGranted both match on it.
     */
    private final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 10;
    private BaiduMap mBaiduMap;
    /**
     * False until an area is picked from the popup; after that the location listener returns
     * early.
     */
    private boolean mAreaChosen;

    @Override
    public int getRootViewId() {
        return R.layout.activity_enterprise_register;
    }

    @Override
    public void initPresenter() {
        /*订阅EventBus*/
        EventBus.getDefault().register(this);
        mPresenter = new EnterpriseRegisterPresenter();
    }

    @Override
    public String initViewName() {
        return "运行了企业注册";
    }

    @OnClick({R.id.iv_left, R.id.piv_enterprise_conut, R.id.piv_enterprise_time,
            R.id.piv_enterprise_location, R.id.tv_enterprise_submit})
    public void onClick(View view) {
        // Dispatches on the clicked view's id; every branch except back hides the keyboard first.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.piv_enterprise_conut:
                /*隐藏虚拟键盘*/
                ScreenUtils.onHinddenMethod(mContext, home);
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    // The size list comes back in onDateGet, which opens the size popup.
                    mPresenter.initDateGet("comp_size", 1);
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case R.id.piv_enterprise_location:
                /*隐藏虚拟键盘*/
                ScreenUtils.onHinddenMethod(mContext, home);
                ScreenUtils.onHinddenMethod(mContext, home);
                // A cached area list is reused when present, so the network is only needed while
                // the cache is empty; onWearDateGet fills the cache.
                cache = mACache.getAsString("AreaData");
                LogUtil.e("info", "onClick: 打印缓存的城市：" + cache);
                if (cache != null) {
                    AreaBean bean = new Gson().fromJson(cache, AreaBean.class);
                    // A cached bean whose data is null or empty shows nothing and does not trigger
                    // a new fetch.
                    if (bean.getData() != null && !bean.getData().isEmpty()) {
                        mAreaPopupWindow = new AreaPopupWindow(mContext, bean, "HopeGeneralWorkerArea");
                        mAreaPopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }
                } else {
                    if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                        /*需要网络*/
                        mPresenter.initWearDateGet(SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(new HashMap<String, String>()));
                    } else {
                        ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                    }
                }
                break;
            case R.id.piv_enterprise_time:
                /*隐藏虚拟键盘*/
                ScreenUtils.onHinddenMethod(mContext, home);
                // The popup is tagged "CompanyTime", the event type under which its pick comes
                // back.
                timePopupWindow = new TimePopupWindow(mContext, "CompanyTime", "成立时间", 1, "0");
                timePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.tv_enterprise_submit:
                /*隐藏虚拟键盘*/
                ScreenUtils.onHinddenMethod(mContext, home);
                /*提交注册信息*/
                String companyName = etEnterpriseName.getText().toString().trim();
                String address = etGroupAddress.getText().toString().trim();
                // The address is written to the bean before validation, so it is kept even when a
                // later check fails.
                bean.setAdress(address);
                if (TextUtils.isEmpty(address)) {
                    ToastUtils.showPhone(mContext, "公司名称详细地址为空", 3);
                } else if (TextUtils.isEmpty(companyName)) {
                    ToastUtils.showPhone(mContext, "公司名称不能为空", 3);
                } else if (TextUtils.isEmpty(bean.getCompSize())) {
                    ToastUtils.showPhone(mContext, "请选择公司规模", 3);
                } else if (TextUtils.isEmpty(bean.getEstablish())) {
                    ToastUtils.showPhone(mContext, "请选择公司成立的时间", 3);
                } else if (TextUtils.isEmpty(bean.getConnAdress())) {
                    ToastUtils.showPhone(mContext, "请选择公司所在的区域", 3);
                } else {
                    String name = etEnterpriseUserName.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        ToastUtils.showPhone(mContext, "请输入联系人姓名", 3);
                    } else {
                        bean.setCnName(name);
                        bean.setToken(SharePreferenceUtil.getToken(mContext));
                        /*是否就是用户昵称默认跟公司名称一样*/
                        bean.setOrganName(companyName);
                        bean.setOrganNames(companyName);
                        // The signature is set after all other fields, so it covers their final
                        // values (less the token and an earlier sign). Any field changed after this
                        // line would not be signed.
                        bean.setSign(ParamSignUtil.sign(JSONHelper.beanToMap(bean), Arrays.asList("sign", "token")));
                        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                            // The bean is converted to a map again, now including the sign set
                            // above, to build the request.
                            mPresenter.initRegister(JSONHelper.beanToMap(bean));
                        } else {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                        }
                    }
                }
                break;
        }
    }

    /**
     * eventbus接受单选按钮的数据的接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus pb) {

        // Types match the tags given to the popups: "ManagerCompanySize" in onDateGet,
        // "CompanyTime" in onClick, and "HopeGeneralWorkerArea" for both area popups. Other types,
        // including the "ToAuth" this activity posts itself, fall to default.
        switch (pb.getType()) {
            case "ManagerCompanySize":
                /*返回公司规模*/
                bean.setCompSize(pb.getContent());
                pivEnterpriseC.setDescription(pb.getContent());
                break;
            case "CompanyTime":
                bean.setEstablish(pb.getContent());
                pivEnterpriseTime.setDescription(pb.getContent());

                break;
            case "HopeGeneralWorkerArea":
                pivEnterpriseLocation.setDescription(pb.getContent());
                // Once an area is chosen here, the location listener no longer writes connAdress.
                mAreaChosen = true;
                bean.setConnAdress(pb.getContent());
                break;
            default:
                break;
        }
    }

    /**
     * 在此方法中加载数据
     */
    @Override
    public void initData() {
        /*设置电话号码*/
        bean.setTelphone(SharePreferenceUtil.getPhone(mContext));
    }

    @Override
    public void initView() {
        MyAppManager.getInstance().addActivity(mContext);
        // The bean must exist before getPermission, because the location listener may write to it
        // as soon as the client starts.
        bean = new UpdateTalentsBean();
        bean.setUser_type("0");
        bean.setOrganIdentity("1");
        bean.setUser_no(SharePreferenceUtil.getUserNo(mContext));
        mACache = ACache.get(mContext);
        /*隐藏虚拟键盘*/
        ScreenUtils.onHinddenMethod(mContext, home);
        // Starts location right away when permission is already held; otherwise requests it.
        getPermission();

    }

    @Override
    public void onDateGet(NationBean bean, int position) {
        // An errCode of 1 is treated as success; any other code opens no popup and shows no
        // message.
        if (bean.getErrCode() == 1) {
            mChoosePopupWindow = new ChoosePopupWindow(mContext, bean.getData(), "ManagerCompanySize", "公司规模");
            mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onWearDateGet(AreaBean bean) {
        if (bean.getErrCode()==1){
            /*地址数据进行缓存*/
            mACache.put("AreaData", JSONHelper.toJSON(bean));
            mAreaPopupWindow = new AreaPopupWindow(mContext, bean, "HopeGeneralWorkerArea");
            mAreaPopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    public void onRegiserDate(RegisterBean bean) {
        /*注册login成功后 */
        if (bean.getErrCode() != 1) {
            return;
        }
        // The registration and auth flags are stored as the strings "1" and "2".
        SharePreferenceUtil.setIsRegCompany(mContext, "1");
        SharePreferenceUtil.setIsAuthCompany(mContext, "2");
        /*进行im昵称的设置*/
        /*昵称*/
        EaseUserDataUtils.getInstance().setMyNickName(this.bean.getOrganNames());
        /*头像*/
        EaseUserDataUtils.getInstance().setMyAvatar(this.bean.getTelphone());
        eventBus = new MyEventBus();
        eventBus.setType("ToAuth");
        EventBus.getDefault().post(eventBus);
        // exit is called on the manager this activity joined in initView, and then MainActivity is
        // started with setCurrentItem 1.
        MyAppManager.getInstance().exit();
        Intent intent = new Intent(mContext, MainActivity.class);
        intent.putExtra("setCurrentItem", 1);
        startActivity(intent);

    }

    @Override
    public void onCompleted() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // mLocClient stays null when permission was never held, because initLoc was then never
        // run.
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(myListener);
            mLocClient.stop();
        }

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Once the permission is granted, an existing client is asked for a fresh fix if it is
        // running, or re-registered and started if it is not.
        if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            if (mLocClient != null) {
                if (mLocClient.isStarted()) {
                    mLocClient.requestLocation();
                } else {
                    mLocClient.registerLocationListener(myListener);
                    mLocClient.start();
                }
            }
        }

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    /**
     * 定位初始化
     */
    LocationClient mLocClient;
    public MyLocationListenner myListener = new MyLocationListenner();

    @AfterPermissionGranted(WRITE_EXTERNAL_STORAGE_REQUEST_CODE)
    public void getPermission() {

        // With the permission, location starts now; without it, a request is made, and the
        // annotation marks this method to run again after a grant.
        if (havPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            initLoc();
        } else {
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                    WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        }

    }

    private void initLoc() {
        /*初始化当前位置*/
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // bd09ll selects Baidu's latitude and longitude coordinates; the address option supplies
        // the province, city and district read by the listener.
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        // A scan span of 20000 ms makes the client report repeatedly. A later fix does not
        // overwrite an area chosen by hand.
        option.setScanSpan(20000);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        mLocClient.setLocOption(option);
        mLocClient.start();

    }

    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null fix, a fix without an address, or any fix after an area was chosen by hand is
            // skipped, leaving the previous address in place.
            if (location == null || mAreaChosen || location.getProvince() == null) {
                return;
            }
            // Province and city are written once when they are equal. For example, province "P",
            // city "P" and district "D" give "PD", while "P", "C" and "D" give "PCD".
            StringBuffer stringBuffer = new StringBuffer();
            if(location.getProvince().equals(location.getCity())){
                stringBuffer.append(location.getCity());
            }else {
                stringBuffer.append(location.getProvince());
                stringBuffer.append(location.getCity());
            }
            stringBuffer.append(location.getDistrict());
            // The description shows the raw text, while the bean gets the same text passed through
            // StringUtil.replaceAll.
            pivEnterpriseLocation.setDescription(stringBuffer);
            bean.setConnAdress(StringUtil.replaceAll(stringBuffer.toString()));
        }


    }
}
