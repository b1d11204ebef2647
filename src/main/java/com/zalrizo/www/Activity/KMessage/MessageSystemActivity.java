/*
 * Pages through the server's notices with pull-to-refresh and load-more. Both gestures wait
 * briefly, set page and call initDate, which records the requested page in the field and asks
 * MessagePresenter. onPushDateGet then uses that field to decide whether the response replaces the
 * list or extends it. The page field steps back when a request cannot be sent or fails, so the
 * next load-more asks for the same page again. The loading dialog appears only for requests made
 * before any adapter exists.
 */
package com.zalrizo.www.Activity.KMessage;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Adapter.MessageAdapter;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.PushBean;
import com.zalrizo.www.Presenter.MessagePresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ProgressDialog;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.MessageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 系统消息
 * Paged list of the notices the server holds for this user (type "0", the same notices the home
 * screens scroll through), 20 per page.
 */
public class MessageSystemActivity extends BaseActivity<MessagePresenter> implements MessageView {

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

    private Dialog dialog;
    /**
     * Holds only the signed values; it is rebuilt for each request.
     */
    private Map<String, Object> map;
    private List<PushBean.DataBean> listDate = new ArrayList<>();
    private MessageAdapter mAdapter;
    /**
     * 0 is the first page. Refresh resets it to 0 and load-more increments it.
     */
    private int page = 0;
    private String no_data = "暂无系统消息";

    @Override
    public int getRootViewId() {
        return R.layout.activity_message_system;
    }

    @Override
    public void initView() {
        tv_title.setText("系统消息");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        dialog = ProgressDialog.createLoadingDialog(mContext, getResources().getString(R.string.loading));
    }

    @Override
    public void initPresenter() {
        mPresenter = new MessagePresenter();
    }

    @Override
    public void initData() {
        // The first request; mAdapter is still null, so the loading dialog shows.
        initDate(page);

        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The request is made after 1.5 seconds, and finishLoadmore runs right after it is
                // sent, not when its answer arrives.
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
                // Refresh waits 1 second, then asks for page 0 again, which makes onPushDateGet
                // replace the list.
                refreshLayout.getLayout().postDelayed(new Runnable() {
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
     * The sign covers userId, page, limit and type, the values sent besides the token.
     */
    private void initDate(int page) {
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            // Shown only before an adapter has been set, so refresh and load-more rely on the
            // layout's own indicators instead.
            if (mAdapter == null) {
                dialog.show();
            }
            map = new HashMap<>();
            map.put("userId", SharePreferenceUtil.getUserNo(mContext));
            map.put("page", page);
            map.put("limit", "20");
            map.put("type", "0");
            // The parameter hides the field. Storing it here tells onPushDateGet which page the
            // response is for.
            this.page = page;
            mPresenter.initDateGet(SharePreferenceUtil.getUserNo(mContext), page, SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map), "0");
        } else {
            // Example: load-more raised page to 3 with no network, so page returns to 2 and the
            // next load-more asks for 3 again.
            if (page > 0) {
                this.page = page - 1;
            }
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
    public void onPushDateGet(PushBean bean) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (bean.getErrCode() == 1) {
            // A null data list is treated as an empty page.
            List<PushBean.DataBean> data = bean.getData() == null ? new ArrayList<PushBean.DataBean>() : bean.getData();
            // Page 0 replaces the list, and later pages append to it.
            if (page == 0) {
                listDate.clear();
            }
            listDate.addAll(data);
            if (page == 0) {
                if (listDate.size() > 0) {
                    view_no_data.setVisibility(View.GONE);
                    // A refresh that returns rows re-enables the load-more that an earlier empty
                    // page had turned off.
                    refreshLayout.setLoadmoreFinished(false);
                } else {
                    view_no_data.setVisibility(View.VISIBLE);
                    tv_no_data.setText(no_data);
                    refreshLayout.setLoadmoreFinished(true);
                }
                // Page 0 always installs a new adapter on listDate, so later pages only need
                // notifyDataSetChanged.
                mAdapter = new MessageAdapter(mContext, listDate);
                mRecyclerView.setAdapter(mAdapter);
            } else {
                // An empty later page stops further load-more.
                if (data.size() > 0) {
                    // No adapter exists yet if no first page has been answered; the first rows
                    // that arrive then set one up.
                    if (mAdapter == null) {
                        view_no_data.setVisibility(View.GONE);
                        mAdapter = new MessageAdapter(mContext, listDate);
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

    @Override
    public void onError(Throwable e) {
        // A failed first load shows the empty view.
        if (page > 0) {
            // Undoes the increment made by load-more, so the failed page is asked for again next
            // time.
            page--;
        }
        // Only a request made while the dialog was open reaches the empty view; a failed later
        // page leaves the loaded rows on screen.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            view_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText(no_data);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public String initViewName() {
        return "消息—系统消息";
    }
}
