/*
 * Lets the user add a certificate to a resume, or edit or delete an existing one, then reports the
 * result to other screens over EventBus and closes. The "type" intent extra picks the mode: "1"
 * starts from an empty bean for the given resumeNo, and any other value loads the bean and list
 * position passed in. The grade and the certificate image arrive asynchronously. Presenter
 * callbacks open a grade picker or start an upload, and the chosen grade and uploaded image URL
 * come back as MyEventBus events handled in onEventMainThread, which fill the shared bean. Add,
 * update and delete go through EditCerPresenter, whose callbacks post the matching event and
 * finish only when errCode is 1.
 */
package com.zalrizo.www.Activity.Kwork;

import android.Manifest;
import android.content.Intent;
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
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.MyResumeBean;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.UploadBean;
import com.zalrizo.www.MyView.ChoosePopupWindow;
import com.zalrizo.www.MyView.LoginDialog;
import com.zalrizo.www.Presenter.EditCerPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.Image.CompressHelper;
import com.zalrizo.www.Utils.ImageLoaderHelper;
import com.zalrizo.www.Utils.JSONHelper;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.EditCerView;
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

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 简历中编辑证书信息
 */
public class EditCerActivity extends BaseActivity<EditCerPresenter> implements EditCerView, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.home)
    LinearLayout                         home;
    @BindView(R.id.tv_title)
    TextView                             tv_title;
    @BindView(R.id.tv_right)
    TextView                             tv_right;
    @BindView(R.id.tv_delete)
    TextView                             tv_delete;
    @BindView(R.id.et_cer_name)
    EditText                             et_cer_name;
    @BindView(R.id.tv_grade)
    TextView                             tv_grade;
    @BindView(R.id.iv_update)
    ImageView                            iv_update;
    /**
     * Stays null until an image pick completes in this session, and saving requires it to be set.
     */
    private       String                 path; //图片的地址
    private       ChoosePopupWindow      mChoosePopupWindow;
    private       String                 type;//1表示->点击+号过来的 2表示点击子view过来的
    private       String                 resumeNo;//简历id
    /**
     * The one record every handler reads or writes. It is what gets sent to the server and posted
     * in the result events.
     */
    private       MyResumeBean.DataBean.QualistBean bean;
    /**
     * List position of the edited item, read from the intent in edit mode and sent back with
     * update and delete events. It is 0 when absent and in add mode.
     */
    private       int                    position;
    private       MyEventBus             eventBus;
    private final int                    WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 10;
    private       File                   tempFile;//最后压缩后的文件
    /**
     * Holds the small signed parameter set of a delete or upload request. Each use replaces it
     * with a new map.
     */
    private       Map<String, Object>    map;

    @Override
    public String initViewName() {
        return "找工作—我的简历—新增/修改证书信息";
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_edit_cer;
    }

    @Override
    public void initView() {
        tv_title.setText("编辑证书");
        tv_right.setText(getResources().getString(R.string.save));
        tv_right.setTextColor(getResources().getColor(R.color.orange));
        type = getIntent().getStringExtra("type");
        if (type.equals("1")){
            resumeNo = getIntent().getStringExtra("resumeNo");
            tv_delete.setVisibility(View.GONE);
            // In add mode the bean starts empty, so name, grade, image URL and resumeNo are all
            // filled in before a save can succeed.
            bean = new MyResumeBean.DataBean.QualistBean();
        }else{
            bean = (MyResumeBean.DataBean.QualistBean) getIntent().getSerializableExtra("data");
            position = getIntent().getIntExtra("position",0);
            tv_delete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initPresenter() {
        // This registration is paired with the unregister in onDestroy. It must be in place before
        // a grade pick or an upload posts its result event, or that event is missed.
        EventBus.getDefault().register(this);
        mPresenter = new EditCerPresenter();
    }

    @Override
    public void initData() {
        // Relies on type having been set by initView. Only edit mode pre-fills the form, and it
        // shows the grade value stored on the bean.
        if (type.equals("2")){
            et_cer_name.setText(bean.getQualificationName());
            ImageLoaderHelper.display(mContext,iv_update,bean.getQualificationUrl());
            tv_grade.setText(bean.getQualificationGrade());
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.tv_grade, R.id.iv_update, R.id.tv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left://返回
                finish();
                break;
            case R.id.tv_right:
                // A save needs a non-empty trimmed name, a chosen grade, an image picked in this
                // session and the uploaded image URL. The URL is cleared when a new image is
                // picked and set only by the "SkillImage/" event, so a save right after picking is
                // refused until the upload reports back.
                if (TextUtils.isEmpty(et_cer_name.getText().toString().trim())){
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                }else if (TextUtils.isEmpty(tv_grade.getText().toString())){
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                }else if (path == null || TextUtils.isEmpty(path) || TextUtils.isEmpty(bean.getQualificationUrl())){
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                }else {
                    if (type.equals("1")){
                        bean.setResumeNo(resumeNo);
                    }
                    bean.setQualificationName(et_cer_name.getText().toString().trim());
                    // The sign is computed over the bean's fields before this code sets the token.
                    // The map that is sent is built afterwards from the bean, including both sign
                    // and token.
                    bean.setSign(ParamSignUtil.sign(JSONHelper.beanToMap(bean)));
                    bean.setToken(SharePreferenceUtil.getToken(mContext));
                    if (NetworkConnectedUtils.isNetworkConnect(mContext)){
                        if (type.equals("1")){
                            mPresenter.initAddCerDate(JSONHelper.beanTo2Map(bean));
                        }else {
                            mPresenter.initUpdateCerDate(JSONHelper.beanTo2Map(bean));
                        }
                    }else {
                        ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                    }
                }
                break;
            case R.id.iv_update://修改图片
                if (!NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    ToastUtils.showPhone(mContext, mContext.getResources().getString(R.string.no_wifi), 3);
                }else {
                    getPermission();
                }
                break;
            case R.id.tv_delete:
                View view1 = LayoutInflater.from(mContext).inflate(R.layout.login_dialog, null);
                // Deletion is confirmed in a dialog. With no network the dialog stays open after
                // the toast, so the user can try again.
                final LoginDialog loginDialog = new LoginDialog(mContext, "删除后将无法恢复，确定删除？", view1, 1);
                loginDialog.setOnPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!NetworkConnectedUtils.isNetworkConnect(mContext)){
                            ToastUtils.showPhone(mContext, mContext.getResources().getString(R.string.no_wifi), 3);
                        }else {
                            loginDialog.dismiss();
                            // Only the record number is signed, and the token is passed next to
                            // it.
                            map = new HashMap<>();
                            map.put("no",bean.getNo());
                            mPresenter.initDeleteCerDate(bean.getNo(),SharePreferenceUtil.getToken(mContext),ParamSignUtil.sign(map));
                        }
                    }
                });
                loginDialog.setOnNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loginDialog.dismiss();
                    }
                });
                loginDialog.show();//显示
                break;
            case R.id.tv_grade://证书等级
                ScreenUtils.onHinddenMethod(mContext,home);
                if (!NetworkConnectedUtils.isNetworkConnect(mContext)){
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }else {
                    // The grade options are fetched from the server on each tap, and onDateGet
                    // shows them.
                    mPresenter.initDateGet("cer_grade",1);
                }
                break;
        }
    }

    /**
     * 申请权限
     */
    public void getPermission(){
        // When storage access is already held, the image chooser opens at once. Otherwise the
        // system request's answer reaches onRequestPermissionsResult, which passes it to
        // EasyPermissions to call onPermissionsGranted or onPermissionsDenied.
        if (havPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ScreenUtils.initImageChoose(mContext, 3, 0);
        } else {
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        ScreenUtils.initImageChoose(mContext, 3, 0);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A plain refusal does nothing, so the user can tap the image again. Only a permanent
        // refusal shows an explanation.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            ScreenUtils.showPermission(mContext,getResources().getString(R.string.we_need_permission_to_)+"WRITE_EXTERNAL_STORAGE");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {//判断的是照片
                // 图片选择
                List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
                // Only the first picked item is used. Its compressed path is preferred over the
                // cropped path, and the cropped path over the original.
                if (mediaList.size() > 0) {
                    LocalMedia media = mediaList.get(0);
                    if (media.isCompressed()) {
                        path = media.getCompressPath();
                    } else if (media.isCut()) {
                        path = media.getCutPath();
                    } else {
                        path = media.getPath();
                    }
                    // Clearing the stored URL marks the new image as not yet uploaded. This blocks
                    // saving until onEventMainThread receives the new URL.
                    bean.setQualificationUrl(null);
                    File cameraFile = new File(path);
                    // The compressed copy is only shown as the preview here, while the upload in
                    // onDateUploadGet is started with path.
                    tempFile = CompressHelper.getDefault(getApplicationContext()).compressToFile(cameraFile, Float.valueOf("1200.0"));
                    Glide.with(this).load(tempFile).into(iv_update);
                    //压缩，并且实现上传到OSS服务器
                    if (NetworkConnectedUtils.isNetworkConnect(mContext)){
                        map = new HashMap<>();
                        map.put("userId",SharePreferenceUtil.getUserNo(mContext));
                        // Requests upload credentials for the current user, signed over userId.
                        // onDateUploadGet receives the answer.
                        mPresenter.initDatePost(SharePreferenceUtil.getUserNo(mContext),SharePreferenceUtil.getToken(mContext),ParamSignUtil.sign(map));
                    }else {
                        ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                    }
                }
            }
        }
    }

    @Override
    public void onAddDate(FirstBean firstBean) {
        // On any errCode other than 1, nothing happens and the screen stays open.
        if (firstBean.getErrCode() == 1){
            // The server's new record number is stored on the bean, so the receiving screen can
            // later edit or delete this entry.
            bean.setNo(firstBean.getData().getNo());
            eventBus = new MyEventBus();
            eventBus.setType("AddResumeCer");
            eventBus.setQuaBean(bean);
            EventBus.getDefault().post(eventBus);
            finish();
        }
    }

    @Override
    public void onUpdateDate(BaseBean baseBean) {
        if (baseBean.getErrCode() == 1){
            eventBus = new MyEventBus();
            eventBus.setType("ChangeResumeCer");
            eventBus.setQuaBean(bean);
            eventBus.setPosition(position);
            EventBus.getDefault().post(eventBus);
            finish();
        }
    }

    @Override
    public void onDeleteDate(BaseBean baseBean) {
        if (baseBean.getErrCode() == 1){
            eventBus = new MyEventBus();
            eventBus.setType("DeleteResumeCer");
            eventBus.setPosition(position);
            EventBus.getDefault().post(eventBus);
            finish();
        }
    }

    @Override
    public void onDateGet(NationBean nationBean, int type) {
        if (nationBean.getErrCode() == 1){
            // The options carry the tag "SkillGrade", which is the type onEventMainThread handles
            // for the grade.
            mChoosePopupWindow = new ChoosePopupWindow(mContext,nationBean.getData(),
                    "SkillGrade","熟练程度");
            //在窗口底部弹出
            mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onDateUploadGet(UploadBean uploadBean) {
        if (uploadBean.getErrCode() == 1){
            // Passes the credentials, the "SkillImage/" folder and the picked path to
            // ScreenUtils.setOSSDate. onEventMainThread handles the same "SkillImage/" string as
            // the type that carries the image URL.
            ScreenUtils.setOSSDate(mContext,uploadBean,"SkillImage/",path);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus event){
        // Any other event type, including the result events this screen posts, is ignored.
        switch (event.getType()){
            case "SkillGrade"://等级
                // The label shows the option's text, while the bean stores its key.
                tv_grade.setText(event.getContent());
                bean.setQualificationGrade(event.getKey());
                break;
            case "SkillImage/": //证书图片
                bean.setQualificationUrl(event.getUrl());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
