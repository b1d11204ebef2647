/*
 * Shows a list of jobs fetched through HotJobsPresenter, with pull-to-refresh, a no-network panel
 * with a retry text, and a tap that opens one of two order detail screens. getHotJobsList checks
 * connectivity, then sends the user number, the token and a signature over those two values to the
 * presenter. The presenter answers through onDateGetHotJobs, onError or onCompleted. Each response
 * is copied into listDate, the list the adapter is built with, and re-registers the item click
 * listener, which reads listDate when a row is tapped. The loading dialog is shown only before the
 * first adapter exists, and any of the three callbacks dismisses it.
 */
package com.zalrizo.www.Activity.KBannerExpand;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Activity.Kwork.OrderDetailsActivity;
import com.zalrizo.www.Activity.Kwork.ReceivedOrderDetailsActivity;
import com.zalrizo.www.Adapter.ReceiveOrderAdapter;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.GreatCompanyBean;
import com.zalrizo.www.Bean.ReceiveOrderBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.Presenter.HotJobsPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ProgressDialog;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.HotJobsView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HotJobsActivity extends BaseActivity<HotJobsPresenter> implements HotJobsView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_no_network)
    RelativeLayout rlNoNetwork;
    @BindView(R.id.tv_no_network_again)
    TextView tvNoNetworkAgain;

    /**
     * Null until the first successful response. While it is null, getHotJobsList shows the dialog
     * and onDateGetHotJobs builds the adapter instead of refreshing it.
     */
    private ReceiveOrderAdapter mAdapter;
    private Dialog dialog;
    private Intent intent;
    /**
     * Kept as one object and refilled in place, never replaced. It is the list passed to the
     * adapter when the adapter is first built, and item clicks index into it.
     */
    private List<ReceiveOrderBean.DataBean> listDate = new ArrayList<>();

    @Override
    public void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        dialog = ProgressDialog.createLoadingDialog(mContext, getResources().getString(R.string.loading));
    }

    @OnClick(R.id.iv_left)
    void cancel() {
        finish();
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_hot_jobs;
    }

    @Override
    public void initPresenter() {
        mPresenter = new HotJobsPresenter();
    }

    @Override
    public void initData() {
        // The retry text on the no-network panel reruns the same request.
        tvNoNetworkAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getHotJobsList();
            }
        });
        getHotJobsList();
        refreshLayout.setLoadmoreFinished(false);
        refreshLayout.setOnRefreshListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // After a 1000 ms delay the request is reissued and the refresh header is closed
                // at once, so the header does not wait for the response. New rows arrive later
                // through onDateGetHotJobs.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getHotJobsList();
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

            }
        });

    }

    private void getHotJobsList() {
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            rlNoNetwork.setVisibility(View.GONE);
            // Only the first load shows the blocking dialog. Once a list is on screen, refreshes
            // rely on the pull-to-refresh header instead.
            if (mAdapter == null) {
                dialog.show();
            }
            //接口签名算法
            HashMap<String, Object> map = new HashMap<>();
            map.put("userId", SharePreferenceUtil.getUserNo(mContext));
            map.put("token", SharePreferenceUtil.getToken(mContext));

            // userId and token are read again for the call. The signature covers exactly the two
            // entries put into map above.
            mPresenter.initGetHotJobs(SharePreferenceUtil.getUserNo(mContext), SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
        } else {
            // Without a connection no request is made: the retry panel is shown and the current
            // list is left unchanged.
            rlNoNetwork.setVisibility(View.VISIBLE);
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }

    @Override
    public void onDateGetHotJobs(GreatCompanyBean data) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Clearing first makes each response replace the rows rather than append to them, so a
        // refresh returning 3 jobs after one returning 5 leaves 3 rows.
        listDate.clear();
        listDate.addAll(data.getData());
        if (mAdapter == null) {
            mAdapter = new ReceiveOrderAdapter(mContext, listDate);
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
        // Runs on every response and replaces the previous listener with an equivalent one.
        initLitener();
    }

    private void initLitener() {
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // An accept value of "1" opens OrderDetailsActivity with type "1", the cycle
                    // time, the position number and the order id. Any other value opens
                    // ReceivedOrderDetailsActivity with type "2" and the position number under
                    // "Id". Both pass the row index as "position".
                    if (listDate.get(position).getAccept().equals("1")) {
                        intent = new Intent(mContext, OrderDetailsActivity.class);
                        intent.putExtra("type", "1");
                        intent.putExtra("position", position);
                        intent.putExtra("time", listDate.get(position).getItem_cycle());
                        intent.putExtra("positionId", listDate.get(position).getPositionNo());
                        intent.putExtra("orderID", listDate.get(position).getOrderId());
                        startActivity(intent);
                    } else {
                        intent = new Intent(mContext, ReceivedOrderDetailsActivity.class);
                        intent.putExtra("type", "2");
                        intent.putExtra("Id", listDate.get(position).getPositionNo());
                        intent.putExtra("position", position);
                        startActivity(intent);
                    }
                }
            });

        }

    }

    @Override
    public void onError(Throwable e) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onCompleted() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public String initViewName() {
        return "banner火爆职位界面";
    }
}
