/*
 * Base activity that fixes the start-up order for its subclasses: set the layout, bind views,
 * create and attach the presenter, then run initView and initData. It also registers each activity
 * with MyAppManager and reports page start and end to the analytics agent, under the name that
 * initViewName returns.
 */
package com.zalrizo.www.Base;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.zalrizo.www.MyApplication;
import com.zalrizo.www.Utils.LogUtil;
import com.zalrizo.www.Utils.MyAppManager;
import com.umeng.analytics.MobclickAgent;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements BaseView {

    protected BaseActivity mContext;
    protected T mPresenter;
    protected MyApplication application;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The content view must be set before ButterKnife binds, because binding looks up views
        // inside it.
        setContentView(getRootViewId());
        ButterKnife.bind(this);
        application = (MyApplication) mContext.getApplication();
        MyAppManager.getInstance().addAllActivity(mContext);
        //初始化Presenter
        this.initPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        LogUtil.e("BaseActivity","package name" +getLocalClassName());
        //初始化View
        this.initView();
        //初始化数据
        this.initData();

    }

    /**
     * @Description : 检查权限
     */
    protected Boolean havPermission(@NonNull String... strings) {
        // Before API 23, permissions are granted at install time, so the check always passes.
        if (Build.VERSION.SDK_INT >= 23) {
            if (EasyPermissions.hasPermissions(this, strings)) {
                return true;
            } else {
                return false;
            }
        } else
            return true;
    }

    protected Intent getPrevIntent() {
        return getIntent();
    }

    protected Bundle getPrevExtras() {
        // Intent.getExtras returns null when the starting intent carried no extras.
        return getPrevIntent().getExtras();
    }

    //返回布局文件资源ID
    @LayoutRes
    public abstract int getRootViewId();

    //初始化mPresenter
    public abstract void initPresenter();

    //初始化View
    public abstract void initView();

    //初始化数据
    public abstract void initData();

    public abstract String initViewName();


    @Override
    protected void onResume() {
        super.onResume();
        // initViewName must return the same name here and in onPause, so that each onPageStart is
        // matched by an onPageEnd.
        MobclickAgent.onPageStart(initViewName());
        LogUtil.e("Base","onResume: 运行了"+initViewName());
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(initViewName());
        LogUtil.e("Base","onPause: 运行了"+initViewName());
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the addAllActivity registration in onCreate.
        MyAppManager.getInstance().deleteLastActivity();
    }
}
