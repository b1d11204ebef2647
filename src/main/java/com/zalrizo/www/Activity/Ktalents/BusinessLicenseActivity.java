package com.zalrizo.www.Activity.Ktalents;

import android.Manifest;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.utils.EaseUserDataUtils;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.UploadBean;
import com.zalrizo.www.Presenter.UploadPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.Image.CompressHelper;
import com.zalrizo.www.Utils.MyAppManager;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.UploadView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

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
 * 用人才—注册企业类型—营业执照
 * Opened by FaceRecActivity after the face check of a registered company, with the checked
 * "name" and "idCard". The company name and licence image entered here are sent with them to
 * /organBase/addBussinessLicence; on success the "FaceRec" event tells the waiting screens
 * that certification is done.
 */
public class BusinessLicenseActivity extends BaseActivity<UploadPresenter> implements UploadView, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.home)
    LinearLayout home;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;//保存
    @BindView(R.id.et_name)
    EditText et_name;//公司名称
    @BindView(R.id.iv_update)
    ImageView iv_update;//营业执照图片

    private String trueName;//人脸识别通过的姓名
    private String idCard;//身份证号
    private String organName;
    private String path; //选中的本地图片
    private String url;//上传后的营业执照地址
    private File tempFile;
    private Map<String, Object> map;
    private MyEventBus eventBus;
    private final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 10;

    @Override
    public int getRootViewId() {
        return R.layout.activity_business_license;
    }

    @Override
    public String initViewName() {
        return "用人才—注册企业类型—营业执照";
    }

    @Override
    public void initView() {
        trueName = getIntent().getStringExtra("name");
        idCard = getIntent().getStringExtra("idCard");
        tv_title.setText("营业执照");
        tv_right.setText(getResources().getString(R.string.save));
        tv_right.setTextColor(getResources().getColor(R.color.orange));
    }

    @Override
    public void initPresenter() {
        // Registered here and unregistered in onDestroy. The upload result reaches this screen
        // only as a "BusinessLicenseImage/" event.
        EventBus.getDefault().register(this);
        mPresenter = new UploadPresenter();
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.iv_update})
    public void onClick(View view) {
        // Hides the keyboard before any button is handled.
        ScreenUtils.onHinddenMethod(mContext, home);
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_update:
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    getPermission();
                } else {
                    ToastUtils.showPhone(mContext, mContext.getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case R.id.tv_right:
                organName = et_name.getText().toString().trim();
                if (TextUtils.isEmpty(organName)) {
                    ToastUtils.showPhone(mContext, "公司名称不能为空", 3);
                } else if (TextUtils.isEmpty(url)) {
                    // Only an uploaded licence counts; a picked image still uploading does not.
                    ToastUtils.showPhone(mContext, "请上传营业执照", 3);
                } else {
                    if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                        // The map holds the same fields as the request, in the shape FaceRecActivity
                        // sends them, so the signature covers what is sent.
                        map = new HashMap<>();
                        map.put("userId", SharePreferenceUtil.getUserNo(mContext));
                        map.put("url", url);
                        map.put("trueName", trueName);
                        map.put("idcard", idCard);
                        map.put("organName", organName);
                        mPresenter.initBusinessPost(SharePreferenceUtil.getUserNo(mContext), url, trueName, idCard, organName,
                                SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
                    } else {
                        ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                    }
                }
                break;
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    //获取上传凭证成功
    @Override
    public void onDateGet(UploadBean bean) {
        // Uploads the file at path; completion comes back through onEventMainThread.
        if (bean.getErrCode() == 1) {
            ScreenUtils.setOSSDate(mContext, bean, "BusinessLicenseImage/", path);
        }
    }

    //营业执照提交成功
    @Override
    public void onBusinessGet(BaseBean bean) {
        // The cached licence flag and company name are updated as on the licence edit screen, then
        // the waiting screens are told, as FaceRecActivity does after its own post.
        if (bean.getErrCode() == 1) {
            SharePreferenceUtil.setIsBusLicAuthen(mContext, "1");
            EaseUserDataUtils.getInstance().setCompanyName(organName);
            SharePreferenceUtil.setCompanyName(mContext, organName);
            eventBus = new MyEventBus();
            eventBus.setType("FaceRec");
            EventBus.getDefault().post(eventBus);
            MyAppManager.getInstance().exit();
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus event) {
        switch (event.getType()) {
            // Its own folder tag, so screens waiting behind this one for "QualificationImage/"
            // don't take the licence as their picture.
            case "BusinessLicenseImage/":
                url = event.getUrl();
                break;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The storage request code re-runs getPermission, which opens the picker itself.
        if (requestCode != WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            ScreenUtils.initImageChoose(mContext, 3, 0);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial shows the settings prompt. An ordinary denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            ScreenUtils.showPermission(mContext, getResources().getString(R.string.we_need_permission_to_) + "WRITE_EXTERNAL_STORAGE");
        }
    }

    /**
     * EasyPermissions runs this method again once request code 10 is granted.
     */
    @AfterPermissionGranted(WRITE_EXTERNAL_STORAGE_REQUEST_CODE)
    public void getPermission() {
        if (havPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ScreenUtils.initImageChoose(mContext, 3, 0);
        } else {
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result on is what fires onPermissionsGranted, onPermissionsDenied and the
        // @AfterPermissionGranted call.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first selected item is used. An empty result leaves path and the preview
            // unchanged.
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(0);
                // A compressed copy is preferred over a cropped one, and a cropped one over the
                // original.
                if (media.isCompressed()) {
                    path = media.getCompressPath();
                } else if (media.isCut()) {
                    path = media.getCutPath();
                } else {
                    path = media.getPath();
                }
                // A new pick replaces any earlier upload, so save waits for this one.
                url = null;
                tempFile = CompressHelper.getDefault(getApplicationContext()).compressToFile(new File(path), 1200);
                Glide.with(this).load(tempFile).into(iv_update);
                // This call only fetches upload details. onDateGet then starts the actual upload.
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    map = new HashMap<>();
                    map.put("userId", SharePreferenceUtil.getUserNo(mContext));
                    mPresenter.initDatePost(SharePreferenceUtil.getUserNo(mContext), SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // 清除压缩过后的图片
        try {
            PictureFileUtils.deleteCacheDirFile(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
