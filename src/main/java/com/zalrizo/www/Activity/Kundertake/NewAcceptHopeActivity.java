/*
 * Collects a company's expected way of taking on projects, plus one qualification record, and
 * submits both in turn through ThreeReleasePresenter. Choices made in popups and in
 * SelectNationActivity come back as MyEventBus events. onEventMainThread copies each one into a
 * text view and into hopeBean or qBean, so the bus must stay registered from initPresenter until
 * onDestroy. A picked image is compressed and previewed, then uploaded with credentials fetched
 * from the presenter; its URL returns as a QualificationImage/ event and fills picUrl. On submit
 * the form is validated and hopeBean is signed and sent; qBean is signed and sent only after that
 * call succeeds, and success of the second call posts ChangeIsHopeProject and opens
 * AcceptListActivity.
 */
package com.zalrizo.www.Activity.Kundertake;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zalrizo.www.Activity.Ktalents.CertificationActivity;
import com.zalrizo.www.Activity.Kwork.SelectNationActivity;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.AreaBean;
import com.zalrizo.www.Bean.FirstBean;
import com.zalrizo.www.Bean.MyCompanyBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.UploadBean;
import com.zalrizo.www.MyView.AreaPopupWindow;
import com.zalrizo.www.MyView.ChoosePopupWindow;
import com.zalrizo.www.Presenter.ThreeReleasePresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.ACache;
import com.zalrizo.www.Utils.Image.CompressHelper;
import com.zalrizo.www.Utils.JSONHelper;
import com.zalrizo.www.Utils.LogUtil;
import com.zalrizo.www.Utils.MyAppManager;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.ThreeReleaseHopeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as the presenter's view: the presenter answers through onDateGet, onWearDateGet,
 * onAddDate, onDateUploadGet and onAddQualificationDate, and EasyPermissions calls the two
 * permission callbacks.
 */
