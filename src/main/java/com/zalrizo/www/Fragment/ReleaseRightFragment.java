/*
 * Shows a paged list of release results for the current user, requesting 20 items a page with
 * check status "1" and showing them through ReleaseLeftAdapter in mode 2. A first-page reply, from
 * the initial load, a pull-to-refresh or certain EventBus events, rebuilds the adapter and decides
 * the empty view and load-more state. Later pages are appended and notify the existing adapter.
 * The page counter only moves when onReleaseDateGet gets a successful reply.
 */
package com.zalrizo.www.Fragment;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalrizo.www.Adapter.ReleaseLeftAdapter;
import com.zalrizo.www.Base.BaseFragment;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.ReleaseResultBean;
import com.zalrizo.www.Presenter.ReleaseResultPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ProgressDialog;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.ReleaseResultView;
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
 * 发包项目——招聘结果——已结束 项目列表数据
 */
public class ReleaseRightFragment extends BaseFragment<ReleaseResultPresenter> implements ReleaseResultView {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private Dialog dialog;
    private ReleaseLeftAdapter mAdapter;
    private List<ReleaseResultBean.DataBean> listDate = new ArrayList<>();
    /**
     * Last page that loaded successfully; load-more asks for page + 1.
     */
    private int page = 1;
    private Map<String, Object> map;
    private String no_data = "没有发包结束项目";
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.view_no_data)
    View view_no_data;
    @BindView(R.id.home)
    LinearLayout home;


    @Override
    public int getRootViewId() {
        return R.layout.activity_release_result;
    }

    @Override
    public void initData() {

    }

    /**
     * Installs the refresh and load-more listener after the first request; both run their request
     * after a delay on the layout's view.
     */
    @Override
    public void onLazyLoad() {

        initDate(page);

        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                //延时1.5s完成加载
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page is advanced when its reply arrives. finishLoadmore runs as soon
                        // as the request is sent, not when the reply arrives.
                        initDate(page + 1);
                        refreshLayout.finishLoadmore();
                    }
                }, 1500);

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //延时1s完成刷新
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Reset before the request so a refresh always starts from the first page.
                        page = 1;
                        initDate(page);
                        refreshLayout.finishRefresh();
                    }
                }, 1000);

            }
        });
    }

    /**
     * The parameter shadows the field, so asking for a page does not change the field's value.
     */
    private void initDate(int page) {
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            // The dialog appears only on the first load; later loads keep the list on screen
            // instead.
            if (mAdapter == null) {
                dialog.show();
            }
            map = new HashMap<>();
            map.put("page", page);
            // limit and checkStatus are signed here, while the presenter gets "1" and the page as
            // separate arguments, so these values must match what it sends.
            map.put("limit", "20");
            map.put("userNo", SharePreferenceUtil.getUserNo(mContext));
            map.put("checkStatus", "1");
            //发包项目——招聘结果——已结束
            mPresenter.initReleaseResultDateGet(SharePreferenceUtil.getUserNo(mContext), "1", page, SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }


    @Override
    public void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        dialog = ProgressDialog.createLoadingDialog(mContext, getResources().getString(R.string.loading));
    }

    @Override
    public String initViewName() {
        return "发包项目——招聘结果——已结束 Fragment";
    }

    @Override
    public void initPresenter() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mPresenter = new ReleaseResultPresenter();
    }

    @Override
    public void onError(Throwable e) {
        // The empty view is shown only if the dialog is still up, which happens only during a load
        // that began with no adapter; a failed refresh of an existing list leaves it as it is.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            view_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText(no_data);
        }
    }

    @Override
    public void onCompleted() {
        // If a reply has already been handled, onReleaseDateGet has dismissed the dialog and this
        // branch does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            view_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText(no_data);
        }
    }

    @Override
    public void onReleaseDateGet(ReleaseResultBean bean, int page) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (bean.getErrCode() == 1) {
            this.page = page;
            if (page == 1) {
                listDate.clear();
            }
            listDate.addAll(bean.getData());
            if (page == 1) {
                if (listDate.size() > 0) {
                    view_no_data.setVisibility(View.GONE);
                    refreshLayout.setLoadmoreFinished(false);
                } else {
                    view_no_data.setVisibility(View.VISIBLE);
                    tv_no_data.setText(no_data);
                    refreshLayout.setLoadmoreFinished(true);
                }
                // The adapter is rebuilt on every first-page reply and gets the home layout along
                // with mode 2.
                mAdapter = new ReleaseLeftAdapter(mContext, listDate, home, 2);
                mRecyclerView.setAdapter(mAdapter);
            } else if (bean.getData().size() > 0) {
                // The items were already appended to the list the adapter holds, so only a notify
                // is needed.
                mAdapter.notifyDataSetChanged();
            } else {
                refreshLayout.setLoadmoreFinished(true);
                ToastUtils.showPhone(mContext, getResources().getString(R.string.no_more_data), 3);
            }
        }
    }

    @Override
    public void onContinueDateGet(BaseBean bean) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus bus) {
        // Each of these events reloads the list from page 1.
        switch (bus.getType()) {
            case "CompanyKeepSending":
            case "ReleasePositionTalk":
            case "CompanyKeepSending1":
                //刷新数据
                page = 1;
                initDate(page);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in initPresenter.
        EventBus.getDefault().unregister(this);
    }
}
