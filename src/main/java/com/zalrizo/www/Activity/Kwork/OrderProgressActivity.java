/*
 * Shows the progress timeline of one order. The order id, position id and type come from the
 * launching Intent in initView. initData sends them, with the stored token and a signature over
 * the same three values, to the presenter. The presenter answers through onDateGet, which builds
 * the list of timestamps and hands it to the adapter.
 */
package com.zalrizo.www.Activity.Kwork;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Adapter.OrderProgressAdapter;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.OrderProgressBean;
import com.zalrizo.www.Presenter.OrderProgressPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.OrderProgerssView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderProgressActivity extends BaseActivity<OrderProgressPresenter> implements OrderProgerssView{
    private Map<String, Object> map;
    private List<String> listDate;
    private String type,orderId,positionId;
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.mRecyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.view_no_data) View view_no_data;
    private OrderProgressAdapter mAdapter;



    @Override
    public int getRootViewId() {
        return R.layout.activity_my_recyclerview;
    }

    @Override
    public void initView() {
        tv_title.setText("查看进度");
        // These three extras are read before initData runs, which sends them to the presenter and
        // signs them.
        type = getIntent().getStringExtra("type");
        orderId = getIntent().getStringExtra("orderId");
        positionId = getIntent().getStringExtra("positionId");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    public void initPresenter() {
        mPresenter = new OrderProgressPresenter();
    }

    @Override
    public void initData() {
        // With no connection only a toast is shown, no request is made, and the list stays empty.
        if (NetworkConnectedUtils.isNetworkConnect(mContext)){
            // The signature covers exactly the three values in this map, so adding a request
            // parameter means adding it here too.
            map = new HashMap<>();
            map.put("orderId", orderId);
            map.put("type",type);
            map.put("positionId",positionId);
            mPresenter.initDateGet(orderId,positionId,type,SharePreferenceUtil.getToken(mContext),ParamSignUtil.sign(map));
        }else {
            ToastUtils.showPhone(mContext,getResources().getString(R.string.no_wifi),3);

        }
    }

    @OnClick(R.id.iv_left)
    public void onClick(View view){
        if (view.getId()==R.id.iv_left){
            finish();
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onDateGet(OrderProgressBean bean) {
        // Only an error code of 1 is handled; any other code leaves the screen untouched.
        if (bean.getErrCode()==1){
            view_no_data.setVisibility(View.GONE);
            // The list holds two or three timestamps in timeline order: publish time, accept time,
            // then the third time only when it is non-empty. With an empty third time the adapter
            // gets two entries.
            listDate = new ArrayList<>();
            listDate.add(bean.getData().getPositionPublishTime());
            listDate.add(bean.getData().getAcceptOrderTime());
            if (!TextUtils.isEmpty(bean.getData().getResertOrderTime())){
                listDate.add(bean.getData().getResertOrderTime());
            }
            // A new adapter is built on every successful response, and the type from the Intent is
            // passed through to it.
            mAdapter = new OrderProgressAdapter(mContext,listDate,type);
            mRecyclerView.setAdapter(mAdapter);

        }
    }


    @Override
    public String initViewName() {
        return "找工作—订单详情—查看进度";
    }
}
