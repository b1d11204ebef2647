/*
 * Shows the signed-in user's orders in a paged list with pull-to-refresh and load-more. initData
 * sends the first request and wires refresh, load-more and the retry button, all of which go
 * through initDate. initDate checks the network, signs the request and hands it to the presenter.
 * The presenter answers through the MyOrderView callbacks: onMyOrderDateGet clears or appends to
 * listDate and keeps the adapter and empty view in step. onError and unsuccessful responses step
 * page back so the failed page is requested again.
 */
package com.zalrizo.www.Activity.Kwork;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Adapter.MyOrderAdapter;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.BannerBean;
import com.zalrizo.www.Bean.MyOrderBean;
import com.zalrizo.www.Bean.MyProOrderBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.Presenter.MyOrderPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.ACache;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ProgressDialog;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.MyOrderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyOrderActivity extends BaseActivity<MyOrderPresenter> implements MyOrderView {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_no_data)
    View view_no_data;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.view_no_network)
    View viewNoNetwork;
    //没有网络
    @BindView(R.id.tv_no_network_again)
    TextView tvNoNetworkAgain;
    private Intent intent;
    /**
     * Backing list given to each adapter built here; a page 0 response clears it, later pages
     * append to it, and item clicks index into it by position.
     */
    private List<MyOrderBean.DataBean> listDate = new ArrayList<>();
    private ACache mACache;
    /**
     * Shown only for requests made before any adapter exists; the callbacks test whether it is
     * still showing to decide on the empty view.
     */
    private Dialog dialog;
    /**
     * The most recently requested page. Load-more raises it before the response arrives and
     * lowers it again if that request fails, and refresh sets it back to 0.
     */
    private int page = 0;
    private MyOrderAdapter mAdapter;
    private Map<String, Object> map;
    /**
     * Set by onBannerDateGet only on errCode 1 and read only when a new adapter is built, so it
     * may still be null for the first adapter.
     */
    private BannerBean bannerBean;
    private String no_data = "没有订单信息";
    private String cache;

    @Override
    public int getRootViewId() {
        return R.layout.activity_my_order;
    }

    @Override
    public String initViewName() {
        return "找工作—我的订单列表";
    }

    @Override
    public void initView() {
        tv_title.setText("我的订单");
        mACache = ACache.get(mContext);
        dialog = ProgressDialog.createLoadingDialog(mContext, getResources().getString(R.string.loading));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void initPresenter() {
        mPresenter = new MyOrderPresenter();
    }

    @Override
    public void initData() {

        // Retry sends the current page rather than page 0, so a load-more that found no network is
        // repeated at the same page.
        tvNoNetworkAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDate(page);
            }
        });
        initDate(page);

        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                MyOrderActivity.this.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // When the last attempt found no network, page was already raised for it
                        // and is kept. For example, page 0 with no network becomes 1 and shows the
                        // no-network view, and the next load-more asks for 1 again rather than 2.
                        if (viewNoNetwork.getVisibility() != View.VISIBLE) {
                            page = page + 1;
                        }
                        initDate(page);
                        // Ends the load-more animation once the request is sent, not when its
                        // response arrives.
                        refreshLayout.finishLoadmore();
                    }
                }, 1500);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                MyOrderActivity.this.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 0;
                        initDate(page);
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
    }

    /**
     * The parameter shadows the field, so the request carries exactly the page the caller passed.
     * Without a connection nothing is sent and page is left as it is.
     */
    private void initDate(int page) {
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            viewNoNetwork.setVisibility(View.GONE);
            if (mAdapter == null) {
                dialog.show();
            }
            // The signature is computed over page, the fixed limit of 20 and userId, while the
            // presenter receives the user number, page and token as separate arguments.
            map = new HashMap<>();
            map.put("page", page);
            map.put("limit", "20");
            map.put("userId", SharePreferenceUtil.getUserNo(mContext));
            mPresenter.initDateGet(SharePreferenceUtil.getUserNo(mContext), page, SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
        } else {
            viewNoNetwork.setVisibility(View.VISIBLE);
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }


    @OnClick({R.id.iv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                this.finish();
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        // Only a first-page failure while the dialog is still up shows the empty view. Otherwise a
        // later page steps back, e.g. page 3 fails and becomes 2, so the next load-more asks for 3
        // again.
        if (page == 0 && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            view_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText(no_data);
        } else if (page > 0) {
            page = page - 1;
        }
    }

    @Override
    public void onCompleted() {
        // onMyOrderDateGet dismisses the dialog first, so it is still showing here only if no
        // order response closed it; page 0 is then shown as empty.
        if (page == 0 && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            view_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText(no_data);
        }
    }


    @Override
    public void onMyOrderDateGet(MyOrderBean myOrderBean, int page) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (myOrderBean.getErrCode() == 1) {
            if (page == 0) {
                listDate.clear();
            }
            listDate.addAll(myOrderBean.getData());
            if (page == 0) {
                // Page 0 always builds a fresh adapter and keeps load-more open only if at least
                // one order came back.
                if (listDate.size() >= 1) {
                    view_no_data.setVisibility(View.GONE);
                    refreshLayout.setLoadmoreFinished(false);
                } else {
                    view_no_data.setVisibility(View.VISIBLE);
                    tv_no_data.setText(no_data);
                    refreshLayout.setLoadmoreFinished(true);
                }
                mAdapter = new MyOrderAdapter(mContext, listDate, bannerBean);
                mRecyclerView.setAdapter(mAdapter);
            } else {
                // An empty later page ends load-more; a non-empty one refreshes the adapter, or
                // creates it if none exists yet.
                if (myOrderBean.getData().size() > 0) {
                    if (mAdapter == null) {
                        view_no_data.setVisibility(View.GONE);
                        mAdapter = new MyOrderAdapter(mContext, listDate, bannerBean);
                        mRecyclerView.setAdapter(mAdapter);
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    refreshLayout.setLoadmoreFinished(true);
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_more_data), 3);
                }
            }

            if (mAdapter != null) {
                // Set again after each successful response. listDate is read at click time, so the
                // extras come from the row at that position then.
                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        intent = new Intent(mContext, OrderDetailsActivity.class);
                        intent.putExtra("type", "2");
                        intent.putExtra("time", listDate.get(position).getItem_cycle());
                        intent.putExtra("orderID", listDate.get(position).getOrderId());
                        intent.putExtra("positionId", listDate.get(position).getItemId());
                        startActivity(intent);
                    }
                });
            }
        } else if (page > 0 && this.page == page) {
            this.page = page - 1;
        }
    }

    @Override
    public void onBannerDateGet(BannerBean bannerBean) {
        if (bannerBean.getErrCode() == 1) {
            this.bannerBean = bannerBean;
        }
    }

    @Override
    public void onMyProOrderDateGet(MyProOrderBean myProOrderBean, int page) {

    }
}
