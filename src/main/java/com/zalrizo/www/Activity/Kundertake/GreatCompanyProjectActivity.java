/*
 * Shows a paged list of projects for one company, whose id and title arrive as the intent extras
 * "id" and "name". initDate signs the request parameters and asks GreatCompanyPresenter for one
 * page. The presenter answers through onProjectDateGet with data, or through onError and
 * onCompleted, which dismiss the loading dialog and may show the no-data view. The page field is
 * the shared cursor: refresh resets it to 1, load-more raises it, and onError lowers it again so
 * the next load asks for the same page. Tapping a row opens the order detail or the project
 * detail, and EventBus events mark a row as accepted.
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

import com.zalrizo.www.Adapter.AcceptListAdapter;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.AcceptListBean;
import com.zalrizo.www.Bean.GreatCompanyBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.ProjectSaveBean;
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

public class GreatCompanyProjectActivity extends BaseActivity<GreatCompanyPresenter> implements GreatCompanyView {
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
    /**
     * Stays null until the first successful page-1 response builds it, so initDate also uses it to
     * decide whether the loading dialog is needed.
     */
    private AcceptListAdapter mAdapter;
    /**
     * Backing list handed to the adapter. Page 1 clears it and later pages append to it, so its
     * indexes are the adapter positions used by the click listener and the EventBus handler.
     */
    private List<ProjectSaveBean.DataBean.OrganItemListBean> listDate = new ArrayList<>();
    /**
     * 1-based page cursor, changed by refresh, load-more and onError.
     */
    private int page = 1;
    private Dialog dialog;
    private String no_data = "该企业暂时没有发包项目";
    /**
     * Rebuilt for every request and used only as the input to ParamSignUtil.sign.
     */
    private Map<String, Object> map;
    private Intent intent;
    /**
     * Company id from the "id" extra, sent both as baseNo in the signed map and as the first
     * presenter argument.
     */
    private String Id;


    @Override
    public int getRootViewId() {
        return R.layout.activity_my_company;
    }

    @Override
    public void initView() {
        tv_title.setText(getIntent().getStringExtra("name"));
        Id = getIntent().getStringExtra("id");
        // Created once here and reused for every first-page load.
        dialog = ProgressDialog.createLoadingDialog(mContext, getResources().getString(R.string.loading));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void initPresenter() {
        // Registered before any data loads and unregistered in onDestroy, so accept events can
        // reach this screen for as long as it exists.
        EventBus.getDefault().register(this);
        mPresenter = new GreatCompanyPresenter();
    }

    @Override
    public void initData() {
        // Loads page 1 at once. The refresh and load-more listeners are installed only after this
        // first request.
        initDate(page);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Waits 1500 ms before loading. finishLoadmore runs as soon as the request is
                // sent, not when the response arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page only advances when online. Offline, initDate just shows a
                        // toast, so a later try asks for the same page: with page 2, an offline
                        // load-more leaves page at 2.
                        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                            page++;
                        }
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
                        // Resetting to 1 makes onProjectDateGet clear the list and build a fresh
                        // adapter.
                        page = 1;
                        initDate(page);
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
    }

    /**
     * The parameter shadows the page field, so the request uses exactly the value the caller
     * passes.
     */
    private void initDate(final int page) {
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            // The loading dialog is only shown before the first list is built
            if (mAdapter == null) {
                dialog.show();
            }
            // The signature is computed over these entries, which repeat the values passed to
            // initProjectDateGet next to it; limit is a fixed page size of 20, given as a string.
            map = new HashMap<>();
            map.put("baseNo", Id);
            map.put("page", page);
            map.put("limit", "20");
            map.put("userNo", SharePreferenceUtil.getUserNo(mContext));
            mPresenter.initProjectDateGet(Id, SharePreferenceUtil.getUserNo
                    (mContext), page, SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
        } else {
            // Offline, no request is made and the dialog is not shown.
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }

    @Override
    public String initViewName() {
        return "承接项目—优秀企业—发包列表";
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
    public void onDateGet(GreatCompanyBean bean, int page) {

    }

    @Override
    public void onError(Throwable e) {
        // A failed first load swaps the spinner for the no-data view. A failed later page lowers
        // page by one so the next load-more retries it: page 3 fails, page becomes 2, and the next
        // load-more asks for 3 again.
        if (page == 1) {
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
        // A successful page 1 has already dismissed the dialog in onProjectDateGet, so this branch
        // only runs when no data arrived. In that case it shows the no-data message.
        if (page == 1) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                view_no_data.setVisibility(View.VISIBLE);
                tv_no_data.setText(no_data);
            }
        }
    }

    @Override
    public void onProjectDateGet(AcceptListBean bean, final int page) {
        // Dismissed whatever errCode comes back, so the spinner never outlives a response.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Only errCode 1 counts as success. Any other code leaves the list, the adapter and page
        // unchanged.
        if (bean.getErrCode() == 1) {
            // This page is the parameter reported by the presenter, not the field.
            if (page == 1) {
                listDate.clear();
            }
            listDate.addAll(bean.getData());
            if (page == 1) {
                // A non-empty first page turns load-more back on, which undoes an earlier empty
                // result; an empty one turns it off.
                if (listDate.size() > 0) {
                    view_no_data.setVisibility(View.GONE);
                    refreshLayout.setLoadmoreFinished(false);
                } else {
                    view_no_data.setVisibility(View.VISIBLE);
                    tv_no_data.setText(no_data);
                    refreshLayout.setLoadmoreFinished(true);
                }
                // A new adapter is built on every page-1 response, over the same listDate
                // instance.
                mAdapter = new AcceptListAdapter(mContext, listDate);
                mRecyclerView.setAdapter(mAdapter);
            } else {
                // An empty later batch ends load-more and shows a toast. A non-empty one only
                // redraws, because the rows are already appended to listDate.
                if (bean.getData().size() > 0) {
                    mAdapter.notifyDataSetChanged();
                } else {
                    refreshLayout.setLoadmoreFinished(true);
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_more_data), 3);
                }
            }
            // Runs after every success because page 1 may have replaced the adapter, which drops
            // the old listener.
            initLitener();
        }
    }

    private void initLitener() {
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Accepted projects open their order, others open the project detail
                    if (listDate.get(position).getAccept().equals("1")) {
                        // Order detail gets type "1", the row's order id and its project number as
                        // positionId.
                        intent = new Intent(mContext, MyProOrderDetailActivity.class);
                        intent.putExtra("type", "1");
                        intent.putExtra("orderID", listDate.get(position).getOrderId());
                        intent.putExtra("positionId", listDate.get(position).getProjectNo());
                        startActivity(intent);
                    } else {
                        // Project detail gets type "3", the match level, the project number and
                        // the row index. The index is the same one onEventMainThread uses to find
                        // a row in listDate.
                        intent = new Intent(mContext, ProDetailActivity.class);
                        intent.putExtra("type", "3");
                        intent.putExtra("matchLevel", listDate.get(position).getMatchLevel());
                        intent.putExtra("projectNo", listDate.get(position).getProjectNo());
                        intent.putExtra("position", position);
                        startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Runs on the main thread. Both event types mark the row at the event position as accepted,
     * store its order id and redraw only that row, so later taps on it open the order detail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus event) {
        switch (event.getType()) {
            case "AddProOrder":
            case "AddProOrderFinish":
                view_no_data.setVisibility(View.GONE);
                listDate.get(event.getPosition()).setAccept("1");
                listDate.get(event.getPosition()).setOrderId(event.getOrderId());
                mAdapter.notifyItemChanged(event.getPosition());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initPresenter.
        EventBus.getDefault().unregister(this);
    }
}
