/*
 * Shows a paged list of talents of one category, chosen by the launching intent's "type" extra,
 * with a search box that fetches keyword suggestions as the user types. initData loads page 0 and
 * then wires pull-to-refresh, which resets page to 0, and load-more, which raises it by one; both
 * call initDate with the trimmed box text, and the presenter answers through onDateGet,
 * onSearchGet, onError and onCompleted. The page and loadingMore fields are shared between each
 * request and its callbacks. When a load-more fails (no network, an error, or an errCode other
 * than 1), page steps back by one so the next pull asks for the same page again. Picking a
 * suggestion reloads page 0 with that keyword, and tapping a talent opens the resume preview.
 */
package com.zalrizo.www.Activity.Ktalents;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Activity.Kwork.MyResumePreviewActivity;
import com.zalrizo.www.Adapter.TalentListAdapter;
import com.zalrizo.www.Adapter.TalentSearchAdapter;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.GreatPeopleBean;
import com.zalrizo.www.Bean.SearchBean;
import com.zalrizo.www.Bean.TalentListBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.Presenter.GreatPeoplePresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ProgressDialog;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.GreatPeopleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 优秀人才
 */

public class GreatPeopleActivity extends BaseActivity<GreatPeoplePresenter> implements GreatPeopleView {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_title)
    EditText et_title;
    /**
     * Suggestion list for the search box, shown only while the box holds text.
     */
    @BindView(R.id.mRecyclerView_result)
    RecyclerView mRecyclerView_result;
    @BindView(R.id.view_no_data)
    View view_no_data;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    /**
     * Rebuilt for every request; it only feeds ParamSignUtil.sign, so its keys must match what the
     * request sends.
     */
    private Map<String, Object> map;
    private Dialog dialog;//进度条对话框
    private TalentListAdapter mAdapter;
    private TalentSearchAdapter sAdapter;
    /**
     * Backing list of mAdapter, cleared on a page-0 result and appended to for later pages.
     */
    private List<TalentListBean.DataBean> listDate = new ArrayList<>();
    private List<SearchBean.DataBean> listSearchDate = new ArrayList<>();
    private Intent intent;
    /**
     * Zero-based index of the last talent page requested, not the last one received.
     */
    private int page = 0;
    /**
     * True only from a load-more request until its outcome arrives, so the rollback of page
     * applies to load-more alone.
     */
    private boolean loadingMore;
    private String type;
    private String no_data = "没有优秀人才列表";

    @Override
    public int getRootViewId() {
        return R.layout.activity_great_people;
    }

    @Override
    public String initViewName() {
        return "用人才—优秀人才列表";
    }

    @Override
    public void initView() {
        //获取传值
        type = getIntent().getStringExtra("type");
        // The intent must carry a "type" extra; "0" and "1" pick the first two titles and any
        // other value falls through to the third.
        if (type.equals("0")) {
            tv_title.setText("普通人才");
        } else if (type.equals("1")) {
            tv_title.setText("技术人才");
        } else {
            tv_title.setText("管理人才");
        }
        // Created once here and shown by initDate only while mAdapter is still null, that is, for
        // the first load.
        dialog = ProgressDialog.createLoadingDialog(mContext, getResources().getString(R.string.loading));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView_result.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void initPresenter() {
        mPresenter = new GreatPeoplePresenter();
    }

    @Override
    public void initData() {
        // The first load has no keyword.
        initDate("", page);
        //RefreshLayout的上拉和下拉加载
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {//上拉
                //可以上拉时
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Raised before the request; onError, onDateGet or the offline branch of
                        // initDate lowers it again if the load fails.
                        page += 1;//记住，页数需要自增1
                        loadingMore = true;
                        initDate(et_title.getText().toString().trim(), page);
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
                        // Page 0 makes onDateGet clear listDate and build a new adapter.
                        page = 0;
                        initDate(et_title.getText().toString().trim(), page);
                        refreshLayout.finishRefresh();
                    }
                }, 1000);

            }
        });
        //搜索框内容监听
        et_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty box hides the suggestion list and reloads page 0 with no keyword. Any other text
                // asks for suggestions for the trimmed text.
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    mRecyclerView_result.setVisibility(View.GONE);
                    page = 0;
                    initDate("", page);
                } else {
                    mRecyclerView_result.setVisibility(View.VISIBLE);
                    initSearch(et_title.getText().toString().trim());
                }
            }
        });
    }

    /**
     * 根据关键字获取搜索结果
     */
    private void initSearch(String condition) {
        // Offline, only a toast appears and the suggestion list keeps what it showed.
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            map = new HashMap<>();
            // The signature covers only the keyword.
            map.put("dictVal", condition);
            mPresenter.initSearchGet(condition, SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }

    /**
     * 根据condition获取优秀人才列表
     */
    private void initDate(String condition, int page) {
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            // Later loads rely on the refresh layout's own indicator instead of the dialog.
            if (mAdapter == null) {
                dialog.show();
            }
            map = new HashMap<>();
            // The signed map holds condition, talentType, page and a fixed limit of 20.
            map.put("condition", condition);
            map.put("talentType", type);
            map.put("page", page);
            map.put("limit", "20");
            mPresenter.initDateGet(condition, type, page, SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
        } else {
            // this.page is needed because the parameter hides the field. For example, a load-more
            // from page 1 raises page to 2, and offline it returns to 1.
            if (loadingMore && this.page > 0) {
                this.page -= 1;
            }
            loadingMore = false;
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
        // Same rollback as the offline branch of initDate.
        if (loadingMore && page > 0) {
            page -= 1;
        }
        loadingMore = false;
        // The dialog is up only on a first load, so the no-data placeholder appears here only when
        // that first load failed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            view_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText(no_data);
        }
    }

    @Override
    public void onCompleted() {
        // If onDateGet has already run, it dismissed the dialog, so the placeholder shows here
        // only while the dialog is still up.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            view_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText(no_data);
        }
    }

    @Override
    public void onDateGet(GreatPeopleBean bean, int page) {
        // this.page is the field and page is the value the response carries; only a failed
        // load-more rolls the field back.
        if (loadingMore && bean.getErrCode() != 1 && this.page > 0) {
            this.page -= 1;
        }
        loadingMore = false;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (bean.getErrCode() == 1) {
            // A page-0 result replaces the list rather than adding to it.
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
                // A new adapter is built for every page-0 result; later pages only notify the
                // existing one.
                mAdapter = new TalentListAdapter(mContext, listDate, 2);
                mRecyclerView.setAdapter(mAdapter);
            } else {
                // An empty later page means the end of the list: load-more is switched off and a
                // toast is shown.
                if (bean.getData().size() > 0) {
                    mAdapter.notifyDataSetChanged();
                } else {
                    refreshLayout.setLoadmoreFinished(true);
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_more_data), 3);
                }
            }
            if (mAdapter != null) {
                // Set again after every successful response; the handler reads listDate at click
                // time, so it always sees the current items.
                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        //跳转自定义简历预览界面
                        intent = new Intent(mContext, MyResumePreviewActivity.class);
                        // The extras identify the talent to preview and the row position.
                        intent.putExtra("type", "2");
                        intent.putExtra("huanxinId", listDate.get(position).getHuanxinId());
                        intent.putExtra("userNo", listDate.get(position).getUserNo());
                        intent.putExtra("tagJobStr", listDate.get(position).getQualification());
                        intent.putExtra("position", position);
                        startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public void onSearchGet(SearchBean bean) {
        // A response with an errCode other than 1 leaves the suggestion list unchanged.
        if (bean.getErrCode() == 1) {
            // The field points at the new data and the old list is left to the old adapter. The click handler
            // reads listSearchDate, so it has to stay the same list the adapter shows.
            listSearchDate = bean.getData() != null ? bean.getData() : new ArrayList<SearchBean.DataBean>();
            // With no results, the suggestion list is hidden.
            if (bean.getData() == null || bean.getData().size() < 1) {
                view_no_data.setVisibility(View.GONE);
                mRecyclerView_result.setVisibility(View.GONE);
            } else {
                // A new adapter is built for each result, and setItemClick must follow because the
                // listener belongs to that adapter.
                sAdapter = new TalentSearchAdapter(mContext, bean.getData());
                mRecyclerView_result.setAdapter(sAdapter);
                setItemClick();
            }
        }
    }

    /**
     * Attaches a click handler to the current suggestion adapter; it does nothing if no
     * suggestions have arrived yet.
     */
    private void setItemClick() {
        if (sAdapter != null) {
            sAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    page = 0;
                    // setText fires the text watcher again, which shows the suggestion list and
                    // asks for suggestions, so hiding the list has to come after this line.
                    et_title.setText(listSearchDate.get(position).getDict_val());
                    mRecyclerView_result.setVisibility(View.GONE);
                    // Reloads from page 0 with the chosen suggestion as the keyword.
                    initDate(listSearchDate.get(position).getDict_val(), page);
                }
            });
        }
    }
}
