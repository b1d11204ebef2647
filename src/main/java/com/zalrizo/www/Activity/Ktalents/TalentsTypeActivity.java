/*
 * Asks the user to choose between a company and a team, then opens TalentsIdentityActivity with
 * the choice in the string extra "type", either "TalentsCompany" or "TalentsTeamGroup". It has no
 * presenter, loads no data and leaves its error callbacks empty.
 */
package com.zalrizo.www.Activity.Ktalents;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.MyAppManager;

public class TalentsTypeActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Reused by both choices and rebuilt on every click.
     */
    private Intent intent;

    @Override
    public void initView() {
        tv_title.setText(getResources().getString(R.string.please_choose_type));
        MyAppManager.getInstance().addActivity(mContext);   //记录当前页面


    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_talents_type;
    }

    @Override
    public String initViewName() {
        return "用人才—企业注册类型";
    }

    @OnClick({R.id.iv_left, R.id.tv_company, R.id.tv_team_group})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left: //返回上一页
                finish();
                break;
            case R.id.tv_company: //公司
                intent = new Intent(mContext, TalentsIdentityActivity.class);
                intent.putExtra("type", "TalentsCompany");
                // This screen does not finish here, so going back from the next screen returns to
                // this choice.
                startActivity(intent);
                break;
            case R.id.tv_team_group: //团队
                intent = new Intent(mContext, TalentsIdentityActivity.class);
                intent.putExtra("type", "TalentsTeamGroup");
                startActivity(intent);
                break;
        }
    }


    /**
     * Left empty because this screen sends no requests.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onCompleted() {

    }
}
