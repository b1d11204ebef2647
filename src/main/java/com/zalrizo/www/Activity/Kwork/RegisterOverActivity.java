/*
 * Shows a registration-complete screen with two actions. The back icon just closes it. The
 * tv_experience button posts a MyEventBus of type "ToReceive" on the default EventBus and then
 * closes. The other BaseActivity hooks are left empty.
 */
package com.zalrizo.www.Activity.Kwork;

import android.view.View;

import butterknife.OnClick;

import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.R;

import org.greenrobot.eventbus.EventBus;

public class RegisterOverActivity extends BaseActivity {
    private MyEventBus eventBus;

    @Override
    public int getRootViewId() {
        return R.layout.activity_register_over;
    }

    @Override
    public String initViewName() {
        return "找工作—注册成功";
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onCompleted() {

    }

    @OnClick({R.id.iv_left, R.id.tv_experience})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_experience:
                // Subscribers elsewhere match on the type string, so "ToReceive" must stay in step
                // with them.
                eventBus = new MyEventBus();
                eventBus.setType("ToReceive");
                EventBus.getDefault().post(eventBus);
                finish();
                break;
        }
    }

}
