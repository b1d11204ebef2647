/*
 * Shows the user's verification screen from values stored in SharePreferenceUtil. initData picks
 * the personal, team or company card by the stored identity, labels all three with the real-name
 * verification state, and switches the company label to an upgrade prompt when no company is
 * registered. Tapping a card opens the matching verification or identity screen unless
 * verification is already complete. The activity listens on EventBus from initPresenter until
 * onDestroy, and a PushDate event refreshes the screen by rerunning initData.
 */
package com.zalrizo.www.Activity.KUser;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Activity.Ktalents.CertificationActivity;
import com.zalrizo.www.Activity.Ktalents.TalentsIdentityActivity;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.MyView.AuthPopupWindow;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.MyAppManager;
import com.zalrizo.www.Utils.SharePreferenceUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyAuthenticationActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.ll_personage)
    LinearLayout llPersonage;

    @BindView(R.id.ll_team)
    LinearLayout ll_team;

    @BindView(R.id.ll_company)
    LinearLayout ll_company;

    @BindView(R.id.tv_auth_team)
    TextView tv_auth_team;
    @BindView(R.id.tv_auth_personage)
    TextView tvAuthPersonage;
    @BindView(R.id.tv_auth_company)
    TextView tv_auth_company;
    @BindView(R.id.img_auth_hide)
    ImageView imgAuthHide;
    @BindView(R.id.img_personage_hide)
    ImageView img_personage_hide;

    @BindView(R.id.img_auth_company_hide)
    ImageView imgAuthCompany;
    @BindView(R.id.iv_team)
    ImageView iv_team;

    @BindView(R.id.tv_company)
    TextView tv_company;

    @BindView(R.id.iv_company)
    ImageView iv_company;
    @BindView(R.id.home)
    LinearLayout home;

    private Intent intent;
    private AuthPopupWindow authPopupWindow;
    /**
     * Company text as defined in the layout, saved in initView so initData can restore it after
     * the upgrade label was shown.
     */
    private CharSequence companyLabel;

    @Override
    public int getRootViewId() {
        return R.layout.activity_my_authentication;
    }

    @Override
    public String initViewName() {
        return "个人中心—我的认证";
    }

    @Override
    public void initView() {
        MyAppManager.getInstance().addActivity(mContext);
        tv_title.setText("我的认证");
        companyLabel = tv_company.getText();
    }

    @Override
    public void initPresenter() {
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus bus) {
        // Only PushDate triggers a refresh; other event types are ignored.
        switch (bus.getType()) {
            case "PushDate"://推送广播,更新身份
                initData();
                break;
        }
    }

    @Override
    public void initData() {
        /*显示认证*/
        if (!TextUtils.isEmpty(SharePreferenceUtil.getIdentity(mContext))) {
            // All three cards are hidden first so exactly one shows for identity "1", "2" or "3";
            // any other value leaves all three hidden, and an empty identity leaves the layout's
            // visibility untouched.
            llPersonage.setVisibility(View.GONE);

            ll_team.setVisibility(View.GONE);

            ll_company.setVisibility(View.GONE);
            String type = SharePreferenceUtil.getIdentity(mContext);//身份
            switch (type) {
                case "1"://普通工人
                    llPersonage.setVisibility(View.VISIBLE);
                    break;
                case "2"://工程队
                    ll_team.setVisibility(View.VISIBLE);
                    break;
                case "3"://工程网公司
                    ll_company.setVisibility(View.VISIBLE);
                    break;
            }

        }

        // One stored state drives all three cards; the hide icons are visible only for "0", and an
        // unknown value leaves labels and icons as they were.
        String authStatus = SharePreferenceUtil.getRealNameAuthStatus(mContext);
        switch (authStatus) {//0:未认证;1:认证中;2:已认证
            case "0"://未认证
                imgAuthHide.setVisibility(View.VISIBLE);
                imgAuthCompany.setVisibility(View.VISIBLE);
                img_personage_hide.setVisibility(View.VISIBLE);
                tvAuthPersonage.setText("未认证");
                tv_auth_team.setText("未认证");
                tv_auth_company.setText("未认证");
                break;
            case "1"://认证中
                imgAuthHide.setVisibility(View.GONE);
                imgAuthCompany.setVisibility(View.GONE);
                img_personage_hide.setVisibility(View.GONE);
                tvAuthPersonage.setText("认证中");
                tv_auth_team.setText("认证中");
                tv_auth_company.setText("认证中");
                break;
            case "2"://已认证
                imgAuthHide.setVisibility(View.GONE);

                imgAuthCompany.setVisibility(View.GONE);
                img_personage_hide.setVisibility(View.GONE);
                tvAuthPersonage.setText("已认证");
                tv_auth_team.setText("已认证");
                tv_auth_company.setText("已认证");
                break;
        }
        /*显示是否注册公司*/
        if (!SharePreferenceUtil.getIsRegCompany(mContext).equals("1")) {
            tv_company.setText("升级企业");
        } else {
            tv_company.setText(companyLabel);
        }
        // Set on each initData run; setOnClickListener replaces the earlier listener, so refreshes
        // do not stack handlers. The icon opens real-name verification in company mode.
        imgAuthCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//实名认证
                intent = new Intent(mContext, CertificationActivity.class);
                intent.putExtra("type", "TalentsCompany");
                startActivity(intent);
            }
        });

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @OnClick({R.id.iv_left, R.id.ll_personage, R.id.ll_team, R.id.ll_company})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_personage:// 个人认证
                // Users already verified ("2") get no action from this card.
                if (SharePreferenceUtil.getRealNameAuthStatus(mContext).equals("2")) {
                    return;
                }
                intent = new Intent(mContext, CertificationActivity.class);
                intent.putExtra("type", "GeneralWorker");
                startActivity(intent);
                break;
            case R.id.ll_company:// 公司认证
                if (SharePreferenceUtil.getRealNameAuthStatus(mContext).equals("2")) {
                    return;
                }
                // The upgrade label means no registered company, so the identity screen opens for
                // company registration; with a company registered but IsAuthCompany "0", a popup
                // is shown horizontally centred over the root layout. Any other state does
                // nothing.
                if (tv_company.getText().toString().equals("升级企业")) {
                    intent = new Intent(mContext, TalentsIdentityActivity.class);
                    intent.putExtra("type", "TalentsCompany");
                    startActivity(intent);
                } else if (SharePreferenceUtil.getIsRegCompany(mContext).equals("0")) {
                    intent = new Intent(mContext, TalentsIdentityActivity.class);
                    intent.putExtra("type", "TalentsCompany");
                    startActivity(intent);
                } else if (SharePreferenceUtil.getIsAuthCompany(mContext).equals("0")) {
                    authPopupWindow = new AuthPopupWindow(mContext);
                    authPopupWindow.showAtLocation(home, Gravity.CENTER_HORIZONTAL, 0, 0);
                }

                break;

            case R.id.ll_team:// 工程队
                if (SharePreferenceUtil.getRealNameAuthStatus(mContext).equals("2")) {
                    return;
                }
                // Unless verification is complete, the team card opens the identity screen for
                // team registration.
                intent = new Intent(mContext, TalentsIdentityActivity.class);
                intent.putExtra("type", "TalentsTeamGroup");
                startActivity(intent);


                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the registration in initPresenter.
        EventBus.getDefault().unregister(this);
    }


}
