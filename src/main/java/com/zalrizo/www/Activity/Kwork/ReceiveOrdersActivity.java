/*
 * Lists orders the user can take, in pages of 20 with a selectable sort order. initDateGet signs
 * the sort key, page number, limit and user number and asks the presenter for a page. onDateGet
 * replaces the list on page 0 and appends on later pages. Pull-to-refresh reloads page 0,
 * load-more asks for the page after the last one received, and picking a sort entry resets to page
 * 0 with a new orderBy value. EventBus messages remove an item from the list by position. Tapping
 * an item opens one of two detail screens depending on its accept flag.
 */
package com.zalrizo.www.Activity.Kwork;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Adapter.ReceiveOrderAdapter;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.AcceptListBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.ReceiveOrderBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.MyView.SpinnerPopupWindow;
import com.zalrizo.www.Presenter.ReceiveOrdersPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ProgressDialog;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.ReceiveOrdersView;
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

public class ReceiveOrdersActivity extends BaseActivity<ReceiveOrdersPresenter> implements ReceiveOrdersView{
    private Map<String, Object> map;
    private List<ReceiveOrderBean.DataBean> listDate = new ArrayList<>();
    /**
     * Indexes 0, 1 and 2 of these labels map to orderBy values "", "hope_salary_range" and
     * "create_time" in the popup listener.
     */
    private String[] topDate = {"智能排序","高薪优先","最新发布"};
    private ReceiveOrderAdapter mAdapter;
    private SpinnerPopupWindow<String> mSpinerPopWindow;
    /**
     * Holds the last page number that arrived successfully. It is set in onDateGet, not when a
     * request is sent.
     */
    private int page = 0;
    /**
     * An empty orderBy is sent for the first entry, the default sort.
     */
    private String type = "";
    @BindView(R.id.view_no_data) View view_no_data;
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.tv_type) TextView tv_type;
    @BindView(R.id.tv_no_data) TextView tv_no_data;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecyclerView) RecyclerView mRecyclerView;
    private Intent intent;
    private Dialog dialog;
    private String no_data = "目前没有合适您的工作";


    @Override
    public int getRootViewId() {
        return R.layout.activity_receive_orders;
    }

    @Override
    public void initView() {
        tv_title.setText("接单列表");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The dialog is created here because initData, which runs later, may show it on the first
        // request.
        dialog = ProgressDialog.createLoadingDialog(mContext,getResources().getString(R.string.loading));
    }

    @Override
    public void initPresenter() {
        // Registered here and unregistered in onDestroy, so events arrive only while the activity
        // lives.
        EventBus.getDefault().register(this);
        mPresenter = new ReceiveOrdersPresenter();
    }

    @Override
    public void initData() {
        // The first load asks for page 0 with the default sort.
        initDateGet(type,page);
        mSpinerPopWindow = new SpinnerPopupWindow<>(mContext, topDate, new OnItemClickListener(){

            @Override
            public void onItemClick(int position) {
                mSpinerPopWindow.dismiss();
                tv_type.setText(topDate[position]);
                // Resetting to 0 makes the next response replace the list instead of appending.
                // Picking "高薪优先" (position 1) sends orderBy "hope_salary_range" for page 0.
                page = 0;
                switch (position)
                {
                    case 0:
                        type = "";
                        break;
                    case 1:
                        type = "hope_salary_range";
                        break;
                    case 2:
                        type = "create_time";
                        break;
                }
                initDateGet(type,page);
            }
        });
        mSpinerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // When the popup closes by any means, the arrow icon goes back to the closed
                // state.
                setTextImage(R.mipmap.white);
            }
        });

        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The request goes out after 1.5 s and the load-more indicator is finished right
                // away, before the response arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page advances only when the requested page arrives in onDateGet.
                        initDateGet(type,page + 1);
                        refreshLayout.finishLoadmore();
                    }
                }, 1500);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh waits 1 s, then reloads page 0 with the current sort.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page=0;
                        initDateGet(type,page);
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });

    }
    /**
     * The orderBy and page parameters shadow the fields, so callers control both without changing
     * state.
     */
    private void initDateGet(String orderBy,int page){
        if (NetworkConnectedUtils.isNetworkConnect(mContext)){
            // The loading dialog appears only while no adapter exists, that is before the first
            // successful response, so paging and refresh show no dialog.
            if (mAdapter==null){
                dialog.show();
            }
            map = new HashMap<>();
            map.put("orderBy",orderBy);
            // The signed map has the page as an int and the limit as the string "20". The limit is
            // signed but not passed to the presenter.
            map.put("page",page);
            map.put("limit","20");
            map.put("userNo", SharePreferenceUtil.getUserNo(mContext));
            mPresenter.initDateGet(orderBy,SharePreferenceUtil.getUserNo(mContext),page,
                    SharePreferenceUtil.getToken(mContext),ParamSignUtil.sign(map));
        }else {
            ToastUtils.showPhone(mContext,getResources().getString(R.string.no_wifi),3);
        }
    }

    @OnClick({R.id.iv_left,R.id.tv_type})
    public void onClick(View view){
        switch (view.getId())
        {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_type:
                // The popup is sized to the tv_type width before being shown under it.
                mSpinerPopWindow.setWidth(tv_type.getWidth());
                mSpinerPopWindow.showAsDropDown(tv_type);
                setTextImage(R.drawable.down_arrow_write);
                break;
        }
    }
    /**
     * 改变下拉列表的icon图标
     *
     */
    private void setTextImage(int resource)
    {
        Drawable top = getResources().getDrawable(resource);
        // 必须设置图片大小，否则不显示
        top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
        // The icon is placed at the end (right) side of the text.
        tv_type.setCompoundDrawables(null, null, top, null);

    }

    @Override
    public void onError(Throwable e) {
        // The empty view appears only if the dialog was still showing. A failure during paging or
        // refresh, when no dialog is shown, leaves the current list visible.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            view_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText(no_data);
        }
    }

    @Override
    public void onCompleted() {
        // As in onError, a completion before any data has arrived shows the empty view.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            view_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText(no_data);
        }
    }

    @Override
    public void onDateGet(ReceiveOrderBean bean, int page) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Any error code other than 1 leaves the list and page unchanged.
        if (bean.getErrCode()==1){
            // The page from the response becomes the current page, so a load-more from page 2 that
            // returns data sets page to 3.
            this.page = page;
            if (page==0){
                listDate.clear();
            }
            listDate.addAll(bean.getData());
            // Page 0 always gets a fresh adapter. An empty first page shows the empty view and
            // disables load-more.
            if (page==0){
                if (listDate.size()>0){
                    view_no_data.setVisibility(View.GONE);
                    refreshLayout.setLoadmoreFinished(false);
                }else {
                    view_no_data.setVisibility(View.VISIBLE);
                    tv_no_data.setText(no_data);
                    refreshLayout.setLoadmoreFinished(true);
                }
                mAdapter = new ReceiveOrderAdapter(mContext,listDate);
                mRecyclerView.setAdapter(mAdapter);
            }else {
                // A later page with no rows means the end was reached. Load-more is disabled and
                // page stays at the returned number, so a refresh is needed to page again.
                if (bean.getData().size()>0){
                    mAdapter.notifyDataSetChanged();
                }else {
                    refreshLayout.setLoadmoreFinished(true);
                    ToastUtils.showPhone(mContext,getResources().getString(R.string.no_more_data),3);
                }
            }
           
            // The click listener is attached again after each success, because page 0 may have
            // replaced the adapter.
            initLitener();
        }
    }

    @Override
    public void onAcceptDateGet(AcceptListBean bean, int page) {
        
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus event) {
        switch (event.getType())
        {
            case "AddOrderFinish":
            case "AddOrder":
            case "PositionAppro":
                // The event position is taken as an index into listDate. With 5 items and position
                // 2, the list drops to 4 and the range notify covers indexes 2 to 3, so the
                // shifted rows rebind.
                listDate.remove(event.getPosition());
                mAdapter.notifyItemRemoved(event.getPosition());
                mAdapter.notifyItemRangeChanged(event.getPosition(), listDate.size() -event.getPosition());
                // Removing the last item shows the empty view, but load-more is left as it was.
                if (listDate.size()<1){
                    view_no_data.setVisibility(View.VISIBLE);
                    tv_no_data.setText(no_data);
                }
                
                break;
        }
    }
    private  void initLitener() {
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // An accept value of "1" opens OrderDetailsActivity with type "2" and the
                    // order and position ids. Any other value opens ReceivedOrderDetailsActivity
                    // with type "1", the position number and the list index.
                    if (listDate.get(position).getAccept().equals("1")){
                        intent = new Intent(mContext,OrderDetailsActivity.class);
                        intent.putExtra("type","2");
                        intent.putExtra("time",listDate.get(position).getItem_cycle());
                        intent.putExtra("orderID",listDate.get(position).getOrderId());
                        intent.putExtra("positionId",listDate.get(position).getPositionNo());
                        startActivity(intent);
                    }else {
                        intent = new Intent(mContext,ReceivedOrderDetailsActivity.class);
                        intent.putExtra("type","1");
                        intent.putExtra("Id",listDate.get(position).getPositionNo());
                        intent.putExtra("position",position);
                        startActivity(intent);
                    }

                }
            });
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy stops further removal events from reaching this
        // list.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String initViewName() {
        return "找工作—接单列表";
    }
}
