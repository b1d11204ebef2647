/*
 * Adds or edits one company or team qualification: a name, a grade and an uploaded picture. The
 * fields are filled into a shared bean from three places: the name box, a grade popup whose pick
 * comes back as an "AddOutQualification" event, and an image upload whose URL comes back as a
 * "QualificationImage/" event. When an image is picked, it is compressed and shown, then upload
 * credentials are requested; onDateUploadGet hands them on with the "QualificationImage/" tag.
 * Save signs the bean and sends it to the presenter as an add or an update. Each successful add,
 * update or delete is posted on EventBus with the list position, and then the screen closes.
 */
package com.zalrizo.www.Activity.Ktalents;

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
import com.zalrizo.www.Bean.MyCompanyBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.UploadBean;
import com.zalrizo.www.MyView.ChoosePopupWindow;
import com.zalrizo.www.MyView.LoginDialog;
import com.zalrizo.www.Presenter.EditCompanyQualificationPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.Image.CompressHelper;
import com.zalrizo.www.Utils.ImageLoaderHelper;
import com.zalrizo.www.Utils.JSONHelper;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.EditCompanyQualificationView;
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
 * 编辑公司资质的页面
 */

public class EditCompanyQualificationActivity extends BaseActivity<EditCompanyQualificationPresenter> implements EditCompanyQualificationView, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.home)
    LinearLayout home;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_grade)
    TextView tv_grade;
    @BindView(R.id.iv_update)
    ImageView iv_update;

    /**
     * Created again on each grade result in onDateGet and shown at the bottom of the screen.
     */
    private ChoosePopupWindow mChoosePopupWindow;//专业等级弹出框
    private String organType;//"1" 公司，否则班组
    private String type;//  1 新增  2  修改
    private File tempFile;//压缩后的图片
    /**
     * Every field that gets saved is written into this one object: keyas and userNo in initView,
     * title from the grade event, pic from the upload event, and baseTitle, sign and token at save
     * time.
     */
    private MyCompanyBean.DataBean.QualificationListBean bean;//传递过来的bean
    /**
     * Reused for each signed request. It is rebuilt from scratch before every signing, so no keys
     * carry over from an earlier request.
     */
    private Map<String, Object> map;//后台做签名处理的数组
    /**
     * Rebuilt before each post, so each result event carries only the fields set for it.
     */
    private MyEventBus eventBus;
    /**
     * Index of the edited row in the list screen, passed back in the update and delete events so
     * that list can change the same row.
     */
    private int position;//位置
    /**
     * Holds the picked local file path first, then the uploaded URL once the "QualificationImage/"
     * event arrives. Save checks that the bean's pic is non-empty, and that pic is what is sent.
     */
    private String path;//图片地址，用于判断上传内容
    private final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 10;

    @Override
    public void initView() {
        // The title text is the only thing that differs between a company and a team here.
        organType = getIntent().getStringExtra("organType");//"1" 公司，否则班组
        if (organType.equals("1")) {
            tv_title.setText("公司资质");
        } else {
            tv_title.setText("班组资质");
        }
        tv_right.setText(getResources().getString(R.string.save));//保存
        tv_right.setTextColor(getResources().getColor(R.color.orange));//字体颜色
        type = getIntent().getStringExtra("type");
        // New items start from an empty bean and hide delete, because they have no baseNo yet.
        // Edited items use the bean passed in the intent.
        if (type.equals("1")) {
            tv_delete.setVisibility(View.GONE);//删除
            bean = new MyCompanyBean.DataBean.QualificationListBean();
        } else {
            bean = (MyCompanyBean.DataBean.QualificationListBean) getIntent().getSerializableExtra("data");
            position = getIntent().getIntExtra("position", 0);
            tv_delete.setVisibility(View.VISIBLE);//删除
        }
        // Set on both paths, so every save carries keyas "1" and the current user's number.
        bean.setKeyas("1");
        bean.setUserNo(SharePreferenceUtil.getUserNo(mContext));

    }


    @Override
    public void initPresenter() {
        // Registered before any event can arrive, and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        mPresenter = new EditCompanyQualificationPresenter();
    }

    @Override
    public void initData() {
        // A new item starts with empty fields and no path, so its save is blocked until a grade
        // and a picture have arrived by event.
        if (type.equals("2")) {
            et_name.setText(bean.getBaseTitle());//资质名称
            tv_grade.setText(bean.getTitle());//专业等级
            // The bean's existing picture lets an edit be saved without choosing a new image.
            path = bean.getPic();
            ImageLoaderHelper.display(mContext, iv_update, bean.getPic());//资质图片
        }

    }

    @OnClick({R.id.iv_left, R.id.tv_delete, R.id.tv_right, R.id.tv_grade, R.id.iv_update})
    public void onClick(View view) {
        //隐藏软件盘
        ScreenUtils.onHinddenMethod(mContext, home);
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_update://修改图片
                // Checked before asking for permission, so the picker does not open when the
                // upload that must follow it could not run.
                if (!NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    ToastUtils.showPhone(mContext, mContext.getResources().getString(R.string.no_wifi), 3);
                    return;
                }
                getPermission();
                break;
            case R.id.tv_delete://删除
                View inflate_delete = LayoutInflater.from(mContext).inflate(R.layout.login_dialog, null);//引入dialog布局文件
                final LoginDialog loginDialog1 = new LoginDialog(mContext, "删除后将无法恢复，确定删除？", inflate_delete, 1);
                //确定删除
                loginDialog1.setOnPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog is dismissed only when a network is present; without one it
                        // stays open and a toast is shown.
                        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                            loginDialog1.dismiss();
                            // The signed map holds userNo, baseNo and state "1", and the same
                            // userNo and baseNo are passed as separate arguments together with the
                            // token.
                            map = new HashMap<>();
                            map.put("userNo", SharePreferenceUtil.getUserNo(mContext));
                            map.put("baseNo", bean.getBaseNo());
                            map.put("state", "1");
                            mPresenter.initDeleteQualificationDate(SharePreferenceUtil.getUserNo(mContext), bean.getBaseNo(), SharePreferenceUtil.getToken(mContext),
                                    ParamSignUtil.sign(map));
                        } else {
                            ToastUtils.showPhone(mContext, mContext.getResources().getString(R.string.no_wifi), 3);
                        }
                    }
                });
                //取消删除
                loginDialog1.setOnNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loginDialog1.dismiss();
                    }
                });
                loginDialog1.show();
                break;
            case R.id.tv_grade://专业等级
                //隐藏软件盘
                ScreenUtils.onHinddenMethod(mContext, home);
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    // Asks for the "contractorQualification" list with type 1; the reply lands in
                    // onDateGet, which opens the choice popup.
                    mPresenter.initDateGet("contractorQualification", 1);
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case R.id.tv_right://保存
                // The name, the displayed grade text and the uploaded picture must all be non-empty,
                // or nothing is sent.
                if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                // The check reads the grade text on screen, not bean.getTitle(); both are filled
                // by the same event, and an edited item shows its stored title.
                if (TextUtils.isEmpty(tv_grade.getText().toString())) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                } else if (TextUtils.isEmpty(bean.getPic())) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                // Overwrites any earlier name in the bean, so what is saved is always the current
                // text, trimmed.
                bean.setBaseTitle(et_name.getText().toString().trim());
                // The name is set before signing so the signature covers the trimmed value. The
                // sign and token (an edited item carries them from its last save) are not signed.
                bean.setSign(ParamSignUtil.sign(JSONHelper.beanToMap(bean), Arrays.asList("sign", "token")));
                bean.setToken(SharePreferenceUtil.getToken(mContext));
                //判断网络
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    // type "1" sends an add; any other type sends an update. Both results close
                    // the screen only when errCode is 1.
                    if (type.equals("1")) {
                        mPresenter.initAddQualificationDate(JSONHelper.beanTo2Map(bean));
                    } else {
                        mPresenter.initUpdateQualificationDate(JSONHelper.beanTo2Map(bean));
                    }
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
        }
    }

    // 授权成功
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The storage request code re-runs getPermission, which opens the picker itself.
        if (requestCode != WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            ScreenUtils.initImageChoose(mContext, 3, 0);
        }
    }

    // 授权失败
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        //用户永久拒绝授权时，提示需要该权限
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {

            ScreenUtils.showPermission(mContext, getResources().getString(R.string.we_need_permission_to_) + "WRITE_EXTERNAL_STORAGE");
        }
    }

    /**
     * 文件写入权限
     */
    @AfterPermissionGranted(WRITE_EXTERNAL_STORAGE_REQUEST_CODE)
    public void getPermission() {
        // Without the permission, it requests it and returns; the result comes back through
        // onRequestPermissionsResult.
        if (!havPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
            return;
        }
        ScreenUtils.initImageChoose(mContext, 3, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and re-runs the method annotated with this request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, EditCompanyQualificationActivity.this);
    }

    //资质图片选择
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        //预览图片
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //修改资质图片
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片、视频、音频选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(resultData);
                    // Only the first selected item is used; an empty selection changes nothing.
                    if (selectList.size() > 0) {
                        LocalMedia localMedia = selectList.get(0);
                        // The new image must be uploaded before it can be saved.
                        bean.setPic("");
                        // The compressed path is preferred, then the cropped path, then the
                        // original. For example, an item that is cropped but not compressed uses
                        // getCutPath().
                        if (localMedia.isCompressed()) {
                            path = localMedia.getCompressPath();
                        } else if (localMedia.isCut()) {
                            path = localMedia.getCutPath();
                        } else {
                            path = localMedia.getPath();
                        }
                        //图片压缩
                        tempFile = CompressHelper.getDefault(getApplicationContext())
                                .compressToFile(new File(path), 1200);
                        //显示图片
                        Glide.with(this).load(tempFile).into(iv_update);
                        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                            map = new HashMap<>();
                            // The key here is "userId", although the value is the same userNo sent
                            // as the first argument.
                            map.put("userId", SharePreferenceUtil.getUserNo(mContext));
                            mPresenter.initDatePost(SharePreferenceUtil.getUserNo(mContext), SharePreferenceUtil.getToken(mContext),
                                    ParamSignUtil.sign(map));//获取上传服务
                        } else {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * eventBus订阅
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus event) {
        // Runs on the main thread, so both cases may update views directly. Event types other than
        // these two are ignored.
        switch (event.getType()) {
            case "AddOutQualification": //专业等级
                tv_grade.setText(event.getContent());
                // The grade is kept in two places: the text shown, which the save check reads, and
                // the bean title, which is sent.
                bean.setTitle(event.getContent());
                break;
            case "QualificationImage/":
                // path is replaced by the uploaded URL, and bean.pic becomes non-empty, which lets
                // save pass its picture check.
                path = event.getUrl();
                bean.setPic(event.getUrl());
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        //删除图片缓存
        try {
            // A failure while clearing the picker's cache is only logged, so closing the screen
            // still completes.
            PictureFileUtils.deleteCacheDirFile(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onAddDate(FirstBean bean) {
        //返回成功
        if (bean.getErrCode() == 1) {
            // Copies the server's new number into baseNo, so the item added to the list can later
            // be deleted by baseNo.
            this.bean.setBaseNo(bean.getData().getNo());
            eventBus = new MyEventBus();
            eventBus.setType("AddCompanyQualification");
            eventBus.setQualificationListBean(this.bean);
            EventBus.getDefault().post(eventBus);
            finish();
        }
    }

    @Override
    public void onDeleteDate(BaseBean bean) {
        if (bean.getErrCode() == 1) {
            eventBus = new MyEventBus();
            eventBus.setType("DeleteCompanyQualification");
            // Only the position is sent, and the list screen removes the row at that index.
            eventBus.setPosition(position);
            EventBus.getDefault().post(eventBus);
            finish();
        }
    }

    @Override
    public void onDateGet(NationBean bean, int type) {
        // The popup is built with the "AddOutQualification" tag, the same type the subscriber
        // handles by filling tv_grade and the bean title.
        if (bean.getErrCode() == 1) {
            mChoosePopupWindow = new ChoosePopupWindow(mContext, bean.getData(), "AddOutQualification", "公司资质");
            mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    public void onDateUploadGet(UploadBean bean) {
        if (bean.getErrCode() == 1) {
            // Passes the current path with the "QualificationImage/" tag, the same type string
            // that onEventMainThread matches to store the uploaded URL.
            ScreenUtils.setOSSDate(mContext, bean, "QualificationImage/", path);
        }
    }

    @Override
    public void onUpdateDate(FirstBean bean) {
        if (bean.getErrCode() == 1) {
            eventBus = new MyEventBus();
            eventBus.setType("UpdateCompanyQualification");
            // Sends the whole edited bean and its position, so the list screen replaces that row
            // in place.
            eventBus.setQualificationListBean(this.bean);
            eventBus.setPosition(position);
            EventBus.getDefault().post(eventBus);
            finish();
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_edit_company_qualification;
    }

    @Override
    public String initViewName() {
        return "我的公司—新增/修改公司资质";
    }
}
