/*
 * Logs in either with a phone number and a four-character code or through a QQ or WeChat account
 * via UMShareAPI. On the phone path, tv_time opens ImageCodeActivity for a result and RESULT_OK
 * starts the countdown. tv_login validates the fields, signs the parameters and calls PostLogin,
 * and the reply arrives in onLoginDate. On the social path, mAuthListener stores wcID and type and
 * calls initIsBind, and onIsBindGet either logs in or opens BindActivity. Both login paths go
 * through initLoginSuccess, which saves the user data, picks the home screen by identity and
 * finishes.
 */
package com.zalrizo.www.Activity.KLogin;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.easeui.utils.EaseUserDataUtils;
import com.zalrizo.www.Activity.KHome.GroupWorkerMainActivity;
import com.zalrizo.www.Activity.KHome.MainActivity;
import com.zalrizo.www.Activity.KHome.WorkerMainActivity;
import com.zalrizo.www.Activity.KRegister.UserTypeChooseActivity;
import com.zalrizo.www.Activity.WebViewActivity;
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
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {
    private static final String TAG = "LoginActivity";
    @BindView(R.id.et_telephone)
    EditText et_telephone;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.et_number)
    EditText et_number;
    @BindView(R.id.tv_login)
    TextView tv_login;
    /**
     * Rebuilt for each signed request; it holds exactly the values passed to ParamSignUtil.sign,
     * which must match the arguments sent alongside them.
     */
    private Map<String, Object> map;
    /**
     * Loading dialog shown before each login or third-party request; each callback dismisses it
     * only if it is still showing.
     */
    private Dialog dialog;
    /**
     * QQ openid or WeChat unionid, set in mAuthListener.onComplete before initIsBind, then read in
     * onIsBindGet and forwarded to BindActivity.
     */
    private String wcID;
    private Intent intent;
    /**
     * Created in initView with a 60000 ms total and a 1000 ms step, which gives 60 ticks shown on
     * tv_time.
     */
    private TimeCount timer;
    /**
     * Tells the captcha screen's result apart from results that onActivityResult forwards to
     * UMShareAPI.
     */
    public static int REQUEST_CODE = 1;
    private String type;//1微信 2qq

    @Override
    public void initView() {
        MyAppManager.getInstance().addActivity(mContext);
        dialog = ProgressDialog.createLoadingDialog(mContext, getResources().getString(R.string.loading));
        // The same timer is started from onTimeGet and from onActivityResult, so both paths drive
        // one countdown.
        timer = new TimeCount(tv_time, 60000L, 1000L);
    }

    @Override
    public void initPresenter() {
        mPresenter = new LoginPresenter();
    }

    @Override
    public void initData() {
        // Both watchers apply the same rule from opposite sides: the button gets
        // login_select_radian only when both trimmed fields are non-empty. For example, a filled
        // phone with an empty code gives login_radian.
        et_telephone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String s1 = et_telephone.getText().toString().trim();
                if (TextUtils.isEmpty(s1)) {
                    tv_login.setBackgroundResource(R.drawable.login_radian);
                    return;
                }
                String s2 = et_number.getText().toString().trim();
                if (!TextUtils.isEmpty(s2)) {
                    tv_login.setBackgroundResource(R.drawable.login_select_radian);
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
                String s1 = et_number.getText().toString().trim();
                if (TextUtils.isEmpty(s1)) {
                    tv_login.setBackgroundResource(R.drawable.login_radian);
                    return;
                }
                String s2 = et_telephone.getText().toString().trim();
                if (!TextUtils.isEmpty(s2)) {
                    tv_login.setBackgroundResource(R.drawable.login_select_radian);
                } else {
                    tv_login.setBackgroundResource(R.drawable.login_radian);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.tv_login, R.id.tv_wechat, R.id.tv_time, R.id.tv_qq, R.id.tv_agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            //协议
            case R.id.tv_agreement:
                intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra(WebViewActivity.TEXT_SIZE, 250);
                intent.putExtra("url", MyApplication.pathUrl + "/docs/page.html");
                startActivity(intent);
                break;
            //登录
            case R.id.tv_login:
                // Returns with no message when a field is empty, matching the unselected button
                // background.
                if (TextUtils.isEmpty(et_telephone.getText().toString().trim()) ||
                        TextUtils.isEmpty(et_number.getText().toString().trim()))
                    return;
                //号码是否符合格式
                if (!AnalyzingDataFormat.isMobileNO(et_telephone.getText().toString().trim())) {
                    // The phone format is checked before the code length, so only the first
                    // problem found is reported.
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_telephone), 3);
                    return;
                }
                //验证码是否符合格式
                if (et_number.getText().toString().trim().length() != 4) {
                    // Only the length is checked; any four characters pass, e.g. "12a4".
                    ToastUtils.showPhone(mContext, "请输入正确验证码格式", 3);
                    return;
                }
                //登录
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    dialog.show();
                    // The signature covers exactly phone, vld_code and loginType "0"; the empty
                    // string passed to PostLogin is not part of the map.
                    map = new HashMap<>();
                    map.put("phone", et_telephone.getText().toString().trim());
                    map.put("vld_code", et_number.getText().toString().trim());
                    map.put("loginType", "0");
                    mPresenter.PostLogin(et_telephone.getText().toString().trim(),
                            et_number.getText().toString().trim(), "0", "", ParamSignUtil.sign(map));
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }

                break;
            //微信
            case R.id.tv_wechat:
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    dialog.show();
                    // The result comes back through mAuthListener; the dialog stays up until
                    // onError, onCancel or onIsBindGet dismisses it.
                    UMShareAPI.get(mContext).getPlatformInfo(mContext, SHARE_MEDIA.WEIXIN, mAuthListener);
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            //获取图片验证码
            case R.id.tv_time:
                // tv_time does not start the countdown itself; it opens the captcha screen, and
                // the timer starts only when that screen returns RESULT_OK.
                getImageCode();
                break;
            //QQ
            case R.id.tv_qq:
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    dialog.show();
                    UMShareAPI.get(mContext).getPlatformInfo(mContext, SHARE_MEDIA.QQ, mAuthListener);
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;

        }
    }

    private void getImageCode() {
        String phone = et_telephone.getText().toString().trim();
        if (AnalyzingDataFormat.isMobileNO(phone)) {
            // The number read here is the one the captcha screen works with; editing the field
            // later does not change it.
            Intent intent = ImageCodeActivity.getIntent(mContext, phone);
            startActivityForResult(intent, REQUEST_CODE);
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_telephone), 3);
        }
    }

    private void initIsBind(String wechatId) {
        map = new HashMap<>();
        map.put("wechatId", wechatId);
        // Reply arrives in onIsBindGet, which reads the wcID and type set just before this call.
        mPresenter.PostIsBind(wechatId, ParamSignUtil.sign(map));
    }

    @Override
    public void onError(Throwable e) {
        // Request failures only close the dialog; no message is shown.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onChangeDate(BaseBean baseBean) {
    }

    @Override
    public void onLoginDate(LoginBean loginBean) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // errCode 1 logs in, 10013 shows a fixed message, and any other code shows the server's
        // errMess.
        if (loginBean.getErrCode() == 1) {
            initLoginSuccess(loginBean);
            // Analytics sign-in happens after initLoginSuccess has stored the user data, under the
            // same user number.
            MobclickAgent.onProfileSignIn("登录用户", loginBean.getData().getUser_no());
        } else if (loginBean.getErrCode() == 10013) {
            ToastUtils.showPhone(mContext, "环信ID注册失败", 2);
        } else {
            ToastUtils.showPhone(mContext, loginBean.getErrMess(), 2);
        }
    }

    /**
     * 登录成功：保存用户信息并跳转主页
     */
    private void initLoginSuccess(LoginBean loginBean) {
        //当前登录用户id
        MyApplication.getmChanneInfolBean().setUserId(loginBean.getData().getUser_no());
        //把Token存入sp
        SharePreferenceUtil.setToken(mContext, loginBean.getData().getToken());
        //把当前用户id存入sp
        SharePreferenceUtil.setUserNo(mContext, loginBean.getData().getUser_no());
        //是否注册 “自由职业者”
        SharePreferenceUtil.setIsRegWorker(mContext, loginBean.getData().getIsRegSelf());
        //是否完善个人简历
        SharePreferenceUtil.setIsPrefectResume(mContext, loginBean.getData().getIsResume());
        //是否注册“小团体”
        SharePreferenceUtil.setIsRegTeam(mContext, loginBean.getData().getIsRegOrgan());
        // Company registration and company authentication flags, stored like the worker and team
        // flags above.
        SharePreferenceUtil.setIsRegCompany(mContext, loginBean.getData().getIsRegCompany());
        SharePreferenceUtil.setIsAuthCompany(mContext, loginBean.getData().getIsAuthCompany());
        //手机号
        SharePreferenceUtil.setPhone(mContext, loginBean.getData().getPhone());
        //环信Id
        SharePreferenceUtil.setWeChatID(mContext, loginBean.getData().getAcct());
        //环信密码
        SharePreferenceUtil.setWeChatPsd(mContext, loginBean.getData().getPassword());
        SharePreferenceUtil.setIsHopeProject(mContext, loginBean.getData().getIsProjectHope());
        // identity "1" opens WorkerMainActivity, "2" opens GroupWorkerMainActivity and "3" opens
        // MainActivity, each also saved to preferences; any other value opens
        // UserTypeChooseActivity and saves no identity.
        String identity = loginBean.getData().getIdentity();//当前身份
        LogUtil.e(TAG, "---------------ssssssss===" + identity);
        switch (identity) {
            //跳转至free职业者主页
            case "1":
                startActivity(new Intent(mContext, WorkerMainActivity.class));
                SharePreferenceUtil.setIdentity(mContext, "1");
                break;
            //跳转至团体主页
            case "2":
                startActivity(new Intent(mContext, GroupWorkerMainActivity.class));
                SharePreferenceUtil.setIdentity(mContext, "2");
                break;
            //跳转至主页
            case "3":
                startActivity(new Intent(mContext, MainActivity.class));
                SharePreferenceUtil.setIdentity(mContext, "3");
                break;
            default:
                startActivity(new Intent(mContext, UserTypeChooseActivity.class));
                break;
        }
        //保存当前登录自己的头像和昵称
        if (loginBean.getData().getNicknamecomp() != null && !TextUtils.isEmpty(loginBean.getData().getNicknamecomp())) {
            // The company nickname and avatar are used when the company nickname is non-empty;
            // otherwise the personal ones are used.
            EaseUserDataUtils.getInstance().setMyNickName(loginBean.getData().getNicknamecomp());
            EaseUserDataUtils.getInstance().setMyAvatar(loginBean.getData().getHuanxinPiccomp());
        } else {
            EaseUserDataUtils.getInstance().setMyNickName(loginBean.getData().getNickname());
            EaseUserDataUtils.getInstance().setMyAvatar(loginBean.getData().getHuanxinPic());
        }

        //环信登录
        if (loginBean.getData().getAcct() != null && !TextUtils.isEmpty(loginBean.getData().getAcct())) {

            // The chat login runs only for a non-empty acct, using the same acct and password just
            // saved to preferences.
            ScreenUtils.loginWinXin(mContext, loginBean.getData().getAcct(), loginBean.getData().getPassword());
        }


        // Finishing after the home screen starts keeps the login screen off the back stack.
        finish();
    }

    @Override
    public void onTimeGet(BaseBean baseBean) {
        // Any other errCode leaves the countdown idle, so tv_time stays usable.
        if (baseBean.getErrCode() == 1) {
            timer.start();
        }
    }

    @Override
    public void onIsBindGet(LoginBean loginBean) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Code 1 logs in directly, without the analytics sign-in done in onLoginDate; 10008 opens
        // BindActivity; any other code just closes the dialog.
        if (loginBean.getErrCode() == 1) {
            initLoginSuccess(loginBean);
        } else if (loginBean.getErrCode() == 10008) {
            LogUtil.e("info", "onIsBindGet: 打印当前的type:" + type);
            //直接跳到绑定的界面(传入wcID，type类型)
            intent = new Intent(mContext, BindActivity.class);
            // The type and wcID values come from the most recent mAuthListener.onComplete.
            intent.putExtra("type", type);
            intent.putExtra("wcID", wcID);
            startActivity(intent);
        }
    }

    UMAuthListener mAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            //获取个人信息成功
            LogUtil.e("info", "onComplete: 当前平台：" + platform);
            // QQ supplies the "openid" key and WeChat the "unionid" key; type is "2" and "1"
            // respectively. Other platforms send no request.
            if (platform == SHARE_MEDIA.QQ) {
                wcID = data.get("openid");
                type = "2";
                initIsBind(wcID);
            } else if (platform == SHARE_MEDIA.WEIXIN) {
                type = "1";
                wcID = data.get("unionid");
                initIsBind(wcID);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // Every error on these two platforms shows the not-installed message, whatever the
            // actual cause.
            if (platform == SHARE_MEDIA.WEIXIN) {
                ToastUtils.showPhone(mContext, "没有安装微信", 3);
            } else if (platform == SHARE_MEDIA.QQ) {
                ToastUtils.showPhone(mContext, "没有安装QQ", 3);
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the captcha screen starts the countdown; all other request codes
        // go to UMShareAPI so the third-party login can receive its result.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                timer.start();
            }
        } else {
            UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the captcha screen, so the keyboard is
        // hidden whenever this screen comes back.
        hintKeyBoard();
    }

    public void hintKeyBoard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //如果window上view获取焦点 && view不为空
        if (imm.isActive() && getCurrentFocus() != null) {
            //拿到view的token 不为空
            if (getCurrentFocus().getWindowToken() != null) {
                //隐藏输入法
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            }
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_login;
    }

    @Override
    public String initViewName() {
        return "登录";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A running countdown would keep writing to tv_time after the screen is gone.
        timer.cancel();
    }
}
