/*
 * Binds a phone number to a third-party login. The screen gets a login type and an account id from
 * its launching intent. The user requests a verification code through an image-code screen, then
 * submits phone, code, type and id through LoginPresenter. Results come back through the LoginView
 * callbacks: onLoginDate stores the returned session data, picks the home screen from the returned
 * identity, and sets up the chat profile and push alias. The countdown on tv_time starts only when
 * the image-code screen returns RESULT_OK or onTimeGet sees errCode 1.
 */
package com.zalrizo.www.Activity.KLogin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.hyphenate.easeui.utils.EaseUserDataUtils;
import com.zalrizo.www.Activity.KHome.GroupWorkerMainActivity;
import com.zalrizo.www.Activity.KHome.MainActivity;
import com.zalrizo.www.Activity.KHome.WorkerMainActivity;
import com.zalrizo.www.Activity.KRegister.UserTypeChooseActivity;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.LoginBean;
import com.zalrizo.www.MyApplication;
import com.zalrizo.www.Presenter.LoginPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.AnalyzingDataFormat;
import com.zalrizo.www.Utils.LogUtil;
import com.zalrizo.www.Utils.MyAppManager;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ProgressDialog;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.TimeCount;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.LoginView;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定手机号码
 */
public class BindActivity extends BaseActivity<LoginPresenter> implements LoginView {

