/*
 * Shows the current user's order list, loaded in pages that start at 0. initDate signs page, limit
 * and user id and asks MyOrderPresenter for a page. onMyProOrderDateGet replaces the list on page
 * 0 and appends otherwise, while onError and onCompleted handle the loading dialog and the no-data
 * view. The page field is the cursor shared by refresh, load-more and the failure paths, which
 * move it back one after a failed later page. onBannerDateGet stores a banner that each newly
 * built adapter receives, and tapping a row opens its order detail.
 */
package com.zalrizo.www.Activity.Kundertake;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Adapter.MyProOrderAdapter;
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

public class MyProOrderActivity extends BaseActivity<MyOrderPresenter> implements MyOrderView {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.view_no_data)
    View view_no_data;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    private String no_data = "没有订单信息";
    /**
     * 0-based page cursor; page 0 is the first page.
     */
    private int page = 0;
    private Intent intent;
    private Map<String, Object> map;
    /**
     * Backing list shared with the adapter; page 0 clears it and later pages append.
     */
    private List<MyProOrderBean.DataBean> listDate = new ArrayList<>();

    private ACache mACache;
    private String cache;

    private Dialog dialog;
    private MyProOrderAdapter mAdapter;
    /**
     * Null until onBannerDateGet gets a success, so an adapter built before then is given null.
     */
    private BannerBean bannerBean;

    @Override
    public int getRootViewId() {
        return R.layout.activity_my_order;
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
        // Requests page 0 at once, before the listeners are installed.
        initDate(page);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Increments before initDate checks the network, so an offline try still
                        // moves page forward.
                        page++;
                        initDate(page);
                        refreshLayout.finishLoadmore();
                    }
                }, 1500);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Back to 0, so the response clears the list and builds a new adapter.
                        page = 0;
                        initDate(page);
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
    }

    private void initDate(final int page) {
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            // The loading dialog is only shown before the first list is built
            if (mAdapter == null) {
                dialog.show();
            }
            // Entries used only for the signature; they match the values passed to initProDateGet.
            map = new HashMap<>();
            map.put("page", page);
            map.put("limit", "20");
            map.put("userId", SharePreferenceUtil.getUserNo(mContext));
            mPresenter.initProDateGet(SharePreferenceUtil.getUserNo(mContext), page, SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
        } else {
            // Offline, no request is sent and the dialog stays hidden.
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }

    @Override
    public String initViewName() {
        return "承接项目—我的订单列表";
    }

    @OnClick(R.id.iv_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        // A failed first page shows the no-data view in place of the spinner. A failed later page
        // moves page back one, so the next load-more asks for it again.
        if (page == 0) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                view_no_data.setVisibility(View.VISIBLE);
                tv_no_data.setText(no_data);
            }
        } else {
            page--;
        }
    }

    @Override
    public void onCompleted() {
        // Does something only when the dialog is still up on page 0, which means no data response
        // dismissed it; the no-data message is then shown.
        if (page == 0) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                view_no_data.setVisibility(View.VISIBLE);
                tv_no_data.setText(no_data);
            }
        }
    }

    @Override
    public void onMyOrderDateGet(MyOrderBean bean, int page) {

    }

    @Override
    public void onMyProOrderDateGet(MyProOrderBean bean, int page) {
        // Dismissed for any response, whether or not errCode is 1.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (bean.getErrCode() == 1) {
            // The presenter's page parameter, not the field.
            if (page == 0) {
                listDate.clear();
            }
            listDate.addAll(bean.getData());
            if (page == 0) {
                // A non-empty first page turns load-more back on; an empty one shows the message
                // and turns it off.
                if (listDate.size() >= 1) {
                    view_no_data.setVisibility(View.GONE);
                    refreshLayout.setLoadmoreFinished(false);
                } else {
                    view_no_data.setVisibility(View.VISIBLE);
                    tv_no_data.setText(no_data);
                    refreshLayout.setLoadmoreFinished(true);
                }
                mAdapter = new MyProOrderAdapter(mContext, listDate, bannerBean);
                mRecyclerView.setAdapter(mAdapter);
            } else {
                // Any later-page success hides the no-data view, even when the batch is empty.
                view_no_data.setVisibility(View.GONE);
                if (bean.getData().size() > 0) {
                    // If a later page succeeds before any page-0 adapter exists, the adapter is
                    // built here over the rows gathered so far.
                    if (mAdapter == null) {
                        mAdapter = new MyProOrderAdapter(mContext, listDate, bannerBean);
                        mRecyclerView.setAdapter(mAdapter);
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    refreshLayout.setLoadmoreFinished(true);
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_more_data), 3);
                }
            }
            // Set again after each success because page 0 may have replaced the adapter.
            if (mAdapter != null) {
                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Every row opens the order detail with type "1", its order id and its
                        // project number as positionId.
                        intent = new Intent(mContext, MyProOrderDetailActivity.class);
                        intent.putExtra("type", "1");
                        intent.putExtra("orderID", listDate.get(position).getOrderId());
                        intent.putExtra("positionId", listDate.get(position).getProjectNo());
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
        // Only a success is stored, and an existing adapter is not rebuilt; the banner reaches the
        // next adapter created.
        if (bannerBean.getErrCode() == 1) {
            this.bannerBean = bannerBean;
        }
    }

}
