/*
 * Shows the user's recruitment results as a paged list with pull-to-refresh and load-more.
 * initView sets up the list layout and the loading dialog, and initData wires the retry button and
 * refresh listeners before requesting page 0. initDate checks the network, signs the parameters
 * and asks the presenter for a page. The answer arrives in TalentsResultBean, which either
 * replaces or extends listDate and decides whether load-more stays enabled. The shared page
 * counter moves forward on load-more, resets on refresh or on EventBus events, and steps back when
 * a later page fails.
 */
package com.zalrizo.www.Activity.Ktalents;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Adapter.TalentsResultAdapter;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.TalentsResultBean;
import com.zalrizo.www.MyView.FullyLinearLayoutManager;
import com.zalrizo.www.Presenter.TalentsResultPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ProgressDialog;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.TalentsResultView;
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
 * 用人才  我的招聘结果  结果列表
 */
public class TalentsResultActivity extends BaseActivity<TalentsResultPresenter> implements TalentsResultView {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.home)
    LinearLayout home;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_no_data)
    TextView tv_no_data;  //暂无信息
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;//可用来控制加载状态
    @BindView(R.id.view_no_network)
    View viewNoNetwork; //没有网络
    @BindView(R.id.tv_no_network_again)
    TextView tvNoNetworkAgain; //重新加载
    @BindView(R.id.view_no_data)
    View view_no_data;//暂无数据
    /**
     * This is the one list the adapter holds: page 0 clears it and later pages append to it, so
     * notifyDataSetChanged is enough to show appended items.
     */
    private List<TalentsResultBean.DataBean> listDate = new ArrayList<>();
    private TalentsResultAdapter mAdapter;
    private Map<String, Object> map;
    private Dialog dialog;
    /**
     * Zero-based index of the page last asked for; after a first load and two load-mores it is 2.
     */
    private int page = 0;
    private String no_data = "没有招聘结果";

    @Override
    public void initView() {
        tv_title.setText("招聘结果");

        mRecyclerView.setLayoutManager(new FullyLinearLayoutManager(TalentsResultActivity.this));
        // The dialog appears only until the first page-0 success, because initDate shows it only
        // while mAdapter is still null.
        dialog = ProgressDialog.createLoadingDialog(mContext, getResources().getString(R.string.loading));
    }

    @Override
    public void initPresenter() {
        /*绑定eventBus*/
        EventBus.getDefault().register(this);
        mPresenter = new TalentsResultPresenter();
    }

    @Override
    public void initData() {
        tvNoNetworkAgain.setOnClickListener(new View.OnClickListener() {//点击重新请求
            @Override
            public void onClick(View v) {
                // Retry reuses the current page value, so it repeats whichever page was last asked
                // for.
                initDate(page);
            }
        });

        //刷新
        initDate(page);
        // Both callbacks wait 1500 ms, then send the request and end the indicator at once,
        // without waiting for the response.
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //加载更多
                        page = page + 1;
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
                        // Restarting at 0 makes the callback clear listDate and build a new
                        // adapter.
                        page = 0;
                        initDate(page);
                        refreshLayout.finishRefresh();
                    }
                }, 1500);
            }
        });
    }


    private void initDate(int pageNumber) {
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            viewNoNetwork.setVisibility(View.GONE);
            // mAdapter stays null until a page-0 success, so later loads skip the dialog.
            if (mAdapter == null) {
                dialog.show();
            }
            // The map only feeds the signature: "limit" enters the signature but is not passed to
            // the presenter as its own argument.
            map = new HashMap<>();
            map.put("page", pageNumber);
            map.put("limit", "20");
            map.put("userNo", SharePreferenceUtil.getUserNo(mContext));
            mPresenter.initDateGet(SharePreferenceUtil.getUserNo(mContext), pageNumber, SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
        } else {
            // Offline, no request is sent; the no-network view's retry button repeats the attempt.
            viewNoNetwork.setVisibility(View.VISIBLE);
            ToastUtils.showPhone(mContext, mContext.getResources().getString(R.string.no_wifi), 3);
        }
    }

    @OnClick({R.id.iv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left: //返回
                finish();
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        // A failed later page is requested again by the next load-more.
        if (page > 0) {
            page = page - 1;
        }
        // The empty message appears only while the first-load dialog is showing, so a failure
        // after that leaves the current list on screen.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            view_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText(no_data);
        }
    }

    @Override
    public void onCompleted() {
        // TalentsResultBean dismisses the dialog on a success code, so a dialog still showing here
        // leads to the empty message.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            view_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText(no_data);
        }
    }

    //招聘结果列表回调
    @Override
    public void TalentsResultBean(final TalentsResultBean bean, int pageIndex) {
        // An error code of 1 counts as success.
        if (1 == bean.getErrCode()) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // The pageIndex argument, not the field, decides between replacing and appending, so a
            // response is placed by the page it was asked for.
            if (pageIndex == 0) {
                listDate.clear();
            }
            listDate.addAll(bean.getData());
            if (pageIndex == 0) {
                // An empty first page turns load-more off, and a non-empty one turns it back on
                // after an earlier end of list.
                if (listDate.size() > 0) {
                    view_no_data.setVisibility(View.GONE);
                    refreshLayout.setLoadmoreFinished(false);
                } else {
                    view_no_data.setVisibility(View.VISIBLE);
                    tv_no_data.setText(no_data);
                    refreshLayout.setLoadmoreFinished(true); //没有更多数据
                }

                // A new adapter is built on every page-0 success, which also makes mAdapter
                // non-null.
                mAdapter = new TalentsResultAdapter(mContext, listDate, home);
                mRecyclerView.setAdapter(mAdapter);

            } else {
                // An empty later page marks the end of the list; page stays at that index, so an
                // empty page 3 leaves page at 3.
                if (bean.getData().size() > 0) {
                    mAdapter.notifyDataSetChanged();
                } else {
                    refreshLayout.setLoadmoreFinished(true);
                    ToastUtils.showPhone(mContext,getResources().getString(R.string.no_more_data),3);
                }
            }
        } else if (pageIndex > 0 && page == pageIndex) {
            page = pageIndex - 1;
        }
    }

    //收到事件后更新页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus myEventBus) {
        // Three event types reset to page 0 and run initData, which wires the listeners again and
        // reloads; UpdateProject renames one row in place and sends no request.
        switch (myEventBus.getType()) {
            case "AddProject":   //新增项目
                page = 0;
                initData();
                break;
            case "UpdateProject":   //更新项目
                // The event's position must be a valid index into listDate, and the adapter must
                // already exist.
                listDate.get(myEventBus.getPosition()).setProjectName(myEventBus.getContent());
                mAdapter.notifyItemChanged(myEventBus.getPosition());
                break;
            case "PositionTalk": //职位沟通
                page = 0;
                initData();
                break;
            case "AddPosition": //新增职位
                page = 0;
                initData();
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //       解注册
        EventBus.getDefault().unregister(this);

    }

    @Override
    public int getRootViewId() {
        // Every view that the binding class looks up must exist in this layout, or binding throws.
        return R.layout.activity_my_company;

    }

    @Override
    public String initViewName() {
        return "用人才—招聘结果列表";

    }

}
