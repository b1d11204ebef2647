/*
 * Collects a worker's registration details on one screen and submits them. Taps on the age, sex
 * and salary rows ask the presenter for option lists, and its callbacks open a choice popup; each
 * popup tag matches an event type in onEventMainThread, which writes the choice into the shared
 * mBean. Area options come from a disk cache or from the presenter, and a location listener also
 * fills the area until one is picked by hand. Submit signs mBean, checks the required fields in a
 * fixed order and sends it. A successful reply marks the worker as registered and ends on the
 * worker home and finish screens.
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
import com.zalrizo.www.Activity.KHome.WorkerMainActivity;
import com.zalrizo.www.Activity.Kwork.RegisterOverActivity;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.AreaBean;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.JobsSearchBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.MyView.AreaPopupWindow;
import com.zalrizo.www.MyView.ChoosePopupWindow;
import com.zalrizo.www.MyView.PreferenceItemView;
import com.zalrizo.www.Presenter.WorkerPersonRegisterPresenter;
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
import com.zalrizo.www.View.WorkerPersonRegisterView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class PersonRegisterActivity extends BaseActivity<WorkerPersonRegisterPresenter> implements WorkerPersonRegisterView, EasyPermissions.PermissionCallbacks {


    @BindView(R.id.piv_age)
    PreferenceItemView pivAge;
    @BindView(R.id.piv_sex)
    PreferenceItemView pivSex;
    @BindView(R.id.et_name)
    EditText editTextName;
    @BindView(R.id.piv_type_of_work)
    PreferenceItemView pivTypeOfWork;
    @BindView(R.id.piv_location)
    PreferenceItemView pivLocation;
    @BindView(R.id.piv_expect_salary)
    PreferenceItemView pivExpectSalary;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    /**
     * Built only after a successful registration, to post the completion event.
     */
    MyEventBus eventBus;
    /**
     * Form state shared by the click handler, the event handler and the location listener, which
     * all write into it; submit reads it back, signs it and sends it.
     */
    private JobsSearchBean mBean;
    /**
     * Created only in initLoc, so it stays null while location permission is missing.
     */
    LocationClient mLocClient;
    /**
     * popupWindow
     */
    private ChoosePopupWindow mChoosePopupWindow;
    private AreaPopupWindow mAreaPopupWindow;
    private Intent intent;
    /**
     * Disk cache for the area list under the key AreaData; cache holds the last raw JSON read from
     * it.
     */
    private ACache mACache;
    private String cache;
    private BaiduMap mBaiduMap;
    /**
     * Request code for the location permission request; onPermissionsGranted and the
     * AfterPermissionGranted hook on getPermission both match on it.
     */
    private final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 10;
    /**
     * Set once an area is picked in the popup and never reset, so no later fix overwrites that
     * choice.
     */
    private boolean mAreaChosen;

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Registered here so the app manager's exit() call in onRegisterDate covers this screen as
        // well.
        MyAppManager.getInstance().addActivity(mContext);
        tvTitle.setText("注册信息");
        // A fresh bean per screen, holding only the stored user number until choices arrive.
        mBean = new JobsSearchBean();
        mBean.setUser_no(SharePreferenceUtil.getUserNo(mContext));
        mACache = ACache.get(mContext);
        ScreenUtils.onHinddenMethod(mContext, llMain);
        // Location tracking starts only through this call, at once when permission is already
        // held.
        getPermission();

    }


    private void initLoc() {
        LocationClientOption options = new LocationClientOption();
        options.setOpenGps(true);                         //打开gps
        options.setCoorType("bd09ll");                    //设置坐标类型
        // The address is needed because the listener drops any fix without a province.
        options.setIsNeedAddress(true);
        // The scan span is in milliseconds, so 20000 means a fix every 20 s. Each fix rewrites the
        // work area until one is chosen in the popup.
        int span = 20000;
        options.setScanSpan(span);
        options.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // myListener is a field set when the activity is constructed, so it already exists here.
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        mLocClient.setLocOption(options);
        mLocClient.start();
    }


    @Override
    public int getRootViewId() {
        return R.layout.activity_person_register;
    }


    @OnClick({R.id.iv_left, R.id.piv_age, R.id.piv_sex, R.id.piv_type_of_work, R.id.piv_location, R.id.piv_expect_salary, R.id.tv_submit})
    public void onClick(View view) {
        // Age, sex and salary send a type code (2, 3 or 16) that the presenter's callback passes
        // back to initShow to pick the popup; with no network a toast is shown instead of a
        // request.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            //年纪
            case R.id.piv_age:
                ScreenUtils.onHinddenMethod(mContext, llMain);
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("age", 2);
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case R.id.piv_sex:
                ScreenUtils.onHinddenMethod(mContext, llMain);
                //性别
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("sex", 3);
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            //工种
            case R.id.piv_type_of_work:
                ScreenUtils.onHinddenMethod(mContext, llMain);
                // The extra type value matches the WorkerWorkType case in onEventMainThread, which
                // fills qualifications and talent type.
                intent = new Intent(mContext, PersonChooseWorkTypeActivity.class);
                intent.putExtra("type", "WorkerWorkType");
                startActivity(intent);
                break;
            //地区
            case R.id.piv_location:
                ScreenUtils.onHinddenMethod(mContext, llMain);
                // A cached area list is shown without any request; only when nothing is cached
                // does it go to the presenter, whose reply is cached in onWearDateGet.
                cache = mACache.getAsString("AreaData");
                LogUtil.e("info", "onClick: 打印缓存的城市：" + cache);
                if (cache != null) {
                    AreaBean bean = new Gson().fromJson(cache, AreaBean.class);
                    // A cached list whose data is empty opens no popup and does not trigger a new
                    // request.
                    if (bean.getData() != null && !bean.getData().isEmpty()) {
                        mAreaPopupWindow = new AreaPopupWindow(mContext, bean, "HopeGeneralWorkerArea");
                        mAreaPopupWindow.showAtLocation(llMain, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }
                } else {
                    if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                        // The area request has no parameters, so the sign is computed over an
                        // empty map.
                        Map<String, String> map = new HashMap<>();
                        mPresenter.initWearDateGet(SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
                    } else {
                        ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                    }
                }

                break;
            //期望薪资
            case R.id.piv_expect_salary:
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    // Salary uses its own presenter call and callback, onDateGetSalary, but
                    // reaches initShow the same way with code 16.
                    mPresenter.initDateGetSalary("日薪", 16);
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            //提交所有数据
            case R.id.tv_submit:
                //姓名
                String name = editTextName.getText().toString().trim();
                // The name is trimmed first, so a name of only spaces counts as empty below.
                mBean.setCnName(name);
                mBean.setConnNo(SharePreferenceUtil.getPhone(mContext));
                // The sign covers mBean once name and phone are set, less the sign and token of an
                // earlier tap.
                mBean.setSign(ParamSignUtil.sign(JSONHelper.beanToMap(mBean), Arrays.asList("sign", "token")));
                mBean.setToken(SharePreferenceUtil.getToken(mContext));
                // Checks stop at the first empty field, so one message shows per tap; with a name
                // but no age, the age message shows even if sex is also missing.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showPhone(mContext, "姓名不能为空", 3);
                } else if (TextUtils.isEmpty(mBean.getAge())) {
                    ToastUtils.showPhone(mContext, "年龄不能为空", 3);
                } else if (TextUtils.isEmpty(mBean.getSex())) {
                    ToastUtils.showPhone(mContext, "性别不能为空", 3);
                } else if (TextUtils.isEmpty(mBean.getHopeSalaryRange())) {
                    ToastUtils.showPhone(mContext, "期望的薪资不能为空", 3);
                } else if (TextUtils.isEmpty(mBean.getQualifications())) {
                    ToastUtils.showPhone(mContext, "工种不能为空", 3);
                } else if (TextUtils.isEmpty(mBean.getHopeWorkArea())) {
                    ToastUtils.showPhone(mContext, "工作地点不能为空", 3);
                } else {
                    //提交所有注册数据
                    if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                        // Sent only after every required field is set; the map comes from the bean
                        // with its new sign and token.
                        mPresenter.submitAddDateGet(JSONHelper.beanTo2Map(mBean));
                    } else {
                        ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                    }
                }

                break;
        }
    }

    //显示对话框，通用选择
    private void initShow(int position, List<NationBean.DataBean> data) {
        // Maps the type code sent with the request to a popup tag and title; each tag matches a
        // case in onEventMainThread. A code other than 2, 3 or 16 shows nothing.
        switch (position) {
            case 2:
                //年龄
                mChoosePopupWindow = new ChoosePopupWindow(mContext, data, "GeneralWorkerAge", getResources().getString(R.string.age));
                mChoosePopupWindow.showAtLocation(llMain, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 3:
                //性别
                mChoosePopupWindow = new ChoosePopupWindow(mContext, data, "GeneralWorkerGender", getResources().getString(R.string.gender));
                mChoosePopupWindow.showAtLocation(llMain, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 16:
                //期望薪资
                mChoosePopupWindow = new ChoosePopupWindow(mContext, data, "GeneralWorkerExpectedSalary", "薪资范围");
                mChoosePopupWindow.showAtLocation(llMain, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
        }
    }

    @Override
    public void initPresenter() {

        // Registration pairs with the unregister in onDestroy and runs before any popup can post a
        // choice.
        EventBus.getDefault().register(this);
        mPresenter = new WorkerPersonRegisterPresenter();
    }

    @Override
    public String initViewName() {
        return "运行了引导注册界面";
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus bus) {
        // For age, sex and salary the content is the text shown and the key is the stored value;
        // the work type stores content as qualifications and key as talent type; the area stores
        // only content.
        switch (bus.getType()) {
            //年龄
            case "GeneralWorkerAge":
                pivAge.setDescription(bus.getContent());
                mBean.setAge(bus.getKey());
                break;
            //性别
            case "GeneralWorkerGender":
                pivSex.setDescription(bus.getContent());
                mBean.setSex(bus.getKey());
                break;
            //工种
            case "WorkerWorkType":
                mBean.setQualifications(bus.getContent());
                mBean.setTalentType(bus.getKey());
                pivTypeOfWork.setDescription(bus.getContent());
                break;
            //地区
            case "HopeGeneralWorkerArea":
                pivLocation.setDescription(bus.getContent());
                // Once an area is chosen here, the location listener no longer writes hopeWorkArea.
                mAreaChosen = true;
                mBean.setHopeWorkArea(bus.getContent());
                break;
            //期望薪资
            case "GeneralWorkerExpectedSalary":
                pivExpectSalary.setDescription(bus.getContent());
                mBean.setHopeSalaryRange(bus.getKey());
                break;

        }
    }

    @Override
    public void onDateGet(NationBean object, int type) {
        // Only errCode 1 opens a popup; any other code is dropped without a message.
        if (object.getErrCode() == 1) {
            initShow(type, object.getData());
        }
    }

    @Override
    public void onWearDateGet(AreaBean object) {
        if (object.getErrCode() == 1) {

            //地区缓存
            mACache.put("AreaData", JSONHelper.toJSON(object));
            mAreaPopupWindow = new AreaPopupWindow(mContext, object, "HopeGeneralWorkerArea");
            mAreaPopupWindow.showAtLocation(llMain, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    public void onRegisterDate(BaseBean object) {
        if (object.getErrCode() == 1) {
            SharePreferenceUtil.setIsRegWorker(mContext, "1");
            // Nickname and avatar are set only when neither the team nor the company registration
            // flag is "1".
            if (!SharePreferenceUtil.getIsRegTeam(mContext).equals("1") && !SharePreferenceUtil.getIsRegCompany(mContext).equals("1")) {
                //环信昵称工人注册成功后设置
                EaseUserDataUtils.getInstance().setMyNickName(mBean.getCnName());
                EaseUserDataUtils.getInstance().setMyAvatar(mBean.getPic());
            }
            //通知工人注册完成
            eventBus = new MyEventBus();
            eventBus.setType("IsWorkerRegister");
            EventBus.getDefault().post(eventBus);
            // exit() runs before both starts; RegisterOverActivity is started last, so it opens
            // above WorkerMainActivity.
            MyAppManager.getInstance().exit();
            startActivity(new Intent(mContext, WorkerMainActivity.class));
            startActivity(new Intent(mContext, RegisterOverActivity.class));
        }
    }

    @Override
    public void onDateGetSalary(NationBean object, int type) {
        if (object.getErrCode() == 1) {
            initShow(type, object.getData());
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events reaching a destroyed screen; the location client is stopped
        // only if initLoc created it.
        EventBus.getDefault().unregister(this);
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(myListener);
            mLocClient.stop();
        }

    }

    /**
     * Assigned at construction, before initView, so initLoc and onPermissionsGranted can register
     * it.
     */
    public MyLocationListenner myListener = new MyLocationListenner();

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Acts only for this screen's request code and only if initLoc already made the client: a
        // started client is asked for one more fix, a stopped one is re-registered and started.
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

    /*
     * 定位SDK监听函数
     */
    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            //Receive Location
            // A null fix, a fix without an address, or any fix after an area was chosen by hand
            // is skipped.
            if (location == null || mAreaChosen || location.getProvince() == null) {
                return;
            }
            StringBuffer sb = new StringBuffer();
            // Equal province and city are written once: province A, city A, district B gives "AB",
            // while province A, city C, district B gives "ACB".
            if (location.getProvince().equals(location.getCity())) {
                //拼接省市区
                sb.append(location.getCity());
            } else {
                sb.append(location.getProvince());
                sb.append(location.getCity());
            }
            sb.append(location.getDistrict());
            // The row shows the raw text, while the bean stores it after StringUtil.replaceAll.
            pivLocation.setDescription(sb);
            mBean.setHopeWorkArea(StringUtil.replaceAll(sb.toString()));
        }

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    /**
     * Requests only coarse location; the AfterPermissionGranted tag on the same request code lets
     * EasyPermissions call this method again once the request is granted, which then reaches
     * initLoc.
     */
    @AfterPermissionGranted(WRITE_EXTERNAL_STORAGE_REQUEST_CODE)
    public void getPermission() {
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION};
        // havPermission is checked against perms[0], the array's single entry.
        if (havPermission(perms[0])) {
            initLoc();
        } else {
            ActivityCompat.requestPermissions(mContext, perms, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        }
    }
}
