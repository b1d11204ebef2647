/*
 * Shows the user's saved companies or saved projects in a paged pull-to-refresh list, choosing
 * which by the "type" intent extra ("1" for companies, "2" for projects). initData requests page 1
 * through SavePresenter, and each refresh or load-more posts a delayed request for page 1 or for
 * the next page. The presenter answers through the SaveView callbacks, where onSaveDateGet fills
 * the list and adapter for the current type. Item taps open detail screens with the row position,
 * and EventBus messages coming back from those screens remove or update that row. The activity
 * registers on EventBus in initPresenter and unregisters in onDestroy.
 */
package com.zalrizo.www.Activity.KContractAwarding;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Activity.Ktalents.MyCompanyPreviewActivity;
import com.zalrizo.www.Activity.Kundertake.MyProOrderDetailActivity;
import com.zalrizo.www.Activity.Kundertake.ProDetailActivity;
import com.zalrizo.www.Adapter.AcceptListAdapter;
import com.zalrizo.www.Adapter.ReceiveListAdapter;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.GreatCompanyBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.ProjectSaveBean;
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
 * 作用：我的收藏(公司/项目)
 **/
public class MyReleaseObjectSaveActivity extends BaseActivity<SavePresenter> implements SaveView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.view_no_data)
    View view_no_data;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    /**
     * Next page to request, starting at 1; load-more raises it, and it is rolled back when a
     * request can't be sent or fails.
     */
    private int page = 1;
    private Intent intent;
    private Map<String, Object> map;
    /**
     * type is the intent extra that every branch below switches on; no_data is the empty-list
     * message chosen from it in initView.
     */
    private String type, no_data;
    /**
     * Rows for the company list (type "1"); a page-1 response replaces its contents and later
     * pages append to it.
     */
    private List<ProjectSaveBean.DataBean.OrganBaseListBean> listCompanyBean = new ArrayList<>();
    /**
     * Rows for the project list (type "2"), kept the same way as the company list.
     */
    private List<ProjectSaveBean.DataBean.OrganItemListBean> listProjectBean = new ArrayList<>();
    /**
     * Each adapter is created anew on a page-1 response over the list above, so a null adapter
     * means no first page has arrived yet.
     */
    private ReceiveListAdapter companyAdapter;
    private AcceptListAdapter projectAdapter;
    /**
     * Loading dialog, shown only for the first load of the current type and dismissed in the
     * presenter callbacks.
     */
    private Dialog dialog;

    @Override
    public int getRootViewId() {
        return R.layout.activity_my_company;
    }

    @Override
    public void initView() {
        tv_title.setText("我的收藏");
        // A type other than "1" or "2" leaves no_data null and matches no branch in the loading
        // and result handlers.
        type = getIntent().getStringExtra("type");
        switch (type) {
            case "1":
                no_data = "没有收藏的公司信息";
                break;
            case "2":
                no_data = "没有收藏项目信息";
                break;
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        dialog = ProgressDialog.createLoadingDialog(mContext, getResources().getString(R.string.loading));
    }

    @Override
    public void initPresenter() {
        EventBus.getDefault().register(this);
        mPresenter = new SavePresenter();
    }

    @Override
    public void initData() {
        // Loads page 1 at once; the listener below handles refresh and later pages.
        initDate(page);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The delay lets the load-more animation play before the request is sent;
                // finishLoadmore only ends the animation, while the data arrives later in
                // onSaveDateGet.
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
                        // Resetting to 1 makes onSaveDateGet clear the list and build a new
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
     * Sends one page request. The parameter shadows the field, and the field is written here only
     * when rolling back.
     */
    private void initDate(int page) {
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            switch (type) {
                case "1":
                    // Shows the dialog only while no adapter exists, that is, for the first load
                    // but not for refresh or paging.
                    if (companyAdapter == null) {
                        dialog.show();
                    }
                    break;
                case "2":
                    if (projectAdapter == null) {
                        dialog.show();
                    }
                    break;
            }
            // The map repeats the values passed to the presenter and only feeds
            // ParamSignUtil.sign, whose result goes with the request; note that page is stored as
            // an int while limit is the string "20".
            map = new HashMap<>();
            map.put("page", page);
            map.put("limit", "20");
            map.put("cType", type);
            map.put("userNo", SharePreferenceUtil.getUserNo(mContext));
            mPresenter.initFourDateGet(SharePreferenceUtil.getUserNo(mContext), type, page, SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
            // Without a network the load-more increment is undone: a failed page 3 request leaves
            // page at 2, so the next load-more asks for page 3 again.
            if (page > 1) {
                this.page = page - 1;
            }
        }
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
        // Undoes the load-more increment so the same page is asked for again next time.
        if (page > 1) {
            page--;
        }
        // The dialog is up only during a first load, so the empty message appears only when there
        // is no list on screen to keep.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            view_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText(no_data);
        }
    }

    @Override
    public void onCompleted() {
        // If the dialog is still showing when the presenter completes, the empty message is
        // switched on as well.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            view_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText(no_data);
        }
    }

    /**
     * Required by SaveView but left empty; this screen only uses the saved-items result.
     */
    @Override
    public void onDateGet(GreatCompanyBean bean, int page) {

    }

    @Override
    public void onCompanyDateGet(TalentListBean bean, int page) {

    }

    /**
     * Handles one page of saved items. The page argument is echoed back by the presenter, so 1
     * means replace the list rather than append to it.
     */
    @Override
    public void onSaveDateGet(ProjectSaveBean bean, int page) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Only errCode 1 counts as success; any other code leaves the lists, adapters and no-data
        // view as they were.
        if (bean.getErrCode() == 1) {
            switch (type) {
                case "1":
                    if (page == 1) {
                        listCompanyBean.clear();
                    }
                    listCompanyBean.addAll(bean.getData().getOrganBaseList());
                    if (page == 1) {
                        if (listCompanyBean.size() > 0) {
                            view_no_data.setVisibility(View.GONE);
                            // A non-empty first page turns load-more back on, which an earlier
                            // empty page or end of data may have switched off.
                            refreshLayout.setLoadmoreFinished(false);
                        } else {
                            view_no_data.setVisibility(View.VISIBLE);
                            tv_no_data.setText(no_data);
                            refreshLayout.setLoadmoreFinished(true);
                        }
                        // A new adapter is built for every first page, so its click listener has
                        // to be attached again afterwards in initLitener.
                        companyAdapter = new ReceiveListAdapter(mContext, listCompanyBean, 2);
                        mRecyclerView.setAdapter(companyAdapter);
                    } else {
                        // On later pages an empty result marks the end: load-more is turned off
                        // and a toast says so. With 45 saved companies, pages 1–3 bring 20, 20 and
                        // 5 rows, and page 4 comes back empty.
                        if (bean.getData().getOrganBaseList().size() > 0) {
                            companyAdapter.notifyDataSetChanged();
                        } else {
                            refreshLayout.setLoadmoreFinished(true);
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_more_data), 3);
                        }
                    }
                    break;
                case "2":
                    if (page == 1) {
                        listProjectBean.clear();
                    }
                    listProjectBean.addAll(bean.getData().getOrganItemList());
                    if (page == 1) {
                        if (listProjectBean.size() > 0) {
                            view_no_data.setVisibility(View.GONE);
                            refreshLayout.setLoadmoreFinished(false);
                        } else {
                            view_no_data.setVisibility(View.VISIBLE);
                            tv_no_data.setText(no_data);
                            refreshLayout.setLoadmoreFinished(true);
                        }
                        // Same flow as the company branch, using the project list and
                        // AcceptListAdapter.
                        projectAdapter = new AcceptListAdapter(mContext, listProjectBean);
                        mRecyclerView.setAdapter(projectAdapter);
                    } else {
                        if (bean.getData().getOrganItemList().size() > 0) {
                            projectAdapter.notifyDataSetChanged();
                        } else {
                            refreshLayout.setLoadmoreFinished(true);
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_more_data), 3);
                        }
                    }
                    break;
            }
            // Runs after every successful page so a newly created adapter also gets its click
            // handler.
            initLitener();
        }
    }

    /**
     * Attaches a row-click handler to the adapter of the current type. Each opened screen receives
     * the row position so that its EventBus reply can point back at this row.
     */
    private void initLitener() {
        switch (type) {
            case "1":
                if (companyAdapter != null) {
                    companyAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            intent = new Intent(mContext, MyCompanyPreviewActivity.class);
                            // The preview screen gets type "3" and the row position; the position
                            // comes back in PositionSave events.
                            intent.putExtra("type", "3");
                            intent.putExtra("organNo", listCompanyBean.get(position).getOrganNo());
                            intent.putExtra("position", position);
                            startActivity(intent);
                        }
                    });
                }
                break;
            case "2":
                if (projectAdapter != null) {
                    projectAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // An accepted project ("1") opens its order detail by order ID; any
                            // other value opens the project detail along with its match level.
                            if (listProjectBean.get(position).getAccept().equals("1")) {
                                intent = new Intent(mContext, MyProOrderDetailActivity.class);
                                intent.putExtra("type", "2");
                                intent.putExtra("orderID", listProjectBean.get(position).getOrderId());
                                intent.putExtra("positionId", listProjectBean.get(position).getProjectNo());
                                intent.putExtra("position", position);
                                startActivity(intent);
                            } else {
                                intent = new Intent(mContext, ProDetailActivity.class);
                                intent.putExtra("type", "2");
                                intent.putExtra("matchLevel", listProjectBean.get(position).getMatchLevel());
                                intent.putExtra("projectNo", listProjectBean.get(position).getProjectNo());
                                intent.putExtra("position", position);
                                startActivity(intent);
                            }
                        }
                    });
                }
                break;
        }
    }

    /**
     * Delivered on the main thread because the handler changes views and adapters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus bus) {
        switch (bus.getType()) {
            // PositionSave with content "1" removes the row at the given position from the list of
            // the current type.
            case "PositionSave":
                if (type.equals("2")) {
                    if (bus.getContent().equals("1")) {
                        listProjectBean.remove(bus.getPosition());
                        projectAdapter.notifyItemRemoved(bus.getPosition());
                        // Rebinding the rows after the removed one refreshes their positions. For
                        // example, removing row 2 of 6 leaves 5 rows and rebinds rows 2 to 4
                        // (count 5 - 2 = 3).
                        projectAdapter.notifyItemRangeChanged(bus.getPosition(), listProjectBean.size() - bus.getPosition());
                        if (listProjectBean.size() < 1) {
                            view_no_data.setVisibility(View.VISIBLE);
                            tv_no_data.setText(no_data);
                        }
                    }
                } else if (type.equals("1")) {
                    if (bus.getContent().equals("1")) {
                        listCompanyBean.remove(bus.getPosition());
                        companyAdapter.notifyItemRemoved(bus.getPosition());
                        companyAdapter.notifyItemRangeChanged(bus.getPosition(), listCompanyBean.size() - bus.getPosition());
                        if (listCompanyBean.size() < 1) {
                            view_no_data.setVisibility(View.VISIBLE);
                            tv_no_data.setText(no_data);
                        }
                    }
                }
                break;
            // Both order events mark the project at the given position as accepted with the new
            // order ID, so its next tap opens the order detail instead of the project detail.
            case "AddProOrder":
            case "AddProOrderFinish":
                view_no_data.setVisibility(View.GONE);
                if (type.equals("2")) {
                    listProjectBean.get(bus.getPosition()).setAccept("1");
                    listProjectBean.get(bus.getPosition()).setOrderId(bus.getOrderId());
                    projectAdapter.notifyItemChanged(bus.getPosition());
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initPresenter so the bus stops delivering to, and holding,
        // this finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String initViewName() {
        return "发包项目/接包项目—我的收藏";
    }
}