public class NewAcceptHopeActivity extends BaseActivity<ThreeReleasePresenter> implements ThreeReleaseHopeView, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.home)
    LinearLayout home;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_work_category)
    TextView tv_work_category;
    @BindView(R.id.tv_position)
    TextView tv_position;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;

    @BindView(R.id.et_qualification)
    EditText et_qualification;
    @BindView(R.id.tv_qualification_grade)
    TextView tv_qualification_grade;
    @BindView(R.id.iv_update)
    ImageView iv_update;

    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @BindView(R.id.tv_work_type) TextView tv_work_type;

    /**
     * Row holding tv_work_type; it is shown only while the contract type is 清包.
     */
    @BindView(R.id.ll_work_type) LinearLayout ll_work_type;
    @BindView(R.id.tv_contract_type) TextView tv_contract_type;
    /**
     * Row holding tv_position; it is shown only while the contract type is 专业分包.
     */
    @BindView(R.id.ll_position) LinearLayout ll_position;
    /**
     * Made visible on every tap of tv_contract_type and never hidden again in this class.
     */
    @BindView(R.id.view) View view;

    private ACache mACache;
    /**
     * Last value read from the AreaData entry in mACache; null means the area list has not been
     * cached yet.
     */
    private String cache;
    private AreaPopupWindow mAreaPopupWindow;
    private ChoosePopupWindow mChoosePopupWindow;
    private Intent intent;
    /**
     * Payload for the first submit call; its fields fill in as each selection event arrives, and
     * it is signed only once tv_submit passes validation.
     */
    private MyCompanyBean.DataBean.ExpectItemListBean hopeBean;
    /**
     * Payload for the second submit call, sent from onAddDate once the hope record is accepted;
     * title and pic come from events, and baseTitle comes from et_qualification.
     */
    private MyCompanyBean.DataBean.QualificationListBean qBean;

    /**
     * Request parameters for the upload credential call, rebuilt each time an image is picked.
     */
    private Map<String, Object> map;
    /**
     * Local path of the picked image, later handed to ScreenUtils.setOSSDate; the
     * QualificationImage/ event overwrites it with the uploaded URL.
     */
    private String path;
    /**
     * Uploaded image URL; reset to null when a new image is picked, so submit stays blocked until
     * that upload reports back.
     */
    private String picUrl;
    private File tempFile;//临时文件
    private MyEventBus eventBus;
    /**
     * Toggle for tv_contract_type: 0 means the next tap selects 清包, and 1 means the next tap tries
     * to select 专业分包. It starts at 0, so the first tap always yields 清包.
     */
    private int showType = 0;



    @Override
    public int getRootViewId() {
        return R.layout.activity_new_accept_hope;
    }

    @Override
    public String initViewName() {
        return "承接项目—我的公司—新增期望承接方式";
    }

    @Override
    public void initPresenter() {
        // Registered here and unregistered in onDestroy; events from popups and
        // SelectNationActivity reach this screen only while it is registered.
        EventBus.getDefault().register(this);
        mPresenter = new ThreeReleasePresenter();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mACache = ACache.get(mContext);
        tv_title.setText("发布需求");
        // Both beans start empty with the user number set, and keyas is fixed to "1" for every
        // qualification record sent from here.
        hopeBean = new MyCompanyBean.DataBean.ExpectItemListBean();
        qBean = new MyCompanyBean.DataBean.QualificationListBean();
        qBean.setUserNo(SharePreferenceUtil.getUserNo(mContext));
        qBean.setKeyas("1");
        hopeBean.setUserNo(SharePreferenceUtil.getUserNo(mContext));
    }

    @OnClick({R.id.iv_left, R.id.tv_position, R.id.tv_address, R.id.tv_qualification_grade, R.id.tv_submit,  R.id.tv_pay_type, R.id.tv_total, R.id.iv_update, R.id.tv_work_type, R.id.tv_contract_type, R.id.tv_work_category})
    public void onClick(View v) {
        // Runs with the root layout before every branch, including the back button.
        ScreenUtils.onHinddenMethod(mContext, home);
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_update:
                // The upload needs the network, so the picker is not opened at all while offline.
                if(!NetworkConnectedUtils.isNetworkConnect(mContext)){
                    ToastUtils.showPhone(mContext,mContext.getResources().getString(R.string.no_wifi),3);
                    return;
                }
                getPermission();
                break;
            case R.id.tv_contract_type:
                // Each tap flips the contract type. Example: at showType 0 it sets 清包, bearingType
                // "0", shows the work-type row and moves to showType 1; the next tap sets 专业分包,
                // bearingType "1", shows the position row and goes back to 0.
                view.setVisibility(View.VISIBLE);
                switch (showType){
                    case 0:
                        showType = 1;
                        ll_work_type.setVisibility(View.VISIBLE);
                        ll_position.setVisibility(View.GONE);
                        tv_contract_type.setText("清包");
                        hopeBean.setBearingType("0");
                        break;
                    case 1:
                        //如果是班组
                        if(SharePreferenceUtil.getIsRegTeam(mContext).equals("1")){
                            // A registered team (isRegTeam "1") may switch to 专业分包 only when it is
                            // also a registered company and isAuthCompany is "2"; otherwise a
                            // toast appears, showType stays 1 and the form keeps 清包.
                            if(SharePreferenceUtil.getIsRegCompany(mContext).equals("0")){
                                //只能发布清包项目
                                ToastUtils.showPhone(mContext,"班组只能发布清包项目",3);
                                return;
                            }
                            if(SharePreferenceUtil.getIsAuthCompany(mContext).equals("2")){
                                showType = 0;
                                ll_work_type.setVisibility(View.GONE);
                                ll_position.setVisibility(View.VISIBLE);
                                tv_contract_type.setText("专业分包");
                                hopeBean.setBearingType("1");
                                break;
                            }else {
                                ToastUtils.showPhone(mContext,"班组只能发布清包项目",3);
                                return;
                            }
                        }
                        // Users who are not registered teams switch to 专业分包 with no further check.
                        showType = 0;
                        ll_work_type.setVisibility(View.GONE);
                        ll_position.setVisibility(View.VISIBLE);
                        tv_contract_type.setText("专业分包");
                        hopeBean.setBearingType("1");
                        break;
                }

                break;
            case R.id.tv_address:

                // The area list is cached under AreaData after the first fetch, so later taps open
                // the popup without a request.
                cache = mACache.getAsString("AreaData");
                LogUtil.e("info", "onClick: 打印缓存的城市：" + cache);

                if (cache != null) {

                    AreaBean bean = new Gson().fromJson(cache, AreaBean.class);
                    // The tag HopeGeneralWorkerArea is the event type onEventMainThread listens
                    // for to fill tv_address.
                    mAreaPopupWindow = new AreaPopupWindow(mContext, bean, "HopeGeneralWorkerArea");
                    mAreaPopupWindow.showAtLocation((View) findViewById(R.id.home), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                } else {
                    if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                        // The signed empty map is the only parameter; the reply arrives in
                        // onWearDateGet, which caches it and opens the same popup.
                        mPresenter.initWearDateGet(SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(new HashMap<String, Object>()));
                    } else {
                        ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                    }
                }
                break;
            case R.id.tv_work_type:
                // SelectNationActivity returns its choice as an event whose type matches the type
                // extra, here ThreeWorkType.
                intent = new Intent(mContext, SelectNationActivity.class);
                intent.putExtra("type", "ThreeWorkType");
                startActivity(intent);
                break;
            case R.id.tv_work_category:
                intent = new Intent(mContext, SelectNationActivity.class);
                intent.putExtra("type", "ThreeWorksCategory");
                startActivity(intent);
                break;
            case R.id.tv_position:
                // The speciality list depends on the chosen project category, so that name is
                // passed along, and the picker is refused until a category is set.
                if (!TextUtils.isEmpty(tv_work_category.getText().toString())) {
                    intent = new Intent(mContext, SelectNationActivity.class);
                    intent.putExtra("type", "ThreeSpeciality");
                    intent.putExtra("name",tv_work_category.getText().toString());
                    startActivity(intent);
                } else {
                    ToastUtils.showPhone(mContext, "请先选择工程类别", 3);
                }
                break;
            case R.id.tv_qualification_grade:
                ScreenUtils.onHinddenMethod(mContext, home);
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    // The integer passed with the dictionary key comes back in onDateGet and picks
                    // the popup in initShow; 3 opens the qualification grade list.
                    mPresenter.initDateGet("contractorQualification", 3);
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;

            case R.id.tv_total:
                ScreenUtils.onHinddenMethod(mContext, home);
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    // Example: itmeTotalPrice1 with 1 reaches initShow case 1, whose popup posts
                    // AddOutTotal, and that event fills tv_total and projectSize.
                    mPresenter.initDateGet("itmeTotalPrice1", 1);
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case R.id.tv_pay_type:
                ScreenUtils.onHinddenMethod(mContext, home);
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("paymentType", 2);
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;

            case R.id.tv_submit:
                // Checks run in screen order and stop at the first empty field with the same
                // toast; only the row matching the contract type is required, work type for 清包 and
                // position for 专业分包.
                if(TextUtils.isEmpty(tv_contract_type.getText().toString())){
                    ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information),3);
                    return;
                }
                if(TextUtils.isEmpty(tv_work_category.getText().toString())){
                    ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information),3);
                    return;
                }
                if(tv_contract_type.getText().toString().equals("清包")){
                    if(TextUtils.isEmpty(tv_work_type.getText().toString())){
                        ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information),3);
                        return;
                    }
                }else if(tv_contract_type.getText().toString().equals("专业分包")){
                    if(TextUtils.isEmpty(tv_position.getText().toString())){
                        ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information),3);
                        return;
                    }
                }

                if (TextUtils.isEmpty(tv_address.getText().toString())) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }

                if (TextUtils.isEmpty(tv_total.getText().toString())) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                if (TextUtils.isEmpty(tv_pay_type.getText().toString())) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                // The text is trimmed, so a name of only spaces counts as empty.
                if (TextUtils.isEmpty(et_qualification.getText().toString().trim())) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }

                if (TextUtils.isEmpty(tv_qualification_grade.getText().toString())) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }

                // Path is set by the image chooser and replaced after upload. Only the uploaded
                // URL passes this check.
                if (picUrl == null || TextUtils.isEmpty(picUrl)) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }

                // The signature is computed from hopeBean before the token is set on this pass,
                // and both are stored on the bean so a later FaceRec event can send it as it is.
                hopeBean.setSign(ParamSignUtil.sign(JSONHelper.beanToMap(hopeBean)));
                hopeBean.setToken(SharePreferenceUtil.getToken(mContext));
                // Users with no stored ID card number go to CertificationActivity instead of
                // submitting; the FaceRec event then makes the same submit call.
                if (TextUtils.isEmpty(SharePreferenceUtil.getIdcar(mContext))) {
                    intent = new Intent(mContext, CertificationActivity.class);
                    intent.putExtra("type", "TalentsCompany");
                    startActivity(intent);
                } else {
                    if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                        // Success arrives in onAddDate, which chains the qualification call.
                        mPresenter.initAddCompanyHopeDate(JSONHelper.beanTo2Map(hopeBean));
                    } else {
                        ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                    }
                }
                break;
        }
    }

    /**
     * Request code shared by the direct permission request and the AfterPermissionGranted
     * annotation on getPermission.
     */
    private final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 10;

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode != WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            ScreenUtils.initImageChoose(mContext,3,0);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A dialog appears only when the user has blocked the request permanently; a plain denial
        // does nothing, and tapping iv_update asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            ScreenUtils.showPermission(mContext,getResources().getString(R.string.we_need_permission_to_) + "WRITE_EXTERNAL_STORAGE");
        }
    }

    /**
     * EasyPermissions runs this method again once the permission is granted under this request
     * code, so the picker opens without another tap.
     */
    @AfterPermissionGranted(WRITE_EXTERNAL_STORAGE_REQUEST_CODE)
    public void getPermission() {
        if (havPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // onActivityResult handles the picker's CHOOSE_REQUEST result.
            ScreenUtils.initImageChoose(mContext,3,0);
        }else {
            ActivityCompat.requestPermissions(mContext,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what triggers onPermissionsGranted, onPermissionsDenied
        // and the AfterPermissionGranted rerun of getPermission.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    //PictureSelector相机以及图片选择回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, leaving path, picUrl and the preview as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择回调
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    // Only the first item is used; the compressed path wins over the cropped one,
                    // and the cropped one wins over the original.
                    if (images.size() > 0) {
                        // Clearing picUrl blocks submit until the new upload reports its URL.
                        picUrl = null;
                        LocalMedia media = images.get(0);
                        if (media.isCompressed()) {
                            path = media.getCompressPath();
                        } else if (media.isCut()) {
                            path = media.getCutPath();
                        } else {
                            path = media.getPath();
                        }
                    }else {
                        // An empty selection also leaves the earlier image and URL in place.
                        return;
                    }
                    // The compressed copy feeds only the preview; path, not tempFile, is what
                    // onDateUploadGet later hands to the upload.
                    tempFile = CompressHelper.getDefault(this.getApplicationContext()).compressToFile(new File(path),1200);
                    Glide.with(this)
                            .load(tempFile)
                            .into(iv_update);
                    if (NetworkConnectedUtils.isNetworkConnect(mContext)){
                        map = new HashMap<>();
                        map.put("userId",SharePreferenceUtil.getUserNo(mContext));
                        // This call fetches upload credentials signed over userId; the upload
                        // itself starts in onDateUploadGet.
                        mPresenter.initDatePost(SharePreferenceUtil.getUserNo(mContext),SharePreferenceUtil.getToken(mContext),ParamSignUtil.sign(map));
                    }else {
                        ToastUtils.showPhone(mContext,getResources().getString(R.string.no_wifi),3);
                    }
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus event) {
        // Each case matches a tag given to a popup or a type extra given to SelectNationActivity,
        // and stores the choice both on screen and in the bean that will be sent.
        switch (event.getType()) {
            case "HopeGeneralWorkerArea":
                tv_address.setText(event.getContent());
                hopeBean.setExpectType(event.getContent());
                break;
            case "ThreeWorksCategory":
                tv_work_category.setText(event.getContent());
                hopeBean.setProjectType(event.getContent());
                // A new category clears tv_position; when the category is 专业分包 the stored
                // professionType is cleared as well, while tv_work_type keeps its text.
                if(event.getContent().equals("专业分包")){
                    hopeBean.setProfessionType("");
                }
                tv_position.setText("");
                break;
            case "ThreeWorkType":
                tv_work_type.setText(event.getContent());
                hopeBean.setProfessionType(event.getContent());
                break;
            case "ThreeSpeciality":
                tv_position.setText(event.getContent());
                hopeBean.setProfessionType(event.getContent());
                break;
            case "AddOutTotal":
                tv_total.setText(event.getContent());
                hopeBean.setProjectSize(event.getContent());
                break;
            case "AddOutPayType":
                tv_pay_type.setText(event.getContent());
                hopeBean.setPaymentType(event.getContent());
                break;
            case "AddOutQualification":
                tv_qualification_grade.setText(event.getContent());
                qBean.setTitle(event.getContent());
                break;
            // The type matches the folder tag passed to ScreenUtils.setOSSDate; the URL it carries
            // becomes picUrl, path and the qualification picture, which lets submit pass its image
            // check.
            case "QualificationImage/":
                path = event.getUrl();
                picUrl = event.getUrl();
                qBean.setPic(event.getUrl());
                break;
            // Reached after certification; sends the already signed hopeBean, as the submit branch
            // does.
            case "FaceRec":
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initAddCompanyHopeDate(JSONHelper.beanTo2Map(hopeBean));
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initPresenter, so no further events reach this screen
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDateGet(NationBean bean, int type) {
        // Only error code 1 opens a popup; any other reply is dropped with no message.
        if (bean.getErrCode() == 1) {
            initShow(type,bean.getData());
        }
    }

    @Override
    public void onWearDateGet(AreaBean bean) {
        if (bean.getErrCode() == 1) {
            // The reply is stored as JSON under AreaData, so the address tap can rebuild it with
            // Gson next time.
            mACache.put("AreaData", JSONHelper.toJSON(bean));
            mAreaPopupWindow = new AreaPopupWindow(mContext, bean,"HopeGeneralWorkerArea");
            mAreaPopupWindow.showAtLocation((View) findViewById(R.id.home), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    public void onAddDate(FirstBean bean) {
        if (bean.getErrCode() == 1) {
            // The qualification call runs only when the hope record call returns error code 1, and
            // baseTitle is read from the edit box at that moment, not at submit time.
            qBean.setBaseTitle(et_qualification.getText().toString().trim());
            qBean.setSign(ParamSignUtil.sign(JSONHelper.beanToMap(qBean)));
            qBean.setToken(SharePreferenceUtil.getToken(mContext));
            mPresenter.initAddQualificationDate(JSONHelper.beanTo2Map(qBean));
        }
    }

    @Override
    public void onDateUploadGet(UploadBean bean) {
        if (bean.getErrCode()==1) {
            // At this point path is the local file picked in onActivityResult; the uploaded URL
            // comes back as the QualificationImage/ event.
            ScreenUtils.setOSSDate(mContext,bean,"QualificationImage/",path);
        }
    }

    @Override
    public void onAddQualificationDate(FirstBean bean) {
        if (bean.getErrCode() == 1) {
            // Marks the user as having a hope project and tells other screens through
            // ChangeIsHopeProject. It then opens AcceptListActivity and calls MyAppManager exit
            // before finishing this screen.
            SharePreferenceUtil.setIsHopeProject(mContext,"1");
            eventBus = new MyEventBus();
            eventBus.setType("ChangeIsHopeProject");
            EventBus.getDefault().post(eventBus);

            startActivity(new Intent(mContext,AcceptListActivity.class));
            MyAppManager.getInstance().exit();
            finish();
        }
    }

    /**
     * Maps the request type from initDateGet to a popup: 1 uses tag AddOutTotal, 2 uses
     * AddOutPayType and 3 uses AddOutQualification; any other value shows nothing.
     */
    private void initShow(int type,List<NationBean.DataBean> beans){
        switch (type){
            case 1:
                mChoosePopupWindow = new ChoosePopupWindow(mContext,beans,"AddOutTotal","期望项目规模");
                mChoosePopupWindow.showAtLocation(home,Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
                break;
            case 2:
                mChoosePopupWindow = new ChoosePopupWindow(mContext,beans,"AddOutPayType","期望付款方式");
                mChoosePopupWindow.showAtLocation(home,Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);

                break;
            case 3:
                mChoosePopupWindow = new ChoosePopupWindow(mContext,beans,"AddOutQualification","资质等级");
                mChoosePopupWindow.showAtLocation(home,Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
                break;
        }
    }


    @Override
    public void onCompleted() {

    }

    /**
     * Errors from the presenter are not acted on, so the form keeps its input and shows no
     * message.
     */
    @Override
    public void onError(Throwable e) {

    }
}
