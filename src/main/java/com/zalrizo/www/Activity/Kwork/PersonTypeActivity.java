/*
 * Lets the user pick a worker category before registration. Each of three buttons opens
 * WorkerRegister1Activity with a different "type" extra, and the back icon closes the screen. No
 * presenter and no data load are used.
 */
package com.zalrizo.www.Activity.Kwork;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.MyAppManager;

public class PersonTypeActivity extends BaseActivity {
    private Intent intent;
    @BindView(R.id.tv_title) TextView tv_title;
    @Override
    public int getRootViewId() {
        return R.layout.activity_person_type;
    }

    @Override
    public void initView() {
        // The activity adds itself to MyAppManager's shared instance when its view is set up.
        MyAppManager.getInstance().addActivity(mContext);
        tv_title.setText(getResources().getString(R.string.please_choose_type));
    }

    /**
     * The three worker buttons differ only in the "type" string they pass: GeneralWorker,
     * ManagerWorker or SkilledWorker.
     */
    @OnClick({R.id.iv_left,R.id.tv_skilled_worker,R.id.tv_manager_worker,R.id.tv_general_worker})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_general_worker:
                // The same intent field is reassigned on each click; the activity stays on the
                // back stack beneath the registration screen.
                intent = new Intent(mContext,WorkerRegister1Activity.class);
                intent.putExtra("type","GeneralWorker");
                startActivity(intent);
                break;
            case R.id.tv_manager_worker:
                intent = new Intent(mContext,WorkerRegister1Activity.class);
                intent.putExtra("type","ManagerWorker");
                startActivity(intent);
                break;
            case R.id.tv_skilled_worker:
                intent = new Intent(mContext,WorkerRegister1Activity.class);
                intent.putExtra("type","SkilledWorker");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public String initViewName() {
        return "找工作—选择注册身份";
    }
}
