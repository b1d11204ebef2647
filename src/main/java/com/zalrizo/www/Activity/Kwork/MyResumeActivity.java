/*
 * Shows the signed-in user's resume as a seven-row list and keeps that list in step with later
 * edits. initData sends a signed request through the presenter. onDateGet stores the returned bean
 * and builds the adapter over its data. OnThreeClick opens editor screens from row clicks.
 * EventBus events, identified by type strings, change the same bean in place and refresh a single
 * row. An avatar change runs a permission check, the picture picker, compression and a local
 * preview, then an upload-credential request, a hand-off to ScreenUtils.setOSSDate, and finally a
 * "HeadImage/" event whose URL is posted to the server.
 */
package com.zalrizo.www.Activity.Kwork;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.easeui.utils.EaseUserDataUtils;
import com.zalrizo.www.Adapter.MyResumeAdapter;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.GetPhoneMsg;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.MyResumeBean;
import com.zalrizo.www.Bean.UploadBean;
import com.zalrizo.www.Presenter.MyResumePresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.Image.CompressHelper;
import com.zalrizo.www.Utils.ImageLoaderHelper;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.MyResumeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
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
 * Acts as the presenter's view. Presenter callbacks (onDateGet, onDateUploadGet, onImageUpDate)
 * and EasyPermissions callbacks all land here and share the fields below.
 */
