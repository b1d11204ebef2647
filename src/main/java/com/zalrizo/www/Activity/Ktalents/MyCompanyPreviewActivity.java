/*
 * Shows a read-only preview of one organization, fetched by its organNo, and lets the user call
 * it, chat with it, share it or collect it. initView reads the launch extras, initData sends a
 * signed request through MyCompanyPresenter, and the presenter answers through onDateGet and
 * onSaveDate, which fill mBean and set the collect button. The field isSave is shared by the
 * collect click, both callbacks and the two exit paths. When the screen is opened with type "3",
 * leaving it posts isSave and the list position on EventBus so the opening screen can update that
 * row.
 */
package com.zalrizo.www.Activity.Ktalents;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.easeui.utils.EaseUserDataUtils;
import com.zalrizo.www.Adapter.MyCompanyAdapter;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.MyCompanyBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.UploadBean;
import com.zalrizo.www.MyView.LoginDialog;
import com.zalrizo.www.Presenter.MyCompanyPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.MyCompanyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class MyCompanyPreviewActivity extends BaseActivity<MyCompanyPresenter> implements MyCompanyView, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.view_no_data)
    View view_no_data;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.iv_save)
    ImageView iv_save;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * Holds the isCollection value the next collect click will send, not the current state: "0"
     * means the organization is collected now, so the next click uncollects it, and "1" means the
     * reverse. It stays "0" until onDateGet reads the server's flag.
     */
    private String isSave = "0";
    private MyCompanyAdapter mAdapter;
    private String type;
    private String organNo;
    private int position;
    private Intent intent;
    private MyEventBus eventBus;
    private MyCompanyBean mBean;
    /**
     * Rebuilt before each request so ParamSignUtil.sign sees only that request's parameters, the
     * same ones passed to the presenter apart from the token.
     */
    private Map<String, Object> map;
    /**
     * Filled in onDateGet with the six strings "0" to "5", which are handed to the adapter
     * together with mBean.
     */
    private List<String> listDate;
    //申请权限返回码
    private final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 10;
    @Override
    public int getRootViewId() {
        return R.layout.activity_my_company_view;
    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        organNo = getIntent().getStringExtra("organNo");
        // Types "2" and "3" show the bottom bar with the collect button. Only type "3" reads the
        // position, which is later posted back on exit.
        if (type.equals("2")) {
            ll_bottom.setVisibility(View.VISIBLE);
        } else if (type.equals("3")) {
            ll_bottom.setVisibility(View.VISIBLE);
            position = getIntent().getIntExtra("position", 0);
        }
    }

    @Override
    public void initPresenter() {
        mPresenter = new MyCompanyPresenter();
    }

    @Override
    public void initData() {
        // With no network, only a toast is shown and mBean stays null, so the call and chat clicks
        // do nothing until data has loaded.
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            map = new HashMap<>();
            map.put("userNo", SharePreferenceUtil.getUserNo(mContext));
            map.put("organNo", organNo);
            mPresenter.initDateGet(SharePreferenceUtil.getUserNo(mContext), organNo, SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
        } else {
            ToastUtils.showPhone(mContext, mContext.getResources().getString(R.string.no_wifi), 3);
        }
    }

    @Override
    public String initViewName() {
        return "用人才—我的公司—预览";
    }

    @OnClick({R.id.iv_left, R.id.tv_telephone, R.id.ll_save, R.id.tv_share,R.id.tv_chat})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                // For type "3", the final collect state and row position are posted before
                // closing, as onKeyDown also does.
                if (type.equals("3")) {
                    eventBus = new MyEventBus();
                    eventBus.setType("PositionSave");
                    eventBus.setContent(isSave);
                    eventBus.setPosition(position);
                    EventBus.getDefault().post(eventBus);
                }
                finish();
                break;
            case R.id.tv_chat:
                // mBean is set only by a successful onDateGet, so chat is ignored before the data
                // arrives.
                if (mBean == null) {
                    break;
                }
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    // Chat is allowed only when isRegTeam is "1" or isAuthCompany is "2".
                    // Otherwise a toast asks the user to register company information.
                    if (SharePreferenceUtil.getIsRegTeam(mContext).equals("1") ||
                            SharePreferenceUtil.getIsAuthCompany(mContext).equals("2")) {
                        // The organization's chat id is compared with the current user's id to
                        // stop the user chatting with themselves.
                        if (mBean.getData().getHuanXinId().equals(SharePreferenceUtil.getWeChatID(mContext))) {
                            ToastUtils.showPhone(mContext, "不可以和自己发起聊天", 3);
                        } else {
                            // The avatar and nickname are stored for the chat screen before it
                            // opens. Any exception while reading the nested data or starting the
                            // activity is printed, and the remaining steps are skipped.
                            try {
                                EaseUserDataUtils.getInstance().setAvatar(mBean.getData().getHuanXinId(), mBean.getData().getOrganBase().getPic());
                                EaseUserDataUtils.getInstance().setNickName(mBean.getData().getHuanXinId(), mBean.getData().getOrganBase().getOrganName());
                                startActivity(ScreenUtils.initChat(mContext, mBean.getData().getHuanXinId(), mBean.getData().getOrganBase().getOrganName()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    } else {
                        ToastUtils.showPhone(mContext, "请先注册企业信息", 3);
                    }
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case R.id.ll_save:
                // This click does not check mBean and sends the current isSave. For example, if
                // the server said isCollection "1", isSave is "0", so the request asks to
                // uncollect. If the click comes before any data has loaded, the default "0" is
                // sent.
                if (SharePreferenceUtil.getIsRegTeam(mContext).equals("1") ||
                        SharePreferenceUtil.getIsAuthCompany(mContext).equals("2")) {
                    if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                        map = new HashMap<>();
                        map.put("cType", "1");
                        map.put("userNo", SharePreferenceUtil.getUserNo(mContext));
                        map.put("organNo", organNo);
                        map.put("isCollection", isSave);
                        mPresenter.initCompanyFourSaveDate("1", SharePreferenceUtil.getUserNo(mContext), organNo, isSave, SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
                    } else {
                        ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                    }
                } else {
                    ToastUtils.showPhone(mContext, "请先注册企业信息", 3);
                }

                break;
            case R.id.tv_share:
                ScreenUtils.share(mContext);
                break;
            case R.id.tv_telephone:
                if (mBean == null) {
                    break;
                }
                // Calling needs the same registration check as chat. getPermission then shows the
                // confirmation dialog, or first asks for CALL_PHONE.
                if (SharePreferenceUtil.getIsRegTeam(mContext).equals("1") ||
                        SharePreferenceUtil.getIsAuthCompany(mContext).equals("2")) {
                    getPermission();
                } else {
                    ToastUtils.showPhone(mContext, "请先注册企业信息", 3);
                }
                break;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        //权限申请成功
        // 拨号对话框由带注解的 getPermission 在授权后打开
    }


    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        //权限被永久拒绝时提示用户
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            ScreenUtils.showPermission(mContext, getResources().getString(R.string.we_need_permission_to_) + "CALL_PHONE");
        }
    }

    /**
     * EasyPermissions calls this method again once the permission for this request code is
     * granted, so the dialog opens without a second tap.
     */
    @AfterPermissionGranted(WRITE_EXTERNAL_STORAGE_REQUEST_CODE)
    public void getPermission() {
        // 申请CALL_PHONE
        if (havPermission(Manifest.permission.CALL_PHONE)) {
            Call();
        } else {
            //没有权限的话，系统会弹窗
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.CALL_PHONE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied and re-runs the annotated getPermission.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Asks for confirmation first. The positive button opens the dialer with the organization's
     * number already filled in, using ACTION_DIAL, which does not place the call itself.
     */
    private void Call() {
        View view_dialog = LayoutInflater.from(mContext).inflate(R.layout.login_dialog, null);
        final LoginDialog loginDialog = new LoginDialog(mContext, "是否确认拨打电话", view_dialog, 1);
        loginDialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginDialog.dismiss();
                intent = new Intent(Intent.ACTION_DIAL);
                // The number is read from mBean when the button is tapped. mBean is non-null here
                // because the phone click returns early when it is null.
                Uri data = Uri.parse("tel:" + mBean.getData().getPhone());
                intent.setData(data);
                startActivity(intent);
            }
        });
        loginDialog.setOnNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginDialog.dismiss();
            }
        });
        loginDialog.show();
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onImageUpDate(BaseBean mBean) {

    }

    @Override
    public void onDateGet(MyCompanyBean mBean) {
        // Only errCode 1 is handled. Any other code leaves the empty view, the title and the
        // collect button as they were.
        if (mBean.getErrCode() == 1) {
            this.mBean = mBean;
            if (mBean.getErrCode() == 1) {
                view_no_data.setVisibility(View.GONE);
                // organIdentity "1" gives the company title. Any other value gives the team title.
                if (mBean.getData().getOrganBase().getOrganIdentity().equals("1")) {
                    tv_title.setText("公司信息");
                } else {
                    tv_title.setText("班组信息");
                }
                listDate = new ArrayList<>();
                for (int i = 0; i < 6; i++) {
                    listDate.add(i + "");
                }
                mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                mAdapter = new MyCompanyAdapter(mContext, listDate, mBean, 2, null);
                mRecyclerView.setAdapter(mAdapter);
                // For type "1", the collect button is not set, so isSave keeps its default "0".
                if (!type.equals("1")) {
                    // The server flag is inverted into isSave. For example, isCollection "1" shows
                    // the orange collected label and sets isSave to "0", so the next click
                    // uncollects.
                    if (mBean.getData().getIsCollection().equals("1")) {
                        isSave = "0";
                        iv_save.setImageResource(R.mipmap.yi);
                        tv_save.setText("已收藏");
                        tv_save.setTextColor(getResources().getColor(R.color.orange));
                    } else {
                        isSave = "1";
                        iv_save.setImageResource(R.mipmap.collect);
                        tv_save.setText("收藏");
                        tv_save.setTextColor(getResources().getColor(R.color.BlackText3));
                    }
                }

            }
        }
    }

    @Override
    public void onSaveDate(BaseBean mBean) {
        // A failed save leaves isSave and the button unchanged, so the same request can be
        // retried.
        if (mBean.getErrCode() == 1) {
            // On success, the state flips and mBean is kept in step. For example, isSave "1" (not
            // collected) becomes "0", isCollection is set to "1", and the label turns orange.
            if (isSave.equals("1")) {
                isSave = "0";
                // mBean can still be null if the collect click succeeded before onDateGet loaded
                // the data.
                if (this.mBean != null) {
                    this.mBean.getData().setIsCollection("1");
                }
                iv_save.setImageResource(R.mipmap.yi);
                tv_save.setText("已收藏");
                tv_save.setTextColor(getResources().getColor(R.color.orange));
                ToastUtils.showPhone(mContext, getResources().getString(R.string.collection_success), 0);
            } else {
                isSave = "1";
                if (this.mBean != null) {
                    this.mBean.getData().setIsCollection("0");
                }
                iv_save.setImageResource(R.mipmap.collect);
                tv_save.setText("收藏");
                tv_save.setTextColor(getResources().getColor(R.color.BlackText3));
                ToastUtils.showPhone(mContext, getResources().getString(R.string.uncollection_success), 0);
            }
        }
    }

    @Override
    public void onDateUploadGet(UploadBean mBean) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For type "3", the collect state and position are posted before the default handling,
        // which closes the screen on the back key. A key press passed here that is not back also
        // posts them.
        if (type.equals("3")) {
            eventBus = new MyEventBus();
            eventBus.setType("PositionSave");
            eventBus.setContent(isSave);
            eventBus.setPosition(position);
            EventBus.getDefault().post(eventBus);
        }
        return super.onKeyDown(keyCode, event);
    }
}
