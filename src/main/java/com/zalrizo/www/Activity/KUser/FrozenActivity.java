package com.zalrizo.www.Activity.KUser;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.ScreenUtils;

/**
 * 账号冻结 / 登录失效
 * ApiObserver opens this screen with type "2" after it has cleared the cache (invalid token).
 * The only way on is back to the login screen; every other screen is closed on the way.
 */
public class FrozenActivity extends BaseActivity {

    TextView tv_title;
    TextView tv_content;
    TextView tv_login;

    private String type;

    @Override
    public int getRootViewId() {
        return R.layout.activity_frozen;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_login = findViewById(R.id.tv_login);
        type = getIntent().getStringExtra("type");
        // "2": the token is no longer valid; any other value means the account was frozen.
        if ("2".equals(type)) {
            tv_title.setText("登录失效");
            tv_content.setText("您的登录信息已失效，请重新登录");
        } else {
            tv_title.setText("账号冻结");
            tv_content.setText("您的账号已被冻结，请联系客服");
        }
    }

    @Override
    public void initData() {
        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toLogin();
            }
        });
    }

    /**
     * 返回登录界面：清除登录信息，打开登录页，关闭其余界面（包括本界面）
     */
    private void toLogin() {
        ScreenUtils.initLogout(mContext);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The screens behind hold a cleared token, so back also leads to the login screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            toLogin();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public String initViewName() {
        return "账号冻结";
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
