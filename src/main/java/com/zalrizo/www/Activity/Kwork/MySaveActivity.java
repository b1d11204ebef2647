/*
 * Shows the signed-in user's saved job listings in a paged, pull-to-refresh list, and keeps the
 * rows in step with events posted from other screens. initView prepares the list and the loading
 * dialog, and initPresenter registers with EventBus and creates the presenter. initData then loads
 * page 0 and wires up refresh and load-more. Each request goes through initDate to the presenter,
 * whose results arrive in onDateGet, which merges pages into listDate and rebuilds or refreshes
 * the adapter. The EventBus handler edits listDate in place by position, so it relies on an
 * earlier successful load.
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
import com.zalrizo.www.Bean.GreatCompanyBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.ProjectSaveBean;
import com.zalrizo.www.Bean.ReceiveOrderBean;
import com.zalrizo.www.Bean.TalentListBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.Presenter.SavePresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ProgressDialog;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.SaveView;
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
 * Implements SaveView so the presenter can report back; only onDateGet, onError and onCompleted
 * act, while the company and project callbacks are left empty.
 */
public class MySaveActivity extends BaseActivity<SavePresenter> implements SaveView {


    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_no_network) View viewNoNetwork;   //异常页面
    @BindView(R.id.view_no_data) View view_no_data;
    @BindView(R.id.tv_no_data) TextView tv_no_data;
    @BindView(R.id.tv_no_network_again) TextView tvNoNetworkAgain;

    private Dialog dialog;


    /**
     * Request parameters, rebuilt on every call in initDate and used only to compute the
     * signature.
     */
    private Map<String, Object> map;
    /**
     * Backing list shared by the adapter, the EventBus handler and the click listener; event and
     * click positions index into it directly.
     */
    private List<ReceiveOrderBean.DataBean> listDate = new ArrayList<>();
    private ReceiveOrderAdapter mAdapter;
    /**
     * Last page confirmed by a successful response; load-more asks for page + 1, so a failed
     * load-more is retried with the same number.
     */
    private  int page=0;
    /**
     * Page of the most recent request, whether or not it succeeded, reused by the retry button.
     */
    private int requestPage=0;
    private Intent intent;
    private   String no_data="没有收藏的职位信息";

    @Override
    public int getRootViewId() {
        return R.layout.activity_my_company;
    }

    @Override
    public void initView() {

        tv_title.setText("我的收藏");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The dialog is shown by initDate only while no adapter exists, that is, before the first
        // successful page-0 response.
        dialog = ProgressDialog.createLoadingDialog(mContext, getResources().getString(R.string.loading));

    }

    @Override
    public void initPresenter() {

        // Paired with unregister in onDestroy; without this registration onEventMainThread never
        // receives events.
        EventBus.getDefault().register(this);
        mPresenter = new SavePresenter();
    }

    @Override
    public void initData() {

        // The retry button reloads the last requested page number.
        tvNoNetworkAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDate(requestPage);
            }
        });


        initDate(page);

        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The delay is only visual: finishLoadmore runs right after the request is sent,
                // not when its response arrives.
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
                        // Resetting page before the request means later load-more calls start from
                        // page 1 even if this refresh fails.
                        page=0;
                        initDate(page);
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
    }




    /**
     * Sends one page request or, when offline, shows the no-network view. The parameter shadows
     * the page field, which changes only in onDateGet after the server reports success.
     */
    private void initDate(int page) {
        requestPage = page;

        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            viewNoNetwork.setVisibility(View.GONE);
            if(mAdapter==null) {
                dialog.show();
            }
            // The signature covers page, a limit of 20 and the user number, while the presenter
            // receives the user number, page, token and that signature.
            map = new HashMap<>();
            map.put("page", page);
            map.put("limit", "20");
            map.put("userId", SharePreferenceUtil.getUserNo(mContext));
            mPresenter.initDateGet(SharePreferenceUtil.getUserNo(mContext), page, SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));

        } else {

            //显示异常页面
            viewNoNetwork.setVisibility(View.VISIBLE);
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }

    @OnClick({R.id.iv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }






    @Override
    public void onError(Throwable e) {

        // The empty view appears only if the loading dialog was up, which happens only before the
        // first adapter exists, so errors during refresh or load-more leave the list as it is.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            view_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText(no_data);
        }
    }

    @Override
    public void onCompleted() {
        // onDateGet closes the dialog first, so this branch acts only when a first load ends
        // without any data callback having closed it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            view_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText(no_data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDateGet(GreatCompanyBean bean, int page) {


        //取消加载提示语
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        // Any error code other than 1 is ignored apart from closing the dialog, and page keeps its
        // last value.
        if (bean.getErrCode() == 1) {
            this.page = page;

            // Page 0 replaces the list, for example after a refresh; any other page appends to it.
            if (page == 0) {
                listDate.clear();
            }
            listDate.addAll(bean.getData());


            // For page 0 the adapter is recreated over listDate, and load-more is enabled only if
            // that first page had items.
            if (page == 0) {
                if (listDate.size() > 0) {
                    view_no_data.setVisibility(View.GONE);
                    refreshLayout.setLoadmoreFinished(false);

                } else {
                    view_no_data.setVisibility(View.VISIBLE);
                    tv_no_data.setText(no_data);
                    refreshLayout.setLoadmoreFinished(true);

                }

                mAdapter = new ReceiveOrderAdapter(mContext, listDate);
                mRecyclerView.setAdapter(mAdapter);
            } else {
                // A later page with no items ends load-more; for example, if page 0 gave 20 rows
                // and page 1 returns none, the list stays at 20 rows and no further load-more
                // runs.
                if (bean.getData().size() > 0) {
                    mAdapter.notifyDataSetChanged();
                } else {
                    refreshLayout.setLoadmoreFinished(true);
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_more_data), 3);
                }

            }

            // The click listener is set again after each successful response, so a newly created
            // adapter also gets one.
            initLitener();

        }
    }






    /**
     * Runs on the main thread because it changes views and the adapter. It requires that a first
     * page has loaded and that the event's position is a valid index into listDate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus bu) {
        switch (bu.getType()) {

            // Both order events mark the row as accepted ("1") and store its order id, which
            // changes what a click on that row opens.
            case "AddOrder":

                view_no_data.setVisibility(View.GONE);
                listDate.get(bu.getPosition()).setAccept("1");
                listDate.get(bu.getPosition()).setOrderId(bu.getOrderId());
                mAdapter.notifyItemChanged(bu.getPosition());


                break;

            case "AddOrderFinish":
                view_no_data.setVisibility(View.GONE);
                listDate.get(bu.getPosition()).setAccept("1");
                listDate.get(bu.getPosition()).setOrderId(bu.getOrderId());
                mAdapter.notifyItemChanged(bu.getPosition());

                break;

            case "PositionSave":
                // Only a content of "1" removes the row at the event's position; any other content
                // leaves the list unchanged.
                if (bu.getContent().equals("1")) {

                    listDate.remove(bu.getPosition());
                    mAdapter.notifyItemRemoved(bu.getPosition());
                    // Rows after the removed one shift up, so they are rebound; for example,
                    // removing position 2 from 5 rows leaves 4 and rebinds positions 2 and 3
                    // (count 4 - 2 = 2), so the positions passed in click intents stay current.
                    mAdapter.notifyItemRangeChanged(bu.getPosition(), listDate.size() - bu.getPosition());

                    if (listDate.size() < 1) {
                        view_no_data.setVisibility(View.VISIBLE);
                        tv_no_data.setText(no_data);
                    }

                }
                break;
        }

    }


    /**
     * 点击条目：已接单的打开订单详情，否则打开职位详情
     */
    private void initLitener() {

        // The listener reads listDate at click time, so it sees rows changed by events. Accepted
        // rows pass type "1", the cycle, position number and order id; other rows pass type "2"
        // and the position number as "Id".
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // getAccept must be non-null for every row, since equals is called on it.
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
    public void onCompanyDateGet(TalentListBean bean, int page) {
    }

    @Override
    public void onSaveDateGet(ProjectSaveBean bean, int page) {
    }

    @Override
    public String initViewName() {
        return "找工作—我的收藏列表";
    }
}
