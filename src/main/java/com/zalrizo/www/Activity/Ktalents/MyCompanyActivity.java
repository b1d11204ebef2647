/*
 * Shows the signed-in user's organization profile as six rows in a RecyclerView and keeps those
 * rows in step with edits made on other screens. initData asks the presenter for the profile, and
 * onDateGet stores the returned bean and builds the adapter over it. That bean is the shared
 * state: EventBus messages change it in place and then refresh the matching adapter row. Changing
 * the logo is a chain of steps. A storage permission check opens the image picker, and
 * onActivityResult compresses the picture, previews it and sends initDatePost. A successful
 * UploadBean passes path to ScreenUtils.setOSSDate under the "LogoImage/" tag, the same tag the
 * event handler switches on to receive the uploaded URL.
 */
package com.zalrizo.www.Activity.Ktalents;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.easeui.utils.EaseUserDataUtils;
import com.zalrizo.www.Activity.Kwork.EditMyActivity;
import com.zalrizo.www.Adapter.MyCompanyAdapter;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.MyCompanyBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.UploadBean;
import com.zalrizo.www.Presenter.MyCompanyPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.Image.CompressHelper;
import com.zalrizo.www.Utils.ImageLoaderHelper;
import com.zalrizo.www.Utils.LogUtil;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.MyCompanyView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.config.PictureConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements MyCompanyView so the presenter can deliver replies to the on* callbacks. Implements
 * PermissionCallbacks so EasyPermissions can route storage permission outcomes here.
 */
