/*
 * Banner header for a RecyclerView. setData picks between a single static image and a looping
 * carousel. The carousel's PagerAdapter reports Integer.MAX_VALUE pages and maps each page back
 * onto the banner list by modulo. A row of dots marks the current banner, and a Handler advances
 * the pager every 5000 ms by re-sending message 0 to itself. The attach-state listener stops that
 * chain on detach and restarts it on reattach, and isInitPager keeps a second chain from starting.
 * Taps on either layout route by the banner's link value: two fixed keywords open in-app screens
 * and anything else opens a web view.
 */
package com.zalrizo.www.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalrizo.www.Activity.KBannerExpand.HotJobsActivity;
import com.zalrizo.www.Activity.KBannerExpand.HotWorkersActivity;
import com.zalrizo.www.Activity.WebViewActivity;
import com.zalrizo.www.Bean.BannerBean;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.DataInformationStatistics;
import com.zalrizo.www.Utils.ImageLoaderHelper;
import com.zalrizo.www.Utils.ScreenUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class TopViewPagerViewHolder extends RecyclerView.ViewHolder {
    /**
     * True while a scroll chain is pending. Detach resets it so the next attach or setData can
     * start a fresh chain.
     */
    private boolean isInitPager = false;
    private Context mContext;
    private ViewPager mPager;
    private Handler mHandler;
    private LinearLayout dot_layout;
    private List<BannerBean.DataBean> bannerData;
    private AdvAdapter advAdapter;
    private ImageView one_pic;
    /**
     * Chooses the analytics event prefix in the pager click handler (1 to 4); other values log no
     * event but still navigate.
     */
    private int type;

    public TopViewPagerViewHolder(Context mContext, View view) {
        super(view);
        this.mContext = mContext;
        mPager = view.findViewById(R.id.mPager);
        dot_layout = view.findViewById(R.id.dot_layout);
        one_pic = view.findViewById(R.id.one_pic);
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The virtual page index is reduced to a real banner index so the matching dot is
                // enabled; with 3 banners, page 7 lights dot 1.
                position = mPager.getCurrentItem() % bannerData.size();
                for (int i = 0; i < dot_layout.getChildCount(); i++) {
                    dot_layout.getChildAt(i).setEnabled(i == position);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // bannerData is still null here, so the adapter reports zero pages until setData swaps a
        // list in.
        advAdapter = new AdvAdapter(bannerData);
        mPager.setAdapter(advAdapter);
        // Both views stay hidden until setData picks a layout.
        one_pic.setVisibility(View.GONE);
        mPager.setVisibility(View.GONE);
        initHandler();
        // The scroll chain runs only while the pager is attached to a window.
        mPager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // The chain restarts only for more than one banner and only if it is not already
                // running; a single banner never scrolls.
                if (!isInitPager && bannerData != null && bannerData.size() > 1) {
                    if (mHandler == null) {
                        initHandler();
                    }
                    mHandler.sendEmptyMessageDelayed(0, 5000);
                    isInitPager = true;
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (mHandler != null) {
                    // Clearing every message breaks the self-rescheduling chain.
                    mHandler.removeCallbacksAndMessages(null);
                }
                isInitPager = false;
            }
        });
    }


    @SuppressLint("HandlerLeak")
    private void initHandler() {
        // The no-argument Handler binds to the looper of the thread that builds it, so messages
        // run on that thread.
        mHandler = new Handler() {
            public void handleMessage(Message msg) {
                // Without a context the chain stops: pending messages are cleared and the handler
                // is dropped, so a later start builds a new one.
                if (mContext == null) {
                    if (mHandler != null) {
                        mHandler.removeCallbacksAndMessages(null);
                        mHandler = null;
                    }
                    return;
                }
                // Each message moves the pager one page forward and schedules the next message
                // 5000 ms later. One send therefore keeps scrolling until messages are removed.
                if (msg.what == 0) {
                    int pos = mPager.getCurrentItem() + 1;
                    mPager.setCurrentItem(pos);
                    mHandler.sendEmptyMessageDelayed(0, 5000);
                }
            }
        };
    }

    class AdvAdapter extends PagerAdapter {
        private List<BannerBean.DataBean> bannerImages;

        @SuppressLint("CheckResult")
        public AdvAdapter(List<BannerBean.DataBean> bannerImages) {
            this.bannerImages = bannerImages;
        }

        @Override
        public int getCount() {
            // The huge count makes swiping look endless in both directions; a null list gives zero
            // pages.
            return bannerImages == null ? 0 : Integer.MAX_VALUE;
        }


        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Wraps the virtual index onto the list; with 4 banners, page 10 shows banner 2.
            position %= bannerImages.size();
            return getItemView(container, position);
        }

        /**
         * Inflates a fresh page view and adds it to the container. The view itself is returned as
         * the page key, which matches the identity check in isViewFromObject and the removal in
         * destroyItem.
         */
        private View getItemView(ViewGroup container, int position) {
            View view = View.inflate(mContext, R.layout.adv_viewpager_item, null);
            ImageView iv_item = view.findViewById(R.id.iv_item);
            // 设置图片
            ScreenUtils.initImageShow(mPager, mContext, iv_item, bannerImages.get(position).getActivityPhoto());
            container.addView(view);
            iv_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BannerBean.DataBean dataBean = bannerImages.get(position);
                    // A banner with an empty link ignores taps and logs no analytics event.
                    if (TextUtils.isEmpty(dataBean.getActivityLink())) {
                        return;
                    }
                    Intent intent;
                    if (dataBean.getActivityLink().equals("hot_position")) {
                        intent = new Intent(mContext, HotJobsActivity.class);
                    } else if (dataBean.getActivityLink().equals("active_worker")) {
                        intent = new Intent(mContext, HotWorkersActivity.class);
                    } else {
                        intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("title", dataBean.getActivityTitle());
                        intent.putExtra("url", dataBean.getActivityLink());
                        intent.putExtra("activityType",dataBean.getActivityType());
                    }
                    switch (type) {
                        case 1:
                            // Event names use a 1-based banner index: banner 0 under type 1 logs
                            // "home_job_hunting_banner_1".
                            MobclickAgent.onEvent(mContext, "home_job_hunting_banner_" + (position + 1));
                            break;
                        case 2:
                            MobclickAgent.onEvent(mContext, "home_use_talent_banner_" + (position + 1));
                            break;
                        case 3:
                            MobclickAgent.onEvent(mContext, "home_accept_object_banner_" + (position + 1));
                            break;
                        case 4:
                            MobclickAgent.onEvent(mContext, "home_release_object_banner_" + (position + 1));
                            break;
                    }
                    mContext.startActivity(intent);
                    DataInformationStatistics.updateInfo(mContext, "banner", "");
                }
            });

            return view;
        }

        /**
         * Replaces the page list and notifies the pager so pages are rebuilt against the new data.
         */
        public void setData(List<BannerBean.DataBean> bannerImages) {
            this.bannerImages = bannerImages;
            notifyDataSetChanged();
        }
    }

    public void setData(List<BannerBean.DataBean> bannerImages, int type) {
        // An empty list returns early and leaves the previous banners, type and visibility
        // untouched.
        if (bannerImages.size() <= 0) {
            return;
        }
        this.type = type;
        this.bannerData = bannerImages;
        // Two or more banners use the carousel; exactly one uses the static image.
        if (this.bannerData.size() > 1) {
            one_pic.setVisibility(View.GONE);
            mPager.setVisibility(View.VISIBLE);
            advAdapter.setData(bannerData);
            initDots();
            // Auto-scroll is started only once per attachment. Later calls just swap the data, since sending the
            // message again would start a second chain and double the scroll speed.
            if (!isInitPager) {
                if (mHandler == null) {
                    initHandler();
                }
                mHandler.sendEmptyMessageDelayed(0, 5000);
                isInitPager = true;
            }
        } else {
            one_pic.setVisibility(View.VISIBLE);
            mPager.setVisibility(View.GONE);
            // The single-image path logs no per-type analytics event, only the shared statistics
            // update.
            final BannerBean.DataBean dataBean = bannerImages.get(0);
            if (dataBean != null) {
                ImageLoaderHelper.glideRound(mContext, one_pic, bannerImages.get(0).getActivityPhoto());
                one_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (TextUtils.isEmpty(dataBean.getActivityLink())) {
                            return;
                        }
                        Intent intent;
                        if (dataBean.getActivityLink().equals("hot_position")) {
                            intent = new Intent(mContext, HotJobsActivity.class);
                        } else if (dataBean.getActivityLink().equals("active_worker")) {
                            intent = new Intent(mContext, HotWorkersActivity.class);
                        } else {
                            intent = new Intent(mContext, WebViewActivity.class);
                            intent.putExtra("title", dataBean.getActivityTitle());
                            intent.putExtra("url", dataBean.getActivityLink());
                            intent.putExtra("activityType",dataBean.getActivityType());
                        }
                        mContext.startActivity(intent);
                        DataInformationStatistics.updateInfo(mContext, "banner", "");
                    }
                });
            }
        }
    }

    /**
     * Builds one 25x25 px dot per banner. Only the first starts enabled, and onPageSelected
     * toggles the enabled state as pages change.
     */
    private void initDots() {
        if (bannerData == null) {
            return;
        }
        // Old dots are removed first so repeated setData calls do not pile up indicators.
        dot_layout.removeAllViews();
        for (int i = 0; i < bannerData.size(); i++) {
            View view = new View(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(25, 25);
            if (i != 0) {
                layoutParams.leftMargin = 20;// 除了第0个点, 其他点的左边距有20个像素间隔
                view.setEnabled(false);
            }

            view.setLayoutParams(layoutParams);// 把当前属性值设置给指示性小圆点
            view.setBackgroundResource(R.drawable.selector_dot);// 设置背景
            dot_layout.addView(view);
        }
    }
}
