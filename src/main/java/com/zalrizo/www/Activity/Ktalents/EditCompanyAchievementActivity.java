/*
 * Edits one company or team achievement record, made of a name, a scale chosen from a server list
 * and an uploaded picture, and sends it to the presenter as an add or an update, or deletes it.
 * The record lives in the bean field for the whole screen: initView creates or receives it, the
 * scale and upload events fill its title and picture, and the save click signs and submits it. A
 * picture goes through the chooser and is compressed and previewed, then upload credentials are
 * requested; the URL only reaches the bean when the "AchievementImage/" event arrives. Each
 * presenter success posts an EventBus event carrying the bean or its position, then closes the
 * screen.
 */
package com.zalrizo.www.Activity.Ktalents;

import android.Manifest;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.FirstBean;
import com.zalrizo.www.Bean.MyCompanyBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.UploadBean;
import com.zalrizo.www.MyView.ChoosePopupWindow;
import com.zalrizo.www.MyView.LoginDialog;
import com.zalrizo.www.Presenter.EditCompanyAchievementPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.Image.CompressHelper;
import com.zalrizo.www.Utils.ImageLoaderHelper;
import com.zalrizo.www.Utils.JSONHelper;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.EditCompanyAchievementView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 个人公司业绩信息
 */
public class EditCompanyAchievementActivity extends BaseActivity<EditCompanyAchievementPresenter>
        implements EditCompanyAchievementView, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.home) LinearLayout home;
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.tv_right) TextView tv_right;
    @BindView(R.id.tv_delete) TextView tv_delete;
    @BindView(R.id.et_name) EditText et_name;
    @BindView(R.id.tv_total) TextView tv_total;
    @BindView(R.id.iv_update) ImageView iv_update;
    /**
     * Both come from intent extras: organType "1" means company and anything else means team; type
     * "1" means add and "2" means edit.
     */
    private String organType,type;//组织类型,公司类型
    private MyEventBus eventBus;//订阅者实例化
    /**
     * The record being edited; it is changed in place, and this same instance is posted back in
     * the add and update events.
     */
    private MyCompanyBean.DataBean.ResultsListBean bean;
    /**
     * Holds the local path of the picked image until the upload event replaces it with the
     * uploaded URL; in edit mode it starts as the saved picture URL.
     */
    private String path; //图片路径
    private File tempFile;
    /**
     * Scratch parameter map, rebuilt before each signed request; only its contents at signing time
     * matter.
     */
    private Map<String, Object> map;
    /**
     * Index of the record in the list screen, sent back in the delete and update events; it stays
     * 0 in add mode.
     */
    private int position;
    private ChoosePopupWindow mChoosePopupWindow;
    private final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 10;

    @Override
    public int getRootViewId() {
        return R.layout.activity_edit_company_achievement;
    }

    @Override
    public String initViewName() {
        return "我的公司—新增/修改公司业绩";
    }

    @Override
    public void initView() {
        // Both extras are required, because equals is called on them directly and a missing one
        // throws before the screen is filled.
        organType = getIntent().getStringExtra("organType");
        if(organType.equals("1")) tv_title.setText("公司业绩");
        else tv_title.setText("班组业绩");
        tv_right.setText(getResources().getString(R.string.save));
        tv_right.setTextColor(getResources().getColor(R.color.orange));
        type = getIntent().getStringExtra("type");
        if(type.equals("1")){//新增
            tv_delete.setVisibility(View.GONE);
            bean = new MyCompanyBean.DataBean.ResultsListBean();
        }else{//修改
            // In edit mode the record arrives through the intent, and the list learns of changes
            // only through the update event.
            bean = (MyCompanyBean.DataBean.ResultsListBean) getIntent().getSerializableExtra("data");
            position = getIntent().getIntExtra("position",0);
            tv_delete.setVisibility(View.VISIBLE);
        }
        // Applied in both modes, so a saved record always leaves with keyas "0" and the current
        // user's number, whatever it carried before.
        bean.setKeyas("0");
        bean.setUserNo(SharePreferenceUtil.getUserNo(mContext));
    }

    @Override
    public void initPresenter() {
        // Registered here and unregistered in onDestroy; the upload and scale results reach this
        // screen only through this subscription.
        EventBus.getDefault().register(this);
        mPresenter = new EditCompanyAchievementPresenter();
    }

    @Override
    public void initData() {
        // Only edit mode prefills the form, and it seeds path with the stored picture URL.
        if(type.equals("2")){
            et_name.setText(bean.getBaseTitle());
            tv_total.setText(bean.getTitle());
            ImageLoaderHelper.display(mContext,iv_update,bean.getPic());
            path = bean.getPic();
        }
    }

    @OnClick({R.id.iv_left,R.id.tv_right,R.id.tv_total,R.id.iv_update,R.id.tv_delete})
    public void onClick(View view) {
        ScreenUtils.onHinddenMethod(mContext,home);
        switch (view.getId()) {
            case R.id.iv_left: finish(); break;
            case R.id.tv_delete: //删除
                final View loginView = LayoutInflater.from(mContext).inflate(R.layout.login_dialog, null);
                final LoginDialog loginDialog = new LoginDialog(mContext, "删除后将无法恢复，确定删除？",loginView,1);
                loginDialog.setOnPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NetworkConnectedUtils.isNetworkConnect(mContext)){
                            loginDialog.dismiss();
                            // The signature covers userNo, baseNo and state "1", while the
                            // presenter call receives userNo, baseNo, the token and that
                            // signature.
                            map = new HashMap<>();
                            map.put("userNo",SharePreferenceUtil.getUserNo(mContext));
                            map.put("baseNo", bean.getBaseNo());
                            map.put("state","1");
                            mPresenter.initDeleteAchievementDate(SharePreferenceUtil.getUserNo(mContext),bean.getBaseNo(),SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
                        }else { ToastUtils.showPhone(mContext, mContext.getResources().getString(R.string.no_wifi), 3); }
                    }
                });
                loginDialog.setOnNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) { loginDialog.dismiss(); }
                });
                loginDialog.show(); break;
            case R.id.tv_right: //保存
                // Three checks, each stopping the save with the same message: a non-blank name, a
                // chosen scale and a picture URL already on the bean. A picture still uploading
                // fails the third check because picking it cleared the URL.
                if(TextUtils.isEmpty(et_name.getText().toString().trim()))
                { ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information),3); return; }
                if(TextUtils.isEmpty(tv_total.getText().toString()))
                { ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information),3); return; }
                if(TextUtils.isEmpty(bean.getPic()))
                { ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information),3); return; }
                bean.setBaseTitle(et_name.getText().toString().trim());
                // The signature is taken from the bean after the new title is set; the sign and
                // token an edited item still carries from its last save are left out of it.
                bean.setSign(ParamSignUtil.sign(JSONHelper.beanToMap(bean), Arrays.asList("sign", "token")));
                bean.setToken(SharePreferenceUtil.getToken(mContext));
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    // The same bean-to-map conversion serves both requests; only type decides
                    // which presenter call is made.
                    if(type.equals("1")) mPresenter.initAddAchievementDate(JSONHelper.beanTo2Map(bean));//新增
                    else mPresenter.initUpdateAchievementDate(JSONHelper.beanTo2Map(bean));//修改
                } else { ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3); }
                break;
            case R.id.tv_total: //规模
                ScreenUtils.onHinddenMethod(mContext,home);
                // The result arrives in onDateGet, which opens the choice popup.
                if (NetworkConnectedUtils.isNetworkConnect(mContext)){ mPresenter.initDateGet("itmeTotalPrice1",1); }//规模
                else { ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3); } break;
            case R.id.iv_update: //图片
                // Opening the picker goes through the storage permission check first.
                if (NetworkConnectedUtils.isNetworkConnect(mContext)){ getPermission(); }
                else { ToastUtils.showPhone(mContext, mContext.getResources().getString(R.string.no_wifi), 3); } break;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode != WRITE_EXTERNAL_STORAGE_REQUEST_CODE) ScreenUtils.initImageChoose(mContext, 3, 0);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial leads to the permission prompt; an ordinary denial is silent,
        // and the next tap asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            ScreenUtils.showPermission(mContext,getResources().getString(R.string.we_need_permission_to_)+"WRITE_EXTERNAL_STORAGE");
        }
    }

    /**
     * EasyPermissions calls this method again once the request with this code is granted, so a
     * granted request opens the chooser through here.
     */
    @AfterPermissionGranted(WRITE_EXTERNAL_STORAGE_REQUEST_CODE)
    public void getPermission(){
        if(havPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            ScreenUtils.initImageChoose(mContext, 3, 0);
        }else{ ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE); }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result to EasyPermissions is what triggers the granted or denied
        // callbacks and the annotated retry above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first selected item is used; an empty selection leaves the form
                // unchanged.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(0);
                    // Prefers the compressed file, then the cropped one, then the original.
                    if (media.isCompressed()) { path = media.getCompressPath(); }
                    else if (media.isCut()) { path = media.getCutPath(); }
                    else { path = media.getPath(); }
                    // Clearing the old URL makes save refuse until the new upload's event sets the
                    // picture again.
                    bean.setPic(null);
                    // The compressed file is used for the preview, while path, the picked file, is
                    // what onDateUploadGet passes on for upload.
                    tempFile = CompressHelper.getDefault(getApplicationContext()).compressToFile(new File(path),1200);//自设压缩大小
                    Glide.with(this).load(tempFile).into(iv_update);//选中图片
                    //上传图片
                    if (NetworkConnectedUtils.isNetworkConnect(mContext)){
                        map = new HashMap<>();
                        map.put("userId",SharePreferenceUtil.getUserNo(mContext));
                        // This only requests upload credentials; the reply arrives in
                        // onDateUploadGet.
                        mPresenter.initDatePost(SharePreferenceUtil.getUserNo(mContext),SharePreferenceUtil.getToken(mContext),ParamSignUtil.sign(map));
                    }else { ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3); }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus event) {
        switch (event.getType()) {
            // The type string equals the folder string that onDateUploadGet passes to
            // ScreenUtils.setOSSDate; the URL becomes both the bean picture and the new path.
            case "AchievementImage/":  //上传图片
                path = event.getUrl();
                bean.setPic(event.getUrl());
                break;
            // Matches the tag given to the scale popup in onDateGet; the chosen text is both shown
            // and stored as the bean title.
            case "AddOutTotal": //项目规模
                tv_total.setText(event.getContent());
                bean.setTitle(event.getContent());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears the picture chooser's cache files; any failure is printed and ignored, so closing
        // still completes.
        try { PictureFileUtils.deleteCacheDirFile(mContext); }
        catch (Exception e) { e.printStackTrace(); }
    }

    @Override public void onCompleted() { }
    @Override public void onError(Throwable e) { }

    @Override//新增成功，id用于修改
    public void onAddDate(FirstBean firstBean) {
        if(firstBean.getErrCode() == 1){
            // The server-assigned number lets this item, once reopened from the list, be updated
            // or deleted by baseNo.
            bean.setBaseNo(firstBean.getData().getNo());//添加更新id，以实现多次修改的需要
            eventBus = new MyEventBus();
            eventBus.setType("AddCompanyAchievement");//公司业绩新增
            eventBus.setResultsListBean(bean);
            EventBus.getDefault().post(eventBus);
            finish();
        }
    }

    @Override//删除成功
    public void onDeleteDate(BaseBean bean) {
        if (bean.getErrCode() == 1) {
            eventBus = new MyEventBus();
            eventBus.setType("DeleteCompanyAchievement");//公司业绩删除
            eventBus.setPosition(position);
            EventBus.getDefault().post(eventBus);
            finish();
        }
    }

    @Override//请求项目规模成功
    public void onDateGet(NationBean nationBean, int count) {
        if (nationBean.getErrCode() == 1) {
            // The "AddOutTotal" tag is the event type handled in onEventMainThread, which fills
            // the scale field from the popup's choice.
            mChoosePopupWindow = new ChoosePopupWindow(mContext,nationBean.getData(), "AddOutTotal", "项目规模");
            mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override//上传/token成功 OSS
    public void onDateUploadGet(UploadBean uploadBean) {
        // On success the upload runs with folder "AchievementImage/" and the current path; a
        // failed reply leaves the bean picture empty, so save stays blocked.
        if (uploadBean.getErrCode() == 1) { ScreenUtils.setOSSDate(mContext,uploadBean,"AchievementImage/",path); }
    }
    
    @Override//修改成功
    public void onUpdateDate(FirstBean bean) {
        if (bean.getErrCode() == 1) {
            eventBus = new MyEventBus();
            eventBus.setType("UpdateCompanyAchievement");//公司业绩修改
            // this.bean is needed because the parameter of the same name is the server reply.
            eventBus.setResultsListBean(this.bean);
            eventBus.setPosition(position);
            EventBus.getDefault().post(eventBus);
            finish();
        }
    }

}
