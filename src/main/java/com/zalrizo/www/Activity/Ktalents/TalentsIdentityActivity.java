/*
 * Collects basic registration details into an UpdateTalentsBean and passes it to the next screen.
 * The details are a contact name, the stored phone number, an avatar and, in the team flow, a team
 * name, address and work category. The "type" extra picks the flow in initView. initFinished is
 * re-evaluated on every text change and EventBus result and handed with tv_right to
 * ScreenUtils.initRightShow. Choosing an avatar runs getPermission, then the picker, then
 * onActivityResult, which compresses, previews and requests upload data through UploadPresenter,
 * then onDateGet, which passes the kept path to ScreenUtils.setOSSDate. The photo URL and work
 * category return through onEventMainThread, so EventBus stays registered from initPresenter to
 * onDestroy.
 */
package com.zalrizo.www.Activity.Ktalents;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Activity.Kwork.SelectNationActivity;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.UpdateTalentsBean;
import com.zalrizo.www.Bean.UploadBean;
import com.zalrizo.www.Presenter.UploadPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.Image.CompressHelper;
import com.zalrizo.www.Utils.ImageLoaderHelper;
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

/**
 * 用人才-注册企业类型 - 企业基本信息
 */

public class TalentsIdentityActivity extends BaseActivity<UploadPresenter> implements UploadView,EasyPermissions.PermissionCallbacks {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_team)
    View ll_team;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.iv_user)
    ImageView iv_user;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_telephone)
    TextView tv_telephone;
    @BindView(R.id.et_team_name)
    EditText et_team_name;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.tv_work_category)
    TextView tv_work_category;
    /**
     * Reused for each screen this activity opens; only the latest Intent is kept.
     */
    private Intent intent;
    /**
     * Filled in stages: flow fields in initView, photo and category from events, and text fields
     * at the moment tv_right is tapped.
     */
    private UpdateTalentsBean bean;
    private String type;
    /**
     * Path of the last picked image; onDateGet reads it later, so it must be set before the upload
     * response arrives.
     */
    private String path;
    private File tempFile;
    /**
     * Holds only userId and is rebuilt for each upload so that ParamSignUtil signs exactly that
     * entry.
     */
    private Map<String,Object> map;

    @Override
    public int getRootViewId() {
        return R.layout.activity_talents_identity;
    }

    @Override
    public void initView() {
        //添加 Activity 到堆栈
        MyAppManager.getInstance().addActivity(mContext);
        //接收跳转
        type = getIntent().getStringExtra("type");
        bean = new UpdateTalentsBean();
        bean.setUser_type("0");
        tv_title.setText(getResources().getString(R.string.register_message));
        // The "type" extra must be present, because a switch on a null String throws
        // NullPointerException. Any value other than these two cases leaves organ identity unset
        // and the team section as the layout defines it.
        switch (type){
            case "TalentsTeamGroup":
                bean.setOrganIdentity("0");
                tv_right.setText(getResources().getString(R.string.certification));
                ll_team.setVisibility(View.VISIBLE);
                break;
            case "TalentsCompany":
                bean.setOrganIdentity("1");
                tv_right.setText(getResources().getString(R.string.next));
                break;
        }
    }

    @Override
    public void initPresenter() {
        // Registration must happen before SelectNationActivity or the upload can post results;
        // onDestroy unregisters to match.
        EventBus.getDefault().register(this);
        mPresenter = new UploadPresenter();
    }

    @Override
    public void initData() {
        // The phone is read from SharedPreferences into a non-editable TextView. initFinished
        // requires it, so an empty stored phone keeps the form incomplete however the fields are
        // filled.
        tv_telephone.setText(SharePreferenceUtil.getPhone(mContext));
        ininTextChange(et_name);
        ininTextChange(et_team_name);
        ininTextChange(et_address);
    }


    /**
     * 输入监听
     */
    private void ininTextChange( EditText et) {
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Completeness is recomputed on every keystroke in any of the three fields, not
                // only the one being edited.
                ScreenUtils.initRightShow(mContext,initFinished(),tv_right);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    /**
     * Name and phone are required in both flows. TalentsTeamGroup also needs team name, address
     * and work category. For example, TalentsCompany with name "A" and a stored phone gives true
     * even if the team fields are blank. The name is trimmed but the phone is not, and the photo
     * is never checked.
     */
    private boolean initFinished() {
        boolean flag = false;
        if(TextUtils.isEmpty(et_name.getText().toString().trim())||TextUtils.isEmpty(tv_telephone.getText().toString())){
            return false;
        }else{

        if(type.equals("TalentsTeamGroup")){
            if(TextUtils.isEmpty(et_team_name.getText().toString().trim())||
                    TextUtils.isEmpty(et_address.getText().toString().trim())||
                    TextUtils.isEmpty(tv_work_category.getText().toString().trim())){
                return false;
            }else{
                flag = true;
            }

        }else{
            flag = true;
        }

        } return flag;
    }

    @OnClick({R.id.iv_left, R.id.tv_right,R.id.ll_user,R.id.ll_work_category})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_user:
                // Offline, only a toast is shown and no permission is requested, so the picker
                // never opens without a network.
                if(!NetworkConnectedUtils.isNetworkConnect(mContext)){
                    ToastUtils.showPhone(mContext,mContext.getResources().getString(R.string.no_wifi),3);
                }else{
                    getPermission();
                }
                break;
            case R.id.tv_right:
                // onClick repeats the completeness check rather than relying on how tv_right
                // looks, so an incomplete form never leaves this screen.
                if(!initFinished()){
                    ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information),3);
                }else{
                    // The user number is read only here, at submit time, so it reflects the stored
                    // value at that moment.
                    bean.setUser_no(SharePreferenceUtil.getUserNo(mContext));
                    switch (type){
                        case "TalentsTeamGroup":
                            // The team name fills both OrganNames and OrganName, and the address
                            // fills both Adress and ConnAdress, so each pair carries identical
                            // values.
                            bean.setOrganNames(et_team_name.getText().toString().trim());
                            bean.setOrganName(et_team_name.getText().toString().trim());
                            bean.setAdress(et_address.getText().toString().trim());
                            bean.setConnAdress(et_address.getText().toString().trim());
                            bean.setCnName(et_name.getText().toString().trim());
                            bean.setTelphone(tv_telephone.getText().toString());
                            // The team flow forwards both type and bean to certification.
                            intent = new Intent(mContext,CertificationActivity.class);
                            intent.putExtra("type",type);
                            intent.putExtra("data",bean);
                            startActivity(intent);
                            break;
                        case "TalentsCompany":
                            bean.setCnName(et_name.getText().toString().trim());
                            bean.setTelphone(tv_telephone.getText().toString());
                            // The company flow passes only the bean, without the type extra.
                            intent = new Intent(mContext,TalentsCompanyActivity.class);
                            intent.putExtra("data",bean);
                            startActivity(intent);
                            break;
                    }
                }
                break;
            case R.id.ll_work_category:
                intent = new Intent(mContext,SelectNationActivity.class);
                // This tag must match the "TalentsWorksCategory" case in onEventMainThread for the
                // chosen category to come back here.
                intent.putExtra("type","TalentsWorksCategory");
                startActivity(intent);
                break;

        }
    }

    @Override
    public String initViewName() {
        return "用人才—注册企业类型—企业基本信息";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus eventBus) {
        switch (eventBus.getType()){
            // The tag is the same string onDateGet passes to ScreenUtils.setOSSDate; the event
            // carries the stored photo URL.
            case  "OrganHeadImage/" :
                bean.setPhoto(eventBus.getUrl());
                ScreenUtils. initRightShow(mContext,initFinished(),tv_right);
                break;
            case "TalentsWorksCategory":
                // One chosen category fills both ProType and ProTypes and is shown in
                // tv_work_category, which initFinished reads in the team flow.
                bean.setProType(eventBus.getContent());
                bean.setProTypes(eventBus.getContent());
                tv_work_category.setText(eventBus.getContent());
                ScreenUtils. initRightShow(mContext,initFinished(),tv_right);
                break;
        }
    }


    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onDateGet(UploadBean upBean) {
        // With any error code other than 1 the response is ignored, and the picked path stays set
        // but is not uploaded.
        if(upBean.getErrCode()==1){
            ScreenUtils.setOSSDate(mContext,upBean,"OrganHeadImage/",path);
        }
    }

    @Override
    public void onBusinessGet(BaseBean baseBean) {

    }

    private final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 10;

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The annotated getPermission rerun opens the picker for this request code.
        if (requestCode != WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            // For any other request code the picker opens here directly; skipping the storage code
            // avoids opening it a second time.
            ScreenUtils.initImageChoose(mContext,1,0);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial shows the explanation; an ordinary denial does nothing, so the
        // next tap asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            ScreenUtils.showPermission(mContext,getResources().getString(R.string.we_need_permission_to_)+"WRITE_EXTERNAL_STORAGE");
        }
    }

    @AfterPermissionGranted(WRITE_EXTERNAL_STORAGE_REQUEST_CODE)
    public void getPermission() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // If the permission is already held, the picker opens at once with no round trip.
        if (havPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ScreenUtils.initImageChoose(mContext,1,0);
        } else {
            // The answer arrives in onRequestPermissionsResult below.
            ActivityCompat.requestPermissions(mContext, perms, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied and the annotated rerun.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a result code other than RESULT_OK and changes nothing.
        if(resultCode == RESULT_OK){
            switch(requestCode){
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // An empty selection is ignored, and only the first item is used even if
                    // several come back.
                    if (selectList.size() > 0) {
                        LocalMedia localMedia = selectList.get(0);
                        // A compressed file wins over a cropped one, which wins over the original
                        // path.
                        if (localMedia.isCompressed()) {
                            path = localMedia.getCompressPath();
                        } else {
                            if (localMedia.isCut()) {
                                path = localMedia.getCutPath();
                            } else {
                                path = localMedia.getPath();
                            }
                        }
                        ScreenUtils.initRightShow(mContext,initFinished(),tv_right);
                        // The picked file is recompressed to a temporary file, which is decoded
                        // for the preview.
                        tempFile = CompressHelper.getDefault(getApplicationContext()).compressToFile(new File(path),1200);
                        Bitmap bitmap =  ScreenUtils.decodeUriAsBitmap(mContext, Uri.fromFile(tempFile));
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        // PNG is lossless, so the quality value of 100 has no effect on the bytes.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                        byte[] bt = baos.toByteArray();
                        // The circular preview is shown before any network check, so it appears
                        // even when the upload cannot start.
                        ImageLoaderHelper.displayByteCircle(mContext,iv_user,bt, R.mipmap.user_pixmap);
                        if(!NetworkConnectedUtils.isNetworkConnect(mContext)){
                            ToastUtils.showPhone(mContext,getResources().getString(R.string.no_wifi),3);
                        }else{
                            // Upload data is requested with the user number, token and a signature
                            // over the single userId entry; the answer reaches onDateGet.
                            map = new HashMap<>();
                            map.put("userId", SharePreferenceUtil.getUserNo(mContext));
                            mPresenter.initDatePost(SharePreferenceUtil.getUserNo(mContext),SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
                        }
                    }
                    break;
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clearing the picker's cache can throw, and a failure is only printed so that destruction
        // still completes.
        try {
            PictureFileUtils.deleteCacheDirFile(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
