/*
 * Runs the identity-card step: the user picks a front and a back photo, each is shown as a
 * compressed preview and sent to the OCR SDK, and a recognised front fills the name and number
 * fields. path and path2 record which sides were accepted; a failed recognition sets that side
 * back to null, which keeps the next button blocked. Storage and camera permissions are requested
 * only when needed. EasyPermissions routes each grant back through its request code to the action
 * that asked for it. Next copies name and number into bean, then opens FaceRecActivity; a
 * "FaceRec" event later closes this screen.
 */
package com.zalrizo.www.Activity.Ktalents;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.bumptech.glide.Glide;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.UpdateTalentsBean;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.Image.CompressHelper;
import com.zalrizo.www.Utils.ImageLoaderHelper;
import com.zalrizo.www.Utils.LogUtil;
import com.zalrizo.www.Utils.MyAppManager;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.config.PictureConfig;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * onClick, onActivityResult and the OCR callbacks all run on the main thread and share the path,
 * path2, tempFile and bean fields; the OCR callbacks fire later and may overwrite what the user
 * typed.
 */
public class CertificationActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    private static final String TAG = "CertificationActivity";
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_name)
    TextView et_name;
    @BindView(R.id.et_number)
    TextView et_number;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.iv_positive)
    ImageView iv_positive;
    @BindView(R.id.iv_opposite)
    ImageView iv_opposite;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.iv_user_icon)
    ImageView imgUserIcon;
    @BindView(R.id.tv_name_info)
    TextView tvNameInfo;
    private UpdateTalentsBean bean;
    /**
     * type comes from the launching intent and selects which stored profile fills the header; path
     * and path2 hold the picked front and back image paths, or null when none is picked or
     * recognition rejected it.
     */
    private String type, path,path2;
    /**
     * The code passed to requestPermissions decides what onPermissionsGranted and
     * onPermissionsDenied do: 10 leads back to the image picker, 12 to the face-recognition
     * screen.
     */
    private final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 10;
    private final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE_2 = 11;
    private final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE_3 = 12;
    private Intent intent;
    private List<LocalMedia> selectList;
    /**
     * Remembers which side was tapped (1 for front, 2 for back) so the value survives the
     * permission request and reaches ChangePhoto afterwards.
     */
    private int chooseType = 0;
    /**
     * Shared by both sides. It holds the compressed copy of whichever image was picked last, and
     * each OCR callback shows the copy that was current when its request was sent.
     */
    private File tempFile;

    @Override
    public int getRootViewId() {
        return R.layout.activity_certification;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        MyAppManager.getInstance().addActivity(mContext);
        // The caller must pass a "type" extra, because it is dereferenced right away.
        type = getIntent().getStringExtra("type");
        tv_title.setText("我的认证");
        // "GeneralWorker" shows the personal nickname and picture; every other type shows the
        // company entries from SharePreferenceUtil.
        if (type.equals("GeneralWorker")) {
            ImageLoaderHelper.displayCircle(mContext, imgUserIcon, SharePreferenceUtil.getNikeNmaePic(mContext), R.mipmap.user_pixmap);
            tvNameInfo.setText(SharePreferenceUtil.getNikeNmae(mContext));
        } else {
            ImageLoaderHelper.displayCircle(mContext, imgUserIcon, SharePreferenceUtil.getNikeNmaePicComp(mContext), R.mipmap.user_pixmap);
            tvNameInfo.setText(SharePreferenceUtil.getNineNameComp(mContext));
        }
        // bean starts empty for every type; only the true name and ID number are filled in, by
        // onClick just before the face step.
        if (type.equals("TalentsTeamGroup")) {
            bean = new UpdateTalentsBean();
        } else if ("GeneralWorker".equals(type)) {
            bean = new UpdateTalentsBean();
        } else if ("SkilledWorker".equals(type) || "ManagerWorker".equals(type)) {
            bean = new UpdateTalentsBean();
        } else {
            bean = new UpdateTalentsBean();
        }
    }

    @Override
    public void initData() {
         // The OCR token is requested once here, ahead of any recognizeIDCard call; a failure is
         // only logged and is not retried from this class.
         initOCR();
    }

    private void initOCR() {
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                // 调用成功，返回AccessToken对象
                accessToken.getAccessToken();
            }

            @Override
            public void onError(OCRError error) {
                // 调用失败，返回OCRError子类SDKError对象
                LogUtil.e(TAG, "onError:" + "error=" + error.getMessage());
            }
        }, getApplicationContext());
    }

    /**
     * With storage permission the picker opens at once; otherwise the request goes out under code
     * 10 and onPermissionsGranted reopens the picker with the stored chooseType.
     */
    public void getPermission(int chooseType) {
        if (havPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            //有权限
            ChangePhoto(chooseType);
        } else {
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        }
    }

    /**
     * Builds the same intent as the code-12 branch of onPermissionsGranted, so both routes pass
     * the front image path, the bean and the type; the back path is not passed on.
     */
    public void getCameraPermission(){
        if (havPermission(Manifest.permission.CAMERA)) {
            //有权限
            intent = new Intent(mContext,FaceRecActivity.class);
            intent.putExtra("path",path);
            intent.putExtra("data",bean);
            intent.putExtra("type",type);
            startActivity(intent);
        } else {
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.CAMERA}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE_3);
        }
    }

    @OnClick({R.id.iv_left, R.id.iv_positive, R.id.iv_opposite, R.id.tv_next, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
            case R.id.tv_next:
                // All four values must be non-blank. Because path or path2 is null after a
                // rejected side, a side that failed OCR blocks progress until a new photo is
                // recognised.
                if (!TextUtils.isEmpty(et_name.getText().toString().trim())
                        && !TextUtils.isEmpty(et_number.getText().toString().trim())
                        &&!TextUtils.isEmpty(path)&&!TextUtils.isEmpty(path2)) {
                    bean.setTrueName(et_name.getText().toString().trim());
                    bean.setIdCord(et_number.getText().toString().trim());
                    getCameraPermission();
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information),3);
                }
                break;
            case R.id.iv_positive:
                // The network is checked before picking because each picked image goes straight to
                // recognition.
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    chooseType = 1;
                    getPermission(chooseType);
                } else {
                    ToastUtils.showPhone(mContext, mContext.getResources().getString(R.string.no_wifi),3);
                }
                break;
            case R.id.iv_opposite:
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    chooseType = 2;
                    getPermission(chooseType);
                } else {
                    ToastUtils.showPhone(mContext, mContext.getResources().getString(R.string.no_wifi),3);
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus event) {
        // Only "FaceRec" is handled, and it closes this screen; other event types are ignored.
        String type = event.getType();
        switch (type) {
            case "FaceRec":
                finish();
                break;
        }
    }

    @Override
    public String initViewName() {
        return "用人才—注册企业类型—身份证审核";
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passing the result to EasyPermissions makes it call onPermissionsGranted or
        // onPermissionsDenied with the same request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes nothing, so the previous path and preview stay.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调（身份证正面）
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is used, even if the picker returns several.
                    if (selectList.size() > 0) {
                        LocalMedia media = selectList.get(0);
                        // Picks the most processed file available: the compressed one, then the
                        // cropped one, then the original.
                        if (media.isCompressed()) {
                            path = media.getCompressPath();
                        } else if (media.isCut()) {
                            path = media.getCutPath();

                        } else {
                            path = media.getPath();
                        }
                        // The compressed copy is used only for display; recIDCard gets the picked
                        // path itself.
                        tempFile = CompressHelper.getDefault(getApplicationContext()).compressToFile(new File(path), 1200);
                        recIDCard(path, "front");
                        // The preview appears before OCR answers; the callback either reloads it
                        // or replaces it with the placeholder.
                        Glide.with(this).load(tempFile).into(iv_positive);
                    }
                    break;

                case 909:
                    // 图片选择结果回调（身份证反面）
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() > 0) {
                        LocalMedia media = selectList.get(0);
                        if (media.isCompressed()) {
                            path2 = media.getCompressPath();
                        } else if (media.isCut()) {
                            path2 = media.getCutPath();
                        } else {
                            path2 = media.getPath();
                        }
                        // Overwrites tempFile even if a front request is still pending; that
                        // request keeps its own captured preview file.
                        tempFile = CompressHelper.getDefault(getApplicationContext()).compressToFile(new File(path2), 1200);
                        recIDCard(path2, "back");
                        Glide.with(this).load(tempFile).into(iv_opposite);
                    }
                    break;
            }
        }
    }

    /**
     * Sends one side to the OCR SDK and changes only that side's state in the callback. A front
     * result fills the name and number fields. A null result or an error shows a toast, sets the
     * side's path to null, and swaps in the R.mipmap.sh placeholder; for the front it also empties
     * both fields.
     */
    private void recIDCard(String url, String side) {
        // 设置身份证正反面
        final String  idCardSide = side;
        final File previewFile = tempFile;
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(url));
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像参数压缩质量
        param.setImageQuality(20);
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // idCardSide is final so the anonymous listener can read it; it routes the result
                // to the side that sent the request.
                if ("front".equals(idCardSide)) {
                    if (result != null) {
                        String idNumber = result.getIdNumber().getWords();
                        String name = result.getName().getWords();
                        et_name.setText(name);
                        et_number.setText(idNumber);
                        Glide.with(CertificationActivity.this).load(previewFile).into(iv_positive);
                    } else {
                        ToastUtils.showPhone(mContext, "请上传正确的身份证", 3);
                        // Setting path to null here makes the next-button check fail until another
                        // front photo is recognised.
                        path = null;
                        Glide.with(CertificationActivity.this).load(R.mipmap.sh).into(iv_positive);
                        et_name.setText("");
                        et_number.setText("");
                    }
                } else {
                    if(result!=null) {
                        Glide.with(CertificationActivity.this).load(previewFile).into(iv_opposite);
                    }else{
                        ToastUtils.showPhone(mContext, "请上传正确的身份证", 3);
                        path2 = null;
                        Glide.with(CertificationActivity.this).load(R.mipmap.sh).into(iv_opposite);
                    }
                }
            }

            @Override
            public void onError(OCRError error) {
                // 调用失败，返回OCRError子类SDKError对象
                LogUtil.e(TAG, "onError: " + error.getMessage());
                ToastUtils.showPhone(mContext, "请上传正确的身份证", 3);
                if ("front".equals(idCardSide)) {
                    path = null;
                    Glide.with(CertificationActivity.this).load(R.mipmap.sh).into(iv_positive);
                    et_name.setText("");
                    et_number.setText("");
                }else{
                    path2 = null;
                    Glide.with(CertificationActivity.this).load(R.mipmap.sh).into(iv_opposite);
                }
            }
        });
    }

    /**
     * Hands the side to the picker helper; the result comes back in onActivityResult.
     */
    private void ChangePhoto(int chooseType) {
            ScreenUtils.initImageChoose(mContext, 4, chooseType);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the picker's cache directory; any exception is printed so that onDestroy still
        // completes.
        try {
            PictureFileUtils.deleteCacheDirFile(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Resumes the action linked to the request code; any other code is ignored.
        switch (requestCode) {
            case WRITE_EXTERNAL_STORAGE_REQUEST_CODE:
                ChangePhoto(chooseType);
                break;
                case WRITE_EXTERNAL_STORAGE_REQUEST_CODE_3:
                    // Same intent as in getCameraPermission, for the route where camera permission
                    // was only just granted.
                    intent = new Intent(mContext,FaceRecActivity.class);
                    intent.putExtra("path",path);
                    intent.putExtra("data",bean);
                    intent.putExtra("type",type);
                    startActivity(intent);
                    break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A dialog naming the missing permission appears only after a permanent denial; a plain
        // denial does nothing, so the user can tap again and be asked again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            switch (requestCode) {
                case WRITE_EXTERNAL_STORAGE_REQUEST_CODE:
                    ScreenUtils.showPermission(mContext, getResources().getString(R.string.we_need_permission_to_) + "WRITE_EXTERNAL_STORAGE");
                    break;
                case WRITE_EXTERNAL_STORAGE_REQUEST_CODE_3:
                    ScreenUtils.showPermission(mContext, getResources().getString(R.string.we_need_permission_to_) + "CAMERA");
                    break;
            }
        }
    }
}
