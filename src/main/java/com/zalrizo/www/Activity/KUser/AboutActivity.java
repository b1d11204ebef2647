/*
 * Shows a fixed title and the app's version name, with a back arrow that closes the screen.
 */
package com.zalrizo.www.Activity.KUser;

import android.view.View;
import android.widget.TextView;

import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.SystemUtil;

/**
 * 关于我们
 * Started from SettingActivity without extras: shows what the platform does and the app version.
 */
public class AboutActivity extends BaseActivity {

    TextView tv_title;
    TextView tv_setting_version;

    @Override
    public int getRootViewId() {
        return R.layout.activity_about;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tv_title = findViewById(R.id.tv_title);
        tv_setting_version = findViewById(R.id.tv_setting_version);
        tv_title.setText("关于我们");
        // The version name from SystemUtil.getVerName is appended directly after the label, with
        // only the colon between them.
        tv_setting_version.setText("当前版本：" + SystemUtil.getVerName(mContext));
    }

    @Override
    public void initData() {
        // The back arrow only finishes this screen; nothing is returned to the caller.
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public String initViewName() {
        return "个人中心—关于我们";
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
