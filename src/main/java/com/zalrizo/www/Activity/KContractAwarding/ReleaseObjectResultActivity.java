/*
 * Shows a titled screen with two fixed tabs over a ViewPager, with one page for a left release
 * fragment and one for a right release fragment. The back icon closes the screen. All setup
 * happens in initView, and the other callbacks do nothing for this screen.
 */
package com.zalrizo.www.Activity.KContractAwarding;

import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Adapter.MyPagerAdapter;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Fragment.ReleaseLeftFragment;
import com.zalrizo.www.Fragment.ReleaseRightFragment;
import com.zalrizo.www.R;

public class ReleaseObjectResultActivity extends BaseActivity {


    private MyPagerAdapter mAdapter;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    /**
     * Tab titles, in the same order as the fragments added to the adapter below.
     */
    private String[] itemName = new String[] {"发包中", "已结束"};

    @Override
    public void initView() {
       tv_title.setText("接包结果");

        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // The cast relies on the TabLayout's first child being the LinearLayout that holds the tab
        // views, so a middle divider set on it is drawn between adjacent tabs.
        LinearLayout linearLayout = (LinearLayout) mTabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(ReleaseObjectResultActivity.this, R.drawable.layout_divider_vertical));
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mAdapter.addFragment(new ReleaseLeftFragment(),"发包中");
        mAdapter.addFragment(new ReleaseRightFragment(),"已结束");

        for (String name : itemName) {
            mTabLayout.addTab(mTabLayout.newTab().setText(name));
        }
        // The adapter is set before setupWithViewPager so that the tabs and pages are linked:
        // swiping selects the matching tab, and tapping a tab changes the page.
        mViewPager.setAdapter(mAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive instead of recreating one
        // on each switch.
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initPresenter() {

    }


    @OnClick(R.id.iv_left)
    public void onClick(View view) {
        // Only the back icon is bound to this method, so any other id falls through without
        // action.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }


    @Override
    public int getRootViewId() {
        return R.layout.activity_release_object_result;
    }

    @Override
    public String initViewName() {
        return "发包项目—接包结果";
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {

    }
}
