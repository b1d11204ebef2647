/*
 * Shows the signed-in user's saved entries as a paged list, loaded with the user number kept in
 * SharePreferenceUtil. page changes only when a response succeeds, because onCompanyDateGet copies
 * the page the response carries, while requestPage records the last page asked for so the
 * no-network retry repeats it. The activity subscribes to EventBus from initPresenter until
 * onDestroy, and a "PositionSave" event with content "1" removes the row at the event's position.
 * Tapping a row opens the order details screen.
 */
package com.zalrizo.www.Activity.Ktalents;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Activity.Kwork.ReceivedOrderDetailsActivity;
import com.zalrizo.www.Adapter.SearchGroupJobSAdapter;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.ProjectSaveBean;
import com.zalrizo.www.Bean.TalentListBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.Presenter.GroupSearchSavePresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ProgressDialog;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.SaveSearchView;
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
 * 用人才——我的收藏——人才列表
 */

public class GroupSearchCompanySaveActivity extends BaseActivity<GroupSearchSavePresenter> implements SaveSearchView {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.view_no_network)
    View viewNoNetwork;
    @BindView(R.id.tv_no_network_again)
    TextView tvNoNetworkAgain;
    @BindView(R.id.view_no_data)
    View view_no_data;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    private Map<String, Object> map;
    private Dialog dialog;//进度条对话框
    private SearchGroupJobSAdapter mAdapter;
    private List<TalentListBean.DataBean> listDate = new ArrayList<>();
    private Intent intent;
    /**
     * Last page that loaded successfully; load-more asks for one past it.
     */
    private int page = 0;
    /**
     * Last page requested, whether or not it loaded; the retry button uses it.
     */
    private int requestPage = 0;
    private String no_data = "没有收藏的人才";

    @Override
    public int getRootViewId() {
        return R.layout.activity_my_company;
    }

    @Override
    public String initViewName() {
        return "用人才—我的收藏列表";
    }

    @Override
    public void initView() {
        tv_title.setText("我的收藏");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        dialog = ProgressDialog.createLoadingDialog(mContext, getResources().getString(R.string.loading));
    }

    @Override
    public void initPresenter() {
        // Registration must precede any posted event this activity should see, and onDestroy
        // undoes it.
        EventBus.getDefault().register(this);
        mPresenter = new GroupSearchSavePresenter();
    }

    @Override
    public void initData() {
        // Visible only after a request found no network.
        tvNoNetworkAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry reloads the last requested page, not page 0.
                initDate(requestPage);
            }
        });
        initDate(page);
        //RefreshLayout的上拉和下拉加载
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {//上拉
                //可以上拉时
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // page itself is not raised here, so a failed load-more asks for the same
                        // page next time. For example, with page 1 loaded the pull asks for 2, and
                        // if that fails the next pull asks for 2 again.
                        initDate(page + 1);//记住，页数需要自增1
                        refreshLayout.finishLoadmore();
                    }
                }, 1500);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {//下拉
                //可以下拉时
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Reset at once, unlike load-more, and confirmed again when the response
                        // arrives.
                        page = 0;
                        initDate(page);
                        refreshLayout.finishRefresh();
                    }
                }, 1000);

            }
        });
    }

    private void initDate(int page) {
        // Recorded before the network check so that the offline branch still leaves the page for
        // the retry.
        requestPage = page;
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            viewNoNetwork.setVisibility(View.GONE);
            if (mAdapter == null) {
                dialog.show();
            }
            map = new HashMap<>();
            map.put("page", page);
            map.put("limit", "20");
            // The signed userId is the same value passed as the first argument to the presenter.
            map.put("userId", SharePreferenceUtil.getUserNo(mContext));
            mPresenter.initCompanyDateGet(SharePreferenceUtil.getUserNo(mContext), page, SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
        } else {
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
        // Shows the no-data placeholder only when the dialog was up, which is during the first
        // load.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            view_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText(no_data);
        }
    }

    @Override
    public void onCompleted() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            view_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText(no_data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initPresenter.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCompanyDateGet(TalentListBean bean, int page) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (bean.getErrCode() == 1) {
            // Only a successful response moves page, so this is where load-more progress is kept.
            this.page = page;
            if (page == 0) {
                listDate.clear();
            }
            listDate.addAll(bean.getData());
            if (page == 0) {
                //数据为空判断
                if (listDate.size() > 0) {
                    view_no_data.setVisibility(View.GONE);
                    //设置是否可以上拉加载
                    refreshLayout.setLoadmoreFinished(false);
                } else {
                    view_no_data.setVisibility(View.VISIBLE);
                    tv_no_data.setText(no_data);
                    refreshLayout.setLoadmoreFinished(true);
                }
                mAdapter = new SearchGroupJobSAdapter(mContext, listDate, 2);
                mRecyclerView.setAdapter(mAdapter);
            } else {
                if (bean.getData().size() > 0) {
                    // Covers a later page arriving while no page-0 result has built an adapter
                    // yet.
                    if (mAdapter == null) {
                        mAdapter = new SearchGroupJobSAdapter(mContext, listDate, 2);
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
                // Set again after each success; the handler reads listDate at click time, so
                // removals are reflected.
                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        //跳转订单详情界面
                        intent = new Intent(mContext, ReceivedOrderDetailsActivity.class);
                        intent.putExtra("type", "1");
                        // The entry's position number is sent under the key "Id".
                        intent.putExtra("Id", listDate.get(position).getPositionNo());
                        intent.putExtra("position", position);
                        mContext.startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public void onSaveDateGet(ProjectSaveBean bean, int page) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus event) {
        switch (event.getType()) {
            case "PositionSave":
                if (event.getContent().equals("1")) {
                    // The event's position is an index into listDate. After removing index 2 of 5,
                    // the size is 4 and the range change covers indexes 2 and 3, so the shifted
                    // rows get their new positions for clicks.
                    listDate.remove(event.getPosition());
                    mAdapter.notifyItemRemoved(event.getPosition());
                    mAdapter.notifyItemRangeChanged(event.getPosition(), listDate.size() - event.getPosition());
                    // Once the last row is gone, the no-data placeholder is shown.
                    if (listDate.size() < 1) {
                        view_no_data.setVisibility(View.VISIBLE);
                        tv_no_data.setText(no_data);
                    }
                }
                break;
        }
    }


}
