/*
 * First-registration screen where a new user picks worker, team or enterprise registration.
 * initView asks the presenter for user types, sets the title and the yellow toolbar, and hides the
 * worker option when the stored flag shows a worker registration already exists. The presenter
 * callbacks have empty bodies. A tap opens the chosen registration screen without finishing this
 * one, so returning comes back here.
 */
package com.zalrizo.www.Activity.KRegister;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.UserTypeChooseBean;
import com.zalrizo.www.Presenter.UserTypeChoosePresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.MyAppManager;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.View.UserTypeChooseView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * @Description: 首次注册选择用户身份
 */

public class UserTypeChooseActivity extends BaseActivity<UserTypeChoosePresenter> implements UserTypeChooseView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_toobar)
    LinearLayout llToobar;
    @BindView(R.id.img_person_icon)
    ImageView imgPersonIcon;
    @BindView(R.id.tv_person_icon)
    TextView tvPersonicon;
    @BindView(R.id.img_enterprise_icon)
    ImageView imgEnterpriseIcon;
    @BindView(R.id.tv_enterprise_icon)
    TextView tvEnterpriseIcon;
    @BindView(R.id.rl_person)
    RelativeLayout rlPerson;
    @BindView(R.id.rl_group)
    RelativeLayout rlGroup;
    @BindView(R.id.rl_enterprise)
    RelativeLayout rlEnterprise;

    HashMap<String, String> types = new HashMap<>();

    @Override
    public void initView() {
        HashMap<String, String> params = new HashMap<>();
        // The result of this empty-parameter request is delivered to onDateGet.
        mPresenter.initGetUserType(params);

        MyAppManager.getInstance().addActivity(mContext);
        tvTitle.setText("注册信息");
        llToobar.setBackgroundColor(getResources().getColor(R.color.color_yellow));

        // Only the exact value "1" hides the worker option; any other value shows it.
        if (SharePreferenceUtil.getIsRegWorker(mContext).equals("1")) { //已经注册过工人
            rlPerson.setVisibility(View.GONE);
        } else {
            rlPerson.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_user_type_choose;
    }

    @Override
    public void initData() {

    }

    @Override
    public String initViewName() {
        return "用户首次注册选择身份";
    }

    @Override
    public void initPresenter() {
        mPresenter = new UserTypeChoosePresenter();
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @OnClick({R.id.iv_left, R.id.rl_person, R.id.rl_group, R.id.rl_enterprise})
    public void onClick(View view) {
        // Unlike the switch screen, no branch except back calls finish, so this screen stays on
        // the back stack under the registration screens.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.rl_person:
                startActivity(new Intent(this, PersonRegisterActivity.class));
                break;
            case R.id.rl_group:
                startActivity(new Intent(mContext, GroupPersonRegisterActivity.class));
                // Team and enterprise send the same MobclickAgent event name; the worker option
                // sends no event.
                MobclickAgent.onEvent(mContext, "home_use_talent_register");
                break;
            case R.id.rl_enterprise:
                startActivity(new Intent(mContext, EnterpriseRegisterActivity.class));
                MobclickAgent.onEvent(mContext, "home_use_talent_register");
                break;
        }
    }

    @Override
    public void onDateGet(UserTypeChooseBean bean) {


    }

    @Override
    public void updateIdentity(BaseBean bean, String from) {

    }
}