public class MyCompanyActivity extends BaseActivity<MyCompanyPresenter> implements MyCompanyView, EasyPermissions.PermissionCallbacks {
    /**
     * One value serves as the code for the runtime request, the AfterPermissionGranted annotation
     * and the check in onPermissionsGranted. All three must stay equal, or the picker will not
     * reopen after the user grants access.
     */
    private final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 10;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.view_no_data)
    View view_no_data;


    /**
     * Filled in onDateGet with six entries that are handed to the adapter.
     */
    private List<String> listDate;
    private MyCompanyAdapter mAdapter;
    /**
     * Rebuilt as a fresh map before each request, so each signature is computed only from the keys
     * of that request.
     */
    private Map<String, Object> map;
    /**
     * Shared by every navigation click, and each case overwrites it before starting the activity.
     */
    private Intent intent;
    /**
     * First holds the local path picked in onActivityResult. It is then overwritten with the
     * uploaded URL by the "LogoImage/" event, and that URL is what onImageUpDate stores.
     */
    private String path;
    /**
     * Profile from the last successful load, and null until onDateGet succeeds. The event handler
     * and OnThreeClick both read it, so they assume the load has finished.
     */
    private MyCompanyBean bean;
    /**
     * Compressed copy of the chosen image, decoded for the immediate avatar preview.
     */
    private File tempFile;


    @Override
    public void initView() {
        // Turns the right-hand title action into the preview button that onClick handles.
        tv_right.setText("预览");
        tv_right.setTextColor(getResources().getColor(R.color.orange));
    }

    @Override
    public void initPresenter() {
        // Registered here and unregistered in onDestroy. Edits posted by other screens reach this
        // page only while it is registered.
        EventBus.getDefault().register(this);
        mPresenter = new MyCompanyPresenter();
    }

    @Override
    public void initData() {
        // When offline, nothing is requested and only the no-network toast appears.
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            map = new HashMap<>();
            // The signature is computed from this one-entry map holding userNo, while initDateGet
            // also receives an empty string and the token.
            map.put("userNo", SharePreferenceUtil.getUserNo(mContext));
            mPresenter.initDateGet(SharePreferenceUtil.getUserNo(mContext), "", SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
        } else {
            ToastUtils.showPhone(mContext, mContext.getResources().getString(R.string.no_wifi), 3);
        }
    }

    @Override
    public void onDateGet(MyCompanyBean bean) {
        // Any errCode other than 1 leaves the previous bean, the adapter and the no-data view as
        // they were.
        if (bean.getErrCode() == 1) {
            view_no_data.setVisibility(View.GONE);
            this.bean = bean;
            // An organIdentity of "1" titles the page as company information, and any other value
            // titles it as team information.
            if (bean.getData().getOrganBase().getOrganIdentity().equals("1")) {
                tv_title.setText("公司信息");
            } else {
                tv_title.setText("班组信息");
            }
            // The entries are just the strings "0" to "5", giving six rows. Every
            // notifyItemChanged position used in the event handler (1 to 5) falls inside this
            // range.
            listDate = new ArrayList<>();
            for (int i = 0; i < 6; i++) {
                listDate.add(i + "");
            }
            // Each successful load creates a new layout manager and a new adapter, replacing the
            // old adapter along with the image view it returns.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // The adapter is given this same bean reference, so the handler's in-place edits to
            // this.bean change the object the adapter received. OnThreeClick handles clicks on the
            // rows' controls.
            mAdapter = new MyCompanyAdapter(mContext, listDate, bean, 1, new OnThreeClick());
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    public void onDateUploadGet(UploadBean bean) {
        // Hands the local picture at path to ScreenUtils.setOSSDate together with the "LogoImage/"
        // prefix.
        if (bean.getErrCode() == 1) {
            ScreenUtils.setOSSDate(mContext, bean, "LogoImage/", path);
        }
    }

    @Override
    public void onImageUpDate(BaseBean bean) {
        // By this point path holds the URL delivered by the "LogoImage/" event, so both the bean
        // and the chat avatar get the remote address.
        if (bean.getErrCode() == 1) {
            this.bean.getData().getOrganBase().setPic(path);
            EaseUserDataUtils.getInstance().setMyAvatar(path);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //结果回调
        if (resultCode == RESULT_OK) {
            // Only the picker's CHOOSE_REQUEST is handled. Cancelled results and other request
            // codes do nothing beyond the super call.
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> cutList = PictureSelector.obtainMultipleResult(data);
                    // An empty result list does nothing, and otherwise only the first item is
                    // used.
                    if (cutList.size() > 0) {
                        LocalMedia media = cutList.get(0);
                        // Preference order is compressed output, then cropped output, then the
                        // original. For example, a picture that was cropped but not compressed
                        // uses getCutPath.
                        if (media.isCompressed()) {
                            path = media.getCompressPath();
                        } else if (media.isCut()) {
                            path = media.getCutPath();
                        } else {
                            path = media.getPath();
                        }
                        //压缩图片
                        tempFile = CompressHelper.getDefault(getApplicationContext()).compressToFile(new File(path), 1200);
                        // The compressed file is decoded and re-encoded as PNG bytes so the circle
                        // loader can show it at once, before any upload has happened.
                        Bitmap bitmap = ScreenUtils.decodeUriAsBitmap(mContext, Uri.fromFile(tempFile));
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        byte[] head = out.toByteArray();
                        // mAdapter exists only after onDateGet has built it, so this preview
                        // depends on the profile having loaded.
                        ImageLoaderHelper.displayByteCircle(mContext, mAdapter.getImageView(), head, R.mipmap.user_pixmap);
                        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                            map = new HashMap<>();
                            // Unlike the load request, this signed map uses the key userId for the
                            // same user number.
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
    public void onError(Throwable e) {
        // Any presenter error shows the no-data view, and only a later successful onDateGet hides
        // it again.
        view_no_data.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus event) {
        // Each case edits this.bean in place and refreshes one row. Row 1 is basic info and row 2
        // the expected items. Row 3 is achievements, row 4 qualifications and the business
        // licence, and row 5 the projects and the description.
        switch (event.getType()) {
            case "EditBusinessLicense":
                this.bean.getData().getOrganBase().setBusinessLicence(event.getOrganBaseBean().getBusinessLicence());
                mAdapter.notifyItemChanged(4);
                break;
            case "LogoImage/":
                // path switches here from the local file to the uploaded URL, and onImageUpDate
                // relies on that.
                path = event.getUrl();
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    map = new HashMap<>();
                    // organNo and pic are signed together, and the same two values are sent with
                    // the token.
                    map.put("organNo", bean.getData().getOrganBase().getOrganNo());
                    map.put("pic", event.getUrl());
                    mPresenter.initCompanyImagePost(bean.getData().getOrganBase().getOrganNo(), event.getUrl(), SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case "ChangeCompanyBasic":
                // Replaces the whole organBase object, so every field of it, including the logo
                // and the licence, now comes from the event's copy.
                this.bean.getData().setOrganBase(event.getOrganBaseBean());
                mAdapter.notifyItemChanged(1);
                break;
            case "AddCompanyHope":
                LogUtil.e("info", "AddCompanyHope: 打印当前的是否有期望惩戒项目：" + SharePreferenceUtil.getIsHopeProject(mContext));
                // New items go to index 0, so the newest shows first. The delete and update events
                // must give positions that match this same ordering.
                this.bean.getData().getExpectItemList().add(0, event.getExpectItemListBean());
                mAdapter.notifyItemChanged(2);
                break;
            case "DeleteCompanyHope":
                LogUtil.e("info", "DeleteCompanyHope: 打印当前的是否有期望惩戒项目：" + SharePreferenceUtil.getIsHopeProject(mContext));
                this.bean.getData().getExpectItemList().remove(event.getPosition());
                mAdapter.notifyItemChanged(2);
                break;
            case "UpdateCompanyHope":
                this.bean.getData().getExpectItemList().set(event.getPosition(), event.getExpectItemListBean());
                mAdapter.notifyItemChanged(2);
                break;
            case "AddCompanyAchievement":
                this.bean.getData().getResultsList().add(0, event.getResultsListBean());
                mAdapter.notifyItemChanged(3);
                break;
            case "DeleteCompanyAchievement":
                this.bean.getData().getResultsList().remove(event.getPosition());
                mAdapter.notifyItemChanged(3);
                break;
            case "UpdateCompanyAchievement":
                this.bean.getData().getResultsList().set(event.getPosition(), event.getResultsListBean());
                mAdapter.notifyItemChanged(3);
                break;
            case "AddCompanyQualification":
                this.bean.getData().getQualificationList().add(0, event.getQualificationListBean());
                mAdapter.notifyItemChanged(4);
                break;
            case "DeleteCompanyQualification":
                this.bean.getData().getQualificationList().remove(event.getPosition());
                mAdapter.notifyItemChanged(4);
                break;
            case "UpdateCompanyQualification":
                this.bean.getData().getQualificationList().set(event.getPosition(), event.getQualificationListBean());
                mAdapter.notifyItemChanged(4);
                break;
            case "AddCompanyProject":
                this.bean.getData().getCaseList().add(0, event.getCaseListBean());
                mAdapter.notifyItemChanged(5);
                break;
            case "DeleteCompanyProject":
                this.bean.getData().getCaseList().remove(event.getPosition());
                mAdapter.notifyItemChanged(5);
                break;
            case "UpdateCompanyProject":
                this.bean.getData().getCaseList().set(event.getPosition(), event.getCaseListBean());
                mAdapter.notifyItemChanged(5);
                break;
            case "EditCompanyDescChange":
                // The description shares row 5 with the project list, so both refresh together.
                this.bean.getData().setIntroduce(event.getContent());
                mAdapter.notifyItemChanged(5);
                break;
        }

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The storage request opens the picker through the AfterPermissionGranted rerun of getPermission.
        if (requestCode != WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            // Grants under any other request code open the picker directly, with the same
            // arguments getPermission uses.
            ScreenUtils.initImageChoose(mContext, 1, 0);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // An ordinary denial shows nothing. Only a permanent denial calls showPermission with a
        // message naming WRITE_EXTERNAL_STORAGE.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            ScreenUtils.showPermission(mContext, getResources().getString(R.string.we_need_permission_to_) + "WRITE_EXTERNAL_STORAGE");
        }
    }

    /**
     * Called from the avatar row click. EasyPermissions calls it again after the storage grant,
     * and on that second run the else branch opens the picker.
     */
    @AfterPermissionGranted(WRITE_EXTERNAL_STORAGE_REQUEST_CODE)
    public void getPermission() {
        if (!havPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        } else {
            ScreenUtils.initImageChoose(mContext, 1, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what produces the granted and denied callbacks and the
        // rerun of getPermission.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                intent = new Intent(mContext, MyCompanyPreviewActivity.class);
                // The preview opens with type "1" and an empty organNo.
                intent.putExtra("type", "1");
                intent.putExtra("organNo", "");
                startActivity(intent);
                break;
        }
    }


    /**
     * Passed to the adapter for clicks on row controls. Most cases read lists or organization
     * fields from bean, so they need a completed load.
     */
    public class OnThreeClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ll_user:
                    // The network is checked before the permission step, so a tap while offline
                    // never opens the picker.
                    if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                        getPermission();
                    } else {
                        ToastUtils.showPhone(mContext, mContext.getResources().getString(R.string.no_wifi), 3);
                    }
                    break;
                case R.id.tv_two_editor:  //基本信息
                    startActivity(new Intent(mContext, EditCompanyActivity.class));
                    break;
                case R.id.tv_three_editor://期望列表项目
                    intent = new Intent(mContext, EditCompanyHopeListActivity.class);
                    // The list is cast to Serializable to fit into the extras. Changes made there
                    // come back into this.bean through the EventBus cases.
                    intent.putExtra("data", (Serializable) bean.getData().getExpectItemList());
                    startActivity(intent);
                    break;
                case R.id.ll_hope_add: //期望列表项目添加
                    intent = new Intent(mContext, EditCompanyHopeActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                    break;
                case R.id.tv_four_editor: //履约成果
                    intent = new Intent(mContext, EditCompanyAchievementListActivity.class);
                    // Achievement and qualification screens also receive organIdentity as
                    // organType, the same value that chose the page title.
                    intent.putExtra("organType", bean.getData().getOrganBase().getOrganIdentity());
                    intent.putExtra("data", (Serializable) bean.getData().getResultsList());
                    startActivity(intent);
                    break;
                case R.id.ll_achievement_add: //履约成果添加
                    intent = new Intent(mContext, EditCompanyAchievementActivity.class);
                    intent.putExtra("organType", bean.getData().getOrganBase().getOrganIdentity());
                    intent.putExtra("type", "1");

                    startActivity(intent);
                    break;
                case R.id.tv_five_editor: //列表——资质证书
                    intent = new Intent(mContext, EditCompanyQualificationListActivity.class);
                    intent.putExtra("organType", bean.getData().getOrganBase().getOrganIdentity());
                    intent.putExtra("data", (Serializable) bean.getData().getQualificationList());
                    startActivity(intent);
                    break;
                case R.id.ll_qualification_add: //添加——资质证书
                    intent = new Intent(mContext, EditCompanyQualificationActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("organType", bean.getData().getOrganBase().getOrganIdentity());
                    startActivity(intent);
                    break;
                case R.id.tv_six_editor: //列表—承建项目经验
                    intent = new Intent(mContext, EditCompanyProjectListActivity.class);
                    intent.putExtra("data", (Serializable) bean.getData().getCaseList());
                    startActivity(intent);
                    break;
                case R.id.ll_project_add: //添加——承建项目经验
                    intent = new Intent(mContext, EditCompanyProjectActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                    break;
                case R.id.tv_my_editor://编辑个人描述
                    intent = new Intent(mContext, EditMyActivity.class);
                    // Here type is the int 2 rather than a string. The organization number is sent
                    // under the key resumeNo.
                    intent.putExtra("type", 2);
                    intent.putExtra("content", bean.getData().getIntroduce());
                    intent.putExtra("resumeNo", bean.getData().getOrganBase().getOrganNo());
                    startActivity(intent);
                    break;
                case R.id.ll_business_license_add: //添加营业执照
                // The add and edit controls for the business licence both open the same screen.
                case R.id.tv_business_license_editor:
                    intent = new Intent(mContext, EditBusinessLicenseActivity.class);
                    startActivity(intent);
                    break;
            }
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_my_company_view;
    }

    @Override
    public String initViewName() {
        return "我的公司";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops edits posted later from reaching this finished activity. After that,
        // the picture library's cache directory is cleared, and a failure there is only printed.
        EventBus.getDefault().unregister(this);
        // 清除压缩过后的图片
        try {
            PictureFileUtils.deleteCacheDirFile(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Required by MyCompanyView and left empty here.
     */
    @Override
    public void onSaveDate(BaseBean bean) {

    }

    @Override
    public void onCompleted() {

    }

}
