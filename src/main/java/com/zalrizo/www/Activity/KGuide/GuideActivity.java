/*
 * Shows a three-page swipeable introduction, with a button on the last page that opens the login
 * screen and closes this one. initView asks for several runtime permissions. initData inflates one
 * page per image, gives the pages to a small view-based adapter, and shows or hides the button as
 * the selected page changes.
 */
package com.zalrizo.www.Activity.KGuide;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Activity.KLogin.LoginActivity;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:
 * 引导页 进入登陆。
 */
public class GuideActivity extends BaseActivity {

    @BindView(R.id.mViewPager)
    ViewPager mPager;
    @BindView(R.id.tv_go)
    TextView mBtn;

    private List<View> viewList;
    private int[] images;

    String[] permissions = new String[] {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO};



    /**
     * Returned with the permission result so it can be matched to this request.
     */
    private final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 10;


    @Override
    public void initView() {
        // The request is asynchronous, so the pages are built and shown while the system dialog is
        // up.
        ActivityCompat.requestPermissions(mContext, permissions, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
    }

    @Override
    public void initData() {
        viewList = new ArrayList<>();
        // Three images give pages 0 to 2, and the index tested in onPageSelected depends on this
        // count.
        images = new int[]{R.mipmap.guide_1, R.mipmap.guide_2, R.mipmap.guide_3};
        for (int image : images) {
            View v = initViews(image);
            viewList.add(v);
        }
        mPager.setAdapter(new ViewPagerAdapter(viewList));
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 2 is the last of the three, so the go button shows only there; for example,
                // swiping back from page 2 to page 1 hides it again.
                if (position == 2) {

                    mBtn.setVisibility(View.VISIBLE);
                } else {

                    mBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @OnClick(R.id.tv_go)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_go:
                openHome();
                break;
        }
    }

    /**
     * Finishing after starting login removes the guide from the back stack, so pressing back on
     * login does not return here.
     */
    private void openHome() {
        //进入登录页
        Intent intent = new Intent(mContext, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Inflates one page and sets its image. With a null parent the item's root layout params are
     * not applied, and the ViewPager supplies its own when it adds the view.
     */
    private View initViews(int resId) {
        View v = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_guide, null);
        ImageView image_iv = (ImageView) v.findViewById(R.id.iguide_img);
        image_iv.setImageResource(resId);
        return v;
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_guide;
    }


    @Override
    public void initPresenter() {
    }

    @Override
    public String initViewName() {
        return "启动—引导页";
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    /**
     * Pager adapter over views created up front. Each page's view is its own key, so nothing is
     * inflated during swipes.
     */
    class ViewPagerAdapter extends PagerAdapter {

        private final List<View> data;

        public ViewPagerAdapter(List<View> datas) {
            this.data = datas;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the prebuilt view and returns it as the key, which isViewFromObject compares by
            // identity.
            container.addView(data.get(position));
            return data.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removing only detaches the view; it stays in the list and is added back when the
            // page comes into range again.
            container.removeView(data.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
