/*
 * Shows a paged coupon list and, for types "4-1" to "4-4", lets the user pick one coupon. initView
 * reads type, and in pick mode also price and position, from the arguments. onLazyLoad loads page
 * 0 and attaches pull-to-refresh and load-more handlers, which both go through initDate. Signed
 * requests are answered in onCouponDate, which fills listDate and builds or notifies the adapter.
 * In pick mode, the right title button posts the chosen coupon as a "ChooseCoupon" event and
 * closes the activity.
 */
package com.zalrizo.www.Fragment;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Adapter.CouponAdapter;
import com.zalrizo.www.Base.BaseFragment;
import com.zalrizo.www.Bean.CouponBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.Presenter.CouponPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ProgressDialog;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.CouponView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouponFragment extends BaseFragment<CouponPresenter> implements CouponView {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.title)
    View title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.view_no_data)
    View view_no_data;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    private CouponAdapter mAdapter;
    private MyEventBus eventBus;

    private List<CouponBean.DataBean> listDate = new ArrayList<>();
    /**
     * Index of the last page loaded successfully; load-more asks for page + 1, and onCouponDate
     * stores the number only when the reply succeeds.
     */
    private int page = 0;
    private String type;
    private String price;
    /**
     * Text shown in the empty view when page 0 returns no coupons.
     */
    private String no_data = "没有优惠券";
    /**
     * Stays -1 unless pick mode passes a position in the arguments; it goes unchanged into every
     * new CouponAdapter.
     */
    private int position = -1;

    //等待框
    private Dialog dialog;
    //传递数据
    private Map<String, Object> map;

    @Override
    public void onLazyLoad() {
        // The first load runs before the listeners are attached; the handlers below only reuse
        // initDate with other page numbers.
        initDate(page);

        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // After 1500 ms the next page is requested, and the counter advances when its
                // response succeeds. finishLoadmore runs right after the request is sent, not
                // when the response arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initDate(page + 1);
                        refreshLayout.finishLoadmore();
                    }
                }, 1500);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting here keeps later load-more requests counting from 1 even when
                        // the refresh reply fails, because a failure leaves page untouched.
                        page = 0;
                        initDate(page);
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
    }

    private void initDate(int page) {
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            // The blocking dialog appears only while no adapter exists yet; later loads rely on
            // the refresh header and footer instead.
            if (mAdapter == null) dialog.show();
            map = new HashMap<>();
            // These entries must match the values sent, because the signature covers them: the
            // presenter adds the page size "20". price stays null outside selection mode.
            map.put("userId", SharePreferenceUtil.getUserNo(mContext));
            map.put("type", type);
            map.put("page", page);
            map.put("limit", "20");
            map.put("price", price);
            mPresenter.initCouponDateGet(SharePreferenceUtil.getUserNo(mContext), type, price, page, SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }

    @Override
    public void initView() {
        // The arguments must hold "type", as CouFragment.newInstance sets; a null type throws at
        // the equals calls below.
        type = getArguments().getString("type");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        dialog = ProgressDialog.createLoadingDialog(mContext, getResources().getString(R.string.loading));

        // Pick mode: the hidden title bar is shown with a select button, and the price sent with
        // each request comes from the arguments.
        if (type.equals("4-1") || type.equals("4-2") || type.equals("4-3") || type.equals("4-4")) {
            price = getArguments().getString("price");
            position = getArguments().getInt("position");

            title.setVisibility(View.VISIBLE);
            tv_title.setText("选择优惠券");
            tv_right.setText("选择");
            tv_right.setTextColor(getResources().getColor(R.color.orange));
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initPresenter() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mPresenter = new CouponPresenter();
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                mContext.finish();
                break;
            case R.id.tv_right:
                // getSelected returns -1 when nothing is chosen, and a tap before any adapter
                // exists is treated the same way.
                if (mAdapter == null || mAdapter.getSelected() == -1) {
                    ToastUtils.showPhone(mContext, "请选择优惠券", 3);
                } else {
                    eventBus = new MyEventBus();
                    eventBus.setType("ChooseCoupon");
                    // The selected index points into listDate, because every adapter is built over
                    // that same list.
                    eventBus.setContent(listDate.get(mAdapter.getSelected()).getCouponMoney());
                    eventBus.setOrderId(listDate.get(mAdapter.getSelected()).getNo());
                    eventBus.setPosition(mAdapter.getSelected());
                    // The event is posted before finish so that subscribers receive the coupon
                    // amount, number and index.
                    EventBus.getDefault().post(eventBus);
                    mContext.finish();
                }
                break;
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // Only the dialog is closed; page stays as it was, so the next load-more asks for the same
        // page again.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    @Override
    public void onCouponDate(CouponBean bean, int page) {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        if (bean.getErrCode() == 1) {
            this.page = page;
            // Page 0 replaces the list, while later pages append: e.g. 20 coupons on page 0 and
            // then 5 on page 1 gives 25 rows.
            if (page == 0) listDate.clear();
            listDate.addAll(bean.getData());
            if (page == 0) {
                if (listDate.size() > 0) {
                    view_no_data.setVisibility(View.GONE);
                    // A non-empty first page turns load-more back on, in case an earlier empty
                    // result had turned it off.
                    refreshLayout.setLoadmoreFinished(false);
                } else {
                    view_no_data.setVisibility(View.VISIBLE);
                    tv_no_data.setText(no_data);
                    refreshLayout.setLoadmoreFinished(true);
                }
                // A fresh adapter is built on every page-0 result so that type and position are
                // passed in again.
                mAdapter = new CouponAdapter(mContext, listDate, type, position);
                mRecyclerView.setAdapter(mAdapter);
            } else {
                if (bean.getData().size() > 0) {
                    mAdapter.notifyDataSetChanged();
                } else {
                    // An empty later page marks the end of the list; the coupons already loaded
                    // stay in place.
                    refreshLayout.setLoadmoreFinished(true);
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_more_data), 3);
                }
            }
            // The listener is set again after each successful reply; in pick mode, tapping the
            // selected row clears the choice and tapping another row selects it.
            if (mAdapter != null)
                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (type.equals("4-1") || type.equals("4-2") || type.equals("4-3") || type.equals("4-4")) {
                            if (mAdapter.getSelected() == position) {
                                mAdapter.setSelected(-1);
                            } else {
                                mAdapter.setSelected(position);
                            }
                        }
                    }
                });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus bus) {
        switch (bus.getType()) {
            case "PushChangeCoupon":
                // Only the plain type "4" list reloads from page 0 on this push; pick-mode lists
                // ignore it.
                if (type.equals("4")) {
                    page = 0;
                    initDate(page);
                }
                break;
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_coupon;
    }

    @Override
    public String initViewName() {
        return "优惠券 Fragment";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the isRegistered-guarded registration in initPresenter.
        EventBus.getDefault().unregister(this);
    }
}
