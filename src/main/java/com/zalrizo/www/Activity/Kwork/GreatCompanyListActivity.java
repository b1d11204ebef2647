/*
 * Shows a company's job postings in a paged list with pull-to-refresh and load-more. initView
 * reads the title and company id from the launching intent, and initData loads page 0 and then
 * wires refresh (back to page 0) and load-more (next page). Each request is signed and sent
 * through the presenter. Results arrive in onDateGet, where page 0 replaces the list and rebuilds
 * the adapter and later pages append to it; onError and onCompleted handle failure and the empty
 * case. Item taps open one of two detail screens. EventBus events mark a row as accepted; the
 * activity registers in initPresenter and unregisters in onDestroy.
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

import com.zalrizo.www.Adapter.ReceiveOrderAdapter;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.AcceptListBean;
import com.zalrizo.www.Bean.GreatCompanyBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.ReceiveOrderBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.Presenter.GreatCompanyPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ProgressDialog;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.GreatCompanyView;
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

/**
 * 找工作-优秀企业-岗位列表
 */

public class GreatCompanyListActivity extends BaseActivity<GreatCompanyPresenter> implements GreatCompanyView {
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

    private Intent intent;
    /**
     * Request parameters for the signature, rebuilt on every request.
     */
    private Map<String, Object> map;
    /**
     * Backs the adapter, so click and event handlers index into it by adapter position.
     */
    private List<ReceiveOrderBean.DataBean> listDate = new ArrayList<>();

    private Dialog dialog;
    private String Id;
    /**
     * Zero-based page of the last request; it is rolled back when a request cannot be sent or
     * fails.
     */
    private int page = 0;
    /**
     * Stays null until the first successful page 0 response, and initDate uses that null to decide
     * whether to show the loading dialog.
     */
    private ReceiveOrderAdapter mAdapter;
    private String no_data = "该企业暂时没有职位发布";

    @Override
    public int getRootViewId() {
        return R.layout.activity_my_company;
    }

    @Override
    public String initViewName() {
        return "找工作—优秀企业—岗位列表";
    }

    @Override
    public void initView() {
        tv_title.setText(getIntent().getStringExtra("name"));
        // The company id, sent as organNo.
        Id = getIntent().getStringExtra("id");
        dialog = ProgressDialog.createLoadingDialog(mContext, getResources().getString(R.string.loading));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * 设置上下拉刷新
     */
    @Override
    public void initData() {
        // The first page is requested before the refresh listeners are attached.
        initDate(page);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // After 1.5 s the next page is requested; finishLoadmore runs right after the
                // request is sent, not when its response arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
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
                        // Refresh always restarts from the first page, and onDateGet clears the
                        // list when it sees page 0.
                        page = 0;
                        initDate(page);
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void initPresenter() {
        // Registered here and unregistered in onDestroy, so events reach this activity only while
        // it exists.
        EventBus.getDefault().register(this);
        mPresenter = new GreatCompanyPresenter();
    }

    /**
     * 发送请求
     *
     * @param pageNum 页码
     */
    private void initDate(int pageNum) {
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            if (mAdapter == null){
                // Only the very first load shows the blocking dialog; refresh and load-more rely
                // on the refresh layout's own indicator.
                dialog.show();
            }
            // ParamSignUtil.sign gets these four entries; the presenter gets the same id, user
            // number and page as separate arguments, plus the token and the signature.
            map = new HashMap<>();
            map.put("organNo", Id);
            map.put("page", pageNum);
            map.put("limit", "20");
            map.put("userId", SharePreferenceUtil.getUserNo(mContext));
            mPresenter.initDateGet(Id, SharePreferenceUtil.getUserNo(mContext), pageNum, SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
            // Undo the increment from load-more: a failed attempt at page 3 sets page back to 2,
            // so the next load-more asks for page 3 again.
            if (pageNum > 0) {
                page = pageNum - 1;
            }
        }
    }


    @OnClick({R.id.iv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                GreatCompanyListActivity.this.finish();
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        // Only a failed first load shows the empty view; a failed later page just steps page back
        // by one.
        if (page == 0 && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            view_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText(no_data);
        }
        if (page > 0) {
            page--;
        }
    }

    @Override
    public void onCompleted() {
        // If the dialog is still up on page 0, onDateGet has not dismissed it, so the empty view
        // is shown.
        if (page == 0 && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            view_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText(no_data);
        }
    }

    @Override
    public void onDateGet(GreatCompanyBean bean, int page) {
        // The page parameter shadows the field and is the page passed back with this response.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Only errCode 1 updates the list; any other code leaves it as it was, apart from closing
        // the dialog.
        if (bean.getErrCode() == 1) {
            if (page == 0) {
                listDate.clear();
            }
            listDate.addAll(bean.getData());
            if (page == 0) {
                if (listDate.size() > 0) {
                    view_no_data.setVisibility(View.GONE);
                    // A non-empty first page re-enables load-more after an earlier end-of-data.
                    refreshLayout.setLoadmoreFinished(false);
                } else {
                    view_no_data.setVisibility(View.VISIBLE);
                    tv_no_data.setText(no_data);
                    refreshLayout.setLoadmoreFinished(true);
                }
                // A new adapter is built for every page 0 response, which also keeps the dialog
                // from showing on later loads.
                mAdapter = new ReceiveOrderAdapter(mContext, listDate);
                mRecyclerView.setAdapter(mAdapter);
            } else {
                // An empty later page marks the end of data; load-more stays off until a refresh
                // returns rows again.
                if (bean.getData().size() > 0) {
                    mAdapter.notifyDataSetChanged();
                } else {
                    refreshLayout.setLoadmoreFinished(true);
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_more_data), 3);
                }
            }
            // The listener is set again after each successful response, since the adapter may have
            // been replaced.
            initLitener();
        }

    }

    /**
     * Unused by this screen; it is required by GreatCompanyView.
     */
    @Override
    public void onProjectDateGet(AcceptListBean acceptListBean, int page) {

    }

    /**
     * item点击监听
     */
    private void initLitener() {
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // With accept "1" the order screen opens with the order id; otherwise the
                    // received-order screen opens with the position id and the row position.
                    if (listDate.get(position).getAccept().equals("1")) {
                        intent = new Intent(mContext, OrderDetailsActivity.class);
                        intent.putExtra("type", "2");
                        intent.putExtra("time", listDate.get(position).getItem_cycle());
                        intent.putExtra("positionId", listDate.get(position).getPositionNo());
                        intent.putExtra("orderID", listDate.get(position).getOrderId());
                        startActivity(intent);
                    } else {
                        intent = new Intent(mContext, ReceivedOrderDetailsActivity.class);
                        intent.putExtra("type", "2");
                        intent.putExtra("Id", listDate.get(position).getPositionNo());
                        // onEventMainThread uses an event's position as an index into listDate.
                        intent.putExtra("position", position);
                        startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * EventBus事件处理
     *
     * @param bus 事件源
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus bus) {
        // Both event types get the same update; other types are ignored.
        switch (bus.getType()) {
            case "AddOrder":
            case "AddOrderFinish":
                //申请成功，更新对应条目
                listDate.get(bus.getPosition()).setAccept("1");
                listDate.get(bus.getPosition()).setOrderId(bus.getOrderId());
                // Only the affected row is redrawn.
                mAdapter.notifyItemChanged(bus.getPosition());
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
