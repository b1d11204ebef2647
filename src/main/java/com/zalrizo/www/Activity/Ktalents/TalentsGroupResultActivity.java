/*
 * Shows the user's recruitment results as a paged list with pull-to-refresh and load-more. Each
 * load builds a signed request for one page of 20 and passes it to the presenter.
 * TalentsResultBean receives the reply: it replaces the list on page 0 or appends to it on later
 * pages. It records the page number only when errCode is 1, so a failed load-more asks for the
 * same page next time. The loading dialog appears only until the first adapter exists, and the
 * no-network view retries the last requested page. EventBus events either reload from page 0 or
 * rename one item in place.
 */
package com.zalrizo.www.Activity.Ktalents;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Adapter.TalentsGroupResultAdapter;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.TalentsResultBean;
import com.zalrizo.www.MyView.FullyLinearLayoutManager;
import com.zalrizo.www.Presenter.TalentsGruopResultPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ProgressDialog;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.TalentsGroupResultView;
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

public class TalentsGroupResultActivity extends BaseActivity<TalentsGruopResultPresenter> implements TalentsGroupResultView {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.home)
    LinearLayout home;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.view_no_network)
    View viewNoNetwork;
    @BindView(R.id.tv_no_network_again)
    TextView tvNoNetworkAgain;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.view_no_data)
    View view_no_data;
    private List<TalentsResultBean.DataBean> listDate = new ArrayList<>();
    private TalentsGroupResultAdapter mAdapter;
    private Dialog dialog;
    /**
     * Zero-based index of the last page loaded: load-more requests the next one, and pull-to-refresh resets it to 0.
     */
    private int page = 0;
    /**
     * The last page passed to initDate, set before the network check so the no-network retry asks
     * for that same page.
     */
    private int requestPage = 0;
    /**
     * Rebuilt on every load and used only to compute the sign.
     */
    private Map<String, Object> map;
    private String no_data = "没有招聘结果";

    @Override
    public void initView() {
        tv_title.setText("招聘结果");
        mRecyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        // Created once here; initDate shows it and the callbacks dismiss it.
        dialog = ProgressDialog.createLoadingDialog(mContext, getResources().getString(R.string.loading));
    }

    @Override
    public void initPresenter() {
        EventBus.getDefault().register(this);
        mPresenter = new TalentsGruopResultPresenter();
    }

    @Override
    public void initData() {
        tvNoNetworkAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries the page that last failed for lack of network, not necessarily page 0.
                initDate(requestPage);
            }
        });
        initDate(page);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Both handlers wait 1500 ms and then stop the spinner as soon as the request is
                // issued, not when its reply arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With pages 0 and 1 loaded, page is 1, so this asks for page 2.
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
                        // The reset happens before the request, so page reads 0 even if the reply
                        // later fails.
                        page = 0;
                        initDate(page);
                        refreshLayout.finishRefresh();
                    }
                }, 1500);
            }
        });
    }

    /**
     * The page parameter shadows the field; load-more passes the next page and other callers pass the field.
     */
    private void initDate(int page) {
        requestPage = page;
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            viewNoNetwork.setVisibility(View.GONE);
            // The adapter is null only before the first successful reply, so later loads run
            // without the dialog.
            if (mAdapter == null) {
                dialog.show();
            }
            // The map holds page, the limit "20" and userNo only to compute the sign; the
            // presenter receives userNo, page, the token and that sign as separate arguments.
            map = new HashMap<>();
            map.put("page", page);
            map.put("limit", "20");
            map.put("userNo", SharePreferenceUtil.getUserNo(mContext));
            mPresenter.initDateGet(SharePreferenceUtil.getUserNo(mContext), page, SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
        } else {
            viewNoNetwork.setVisibility(View.VISIBLE);
            ToastUtils.showPhone(mContext, mContext.getResources().getString(R.string.no_wifi), 3);
        }
    }


    @OnClick({R.id.iv_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }

    @Override
    public void onCompleted() {
        // Acts only while the loading dialog is still up; once a successful reply has dismissed
        // it, this callback changes nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            view_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText(no_data);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Same rule as onCompleted: the empty view is shown only when the first load fails while
        // the dialog is showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            view_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText(no_data);
        }
    }

    @Override
    public void TalentsResultBean(TalentsResultBean mBean, int page) {
        // Replies with any other code leave page, the list and the views unchanged.
        if (mBean.getErrCode() == 1) {
            this.page = page;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // Page 0 replaces the list, so a refresh does not stack duplicates onto earlier pages.
            if (page == 0) {
                listDate.clear();
            }
            listDate.addAll(mBean.getData());
            if (page == 0) {
                if (listDate.size() > 0) {
                    view_no_data.setVisibility(View.GONE);
                    refreshLayout.setLoadmoreFinished(false);
                } else {
                    view_no_data.setVisibility(View.VISIBLE);
                    tv_no_data.setText(no_data);
                    refreshLayout.setLoadmoreFinished(true);
                }
                // Page 0 always builds a new adapter over the same list, even when it is empty, so
                // the list is redrawn from scratch.
                mAdapter = new TalentsGroupResultAdapter(mContext, listDate,home);
                mRecyclerView.setAdapter(mAdapter);
            } else {
                // A non-empty later page needs only a notify because the adapter already wraps
                // listDate; an empty page disables further load-more and shows a toast.
                if (mBean.getData().size() > 0) {
                    if (mAdapter == null) {
                        mAdapter = new TalentsGroupResultAdapter(mContext, listDate,home);
                        mRecyclerView.setAdapter(mAdapter);
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    refreshLayout.setLoadmoreFinished(true);
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_more_data), 3);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus mBus) {
        switch (mBus.getType()) {
            case "AddProject":
            case "PositionTalk":
            case "AddPosition":
                // Resets to page 0 and reruns initData, which attaches the retry and refresh
                // listeners again before loading page 0.
                page=0;
                initData();
                break;
            case "UpdateProject":
                // Requires a built adapter and a position inside listDate; the new name is applied
                // locally with no reload.
                listDate.get(mBus.getPosition()).setProjectName(mBus.getContent());
                mAdapter.notifyItemChanged(mBus.getPosition());
                break;
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends event delivery; the registration was made in initPresenter.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_my_company;
    }

    @Override
    public String initViewName() {
        return "用人才—招聘结果列表";
    }
}