    private static final String TAG = "BindActivity";

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_telephone)
    EditText et_telephone;
    @BindView(R.id.et_number)
    EditText et_number;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_login)
    TextView tv_login;
    /**
     * Created in initView and started from onTimeGet or onActivityResult, so initView must run
     * before either of them.
     */
    private TimeCount timer;

    private Dialog dialog;
    /**
     * Filled from the intent extras "type" and "wcID" and sent unchanged in the login request and
     * its signature.
     */
    private String type;
    private String id;
    /**
     * Rebuilt on every login attempt and used only to compute the request signature.
     */
    private Map<String, Object> map;

    @Override
    public int getRootViewId() {
        return R.layout.activity_bind;
    }

    @Override
    public String initViewName() {
        return "登录—第三方绑定";
    }

    @Override
    public void initView() {
        // Registers this screen with MyAppManager, and onLoginDate calls exit on that same manager
        // after a successful login.
        MyAppManager.getInstance().addActivity(mContext);

        tv_title.setText("绑定");
        // The arguments are 60 * 1000 = 60000 ms in total and 1000 ms per step.
        timer = new TimeCount(tv_time, 60 * 1000, 1000);
        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("wcID");
        // A single loading dialog is reused for every request, and onLoginDate and onError dismiss
        // it only when it is showing.
        dialog = ProgressDialog.createLoadingDialog(mContext, getResources().getString(R.string.loading));
    }

    @Override
    public void initPresenter() {
        mPresenter = new LoginPresenter();
    }

    @Override
    public void initData() {
        // Both watchers apply one rule from either field: the selected background appears only
        // when both trimmed fields are non-empty. A typed phone number with an empty code, or with
        // a code of only spaces, keeps login_radian.
        et_telephone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(et_telephone.getText().toString().trim())) {
                    if (!TextUtils.isEmpty(et_number.getText().toString().trim())) {
                        tv_login.setBackgroundResource(R.drawable.login_select_radian);
                    } else {
                        tv_login.setBackgroundResource(R.drawable.login_radian);
                    }
                } else {
                    tv_login.setBackgroundResource(R.drawable.login_radian);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(et_number.getText().toString().trim())) {
                    if (!TextUtils.isEmpty(et_telephone.getText().toString().trim())) {
                        tv_login.setBackgroundResource(R.drawable.login_select_radian);
                    } else {
                        tv_login.setBackgroundResource(R.drawable.login_radian);
                    }
                } else {
                    tv_login.setBackgroundResource(R.drawable.login_radian);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The view bindings send the back, code-request and submit clicks all to this handler.
     */
    @OnClick({R.id.iv_left, R.id.tv_time, R.id.tv_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_time:
                // Only the network is checked here, because the phone format is checked in
                // getImageCode.
                if(NetworkConnectedUtils.isNetworkConnect(mContext)){
                    getImageCode();
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case R.id.tv_login:
                // If either field is empty, the click does nothing and shows no toast, unlike the
                // format checks below.
                if (!TextUtils.isEmpty(et_telephone.getText().toString().trim())) {
                    if(!TextUtils.isEmpty(et_number.getText().toString().trim())){
                        if (!AnalyzingDataFormat.isMobileNO(et_telephone.getText().toString().trim())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_telephone), 3);
                        } else {
                            // The code must be exactly 4 characters after trimming, so "123" or
                            // "12345" gives a toast and no request.
                            if(et_number.getText().toString().trim().length() != 4){
                                ToastUtils.showPhone(mContext, "请输入正确验证码格式", 3);
                            } else {
                                if(NetworkConnectedUtils.isNetworkConnect(mContext)){
                                    dialog.show();
                                    // The signature covers these four keys and values, and
                                    // PostLogin receives the same four values again along with it,
                                    // so a value changed in one place must change in the other.
                                    map = new HashMap<>();
                                    map.put("phone", et_telephone.getText().toString().trim());
                                    map.put("vld_code", et_number.getText().toString().trim());
                                    map.put("loginType", type);
                                    map.put("weChatId", id);
                                    mPresenter.PostLogin(et_telephone.getText().toString().trim(), et_number.getText().toString().trim(), type, id, ParamSignUtil.sign(map));
                                } else {
                                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onTimeGet(BaseBean t) {
        // Only errCode 1 starts the countdown, and any other code leaves tv_time unchanged.
        if(t.getErrCode() == 1){
            timer.start();
        }
    }

    @Override
    public void onLoginDate(LoginBean t) {
        // The dialog is dismissed before the branch, so it closes on both success and failure.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        if (t.getErrCode() == 1) {
            // The session fields are stored before navigation, and the user number saved here is
            // read back below for the push alias.
            MyApplication.getmChanneInfolBean().setUserId(t.getData().getUser_no());
            SharePreferenceUtil.setToken(mContext, t.getData().getToken());
            SharePreferenceUtil.setUserNo(mContext, t.getData().getUser_no());
            SharePreferenceUtil.setIsRegWorker(mContext, t.getData().getIsRegSelf());
            SharePreferenceUtil.setIsPrefectResume(mContext, t.getData().getIsResume());
            SharePreferenceUtil.setIsRegTeam(mContext, t.getData().getIsRegOrgan());
            SharePreferenceUtil.setIsRegCompany(mContext, t.getData().getIsRegCompany());
            SharePreferenceUtil.setIsAuthCompany(mContext, t.getData().getIsAuthCompany());
            SharePreferenceUtil.setPhone(mContext, t.getData().getPhone());
            SharePreferenceUtil.setWeChatID(mContext, t.getData().getAcct());
            SharePreferenceUtil.setWeChatPsd(mContext, t.getData().getPassword());

            String name = t.getData().getIdentity();
            LogUtil.e(TAG, "-----------------" + name);

            // The identity string is mapped first: "1" to 0, "2" to 1, "3" to 2, and anything else
            // to -1. The next switch starts the worker, group worker or main screen and saves the
            // matching identity. For -1 it opens UserTypeChooseActivity and saves no identity.
            int index;

            switch (name) {
                case "1":
                    index = 0;
                    break;
                case "2":
                    index = 1;
                    break;
                case "3":
                    index = 2;
                    break;
                default:
                    index = -1;
            }

            switch (index) {
                case 0:
                    startActivity(new Intent(mContext, WorkerMainActivity.class));
                    SharePreferenceUtil.setIdentity(mContext, "1");
                    break;
                case 1:
                    startActivity(new Intent(mContext, GroupWorkerMainActivity.class));
                    SharePreferenceUtil.setIdentity(mContext, "2");
                    break;
                case 2:
                    startActivity(new Intent(mContext, MainActivity.class));
                    SharePreferenceUtil.setIdentity(mContext, "3");
                    break;
                case -1:
                    startActivity(new Intent(mContext, UserTypeChooseActivity.class));
                    break;
            }
            // A non-empty nicknamecomp selects the company nickname and avatar for the chat
            // profile, and otherwise the personal nickname and huanxinPic are used.
            if (TextUtils.isEmpty(t.getData().getNicknamecomp())) {
                EaseUserDataUtils.getInstance().setMyNickName(t.getData().getNickname());
                EaseUserDataUtils.getInstance().setMyAvatar(t.getData().getHuanxinPic());
            } else {
                EaseUserDataUtils.getInstance().setMyNickName(t.getData().getNicknamecomp());
                EaseUserDataUtils.getInstance().setMyAvatar(t.getData().getHuanxinPiccomp());
            }

            JPushInterface.resumePush(mContext);
            JPushInterface.setAlias(mContext, SharePreferenceUtil.getUserNo(mContext), null);

            // Runs only when acct is non-empty, and acct and password were also saved above as
            // WeChatID and WeChatPsd.
            if (!TextUtils.isEmpty(t.getData().getAcct())) {
                ScreenUtils.loginWinXin(mContext, t.getData().getAcct(), t.getData().getPassword());
            }

            // Runs after the next screen has already been started.
            MyAppManager.getInstance().exit();
        } else {
            // Any errCode other than 1 closes this screen with no message.
            finish();
        }
    }

    @Override
    public void onIsBindGet(LoginBean t) {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onChangeDate(BaseBean t) {

    }

    /**
     * Marks a result from ImageCodeActivity in onActivityResult.
     */
    public static int REQUEST_CODE = 9;

    /**
     * Checks the phone format before opening ImageCodeActivity with that number, and the countdown
     * waits for that screen's RESULT_OK.
     */
    private void getImageCode() {
        String telNumber = et_telephone.getText().toString().trim();
        if (!AnalyzingDataFormat.isMobileNO(telNumber)) {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_telephone), 3);
        } else {
            startActivityForResult(ImageCodeActivity.getIntent(mContext, telNumber), REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results with any other request code are passed to UMShareAPI so its callbacks receive
        // them.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                timer.start();
            }
        } else {
            UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A running countdown would keep writing to tv_time after the screen is gone.
        timer.cancel();
    }
}
