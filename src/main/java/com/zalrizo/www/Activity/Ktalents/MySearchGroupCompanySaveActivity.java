/*
 * Shows a paged, pull-to-refresh list of TalentListBean rows for the stored user number through
 * SearchGroupTalentListAdapter, and opens MyEnterpriseResumePreviewActivity when a row is tapped.
 * initDate signs the page parameters and asks SavePresenter for data. The data returns through
 * onCompanyDateGet, onError or onCompleted. loadedPage holds the last index that arrived with
 * errCode 1, and page holds the last index chosen by load more or refresh. Load more derives the
 * next index from loadedPage, and retry resends page. A "CompanySave" event removes single rows,
 * between the register call in initPresenter and the unregister call in onDestroy.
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

import com.zalrizo.www.Activity.Kwork.MyEnterpriseResumePreviewActivity;
import com.zalrizo.www.Adapter.SearchGroupTalentListAdapter;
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

public class MySearchGroupCompanySaveActivity extends BaseActivity<SavePresenter> implements SaveView {


    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_no_data)
    View view_no_data;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.view_no_network)
    View viewNoNetwork;
    @BindView(R.id.tv_no_network_again)
    TextView tvNoNetworkAgain;
    private SearchGroupTalentListAdapter mAdapter;//人才适配器
    private List<TalentListBean.DataBean> listDate=new ArrayList<>();//人才列表数据集合
    /**
     * Last index chosen for a request by load more or refresh, 0 at start. Retry resends it, and
     * responses never change it.
     */
    private  int page=0;
    private int loadedPage=0;//最后一次成功加载的页码
    /**
     * Rebuilt on each request and used only to compute the signature.
     */
    private Map<String,Object> map;
    private Intent intent;
    private Dialog dialog;
    /**
     * Empty-state text, shown when page 0 is empty, when onError or onCompleted finds the dialog
     * still up, and after the last row is removed.
     */
    private String no_data="没有收藏的人才";

    @Override
    public int getRootViewId() {
        return R.layout.activity_my_company;
    }

    @Override
    public String initViewName() {
        return "用人才—我的收藏列表";
    }

    @Override
    public void onDateGet(GreatCompanyBean bean, int pageIndex) {

    }

    @Override
    public void onSaveDateGet(ProjectSaveBean bean, int pageIndex) {

    }

    /**
     * Page 0 replaces listDate and builds a new adapter; a later page is appended and the adapter
     * notified. A response whose errCode is not 1 only closes the dialog.
     */
    @Override
    public void onCompanyDateGet(final TalentListBean bean, int pageIndex) {
        // Closed before errCode is checked, so a failed reply does not leave the spinner up.
        if (dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
        }
        if (bean.getErrCode()==1){
            // Taken from the reply's own index, even when the page is empty. If page 3 was asked
            // for but never answered, loadedPage stays 2 and the next load more asks for 3 again.
            loadedPage=pageIndex;
            if (pageIndex==0){
                listDate.clear();
            }
            listDate.addAll(bean.getData());
            if (pageIndex==0){
                if (listDate.size()>0){
                    view_no_data.setVisibility(View.GONE);
                    // Turns load more back on after an earlier empty page disabled it.
                    refreshLayout.setLoadmoreFinished(false);
                }else{
                    view_no_data.setVisibility(View.VISIBLE);
                    tv_no_data.setText(no_data);
                    refreshLayout.setLoadmoreFinished(true);
                }
                // The adapter wraps listDate itself, so later changes to the list show once it is
                // notified.
                mAdapter=new SearchGroupTalentListAdapter(mContext,listDate,2);
                mRecyclerView.setAdapter(mAdapter);
            }else{
                // Tested on the reply, since listDate still holds the earlier pages. An empty
                // later page ends paging and turns load more off.
                if (bean.getData().size()>0){
                    mAdapter.notifyDataSetChanged();
                }else{
                    refreshLayout.setLoadmoreFinished(true);
                    ToastUtils.showPhone(mContext,getResources().getString(R.string.no_more_data),3);
                }
            }
            // Null until a page-0 reply succeeds; after that the listener is set again on each
            // successful reply.
            if (mAdapter!=null) {
                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // A new local Intent is built for each tap. position is the row's index in
                        // listDate at tap time and is also passed as an extra.
                        Intent intent=new Intent(mContext, MyEnterpriseResumePreviewActivity.class);
                        intent.putExtra("type","2");
                        intent.putExtra("huanxinId",listDate.get(position).getHuanxinId());
                        intent.putExtra("userNo",listDate.get(position).getUserNo());
                        intent.putExtra("tagJobStr",listDate.get(position).getQualification());
                        intent.putExtra("position",position);
                        mContext.startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public void initView() {
        tv_title.setText("我的收藏");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Created once and reused by every request that needs it.
        dialog= ProgressDialog.createLoadingDialog(mContext,getResources().getString(R.string.loading));
    }

    @Override
    public void initPresenter() {
        // Pairs with the unregister call in onDestroy; events reach onEventMainThread only in
        // between.
        EventBus.getDefault().register(this);
        mPresenter=new SavePresenter();
    }

    @Override
    public void initData() {
        tvNoNetworkAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resends page; after a load more from loadedPage 2 that found no network, this
                // asks for 3.
                initDate(page);
            }
        });
        // The first load asks for page 0, because page starts at 0.
        initDate(page);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Recomputed from loadedPage rather than from page, so repeated load more
                        // attempts while requests fail keep asking for the same next index.
                        page=loadedPage+1;
                        initDate(page);
                        // Called right after the request is sent, so the footer closes before the
                        // reply arrives.
                        refreshLayout.finishLoadmore();
                    }
                }, 1500);

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Refresh always asks for page 0, which clears listDate and rebuilds the
                        // adapter on success.
                        page=0;
                        initDate(page);
                        refreshLayout.finishRefresh();
                    }
                }, 1000);

            }
        });
    }

    /**
     * Does not record pageIndex; callers set page beforehand where a retry needs it. When offline
     * it shows the no-network view and a toast and sends nothing.
     */
    private void initDate(int pageIndex){
        if (NetworkConnectedUtils.isNetworkConnect(mContext)){
            viewNoNetwork.setVisibility(View.GONE);
            // The blocking dialog shows only until the first successful page-0 reply creates the
            // adapter.
            if (mAdapter==null){
                dialog.show();
            }
            // The signature covers page, limit (20 rows, as a string) and userId. The same user
            // number and page go to the presenter alongside the token.
            map=new HashMap<>();
            map.put("page",pageIndex);
            map.put("limit","20");
            map.put("userId", SharePreferenceUtil.getUserNo(mContext));
            mPresenter.initCompanyDateGet(SharePreferenceUtil.getUserNo(mContext),pageIndex, SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
        }else{
            viewNoNetwork.setVisibility(View.VISIBLE);
            ToastUtils.showPhone(mContext,getResources().getString(R.string.no_wifi),3);
        }
    }

    @OnClick(R.id.iv_left)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_left) {
            finish();

        }
    }

    /**
     * The empty-state view appears only if the loading dialog was still showing; otherwise the
     * rows stay.
     */
    @Override
    public void onError(Throwable e) {
        if (dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
            view_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText(no_data);
        }
    }

    /**
     * Same handling as onError, depending on whether the dialog is still showing.
     */
    @Override
    public void onCompleted() {
        if (dialog!=null&&dialog.isShowing()){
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

    /**
     * Only "CompanySave" events with content "1" act: the row at the event's position is removed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onEventMainThread(MyEventBus myEventBus){
        switch (myEventBus.getType()){
            case "CompanySave"://人才收藏
                if (myEventBus.getContent().equals("1")){
                    listDate.remove(myEventBus.getPosition());
                    mAdapter.notifyItemRemoved(myEventBus.getPosition());
                    // With 5 rows and position 1 removed, 4 remain, and rows 1 to 3 are rebound at
                    // their new indexes.
                    mAdapter.notifyItemRangeChanged(myEventBus.getPosition(),listDate.size()-myEventBus.getPosition());
                    // The empty-state view appears once no rows remain; load-more state is left
                    // unchanged.
                    if (listDate.size()<1){
                        view_no_data.setVisibility(View.VISIBLE);
                        tv_no_data.setText(no_data);
                    }
                }
                break;
        }
    }
}
