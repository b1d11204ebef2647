/*
 * Shows a list of workers fetched through HotWorksPresenter, with pull-to-refresh, a no-network
 * retry panel, and a resume preview opened on tap. getHotWorks checks connectivity, then passes
 * the user number, the token and a signature over those two values to the presenter. Results come
 * back through onDateGetHotWorkes, onError or onCompleted. A response refills listDate, builds or
 * refreshes the adapter, and installs a click listener bound to that response. The loading dialog
 * appears only while no adapter exists, and any of the three callbacks closes it.
 */
package com.zalrizo.www.Activity.KBannerExpand;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Activity.Kwork.MyResumePreviewActivity;
import com.zalrizo.www.Adapter.TalentListAdapter;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.GreatPeopleBean;
import com.zalrizo.www.Bean.TalentListBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.Presenter.HotWorksPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ProgressDialog;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.HotWorksView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HotWorkersActivity extends BaseActivity<HotWorksPresenter> implements HotWorksView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_no_network)
    RelativeLayout rlNoNetwork;
    @BindView(R.id.tv_no_network_again)
    TextView tvNoNetworkAgain;

    /**
     * Stays null until data first arrives. getHotWorks and onDateGetHotWorkes both branch on that
     * null state.
     */
    private TalentListAdapter mAdapter;
    private Dialog dialog;
    private Intent intent;
    /**
     * One list object, cleared and refilled on each response. It is the list handed to the adapter
     * at creation.
     */
    private List<TalentListBean.DataBean> listDate = new ArrayList<>();

    @Override
    public void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        dialog = ProgressDialog.createLoadingDialog(mContext, getResources().getString(R.string.loading));
    }

    @OnClick(R.id.iv_left)
    void cancel() {
        finish();
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_hot_workers;
    }

    @Override
    public void initPresenter() {
        mPresenter = new HotWorksPresenter();
    }

    @Override
    public void initData() {
        // The no-network panel's retry text repeats the same request.
        tvNoNetworkAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getHotWorks();
            }
        });
        getHotWorks();

        refreshLayout.setLoadmoreFinished(false);
        refreshLayout.setOnRefreshListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The request is reissued after 1000 ms and the header is closed straight away
                // rather than when the response arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getHotWorks();
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

            }
        });


    }

    private void getHotWorks() {
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            rlNoNetwork.setVisibility(View.GONE);
            // Later refreshes skip the dialog because the refresh header already signals loading.
            if (mAdapter == null) {
                dialog.show();
            }
            //接口签名算法
            HashMap<String, Object> map = new HashMap<>();
            map.put("userId", SharePreferenceUtil.getUserNo(mContext));
            map.put("token", SharePreferenceUtil.getToken(mContext));

            // The signature is computed only over the userId and token entries in map.
            mPresenter.initGetHotWorks(SharePreferenceUtil.getUserNo(mContext), SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
        } else {
            // No request is sent. The retry panel becomes visible and the rows already shown
            // remain.
            rlNoNetwork.setVisibility(View.VISIBLE);
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }

    @Override
    public void onDateGetHotWorkes(final GreatPeopleBean data) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Clearing before adding makes each response replace the previous rows instead of
        // appending to them.
        listDate.clear();
        listDate.addAll(data.getData());
        if (mAdapter == null) {
            mAdapter = new TalentListAdapter(mContext, listDate, 2);
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
        // The response object itself is handed over, and each call installs a new listener, so
        // taps read rows from the most recent response.
        initLitener(data);
    }

    private void initLitener(final GreatPeopleBean data) {
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Opens MyResumePreviewActivity with type "2", the row's userNo and huanxinId,
                    // its qualification under "tagJobStr", and the row index as "position".
                    Intent intent = new Intent(mContext, MyResumePreviewActivity.class);
                    intent.putExtra("type", "2");
                    intent.putExtra("userNo", data.getData().get(position).getUserNo());
                    intent.putExtra("huanxinId", data.getData().get(position).getHuanxinId());
                    intent.putExtra("tagJobStr", data.getData().get(position).getQualification());
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onError(Throwable e) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onCompleted() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public String initViewName() {
        return "banner活跃工人排行榜界面";
    }
}
