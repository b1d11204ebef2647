package com.zalrizo.www.Base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalrizo.www.Utils.LogUtil;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements BaseView {

    protected Activity mContext;
    protected T mPresenter;
    private Unbinder unbinder;
    /**
     * 视图是否已创建
     */
    private boolean isViewCreated;
    /**
     * 当前视图是否已懒加载过
     */
    private boolean isLoaded;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getRootViewId(), container, false);
        mContext = getActivity();
        unbinder = ButterKnife.bind(this, view);
        //初始化Presenter
        this.initPresenter();
        // As in BaseActivity, the presenter is attached before initView and initData.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        LogUtil.e("BaseFragment", "class name" + getClass().getSimpleName());
        //初始化View
        this.initView();
        //初始化数据
        this.initData();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        lazyLoad();
    }

    /**
     * A ViewPager (FragmentPagerAdapter) sets the hint: false for the pages off screen, true for
     * the shown one. A fragment added without a ViewPager keeps the default true.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    /**
     * 懒加载：视图创建后、第一次对用户可见时调用一次 onLazyLoad（在 initView 之后）。
     */
    private void lazyLoad() {
        if (isViewCreated && !isLoaded && getUserVisibleHint()) {
            isLoaded = true;
            onLazyLoad();
        }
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

    //懒加载
    public abstract void onLazyLoad();

    /**
     * Used as the analytics page name in both onResume and onPause, so page start and end pair
     * up.
     */
    public abstract String initViewName();

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(initViewName());
        LogUtil.e("Base", "onResume: 运行了" + initViewName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(initViewName());
        LogUtil.e("Base", "onPause: 运行了" + initViewName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A view created again is bound and lazy-loaded again.
        isViewCreated = false;
        isLoaded = false;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
