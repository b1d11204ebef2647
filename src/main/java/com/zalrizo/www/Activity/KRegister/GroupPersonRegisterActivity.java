/*
 * Collects a work-team registration form into one UpdateTalentsBean and posts it to the server.
 * Setup seeds the bean's fixed type fields, copies the stored phone and user number, and starts a
 * permission check that leads to continuous location fixes. Choices made elsewhere (the work-type
 * screen, the salary and area popups) come back as MyEventBus events, and onEventMainThread writes
 * each one into both the bean and its form row. Location fixes fill connAdress until an area is
 * picked by hand. On submit the text fields are read and required values checked in turn, then
 * initRegister signs and posts the bean and, on success, marks the team registered, broadcasts an
 * event and opens GroupWorkerMainActivity.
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
import com.zalrizo.www.Activity.KHome.GroupWorkerMainActivity;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.AreaBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.RegisterBean;
import com.zalrizo.www.Bean.UpdateTalentsBean;
import com.zalrizo.www.MyApplication;
import com.zalrizo.www.MyView.AreaPopupWindow;
import com.zalrizo.www.MyView.ChoosePopupWindow;
import com.zalrizo.www.MyView.PreferenceItemView;
import com.zalrizo.www.Presenter.GroupPersonRegisterPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.ACache;
import com.zalrizo.www.Utils.Image.StringUtil;
import com.zalrizo.www.Utils.JSONHelper;
import com.zalrizo.www.Utils.LogUtil;
import com.zalrizo.www.Utils.MyAppManager;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.OkHttp;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.GroupPersonRegisterView;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class GroupPersonRegisterActivity extends BaseActivity<GroupPersonRegisterPresenter>
    implements GroupPersonRegisterView, EasyPermissions.PermissionCallbacks {

  private final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 10;
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.piv_group_name) PreferenceItemView pivGroupName;
  @BindView(R.id.piv_group_phone) PreferenceItemView pivGroupPhone;
  @BindView(R.id.piv_group_location) PreferenceItemView pivGroupLocation;
  @BindView(R.id.piv_expect_salary) PreferenceItemView pivExpectSalary;
  @BindView(R.id.piv_type_of_work) PreferenceItemView pivTypeOfWork;
  @BindView(R.id.et_group_name) EditText editTextName;
  @BindView(R.id.ll_group_main) LinearLayout llGroupMain;
  /**
   * Only created in initLoc, so it stays null until location permission is held; onDestroy and
   * onPermissionsGranted both check for that.
   */
  LocationClient mLocClient;
  public MyLocationListenner myListener = new MyLocationListenner();
  /**
   * The single request body; it fills up across events, clicks and location fixes, and
   * initRegister turns it into the POST parameters.
   */
  private UpdateTalentsBean mBean;
  private ChoosePopupWindow mChoosePopupWindow;
  private AreaPopupWindow mAreaPopupWindow;
  /**
   * Last JSON read from ACache under "AreaData"; null means the area list has not been cached yet.
   */
  private String cache;
  private ACache mACache;
  @BindView(R.id.et_group_number) EditText etGroupNumber;
  @BindView(R.id.et_group_address) EditText etGroupAddress;
  private String TAG = "GroupPersonRegisterActivity";
  private BaiduMap mBaiduMap;
  private MyEventBus eventBus;
  /**
   * Starts false and is set to true by the first area event; nothing here resets it, so later
   * fixes never overwrite a hand-picked area.
   */
  private boolean mAreaChosen;

  @Override public int getRootViewId() {
    return R.layout.activity_group_person_register;
  }

  @Override public String initViewName() {
    return "班组注册";
  }

  @Override public void initView() {

    mBean = new UpdateTalentsBean();
    mBean.setUser_type("0");//注册用户类型-班组是0
    mBean.setOrganIdentity("0");//认证类型--班组是0
    mACache = ACache.get(mContext);
    ScreenUtils.onHinddenMethod(mContext, llGroupMain);
    tvTitle.setText(getResources().getString(R.string.register_message));

    getPermission();
  }

  @Override public void initPresenter() {
    EventBus.getDefault().register(this);
    mPresenter = new GroupPersonRegisterPresenter();
  }

  /**
   * 工种、期望薪资和地区选择结果更新
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(MyEventBus eventBus) {
    // Types not listed fall through with no effect.
    switch (eventBus.getType()) {

      case "WorkerWorkType":
        // Work type is both shown and stored, and submit refuses to continue while it is empty.
        mBean.setQualifications(eventBus.getContent());
        pivTypeOfWork.setDescription(eventBus.getContent());
        break;

      case "GeneralWorkerExpectedSalary": //期望薪资
        pivExpectSalary.setDescription(eventBus.getContent());
        // The bean receives the event's key while the row shows its content, so the text shown and
        // the value sent differ.
        mBean.setHopeSalaryRange(eventBus.getKey());

        break;

      case "HopeGeneralWorkerArea"://地区选择
        pivGroupLocation.setDescription(eventBus.getContent());
        // Once an area is chosen here, the location listener no longer writes connAdress.
        mAreaChosen = true;
        mBean.setConnAdress(eventBus.getContent());
        break;
    }
  }

  @Override public void initData() {

    //绑定数据
    pivGroupPhone.setDescription(SharePreferenceUtil.getPhone(mContext));
    // Telphone is only ever set here, so the submit check on it fails only when no phone was
    // stored in preferences.
    mBean.setTelphone(SharePreferenceUtil.getPhone(mContext));
    mBean.setUser_no(SharePreferenceUtil.getUserNo(mContext));
  }

  @OnClick({
      R.id.iv_left, R.id.piv_group_location, R.id.piv_type_of_work, R.id.piv_expect_salary,
      R.id.tv_group_submit
  }) public void onClick(View view) {
    switch (view.getId()) {

      case R.id.iv_left:
        finish();
        break;

      case R.id.piv_group_location://地区选择

        ScreenUtils.onHinddenMethod(mContext, llGroupMain);

        cache = mACache.getAsString("AreaData");
        LogUtil.e("info", "onClick: 打印缓存的城市：" + cache);

        //没有数据进行接口的请求
        if (cache != null) {
          AreaBean bean = new Gson().fromJson(cache, AreaBean.class);
          // A cached list with no entries returns without a popup and without refetching, so the
          // user sees nothing happen.
          if (bean.getData() == null || bean.getData().isEmpty()) return;
          mAreaPopupWindow = new AreaPopupWindow(mContext, bean, "HopeGeneralWorkerArea");
          mAreaPopupWindow.showAtLocation(llGroupMain, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
          if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            // On a cache miss the list is fetched; onWearDateGet caches and shows it, so the next
            // click takes the cached branch. The sign is computed over an empty map.
            mPresenter.initWearDateGet(SharePreferenceUtil.getToken(mContext),
                ParamSignUtil.sign(new HashMap<>()));
          } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
          }
        }
        break;

      case R.id.piv_type_of_work:

        ScreenUtils.onHinddenMethod(mContext, llGroupMain);

        Intent intent = new Intent(mContext, PersonChooseWorkTypeActivity.class);
        intent.putExtra("type", "WorkerWorkType");
        startActivity(intent);
        break;

      case R.id.piv_expect_salary: //期望工资

        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
          // 16 goes through the presenter and comes back as postion in onDateGetSalary, where
          // initShow matches it to open the salary popup.
          mPresenter.initDateGetSalary("日薪", 16);
        } else {
          ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }

        break;

      case R.id.tv_group_submit://注册
        ScreenUtils.onHinddenMethod(mContext, llGroupMain);

        String groupName = editTextName.getText().toString().trim();
        mBean.setCnName(groupName);
        String groupAddress = etGroupAddress.getText().toString().trim();
        String groupNumber = etGroupNumber.getText().toString().trim();

        mBean.setAdress(groupAddress);
        mBean.setOrganUserNums(groupNumber);

        // Checks stop at the first failure, so one tap shows one toast; with an empty count and an
        // empty name, only the count message appears.
        if (TextUtils.isEmpty(groupNumber)) {
          ToastUtils.showPhone(mContext, "班组人数不能为空", 3);
          return;
        }
        if (TextUtils.isEmpty(groupAddress)) {
          ToastUtils.showPhone(mContext, "班组的详细地址不能为空", 3);
          return;
        }
        if (TextUtils.isEmpty(mBean.getQualifications())) {
          ToastUtils.showPhone(mContext, "期望工种不能为空", 3);
          return;
        }
        if (TextUtils.isEmpty(groupName)) {
          ToastUtils.showPhone(mContext, "姓名不能为空", 3);
          return;
        }
        if (TextUtils.isEmpty(mBean.getTelphone())) {
          ToastUtils.showPhone(mContext, "电话不能为空", 3);
          return;
        }
        // connAdress is set either by an area event or by a location fix, so this passes without
        // an area choice once a fix with a province has arrived.
        if (TextUtils.isEmpty(mBean.getConnAdress())) {
          ToastUtils.showPhone(mContext, "工作地点不能为空", 3);
          return;
        }
        initRegister();
        break;
    }
  }

  @Override public void onCompleted() {

  }

  @Override public void onError(Throwable e) {

  }

  @Override public void onWearDateGet(AreaBean bean) {
    // Only errCode 1 is cached and shown; any other code leaves the cache empty, so the next click
    // requests the list again.
    if (bean.getErrCode() == 1) {
      mACache.put("AreaData", JSONHelper.toJSON(bean));
      mAreaPopupWindow = new AreaPopupWindow(mContext, bean, "HopeGeneralWorkerArea");
      mAreaPopupWindow.showAtLocation(llGroupMain, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
  }

  @Override public void onDateGetSalary(NationBean bean, int postion) {
    if (bean.getErrCode() == 1) {
      initShow(postion, bean.getData());
    }
  }

  private void initShow(int position, List<NationBean.DataBean> mNation) {

    // Only position 16 has a case; any other position shows nothing.
    switch (position) {
      case 16://期望薪资
        mChoosePopupWindow =
            new ChoosePopupWindow(mContext, mNation, "GeneralWorkerExpectedSalary", "薪资范围");
        mChoosePopupWindow.showAtLocation(llGroupMain, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        break;
    }
  }

  private void initRegister() {
    if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
      // Token and sign are cleared first so values left from an earlier attempt do not go into the
      // map being signed; the token is put back after signing.
      mBean.setToken(null);
      mBean.setSign(null);
      mBean.setSign(ParamSignUtil.sign(JSONHelper.beanToMap(mBean)));
      mBean.setToken(SharePreferenceUtil.getToken(mContext));
      LogUtil.e(TAG, "initDatePost: 打印当前的数据：" + JSONHelper.beanToMap(mBean).keySet());

      // The bean is mapped again after the token is set, so the posted parameters include both the
      // new sign and the token.
      OkHttp.postAsync(MyApplication.pathUrl + "/organResume/add?", JSONHelper.beanToMap(mBean),
          new OkHttp.DataCallBack() {
            @Override public void onSuccess(String json) {
              // Any exception while parsing or handling the reply is only printed, leaving the
              // user on the form with no message.
              try {
                LogUtil.e(TAG, "onSuccess: 注册成功：" + json);

                RegisterBean bean = new Gson().fromJson(json, RegisterBean.class);
                if (bean.getErrCode() == 1) {

                  // This stored flag marks the team as registered; the event posted next tells
                  // other subscribers the same.
                  SharePreferenceUtil.setIsRegTeam(mContext, "1");//标记是否注册

                  eventBus = new MyEventBus();
                  eventBus.setType("IsTalentsRegisterAuthentication");
                  EventBus.getDefault().post(eventBus);

                  EaseUserDataUtils.getInstance().setMyNickName(mBean.getOrganNames());
                  EaseUserDataUtils.getInstance().setMyAvatar(mBean.getTelphone());

                  // The app manager's exit runs before the main screen is started and this
                  // activity is finished.
                  MyAppManager.getInstance().exit();

                  Intent intent = new Intent(mContext, GroupWorkerMainActivity.class);
                  intent.putExtra("setCurrentItem", 1);
                  startActivity(intent);
                  finish();
                } else if (bean.getErrCode() == 10003) {
                  ToastUtils.showPhone(mContext, bean.getErrMess(), 2);
                  ScreenUtils.initLogout(mContext);
                } else {
                  ToastUtils.showPhone(mContext, bean.getErrMess(), 2);
                }
              } catch (Exception e) {
                e.printStackTrace();
              }
            }

            @Override public void onFailure(Request request, IOException e) {

            }
          });
    } else {
      ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Pairs with the register call in initPresenter; stopping the client and removing the listener
    // keeps fixes from reaching a destroyed activity.
    EventBus.getDefault().unregister(this);
    if (mLocClient != null) {
      mLocClient.unRegisterLocationListener(myListener);
      mLocClient.stop();
    }
  }

  @Override public void onPermissionsGranted(int requestCode, List<String> perms) {
    if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {//开启定位
      // mLocClient is null unless initLoc already ran, so a grant that arrives first does nothing
      // here. A running client is only asked for a fresh fix; a stopped one gets the listener
      // again and is started.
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

  @Override public void onPermissionsDenied(int requestCode, List<String> perms) {
  }

  @AfterPermissionGranted(WRITE_EXTERNAL_STORAGE_REQUEST_CODE) public void getPermission() {
    // With coarse location already held, location starts at once; otherwise the request is made
    // with the shared code and the result returns through the permission callbacks.
    if (havPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
      initLoc();
    } else {
      ActivityCompat.requestPermissions(mContext,
          new String[] { Manifest.permission.ACCESS_COARSE_LOCATION }, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
    }
  }

  /**
   * 开启定位
   */
  private void initLoc() {
    LocationClientOption option = new LocationClientOption();
    // Asking for an address is what fills the province, city and district that the listener reads
    // and needs.
    option.setOpenGps(true);
    option.setCoorType("bd09ll");
    option.setIsNeedAddress(true);
    // 设置扫描间隔和定位模式
    option.setScanSpan(20000);
    option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
    // The listener is registered before start so the first fix is not missed; the scan span set
    // above makes the client keep sending fixes.
    mLocClient = new LocationClient(this);
    mLocClient.registerLocationListener(myListener);
    mLocClient.setLocOption(option);
    mLocClient.start();
  }

  public class MyLocationListenner implements BDLocationListener {

    @Override public void onReceiveLocation(BDLocation location) {
      // A null fix, a fix without an address, or any fix after an area was chosen by hand is
      // skipped.
      if (location == null || mAreaChosen || location.getProvince() == null) {
        return;
      }

      // Example: province P, city C, district D gives "PCD"; when province and city are both X, it
      // gives "XD".
      StringBuffer temp = new StringBuffer();

      //省市相同时只取城市
      if (location.getProvince().equals(location.getCity())) {

        temp.append(location.getCity());
      } else {

        temp.append(location.getProvince());
        temp.append(location.getCity());
      }
      temp.append(location.getDistrict());
      // The row shows the raw text, while the bean gets it after StringUtil.replaceAll.
      pivGroupLocation.setDescription(temp);
      mBean.setConnAdress(StringUtil.replaceAll(temp.toString()));
    }
  }
}
