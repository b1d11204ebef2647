package com.zalrizo.www.Activity.KUser;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.zalrizo.www.Adapter.MyPagerAdapter;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Fragment.CouFragment;
import com.zalrizo.www.R;

/**
 * 我的优惠券
 * One CouponFragment (CouponPresenter) per tab. The fragment type picks the list and its look:
 * "4" usable (the list a coupon push reloads), "2" used, "3" expired.
 */
public class CouponActivity extends BaseActivity {

    TextView tv_title;
    TabLayout mTabLayout;
    ViewPager mViewPager;

    private MyPagerAdapter mAdapter;
    // Keep the names in the same order as the fragments added in initView.
    private String[] itemName = new String[]{"未使用", "已使用", "已过期"};

    @Override
    public int getRootViewId() {
        return R.layout.activity_coupon;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tv_title = findViewById(R.id.tv_title);
        mTabLayout = findViewById(R.id.mTabLayout);
        mViewPager = findViewById(R.id.mViewPager);
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title.setText("我的优惠券");

        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mAdapter.addFragment(CouFragment.newInstance(4), itemName[0]);
        mAdapter.addFragment(CouFragment.newInstance(2), itemName[1]);
        mAdapter.addFragment(CouFragment.newInstance(3), itemName[2]);
        mViewPager.setAdapter(mAdapter);
        // All three pages stay alive, so switching tabs does not reload them.
        mViewPager.setOffscreenPageLimit(3);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void initData() {

    }

    @Override
    public String initViewName() {
        return "个人中心—优惠券";
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
