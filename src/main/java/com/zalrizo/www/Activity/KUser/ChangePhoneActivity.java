/*
 * Changes the signed-in user's phone number in two requests through LoginPresenter. getCode checks
 * the new number and asks for a code; onTimeGet starts the countdown only when that request
 * reports errCode 1. submit checks the number and the code, shows the loading dialog and sends
 * them signed. onChangeDate then stores the number saved in phone and closes the screen on
 * success. onError and onChangeDate both dismiss the dialog, and onDestroy cancels the countdown.
 */
package com.zalrizo.www.Activity.KUser;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.LoginBean;
import com.zalrizo.www.Presenter.LoginPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.AnalyzingDataFormat;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ProgressDialog;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.TimeCount;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.LoginView;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改手机号
 * An SMS code is sent to the new number (type "updatePhone"); the number and the code then go to
 * the phone change interface. On success the stored phone is replaced.
 */
public class ChangePhoneActivity extends BaseActivity<LoginPresenter> implements LoginView {

    TextView tv_title;
    TextView tv_phone;
    EditText et_telephone;
    EditText et_number;
    TextView tv_time;
    TextView tv_submit;

    private TimeCount timer;
    private Dialog dialog;
    private Map<String, Object> map;
    /**
     * Captured when submit sends the request, so onChangeDate stores the number that was sent even
     * if the input has changed since.
     */
    private String phone;

    @Override
    public int getRootViewId() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void initPresenter() {
        mPresenter = new LoginPresenter();
    }

    @Override
    public void initView() {
        tv_title = findViewById(R.id.tv_title);
        tv_phone = findViewById(R.id.tv_phone);
        et_telephone = findViewById(R.id.et_telephone);
        et_number = findViewById(R.id.et_number);
        tv_time = findViewById(R.id.tv_time);
        tv_submit = findViewById(R.id.tv_submit);

        tv_title.setText("修改手机号");
        tv_phone.setText("当前手机号：" + SharePreferenceUtil.getPhone(mContext));
        et_telephone.setHint("请输入新手机号");
        et_number.setHint("请输入验证码");
        // Countdown on tv_time of 60 seconds; it starts only after a code request succeeds.
        timer = new TimeCount(tv_time, 60 * 1000, 1000);
        dialog = ProgressDialog.createLoadingDialog(mContext, getResources().getString(R.string.loading));
    }

    @Override
    public void initData() {
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode();
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        String telNumber = et_telephone.getText().toString().trim();
        // Checked in this order: format, then sameness with the stored phone, then network. The
        // first failing check shows its toast and nothing is sent.
        if (!AnalyzingDataFormat.isMobileNO(telNumber)) {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_telephone), 3);
        } else if (telNumber.equals(SharePreferenceUtil.getPhone(mContext))) {
            ToastUtils.showPhone(mContext, "新手机号不能与当前手机号相同", 3);
        } else if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            // No dialog is shown for this request; its answer arrives in onTimeGet.
            mPresenter.PostCodeLogin(telNumber, "updatePhone");
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }

    /**
     * 提交修改
     */
    private void submit() {
        phone = et_telephone.getText().toString().trim();
        String code = et_number.getText().toString().trim();
        // submit does not repeat getCode's same-number check. It checks format, then a code of
        // exactly 4 characters, then the network.
        if (!AnalyzingDataFormat.isMobileNO(phone)) {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_telephone), 3);
        } else if (code.length() != 4) {
            // The same 4-character code as at login.
            ToastUtils.showPhone(mContext, "请输入正确验证码格式", 3);
        } else if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            // Dismissed again in onChangeDate or onError.
            dialog.show();
            // The sign covers the same userId, phone and code values that are sent; not the token.
            map = new HashMap<>();
            map.put("userId", SharePreferenceUtil.getUserNo(mContext));
            map.put("phone", phone);
            map.put("vldCode", code);
            mPresenter.initPhoneChangeDate(SharePreferenceUtil.getUserNo(mContext), phone, code,
                    SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }

    @Override
    public void onTimeGet(BaseBean baseBean) {
        // Only errCode 1 starts the countdown.
        if (baseBean.getErrCode() == 1) {
            // Started only after the server accepts the code request; a rejected request leaves
            // tv_time as it is.
            timer.start();
        }
    }

    @Override
    public void onChangeDate(BaseBean baseBean) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Any other errCode keeps the stored phone and leaves the screen open; the dialog is
        // already closed above.
        if (baseBean.getErrCode() == 1) {
            // Stored only after the server confirms, so a later getCode compares against the new
            // number.
            SharePreferenceUtil.setPhone(mContext, phone);
            ToastUtils.showPhone(mContext, "手机号修改成功", 3);
            finish();
        }
    }

    /**
     * Left empty: this screen acts only on onTimeGet and onChangeDate.
     */
    @Override
    public void onLoginDate(LoginBean loginBean) {

    }

    @Override
    public void onIsBindGet(LoginBean loginBean) {

    }

    @Override
    public String initViewName() {
        return "个人中心—修改手机号";
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Closes the dialog after a failed change request; a failed code request leaves the
        // countdown unstarted.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A running countdown would keep writing to tv_time after the screen is gone.
        timer.cancel();
    }
}
