/*
 * Lets the user change the company name and business-licence image of their organisation. On start
 * it loads the company record through the presenter, fills the name field from it and keeps the
 * record for later use. Tapping the image checks the network and storage permission, opens the
 * chooser, compresses and previews the picked picture, and asks the presenter for upload data;
 * onDateUploadGet passes that to ScreenUtils.setOSSDate with the "QualificationImage/" tag, and a
 * main-thread event of that type replaces path with the returned URL. Saving posts the name and
 * path, and on success stores the result, posts an "EditBusinessLicense" event carrying mBean and
 * closes the screen.
 */
package com.zalrizo.www.Activity.Ktalents;

import android.Manifest;
import android.content.Intent;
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
import com.zalrizo.www.Bean.MyCompanyBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.UploadBean;
import com.zalrizo.www.Presenter.CompanyEditPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.Image.CompressHelper;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.CompanyEditView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureConfig;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class EditBusinessLicenseActivity extends BaseActivity<CompanyEditPresenter> implements CompanyEditView,EasyPermissions.PermissionCallbacks {
    @BindView(R.id.home)
    LinearLayout home;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_right)
    TextView tv_right;//保存

    @BindView(R.id.et_name)
    EditText etName;

    @BindView(R.id.iv_update)
    ImageView iv_update;

    /**
     * Starts as the local path of the picked image and is then replaced by the URL from the
     * "QualificationImage/" event; saving is refused while it is empty.
     */
    private String path;
    /**
     * Compressed copy of the picked image, used only for the preview; path keeps pointing at the
     * source file.
     */
    private File tempFile;
    /**
     * Parameters handed to ParamSignUtil.sign, rebuilt before each request so the signature covers
     * only that request's keys.
     */
    private Map<String, Object> map;

    private MyEventBus eventBus;

    private MyCompanyBean bean;
    /**
     * Organisation part of the loaded record, null until onMainDateGet succeeds; the event handler
     * and onBusinessGet both read it.
     */
    private MyCompanyBean.DataBean.OrganBaseBean mBean;

    @Override
    public int getRootViewId() {
        return R.layout.activity_edit_business_license;
    }

    @Override
    public void initView() {
        tv_title.setText("营业执照");
        tv_right.setText(getResources().getString(R.string.save));
    }

    @Override
    public String initViewName() {
        return "修改营业执照";
    }

    @Override
    public void initPresenter() {
        // Registered here and unregistered in onDestroy, so events reach this screen only while it
        // exists.
        EventBus.getDefault().register(this);
        mPresenter = new CompanyEditPresenter();
    }

    @Override
    public void initData() {
        if(NetworkConnectedUtils.isNetworkConnect(mContext)) {
            map = new HashMap<>();
            // Only userNo is signed, although the call also passes an empty string and the token.
            map.put("userNo", SharePreferenceUtil.getUserNo(mContext));
            mPresenter.initMainDateGet(SharePreferenceUtil.getUserNo(mContext),"", SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
        }else{
            ToastUtils.showPhone(mContext,mContext.getResources().getString(R.string.no_wifi),3);
        }
    }

    private final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 10;
    /**
     * EasyPermissions calls this method again once storage access is granted, and the first branch
     * then opens the chooser.
     */
    @AfterPermissionGranted(WRITE_EXTERNAL_STORAGE_REQUEST_CODE)
    public void getPermission() {
        if (havPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ScreenUtils.initImageChoose(mContext,3,0);
        } else {
            ActivityCompat.requestPermissions(mContext,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions call onPermissionsGranted or onPermissionsDenied and
        // rerun the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        // The storage request code re-runs getPermission, which opens the picker itself.
        if (requestCode != WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            ScreenUtils.initImageChoose(mContext,3,0);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // Only a permanent denial shows the explanation; after a plain denial nothing happens and
        // the user can tap the image again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            ScreenUtils.showPermission(mContext, getResources().getString(R.string.we_need_permission_to_)+"WRITE_EXTERNAL_STORAGE");
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onMainDateGet(MyCompanyBean bean) {
        // An errCode of 1 means success; on any other value the name field stays empty and bean
        // and mBean stay null.
        if(bean.getErrCode() == 1) {
            this.bean = bean;
            mBean = bean.getData().getOrganBase();
            etName.setText(mBean.getOrganName());
        }
    }

    @Override
    public void onDateGet(NationBean nationBean, int type) {

    }

    @Override
    public void onDateUploadGet(final UploadBean bean) {
        if(bean.getErrCode() == 1) {
            // The "QualificationImage/" tag is the event type that onEventMainThread later matches
            // to take the uploaded URL.
            ScreenUtils.setOSSDate(mContext,bean, "QualificationImage/", path);
        }
    }

    @Override
    public void onBusinessGet(BaseBean bean) {
        // The stored flag, the name and the posted event all come before finish, so subscribers
        // receive mBean while this screen is still registered.
        if(bean.getErrCode() == 1) {
            SharePreferenceUtil.setIsBusLicAuthen(mContext, "1");
            EaseUserDataUtils.getInstance().setCompanyName(mBean.getOrganName());
            SharePreferenceUtil.setCompanyName(mContext, mBean.getOrganName());
            eventBus = new MyEventBus();
            eventBus.setType("EditBusinessLicense");
            eventBus.setOrganBaseBean(mBean);
            EventBus.getDefault().post(eventBus);
            finish();
        }
    }

    @Override
    public void onDateUpdateGet(BaseBean bean) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the picture chooser is handled; cancelling leaves path and
        // the preview unchanged.
        if(resultCode==RESULT_OK&&requestCode== PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if(selectList.size() > 0){
                LocalMedia media = selectList.get(0);
                // Compressed output wins over cropped, which wins over the original; a media item
                // both compressed and cut yields its compress path.
                if (media.isCompressed()) {       // 是否压缩
                    path = media.getCompressPath();
                } else if (media.isCut()) {       // 是否裁切
                    path = media.getCutPath();
                } else {
                    path = media.getPath();
                }

                tempFile = CompressHelper.getDefault(getApplicationContext()).compressToFile(new File(path),1200);
                Glide.with(this).load(tempFile).into(iv_update);
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    map = new HashMap<>();
                    map.put("userId", SharePreferenceUtil.getUserNo(mContext));
                    // This signature covers only userId; the answer arrives in onDateUploadGet.
                    mPresenter.initDatePost(SharePreferenceUtil.getUserNo(mContext), SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The unregister call runs after the superclass cleanup, the reverse of initPresenter.
        super.onDestroy();
        // 解绑
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; only the "QualificationImage/" type is handled and every other
     * type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus event) {
        switch (event.getType()) {
            case "QualificationImage/":
                path = event.getUrl();
                // The URL is written into mBean too, so the object sent with the later
                // "EditBusinessLicense" event carries the new image.
                mBean.setBusinessLicence(event.getUrl());
                break;
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.iv_update})
    public void onClick(View view) {
        ScreenUtils.onHinddenMethod(mContext, home);
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_update:
                if(NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    getPermission();
                }else{
                    ToastUtils.showPhone(mContext,mContext.getResources().getString(R.string.no_wifi),3);
                }
                break;
            case R.id.tv_right:
                String organName = etName.getText().toString().trim();
                // The name is checked first, so with an empty name and no image only the name
                // message shows.
                if(TextUtils.isEmpty(organName)) {
                    ToastUtils.showPhone(this, "公司名称不能为空", 3);
                }else if(TextUtils.isEmpty(path)) {
                    ToastUtils.showPhone(this, "你还没选择新的图片", 3);
                }else{
                    if(NetworkConnectedUtils.isNetworkConnect(mContext)) {
                        // The map repeats the values passed to initBusinessPost so the signature
                        // covers them; trueName and idcard go out empty in both.
                        map = new HashMap<>();
                        map.put("userId", SharePreferenceUtil.getUserNo(mContext));
                        map.put("url", path);
                        map.put("trueName", "");
                        map.put("idcard", "");
                        map.put("organName", organName);
                        mPresenter.initBusinessPost(SharePreferenceUtil.getUserNo(mContext), path, "", "", organName, SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
                    }else{
                        ToastUtils.showPhone(mContext,getResources().getString(R.string.no_wifi),3);
                    }
                }
                break;
        }
    }
}
