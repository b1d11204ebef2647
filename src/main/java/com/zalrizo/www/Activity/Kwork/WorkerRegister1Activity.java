/*
 * Collects the first page of a worker registration into a JobsSearchBean: name, phone, gender,
 * age, health degree, nation, native place and a head image. Gender, age and health options are
 * fetched through the presenter and shown in a ChoosePopupWindow, while nation and native place
 * open selection activities. The picked values come back as MyEventBus events in
 * onEventMainThread, which also records the uploaded image URL. A photo chosen after the storage
 * permission check is compressed, previewed and triggers an upload request whose reply hands the
 * file to ScreenUtils.setOSSDate. The next button forwards the bean and type only when
 * initFinished holds, to WorkerRegisterGeneralActivity for "GeneralWorker" and to
 * WorkerRegister2Activity otherwise.
 */
package com.zalrizo.www.Activity.Kwork;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.JobsSearchBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.UploadBean;
import com.zalrizo.www.MyView.ChoosePopupWindow;
import com.zalrizo.www.Presenter.WorkerRegister1Presenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.Image.CompressHelper;
import com.zalrizo.www.Utils.ImageLoaderHelper;
import com.zalrizo.www.Utils.MyAppManager;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.WorkerRegister1View;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class WorkerRegister1Activity extends BaseActivity<WorkerRegister1Presenter> implements WorkerRegister1View,EasyPermissions.PermissionCallbacks {


    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.home)
    LinearLayout home;
    @BindView(R.id.iv_phone)
    ImageView iv_phone;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.tv_gender)
    TextView tv_gender;
    @BindView(R.id.tv_health_degree)
    TextView tv_health_degree;
    @BindView(R.id.tv_native_place)
    TextView tv_native_place;
    @BindView(R.id.tv_nation)
    TextView tv_nation;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_telephone)
    TextView tv_telephone;

    /**
     * Local path of the chosen image; initFinished requires it to be non-empty, and
     * onDateUploadGet passes it on for upload.
     */
    private String path;
    /**
     * The caller's registration type: "GeneralWorker" selects the "(1/4)" title and
     * WorkerRegisterGeneralActivity, and any other value selects "(1/5)" and
     * WorkerRegister2Activity.
     */
    private String type;
    private Intent intent;


    private Map<String, Object> map;
    /**
     * Accumulates the form: the user number at start, each selection as its event arrives, then
     * name and phone when moving on; it travels to the next activity as the "data" extra.
     */
    private JobsSearchBean bean;
    private ChoosePopupWindow mChoosePopupWindow;

    /**
     * Compressed copy of the chosen image; it is decoded only to build the circular preview.
     */
    private File tempFile;
    //权限requescode
    private final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 10;


    @Override
    public void initView() {
        MyAppManager.getInstance().addActivity(mContext);
        type=getIntent().getStringExtra("type");
        bean=new JobsSearchBean();
        bean.setUser_no(SharePreferenceUtil.getUserNo(mContext));
        tv_right.setText(getResources().getString(R.string.next));
        if (type.equals("GeneralWorker")) {
            tv_title.setText(getResources().getString(R.string.register_message) + "(1/4)");
        }else {
            tv_title.setText(getResources().getString(R.string.register_message) + "(1/5)");
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_worker_register1;
    }

    @Override
    public void initData() {

        tv_telephone.setText(SharePreferenceUtil.getPhone(mContext));
        ininTextChange(et_name);
    }

    /**
     * Every text change in the given field re-runs initFinished, so the next button follows the
     * name field; the other fields refresh it from their event handlers instead.
     */
    private void ininTextChange(EditText text){
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                ScreenUtils.initRightShow(mContext,initFinished(),tv_right);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.iv_left,R.id.iv_phone,R.id.tv_phone,
            R.id.ll_native_place,R.id.ll_nation
            ,R.id.ll_health_degree
            ,R.id.ll_age,R.id.ll_gender,R.id.tv_right})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.iv_left:

                finish();
                break;
            case R.id.iv_phone:
            case R.id.tv_phone:
                // The option rows call ScreenUtils.onHinddenMethod with home before anything else,
                // and rows whose data is fetched also require a connection.
                ScreenUtils.onHinddenMethod(mContext, home);
                if (!NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    ToastUtils.showPhone(mContext, mContext.getResources().getString(R.string.no_wifi), 3);
                } else {
                    getPermission();
                }
                break;
            case R.id.ll_gender:
                ScreenUtils.onHinddenMethod(mContext, home);
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {

                    // The second argument is the choice number echoed back in onDateGet and read
                    // by initShow: 3 is gender, 1 is health and 2 is age.
                    mPresenter.initDateGet("sex", 3);
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case R.id.ll_health_degree:
                ScreenUtils.onHinddenMethod(mContext, home);
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("health", 1);
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case R.id.ll_age:
                ScreenUtils.onHinddenMethod(mContext, home);
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("age", 2);
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }

                break;
            case R.id.ll_nation:

                // Nation and native place skip the network check here; their type extras equal the
                // case labels "GeneralWorkerNation" and "GeneralWorkerNativePlace" in
                // onEventMainThread, which fill the matching field.
                intent=new Intent(mContext,SelectNationActivity.class);
                intent.putExtra("type","GeneralWorkerNation");
                startActivity(intent);

                break;
            case R.id.ll_native_place:
                intent=new Intent(mContext,SelectNativePlaceActivity.class);
                intent.putExtra("type","GeneralWorkerNativePlace");
                startActivity(intent);
                break;
            case R.id.tv_right:

                if (!initFinished()){
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                }else {
                    // Name and phone are copied into the bean only here, after the completeness
                    // check, while the other values were stored as their events arrived.
                    bean.setCnName(et_name.getText().toString().trim());
                    bean.setConnNo(tv_telephone.getText().toString().trim());


                    if (type.equals("GeneralWorker")){

                        intent=new Intent(mContext,WorkerRegisterGeneralActivity.class);
                        intent.putExtra("data", bean);
                        intent.putExtra("type", type);
                        startActivity(intent);


                    }else{

                        intent=new Intent(mContext,WorkerRegister2Activity.class);
                        intent.putExtra("data", bean);
                        intent.putExtra("type", type);
                        startActivity(intent);


                    }
                }

                break;

        }
    }

    /**
     * Opens a bottom-centred ChoosePopupWindow whose tag matches a case in onEventMainThread; for
     * example, choice 2 uses "GeneralWorkerAge", so the pick fills tv_age. Any other choice number
     * shows nothing.
     */
    private void initShow(int choice, List<NationBean.DataBean> date) {

        switch (choice) {

            case 1:
                mChoosePopupWindow = new ChoosePopupWindow(mContext, date,"GeneralWorkerHealth",getResources().getString(R.string.health_degree));
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

                break;

            case 2:
                mChoosePopupWindow = new ChoosePopupWindow(mContext, date,"GeneralWorkerAge",getResources().getString(R.string.age));
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

                break;

            case 3:

                mChoosePopupWindow = new ChoosePopupWindow(mContext, date,"GeneralWorkerGender",getResources().getString(R.string.gender));
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;

        }

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

        // The storage request is handled by getPermission, which is rerun after a grant.
        if (requestCode != WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            ScreenUtils.initImageChoose(mContext,1,0);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        // Only a permanent denial leads to ScreenUtils.showPermission; an ordinary denial does
        // nothing further, and tapping the photo again runs getPermission anew.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            ScreenUtils.showPermission(mContext,getResources().getString(R.string.we_need_permission_to_)+"WRITE_EXTERNAL_STORAGE");
        }
    }

    /**
     * Runs from the photo click, and again through EasyPermissions once this request code is
     * granted; when havPermission reports the permission, it goes straight to image choice.
     */
    @AfterPermissionGranted(WRITE_EXTERNAL_STORAGE_REQUEST_CODE)
    public void getPermission(){
        //具备权限
        if (havPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ScreenUtils.initImageChoose(mContext,1,0);
        } else {
            //不具备权限
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what routes the result to onPermissionsGranted,
        // onPermissionsDenied and the annotated getPermission.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful CHOOSE_REQUEST result with at least one item is used, and only its
        // first item.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case PictureConfig.CHOOSE_REQUEST:

                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() > 0) {
                        LocalMedia media = selectList.get(0);
                        // Prefers the compressed path, then the cropped path, then the original,
                        // so path names the most processed file available.
                        if (media.isCompressed()) {
                            path = media.getCompressPath();
                        } else {
                            if (media.isCut()) {
                                path = media.getCutPath();

                            } else {

                                path = media.getPath();
                            }
                        }

                        // Runs after path is set, so the image condition in initFinished can now
                        // pass.
                        ScreenUtils.initRightShow(mContext, initFinished(), tv_right);
                        // The file is compressed again with the argument 1200, decoded, and
                        // re-encoded as PNG bytes for the circular preview in iv_phone, with
                        // user_pixmap as the fallback.
                        tempFile= CompressHelper.getDefault(getApplicationContext()).compressToFile(new File(path),1200);
                        Bitmap bitmap= ScreenUtils.decodeUriAsBitmap(mContext,Uri.fromFile(tempFile));
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                        byte[] mByteArray=bos.toByteArray();
                        ImageLoaderHelper.displayByteCircle(mContext, iv_phone, mByteArray, R.mipmap.user_pixmap);
                        // The preview is shown whether or not the device is online; only the
                        // upload request needs a connection, and its signed map holds just userId.
                        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                            map = new HashMap<>();
                            map.put("userId", SharePreferenceUtil.getUserNo(mContext));
                            mPresenter.initDatePost(SharePreferenceUtil.getUserNo(mContext), SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));

                        } else {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                        }
                    }


                    break;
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
    public void onDateGet(NationBean date, int choice) {

        // Only errCode 1 opens a popup; other codes show nothing.
        if (date.getErrCode() == 1) {
            initShow(choice, date.getData());
        }

    }

    @Override
    public void onDateUploadGet(UploadBean date) {

        if (date.getErrCode() == 1) {

            // Uses the "HeadImage/" tag, the same string onEventMainThread matches to store the
            // resulting URL in the bean.
            ScreenUtils.setOSSDate(mContext,date,"HeadImage/",path);
        }
    }

    @Override
    public void initPresenter() {
        // Registration here pairs with the unregister in onDestroy; subscribed events are
        // delivered on the main thread while the activity is registered.
        EventBus.getDefault().register(this);
        mPresenter = new WorkerRegister1Presenter();
    }

    @Override
    public String initViewName() {
        return "找工作—注册人才类型—个人基本信息";
    }

    /**
     * Each selection case shows its content, stores its key in the bean and refreshes the next
     * button; "HeadImage/" stores only the URL, since the preview was already set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus event) {

        switch (event.getType()) {
            case "GeneralWorkerGender":

                tv_gender.setText(event.getContent());
                bean.setSex(event.getKey());
                ScreenUtils.initRightShow(mContext, initFinished(), tv_right);
                break;
            case "GeneralWorkerNation":

                tv_nation.setText(event.getContent());
                bean.setNation(event.getKey());
                ScreenUtils.initRightShow(mContext, initFinished(), tv_right);
                break;
            case "GeneralWorkerNativePlace":

                tv_native_place.setText(event.getContent());
                bean.setOrigo(event.getKey());
                ScreenUtils.initRightShow(mContext, initFinished(), tv_right);
                break;
            case "GeneralWorkerHealth":
                tv_health_degree.setText(event.getContent());
                bean.setHealth(event.getKey());
                ScreenUtils.initRightShow(mContext, initFinished(), tv_right);
                break;
            case "GeneralWorkerAge":

                tv_age.setText(event.getContent());
                bean.setAge(event.getKey());
                ScreenUtils.initRightShow(mContext, initFinished(), tv_right);

                break;
            case "HeadImage/":
                bean.setPic(event.getUrl());
                ScreenUtils.initRightShow(mContext, initFinished(), tv_right);

                break;

        }

    }

    private boolean initFinished(){

        // True only when the trimmed name and phone, plus the gender, nation, native place, health
        // and age texts, are non-empty and an image path exists; the uploaded URL is not part of
        // the check.
        return !TextUtils.isEmpty(et_name.getText().toString().trim())
                &&!TextUtils.isEmpty(tv_telephone.getText().toString().trim())
                &&!TextUtils.isEmpty(tv_gender.getText().toString())
                &&!TextUtils.isEmpty(tv_nation.getText().toString())
                &&!TextUtils.isEmpty(tv_native_place.getText().toString())
                &&!TextUtils.isEmpty(tv_health_degree.getText().toString())
                &&!TextUtils.isEmpty(tv_age.getText().toString())
                &&!TextUtils.isEmpty(path);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        // Cache cleanup is wrapped so that a failure only prints its stack trace instead of
        // throwing out of onDestroy.
        try {
            PictureFileUtils.deleteCacheDirFile(mContext);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
