/*
 * Lists the signed-in user's orders page by page in a RecyclerView, with pull-to-refresh,
 * load-more and a retry button on the no-network view. Each of these calls initDate with the
 * shared page field. initDate sends a signed request through the presenter when a connection
 * exists. Results come back through the MyOrderView callbacks, which rebuild or extend listDate
 * and its adapter. Failures move page back so the same page is fetched again. Refresh resets page
 * to 0.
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

import com.zalrizo.www.Adapter.MyOrderGroupAdapter;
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

public class MyOrderGroupActivity extends BaseActivity<MyOrderPresenter> implements MyOrderView {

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
     * Cleared by page 0 responses and appended to by later ones; the adapter and the item-click
     * handler both read this list.
     */
    private List<MyOrderBean.DataBean> listDate = new ArrayList<>();
    private ACache mACache;
    private Dialog dialog;
    /**
     * Latest requested page; load-more raises it before the request and failures lower it again.
     */
    private int page = 0;
    private MyOrderGroupAdapter mAdapter;
    private Map<String, Object> map;
    /**
     * Only a successful banner response is stored, and only adapters built afterwards receive it.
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

        // Repeats the current page, so a load-more that had no network is retried at that page
        // rather than from 0.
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
                MyOrderGroupActivity.this.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // No increase while the no-network view is up, because the page was
                        // already raised for the attempt that failed: 0 becomes 1, that try finds
                        // no network, and the next load-more sends 1 again.
                        if (viewNoNetwork.getVisibility() != View.VISIBLE) {
                            page = page + 1;
                        }
                        initDate(page);
                        // Called right after sending, so the spinner stops before the response
                        // arrives.
                        refreshLayout.finishLoadmore();
                    }
                }, 1500);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                MyOrderGroupActivity.this.refreshLayout.getLayout().postDelayed(new Runnable() {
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
     * With no network nothing is sent and page keeps its value; the dialog appears only while no
     * adapter exists yet.
     */
    private void initDate(int page) {
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            viewNoNetwork.setVisibility(View.GONE);
            if (mAdapter == null) {
                dialog.show();
            }
            // Signs page, limit 20 and userId; the presenter gets the user number, page, token and
            // this signature.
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
        if (view.getId() == R.id.iv_left) {
            this.finish();
        }
    }

    @Override
    public void onError(Throwable e) {
        // A first-page failure with the dialog still showing is presented as having no orders.
        if (page == 0 && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            view_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText(no_data);
        }
        // Separate from the block above, so every later-page failure steps back: page 2 fails,
        // becomes 1, and the next load-more requests 2 again.
        if (page > 0) {
            page = page - 1;
        }
    }

    @Override
    public void onCompleted() {
        // The dialog is dismissed at the start of onMyOrderDateGet, so it is still showing here
        // only when no order response arrived for the first page.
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
        // Responses whose errCode is not 1 only close the dialog, step a later page back, and leave
        // the list alone.
        if (myOrderBean.getErrCode() == 1) {
            if (page == 0) {
                listDate.clear();
            }
            listDate.addAll(myOrderBean.getData());
            // Each page 0 response builds a new adapter and closes load-more when the list is
            // empty.
            if (page == 0) {
                if (listDate.size() >= 1) {
                    view_no_data.setVisibility(View.GONE);
                    refreshLayout.setLoadmoreFinished(false);
                } else {
                    view_no_data.setVisibility(View.VISIBLE);
                    tv_no_data.setText(no_data);
                    refreshLayout.setLoadmoreFinished(true);
                }
                mAdapter = new MyOrderGroupAdapter(mContext, listDate, bannerBean);
                mRecyclerView.setAdapter(mAdapter);
            } else {
                // Later pages only notify the existing adapter, which only a page 0 response
                // creates here. An empty page ends load-more and shows the no-more-data toast.
                if (myOrderBean.getData().size() > 0) {
                    mAdapter.notifyDataSetChanged();
                } else {
                    refreshLayout.setLoadmoreFinished(true);
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_more_data), 3);
                }
            }

            if (mAdapter != null) {
                // Set again after each success; positions index into listDate as it stands at
                // click time.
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
        } else if (page > 0 && page == this.page) {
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
