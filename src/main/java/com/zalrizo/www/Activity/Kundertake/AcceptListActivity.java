/*
 * Shows a paged list of projects that can be sorted three ways, loaded through
 * ReceiveOrdersPresenter, which calls back onAcceptDateGet with the page it was asked for.
 * initData loads page 0 and sets up the sort popup and pull-to-refresh/load-more. Each of these
 * calls initDateGet with the current sort key. A response replaces the list on page 0 or appends
 * to it on later pages, and only then is the page field updated. Events delivered through EventBus
 * remove a row by position. Registration happens in initPresenter and is undone in onDestroy.
 */
package com.zalrizo.www.Activity.Kundertake;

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

import com.zalrizo.www.Adapter.AcceptListAdapter;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.AcceptListBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.ProjectSaveBean;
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

public class AcceptListActivity extends BaseActivity<ReceiveOrdersPresenter> implements ReceiveOrdersView {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.view_no_data)
    View view_no_data;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    /**
     * Rows shown in the list: cleared by page-0 responses, appended to by later pages, and indexed
     * by position in the click and event handlers.
     */
    private List<ProjectSaveBean.DataBean.OrganItemListBean> listDate = new ArrayList<>();
    private SpinnerPopupWindow<String> mSpinerPopWindow;
    private AcceptListAdapter mAdapter;
    /**
     * Popup labels; the index order must match the switch in initData, where 0 maps to "score", 1
     * to "itme_total_price" and 2 to "create_time".
     */
    private String[] topDate = {"智能排序", "金额优先", "最新发布"};
    /**
     * Last page that loaded successfully, counted from zero; only onAcceptDateGet assigns it from
     * a response.
     */
    private int page = 0;
    private Dialog dialog;
    private Map<String, Object> map;
    private Intent intent;
    /**
     * Sort key sent as orderBy with every request; it starts as "score" to match the first label.
     */
    private String type = "score";
    private String no_data="目前没有合适您的项目";

    @Override
    public int getRootViewId() {
        return R.layout.activity_receive_orders;
    }

    @Override
    public String initViewName() {
        return "承接项目—接单列表";
    }

    @Override
    public void initView() {
        tv_title.setText("接单列表");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        dialog = ProgressDialog.createLoadingDialog(mContext, getResources().getString(R.string.loading));

    }

    @Override
    public void initPresenter() {
        // Registered here and unregistered in onDestroy, so onEventMainThread receives events only
        // while the activity is alive.
        EventBus.getDefault().register(this);
        mPresenter = new ReceiveOrdersPresenter();
    }

    @Override
    public void initData() {
        // The first load uses the defaults "score" and page 0; the loading dialog shows because
        // mAdapter is still null.
        initDateGet(type, page);

        mSpinerPopWindow = new SpinnerPopupWindow<>(mContext, topDate, new OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                mSpinerPopWindow.dismiss();
                tv_type.setText(topDate[pos]);
                // A new sort starts again at page 0, so its response replaces the rows instead of
                // appending to them.
                page = 0;
                switch (pos) {
                    case 0:
                        type = "score";
                        break;
                    case 1:
                        type = "itme_total_price";
                        break;
                    case 2:
                        type = "create_time";
                        break;
                }
                initDateGet(type, page);
            }
        });
        mSpinerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Puts the label icon back whenever the popup closes, whether by a choice or a tap
                // outside it.
                setTextImage(R.mipmap.white);
            }
        });

        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The next page is requested only when the delayed task runs, and page advances
                // only when its response arrives. finishLoadmore fires as soon as the request is
                // sent, not when the response arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Requests page+1 without touching page: after page 2 loads this asks for
                        // 3, and if that fails page stays 2, so the next load-more asks for 3
                        // again.
                        initDateGet(type, page + 1);
                        refreshLayout.finishLoadmore();
                    }
                }, 1500);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 0;
                        initDateGet(type, page);
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
    }

    /**
     * The page parameter shadows the field; this method never changes the field.
     */
    private void initDateGet(String message, int page) {
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            // The dialog shows only before the first adapter exists; later loads rely on the
            // refresh layout's own indicator.
            if(mAdapter==null) {
                dialog.show();
            }
            // request parameters, signed and sent along with the call
            map = new HashMap<>();
            map.put("orderBy", message);
            map.put("page", page);
            map.put("limit", "20");
            map.put("userNo", SharePreferenceUtil.getUserNo(mContext));
            // The same values go both into the signed map and as separate arguments, so changing
            // one argument means changing the map to match.
            mPresenter.initAcceptDateGet(message, SharePreferenceUtil.getUserNo(mContext), page, SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
        } else {
            // With no network no request is sent, so page stays where it was.
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }


    }


    @OnClick({R.id.iv_left, R.id.tv_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_type:
                // The popup takes the label's width and drops down directly beneath it.
                mSpinerPopWindow.setWidth(tv_type.getWidth());
                mSpinerPopWindow.showAsDropDown(tv_type);
                // The icon is swapped while the popup is open, and the dismiss listener swaps it
                // back.
                setTextImage(R.drawable.down_arrow_write);
                break;
            default:
                break;
        }
    }

    private void setTextImage(int res) {
        Drawable nav_up = getResources().getDrawable(res);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        tv_type.setCompoundDrawables(null, null, nav_up, null);
    }

    @Override
    public void onDateGet(ReceiveOrderBean bean, int page) {

    }

    @Override
    public void onAcceptDateGet(AcceptListBean bean, int page) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Only errCode 1 touches the list; for any other code the rows and page stay as they were,
        // though the dialog has already been dismissed.
        if (bean.getErrCode()==1) {
            // page comes from the response, so a request that never succeeds never advances it.
            this.page = page;
            if (page == 0) {
                listDate.clear();
            }
            listDate.addAll(bean.getData());
            if (page == 0) {
                // An empty first page shows the no-data view and turns off load-more; a non-empty
                // one turns load-more back on after an earlier end.
                if (listDate.size() > 0) {
                    view_no_data.setVisibility(View.GONE);
                    refreshLayout.setLoadmoreFinished(false);
                } else {
                    view_no_data.setVisibility(View.VISIBLE);
                    tv_no_data.setText(no_data);
                    refreshLayout.setLoadmoreFinished(true);
                }
                // A page-0 response builds a new adapter, so the click listener has to be attached
                // again; initLitener below does this.
                mAdapter = new AcceptListAdapter(mContext, listDate);
                mRecyclerView.setAdapter(mAdapter);
            } else {
                // An empty later page marks the end of the data; a non-empty one redraws every
                // row.
                if (bean.getData().size() > 0) {
                    mAdapter.notifyDataSetChanged();
                } else {
                    refreshLayout.setLoadmoreFinished(true);
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_more_data), 3);
                }
            }
            initLitener();
        }
    }

    @Override
    public void onError(Throwable e) {
        // The no-data view appears only while the dialog is showing, which is during a first load;
        // errors on later pages leave the current rows visible.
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


    private void initLitener() {
        if(mAdapter!=null) {
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int pos) {
                    // Rows whose accept flag is "1" open the order detail with its order id; all
                    // others open the project detail and carry the row position.
                    if (listDate.get(pos).getAccept().equals("1")) {
                        intent = new Intent(mContext, MyProOrderDetailActivity.class);
                        intent.putExtra("type", "1");
                        intent.putExtra("orderID", listDate.get(pos).getOrderId());
                        intent.putExtra("positionId", listDate.get(pos).getProjectNo());
                        startActivity(intent);
                    } else {
                        intent = new Intent(mContext, ProDetailActivity.class);
                        intent.putExtra("type", "1");
                        intent.putExtra("matchLevel", listDate.get(pos).getMatchLevel());
                        intent.putExtra("projectNo", listDate.get(pos).getProjectNo());
                        intent.putExtra("position", pos);
                        startActivity(intent);
                    }
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus who) {
        // All three event types remove the row at the event's position; other types are ignored.
        switch (who.getType()) {
            case "AddProOrder":
            case "AddProOrderFinish":
            case "ProjectAppro":
                listDate.remove(who.getPosition());
                mAdapter.notifyItemRemoved(who.getPosition());
                // Redraws the rows after the removed one. For example, with 5 rows and position 1
                // removed, 4 remain, so the range covers positions 1 to 3.
                mAdapter.notifyItemRangeChanged(who.getPosition(), listDate.size() - who.getPosition());
                if (listDate.size() < 1) {
                    view_no_data.setVisibility(View.VISIBLE);
                    tv_no_data.setText(no_data);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register call in initPresenter.
        EventBus.getDefault().unregister(this);
    }


}
