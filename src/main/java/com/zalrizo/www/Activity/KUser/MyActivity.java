/*
 * Shows the signed-in user's profile screen. initData asks MyPresenter for the user record, signed
 * over the stored user number. onDateGet fills in the avatar, name and trade text, copies several
 * registration flags into SharePreferenceUtil, and posts a ChangeIsHopeProject event when the
 * hope-project flag changes. Tiles open other activities and log an analytics event, while the
 * scan icon first passes a camera permission check; the scanned text is parsed in onActivityResult
 * and sent to the presenter, whose reply arrives in scanSubmitDate. The activity stays on EventBus
 * from initPresenter until onDestroy, so a PushChange event reloads the profile.
 */
package com.zalrizo.www.Activity.KUser;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.easeui.utils.EaseUserDataUtils;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.MyBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.UpdateBean;
import com.zalrizo.www.MyApplication;
import com.zalrizo.www.Presenter.MyPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.ImageLoaderHelper;
import com.zalrizo.www.Utils.MyAppManager;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ScanHelper;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.MyView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class MyActivity extends BaseActivity<MyPresenter> implements MyView,
        EasyPermissions.PermissionCallbacks {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_user)
    ImageView iv_user;

    @BindView(R.id.iv_auth)
    ImageView iv_auth;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.main)
    LinearLayout llmain;

    /**
     * Reused for each hope-project change event posted from onDateGet.
     */
    private MyEventBus eventBus;
    /**
     * Parameters signed for the profile request; rebuilt on every initData call so each signature
     * covers only the current userId.
     */
    private Map<String, Object> map;
    /**
     * Both stay null until a successful profile response; the my-QR-code tile forwards whatever
     * they hold at click time.
     */
    private String urlQrCode;
    private String qrUserName;

    private final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 10;

    @Override
    public int getRootViewId() {
        return R.layout.activity_my;
    }

    @Override
    public String initViewName() {
        return "个人中心";
    }

    @Override
    public void initView() {
        iv_right.setImageDrawable(getResources().getDrawable(R.mipmap.scan_qc_icon));
        tv_title.setText("个人中心");
    }

    @Override
    public void initPresenter() {
        MyAppManager.getInstance().addActivity(mContext);
        // Paired with the unregister in onDestroy; without this registration the PushChange
        // handler below never runs.
        EventBus.getDefault().register(this);
        mPresenter = new MyPresenter();
    }

    @Override
    public void initData() {
        // When offline, no request is sent and the current screen contents stay; only a toast is
        // shown.
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            map = new HashMap<>();
            map.put("userId", SharePreferenceUtil.getUserNo(mContext));
            // The signature is computed over the map holding only userId; user number and token
            // reach the presenter as separate arguments.
            mPresenter.initDateGet(SharePreferenceUtil.getUserNo(mContext), SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }

    /**
     * Presenter completion and error callbacks take no action, so a failed profile request leaves
     * the screen unchanged.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.ll_authentication, R.id.ll_member, R.id.ll_coupon,
            R.id.ll_help, R.id.ll_kefu, R.id.ll_setting, R.id.tv_my_qc_code})
    public void onClick(View view) {
        // Every bound view routes here; the view id picks the target screen, and most branches
        // also log a MobclickAgent event.
        switch (view.getId()) {
            case R.id.iv_left://返回
                MobclickAgent.onEvent(this,"my_back");

                finish();
                break;
            case R.id.iv_right://扫码
                // Scanning does not start directly: getPermission opens the scanner only when the
                // camera permission is already held.
                getPermission();
                break;
            case R.id.ll_authentication://个人中心-认证
                startActivity(new Intent(mContext, MyAuthenticationActivity.class));
                MobclickAgent.onEvent(this,"my_authentication");

                break;
            case R.id.tv_my_qc_code://个人中心-我的二维码

                // If the profile has not loaded yet, both extras are null.
                Intent qcIntent = new Intent(mContext, MyQrCodeActivity.class);
                qcIntent.putExtra("qc_icon_url", urlQrCode);
                qcIntent.putExtra("user_name", qrUserName);
                startActivity(qcIntent);

                break;
            case R.id.ll_member://个人中心-会员中心
                startActivity(new Intent(mContext, MemberActivity.class));
                MobclickAgent.onEvent(this,"my_member");

                break;
            case R.id.ll_coupon://个人中心-优惠券
                startActivity(new Intent(mContext, CouponActivity.class));
                MobclickAgent.onEvent(this,"my_coupon");

                break;
            case R.id.ll_help://个人中心-帮助
                startActivity(new Intent(mContext, HelpActivity.class));
                MobclickAgent.onEvent(this,"my_help");

                break;
            case R.id.ll_kefu://个人中心-客服
                startActivity(new Intent(mContext, CustomerServiceActivity.class));
                MobclickAgent.onEvent(this,"my_customerservice");

                break;
            case R.id.ll_setting://个人中心-设置
                startActivity(new Intent(mContext, SettingActivity.class));
                MobclickAgent.onEvent(this,"my_setting");

                break;
        }
    }

    @Override
    public void onDateGet(MyBean bean) {
        // Only errCode 1 updates the view and stored flags; any other code leaves them as they
        // were but still runs the badge check at the end.
        if (bean.getErrCode() == 1) {
            if (bean.getData().getUserInfor() != null) {
                urlQrCode = bean.getData().getUserInfor().getQrCode();
                qrUserName = bean.getData().getUserInfor().getNickname();
                // A non-empty alternate nickname wins: its paired avatar and name are shown and
                // that avatar is handed to EaseUserDataUtils; otherwise the plain avatar and
                // nickname are used, e.g. nicknamecomp "A" shows "A" with the huanxinpiccomp
                // image.
                if(bean.getData().getUserInfor().getNicknamecomp()!=null&&!TextUtils.isEmpty(bean.getData().getUserInfor().getNicknamecomp())){
                    ImageLoaderHelper.displayCircle(mContext, iv_user, bean.getData().getUserInfor().getHuanxinpiccomp(), R.mipmap.user_pixmap);
                    EaseUserDataUtils.getInstance().setMyAvatar(bean.getData().getUserInfor().getHuanxinpiccomp());

                    tv_name.setText(bean.getData().getUserInfor().getNicknamecomp());
                }else{
                    ImageLoaderHelper.displayCircle(mContext, iv_user, bean.getData().getUserInfor().getHuanxinpic(), R.mipmap.user_pixmap);
                    EaseUserDataUtils.getInstance().setMyAvatar(bean.getData().getUserInfor().getHuanxinpic());

                    tv_name.setText(bean.getData().getUserInfor().getNickname());
                }

                // Trade and position are shown on two lines joined by a newline.
                tv_type.setText(bean.getData().getGongzhong() + "\n" + bean.getData().getPosition());
                SharePreferenceUtil.setIsRegWorker(mContext, bean.getData().getUserInfor().getIsRegSelf());

                SharePreferenceUtil.setIsPrefectResume(mContext, bean.getData().getUserInfor().getIsResume());

                SharePreferenceUtil.setIsRegTeam(mContext, bean.getData().getUserInfor().getIsRegOrgan());

                SharePreferenceUtil.setIsRegCompany(mContext, bean.getData().getUserInfor().getIsRegCompany());
                SharePreferenceUtil.setIsAuthCompany(mContext, bean.getData().getUserInfor().getIsAuthCompany());

                // An empty amount is stored as "0" rather than as an empty string.
                SharePreferenceUtil.setAmount(mContext, TextUtils.isEmpty(bean.getData().getUserInfor().getAmount()) ? "0" : bean.getData().getUserInfor().getAmount());

                // The stored flag changes only when both values are non-empty and differ: stored
                // "0" with server "1" stores "1" and posts ChangeIsHopeProject to other
                // subscribers, while equal values post nothing and an empty stored value is never
                // replaced here.
                if (bean.getData().getUserInfor() != null && !TextUtils.isEmpty(bean.getData().getUserInfor().getIsProjectHope()) && !TextUtils.isEmpty(SharePreferenceUtil.getIsHopeProject(mContext))) {
                    if (!bean.getData().getUserInfor().getIsProjectHope().equals(SharePreferenceUtil.getIsHopeProject(mContext))) {
                        SharePreferenceUtil.setIsHopeProject(mContext, bean.getData().getUserInfor().getIsProjectHope());

                        eventBus = new MyEventBus();
                        eventBus.setType("ChangeIsHopeProject");
                        EventBus.getDefault().post(eventBus);
                    }
                }
            }
        }
        // Runs for every response, successful or not, and reads the stored value rather than the
        // response; the badge shows only when it equals "2".
        if (SharePreferenceUtil.getIsBusLicAuthen(mContext).equals("2")) {
            iv_auth.setVisibility(View.VISIBLE);
        } else {
            iv_auth.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateOpenApp(BaseBean bean) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus bus) {
        // Only PushChange is acted on, reloading the profile through initData; other event types
        // are ignored.
        switch (bus.getType()) {
            case "PushChange"://推送广播
                initData();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering events to this finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request and result code pair is treated as a scan result; the scanned text is
        // read from the "result" extra.
        if (requestCode == 25 && resultCode == 105) {
            Bundle b = data.getExtras();
            String getStr = b.getString("result");
            Log.i("hhhh", getStr);

            // Text without "userType" is rejected with a toast. Otherwise everything after the
            // first "?" is kept: "x?userType=1&a=2" yields "userType=1&a=2", and with no "?"
            // indexOf gives -1, so the whole string is kept.
            if (getStr.contains("userType")) {
                Log.i("hhhh", "截取前->" + getStr);
                String url = getStr.substring(getStr.indexOf("?")+1);
                Log.i("hhhh", "截取后->" + url);

                Map<String, String> mm = ScanHelper.paramToMap(url);
                for (Map.Entry<String, String> entry : mm.entrySet()) {
                    Log.i("hhhh", "Key = " + entry.getKey() + ", Value = " + entry.getValue());
                }

                // The scanned parameters are extended with the caller's token, user number and
                // channel-bean latitude, plus empty targetUserSP and msg, then submitted; a
                // scanned key with the same name is overwritten.
                mm.put("token", SharePreferenceUtil.getToken(mContext));
                mm.put("resouceUserNno", SharePreferenceUtil.getUserNo(mContext));
                mm.put("resouceUserSP", MyApplication.getmChanneInfolBean().getLatitude());
                mm.put("targetUserSP", "");

                mm.put("msg", "");

                mPresenter.postScanSubmitDate(mm);
            } else {
                ToastUtils.showPhone(mContext, "请扫描正确的二维码", 2);
            }
        }
    }

    @Override
    public void scanSubmitDate(BaseBean bean) {
        // errCode 1 means the bind succeeded; otherwise the server's message is shown.
        if (bean.getErrCode() == 1) {
            ToastUtils.showPhone(mContext, "绑定成功", 3);
        } else {
            ToastUtils.showPhone(mContext, bean.getErrMess(), 2);
        }
    }

    /**
     * Reached through EasyPermissions from onRequestPermissionsResult; for any request code other
     * than the camera one, the scanner opens here.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The scan request code is handled by the annotated getPermission.
        if (requestCode != WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            ScanHelper.scanQR(this);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A plain denial does nothing; a prompt is shown only when a permission was permanently
        // denied, since the system dialog will no longer appear.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            ScreenUtils.showPermission(mContext, getResources().getString(R.string.we_need_permission_to_)
                    + "WRITE_EXTERNAL_STORAGE");
        }
    }

    /**
     * Opens the scanner at once when the camera permission is held; otherwise it asks for it, and
     * the annotation makes EasyPermissions call this method again after a grant with the same
     * code.
     */
    @AfterPermissionGranted(WRITE_EXTERNAL_STORAGE_REQUEST_CODE)
    public void getPermission() {
        if (havPermission(Manifest.permission.CAMERA)) {
            ScanHelper.scanQR(this);
        } else {
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.CAMERA}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what dispatches to onPermissionsGranted,
        // onPermissionsDenied and the annotated getPermission; without it a grant would not open
        // the scanner.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    @Override
    public void ontUpdateAppGet(UpdateBean bean) {

    }
}