public class MyResumeActivity extends BaseActivity<MyResumePresenter> implements MyResumeView, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_book)
    TextView tv_book;
    @BindView(R.id.view_no_data)
    View view_no_data;

    /**
     * Created only in onDateGet after a successful load, so it is null until then. Event handlers,
     * the expand toggle and the avatar preview all dereference it and so assume data has arrived.
     */
    private MyResumeAdapter mAdapter;
    /**
     * Holds the placeholders "0" to "6", one per adapter row. The indexes passed to
     * notifyItemChanged in onEventMainThread refer to these rows.
     */
    private List<String> listDate;
    /**
     * Rebuilt before each request and used only to compute the signature with ParamSignUtil.sign.
     * The same values are also passed to the presenter as separate arguments.
     */
    private Map<String, Object> map;
    /**
     * The last successful response. Event handlers change its lists in place and then notify the
     * affected adapter row, instead of reloading from the server.
     */
    private MyResumeBean bean;
    /**
     * Expand/collapse state handed to the adapter. It is flipped by tv_bottom and re-sent after
     * every event through initBottomShow.
     */
    private boolean isShow = false;

    /**
     * Shared by every navigation branch and overwritten on each click.
     */
    private Intent intent;

    @Override
    public int getRootViewId() {
        return R.layout.activity_my_resume;
    }

    @Override
    public String initViewName() {
        return "找工作—我的简历";
    }

    @Override
    public void initView() {
        tv_title.setText("完善简历");
        tv_right.setText("预览");
        tv_right.setTextColor(getResources().getColor(R.color.orange));
    }

    @Override
    public void initPresenter() {
        // Registration happens here and the matching unregister happens in onDestroy, so events
        // reach this screen only while it exists.
        EventBus.getDefault().register(this);   //注册EventBus
        mPresenter = new MyResumePresenter();
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Any request failure shows the empty-state view. A successful later onDateGet hides it
        // again.
        view_no_data.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDateGet(MyResumeBean bean) {
        // Only errCode 1 is treated as success. Any other code leaves the previous bean, adapter
        // and views untouched.
        if (bean.getErrCode() == 1) {
            this.bean = bean;
            view_no_data.setVisibility(View.GONE);

            // The add-certificate shortcut appears only when the certificate list is empty, for
            // example a size of 0 makes it VISIBLE.
            if (bean.getData().getQualist().size() < 1)
                tv_book.setVisibility(View.VISIBLE);
            else
                tv_book.setVisibility(View.GONE);

            listDate = new ArrayList<>();
            // Produces the seven row keys "0" through "6". A fresh adapter is built on every
            // successful load.
            for (int i = 0; i < 7; i++) {
                listDate.add(i + "");
            }
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new MyResumeAdapter(mContext, listDate, bean.getData(), 1, isShow, new OnThreeClick());
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    public void initData() {
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            map = new HashMap<>();
            // The same user number is signed under two keys. The presenter receives it twice plus
            // the token, so the signature covers exactly these two entries.
            map.put("userNo", SharePreferenceUtil.getUserNo(mContext));
            map.put("loginUserId", SharePreferenceUtil.getUserNo(mContext));
            mPresenter.initDateGet(SharePreferenceUtil.getUserNo(mContext),
                    SharePreferenceUtil.getUserNo(mContext),
                    SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
        } else {
            // With no network nothing is requested, and the screen keeps its current state.
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_book, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:   //返回
                finish();
                break;
            case R.id.tv_right:   //预览
                intent = new Intent(mContext, MyResumePreviewActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("userNo", SharePreferenceUtil.getUserNo(mContext));
                startActivity(intent);
                break;
            // Reads the resume number from bean, so this only works after a successful load.
            case R.id.tv_book:  //添加资格证书
                intent = new Intent(mContext, EditCerActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("resumeNo", bean.getData().getUserBase().getResumeNo());
                startActivity(intent);
                break;
        }
    }

    /**
     * A single listener given to the adapter that dispatches on view id. Every branch except the
     * avatar and the toggle reads bean, so rows must come from loaded data.
     */
    public class OnThreeClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ll_user:   //用户简历头像
                    if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                        // Starts the avatar flow. The storage permission is checked first, and the
                        // picker result arrives in onActivityResult.
                        getPermission();
                    } else
                        ToastUtils.showPhone(mContext, mContext.getResources().getString(R.string.no_wifi),
                                3);
                    break;
                case R.id.tv_two_editor:   //基本信息完善
                    intent = new Intent(mContext, EditOneActivity.class);
                    intent.putExtra("data", bean.getData().getUserBase());
                    startActivity(intent);
                    break;
                case R.id.tv_my_editor:   //自我评价
                    intent = new Intent(mContext, EditMyActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("content", bean.getData().getUserBase().getDescContent());
                    // This extra, named resumeNo, carries getNo(), which is the same id later sent
                    // as baseInforId for the avatar post.
                    intent.putExtra("resumeNo", bean.getData().getUserBase().getNo());
                    startActivity(intent);
                    break;
                case R.id.ll_hope_add:   //求职意向添加
                    intent = new Intent(mContext, EditHopeActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                    break;
                case R.id.tv_three_editor:   //求职意向完善
                    startActivity(new Intent(mContext, EditHopeListActivity.class));
                    break;
                case R.id.ll_work_add:     //工作经验增加
                    intent = new Intent(mContext, EditWorkActivity.class);
                    intent.putExtra("resumeNo", bean.getData().getUserBase().getResumeNo());
                    intent.putExtra("type", "1");
                    startActivity(intent);
                    break;
                case R.id.tv_four_editor:  //完善更多工作经验
                    intent = new Intent(mContext, EditWorkListActivity.class);
                    intent.putExtra("resumeNo", bean.getData().getUserBase().getResumeNo());
                    startActivity(intent);
                    break;
                case R.id.ll_edu_add:    //教育经历添加
                    intent = new Intent(mContext, EditEduActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("resumeNo", bean.getData().getUserBase().getResumeNo());
                    startActivity(intent);
                    break;
                case R.id.tv_five_editor:   //完善更多教育经历
                    intent = new Intent(mContext, EditEduListActivity.class);
                    intent.putExtra("resumeNo", bean.getData().getUserBase().getResumeNo());
                    startActivity(intent);
                    break;
                case R.id.ll_cer_add:   //添加资格证书
                    intent = new Intent(mContext, EditCerActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("resumeNo", bean.getData().getUserBase().getResumeNo());
                    startActivity(intent);
                    break;
                case R.id.tv_six_editor:   //完善更多资格证书
                    intent = new Intent(mContext, EditCerListActivity.class);
                    intent.putExtra("resumeNo", bean.getData().getUserBase().getResumeNo());
                    startActivity(intent);
                    break;
                case R.id.ll_project_add:   //添加项目经验
                    intent = new Intent(mContext, EditProjectActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("resumeNo", bean.getData().getUserBase().getResumeNo());
                    startActivity(intent);
                    break;
                case R.id.tv_project_editor:   //完善更多项目经验
                    intent = new Intent(mContext, EditProjectListActivity.class);
                    intent.putExtra("resumeNo", bean.getData().getUserBase().getResumeNo());
                    startActivity(intent);
                    break;
                case R.id.ll_skill_add:    //技能特长添加
                    intent = new Intent(mContext, EditSkillActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("resumeNo", bean.getData().getUserBase().getResumeNo());
                    startActivity(intent);
                    break;
                case R.id.tv_skills_editor:  //完善更多技能特长
                    intent = new Intent(mContext, EditSkillListActivity.class);
                    intent.putExtra("resumeNo", bean.getData().getUserBase().getResumeNo());
                    startActivity(intent);
                    break;
                case R.id.tv_bottom:   // 展示，隐藏All
                    // Flips the shared flag, then pushes it to the adapter so every section
                    // expands or collapses together.
                    isShow = !isShow;
                    mAdapter.notifySeveChange(isShow);
                    break;
            }
        }
    }

    /**
     * Runs on the main thread, so views and the adapter are touched directly. Adds insert at index
     * 0, so the newest entry is shown first. Change and Delete use event.getPosition() as a list
     * index, which must be in range. For example, DeleteResumeWork with position 1 on a
     * three-entry list removes the middle entry and leaves two. Rows are 1 basic, 2 hope, 3 work,
     * 4 education, 5 certificates and 6 for the remaining cases.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus event) {
        switch (event.getType()) {
            case "ChangeResumeBasic":
                bean.getData().setUserBase(event.getUserBean());
                mAdapter.notifyItemChanged(1);
                initBottomShow();
                break;
            case "AddResumeHope":
                bean.getData().getHopeJob().add(0, event.getHopeBean());
                mAdapter.notifyItemChanged(2);
                initBottomShow();
                break;
            case "DeleteResumeHope":
                bean.getData().getHopeJob().remove(event.getPosition());
                mAdapter.notifyItemChanged(2);
                initBottomShow();
                break;
            case "AddResumeWork":  //工作经验增加
                bean.getData().getWorkList().add(0, event.getWorkBean());
                mAdapter.notifyItemChanged(3);
                initBottomShow();
                break;
            case "ChangeResumeWork":
                bean.getData().getWorkList().set(event.getPosition(), event.getWorkBean());
                mAdapter.notifyItemChanged(3);
                initBottomShow();
                break;
            case "DeleteResumeWork":
                bean.getData().getWorkList().remove(event.getPosition());
                mAdapter.notifyItemChanged(3);
                initBottomShow();
                break;
            case "AddResumeEdu":   //教育经验增加
                bean.getData().getEduList().add(0, event.getEduBean());
                mAdapter.notifyItemChanged(4);
                initBottomShow();
                break;
            case "ChangeResumeEdu":
                bean.getData().getEduList().set(event.getPosition(), event.getEduBean());
                mAdapter.notifyItemChanged(4);
                initBottomShow();
                break;
            case "DeleteResumeEdu":
                bean.getData().getEduList().remove(event.getPosition());
                mAdapter.notifyItemChanged(4);
                initBottomShow();
                break;
            case "AddResumeCer":   //资格证书增加
                bean.getData().getQualist().add(0, event.getQuaBean());
                // A certificate now exists, so the empty-list shortcut is hidden.
                tv_book.setVisibility(View.GONE);
                mAdapter.notifyItemChanged(5);
                initBottomShow();
                break;
            case "ChangeResumeCer":
                bean.getData().getQualist().set(event.getPosition(), event.getQuaBean());
                mAdapter.notifyItemChanged(5);
                initBottomShow();
                break;
            case "DeleteResumeCer":
                bean.getData().getQualist().remove(event.getPosition());
                // Recomputed after removal. Deleting the only certificate leaves a size of 0, so
                // the shortcut shows again.
                tv_book.setVisibility(bean.getData().getQualist().size() < 1 ? View.VISIBLE : View.GONE);
                mAdapter.notifyItemChanged(5);
                initBottomShow();
                break;
            case "AddResumePro":   //项目经验
                bean.getData().getProList().add(0, event.getProBean());
                mAdapter.notifyItemChanged(6);
                initBottomShow();
                break;
            case "ChangeResumePro":
                bean.getData().getProList().set(event.getPosition(), event.getProBean());
                mAdapter.notifyItemChanged(6);
                initBottomShow();
                break;
            case "DeleteResumePro":
                bean.getData().getProList().remove(event.getPosition());
                mAdapter.notifyItemChanged(6);
                initBottomShow();
                break;
            case "AddResumeSkill":  //技能
                bean.getData().getSkillList().add(0, event.getSkillBean());
                mAdapter.notifyItemChanged(6);
                initBottomShow();
                break;
            case "ChangeResumeSkill":
                bean.getData().getSkillList().set(event.getPosition(), event.getSkillBean());
                mAdapter.notifyItemChanged(6);
                initBottomShow();
                break;
            case "DeleteResumeSkill":
                bean.getData().getSkillList().remove(event.getPosition());
                mAdapter.notifyItemChanged(6);
                initBottomShow();
                break;
            case "EditDescChange":   //自我介绍
                bean.getData().getUserBase().setDescContent(event.getContent());
                mAdapter.notifyItemChanged(6);
                initBottomShow();
                break;
            case "HeadImage/": //头像上传服务器成功
                // Replaces the local path with the uploaded URL. onImageUpDate later stores this
                // value as the user's picture.
                path = event.getUrl();
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    map = new HashMap<>();
                    map.put("baseInforId", bean.getData().getUserBase().getNo());
                    map.put("url", event.getUrl());
                    // The server reply comes back through onImageUpDate.
                    mPresenter.initImagePost(bean.getData().getUserBase().getNo(), event.getUrl(),
                            SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
                } else
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                break;
        }
    }

    /**
     * Re-applies the current expand state after an event has changed a row.
     */
    private void initBottomShow() {
        mAdapter.notifySeveChange(isShow);
    }

    /**
     * Output of CompressHelper in onActivityResult, used only to build the local preview.
     */
    private File tempFile;  //压缩后的文件
    /**
     * Holds the picked local file path until the "HeadImage/" event replaces it with the uploaded
     * URL.
     */
    private String path; //本地图片的地址

    /**
     * Reply to initDatePost. On success it passes the credential, the folder tag "HeadImage/" and
     * path to ScreenUtils.setOSSDate. The path is the picked file from onActivityResult, not
     * tempFile.
     */
    @Override
    public void onDateUploadGet(UploadBean bean) {   //图片上传获取凭证
        if (bean.getErrCode() == 1) {
            ScreenUtils.setOSSDate(mContext, bean, "HeadImage/", path);
        }
    }

    @Override
    public void onImageUpDate(BaseBean bean) {
        if (bean.getErrCode() == 1) {
            // By now path holds the URL from the "HeadImage/" event, so the bean stores the remote
            // address.
            this.bean.getData().getUserBase().setPic(path);
            //如果不是团队，也不是企业
            if (!SharePreferenceUtil.getIsRegTeam(mContext).equals("1") && !SharePreferenceUtil.getIsRegCompany(mContext).equals("1"))
                EaseUserDataUtils.getInstance().setMyAvatar(path);
        }
    }

    @Override
    public void onSaveDate(BaseBean bean) {

    }

    @Override
    public void onGetMsgTemplate(GetPhoneMsg msg) {

    }

    @Override
    public void onGetPhoneToSendMsg(BaseBean bean) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        if (requestCode != WRITE_EXTERNAL_STORAGE_REQUEST_CODE)
            ScreenUtils.initImageChoose(mContext, 1,0);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // Only a permanent denial shows the explanation. An ordinary denial does nothing, and the
        // user can tap again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            ScreenUtils.showPermission(mContext, getResources().getString(R.string.we_need_permission_to_) +
                    "WRITE_EXTERNAL_STORAGE");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied and runs the annotated getPermission method once the request is
        // granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Shared by requestPermissions and the annotation, so both must use the same code.
     */
    private final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 10;

    @AfterPermissionGranted(WRITE_EXTERNAL_STORAGE_REQUEST_CODE)
    public void getPermission() {
        // When storage permission is already held, the picker opens immediately. Otherwise the
        // system dialog is shown and the flow resumes through onRequestPermissionsResult.
        if (havPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            ScreenUtils.initImageChoose(mContext, 1, 0);
        else
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:   //拍照或相册处理
                if (resultCode == RESULT_OK) {// 图片选择结果回调
                    // Only the first selected item is used.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() > 0) {
                        LocalMedia media = selectList.get(0);

                        // Path preference order is compressed, then cropped, then the original
                        // file.
                        if (media.isCompressed()) {//有压缩先选压缩，
                            path = media.getCompressPath();
                        } else if (media.isCut()) {//剪切
                            path = media.getCutPath();
                        } else {//原图
                            path = media.getPath();
                        }
                        // A further compressed copy is written to tempFile for display. The upload
                        // path stays as chosen above.
                        tempFile = CompressHelper.getDefault(getApplicationContext()).compressToFile(new File(path), 1200.0f);

                        Uri uri = Uri.fromFile(tempFile);
                        Bitmap bitmap = ScreenUtils.decodeUriAsBitmap(mContext, uri);
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        // The bitmap is re-encoded as PNG bytes so the adapter's avatar view shows
                        // the new image as a circle before any upload finishes.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                        byte[] bte = baos.toByteArray();
                        ImageLoaderHelper.displayByteCircle(mContext, mAdapter.getImageView(),
                                bte, R.mipmap.user_pixmap);

                        // Requests an upload credential signed over userId. The reply arrives in
                        // onDateUploadGet.
                        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                            map = new HashMap<>();
                            map.put("userId", SharePreferenceUtil.getUserNo(mContext));
                            mPresenter.initDatePost(SharePreferenceUtil.getUserNo(mContext),
                                    SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
                        } else
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initPresenter, so no events are delivered to a destroyed
        // screen.
        EventBus.getDefault().unregister(this);   //注销EventBus
        //清除切割的相片
        try {
            // Clears the picker's cache of cropped and compressed images. Failures are printed and
            // swallowed so destruction still completes.
            PictureFileUtils.deleteCacheDirFile(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
