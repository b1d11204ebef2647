/*
 * Lists native-place entries fetched through BeanPresenter so one can be picked, and passes the
 * caller's "type" extra on to each OrginAdapter it builds. initData requests the "orgin" data when
 * the device is online. The BeanView callback onOrginGet then builds the list, while onError only
 * reveals the no-data view.
 */
package com.zalrizo.www.Activity.Kwork;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Adapter.OrginAdapter;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.OrginBean;
import com.zalrizo.www.Presenter.BeanPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.BeanView;

import java.util.ArrayList;
import java.util.List;

public class SelectNativePlaceActivity extends BaseActivity<BeanPresenter> implements BeanView {


    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.view_no_data)
    View view_no_data;


    private OrginAdapter oAdapter;
    private String type;
    private List<OrginBean.DataBean> listDate;


    @Override
    public void initView() {
        tv_title.setText(getResources().getString(R.string.native_place));
        // Kept for onOrginGet, where it decides whether a blank first row is added and is handed
        // to the adapter as its tag.
        type=getIntent().getStringExtra("type");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_my_recyclerview;
    }


    @Override
    public void initPresenter() {

        mPresenter=new BeanPresenter();
    }

    @Override
    public String initViewName() {
        return "选择民族";
    }


    @Override
    public void initData() {

        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {

            // The reply arrives in onOrginGet or onError; when offline, only a toast is shown and
            // the list stays empty.
            mPresenter.initOrginDate("orgin");

        } else {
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
        view_no_data.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onDateGet(NationBean date, int choice) {

    }

    @Override
    public void onOrginGet(OrginBean date) {

        // Only errCode 1 builds a list; any other code leaves the screen as it was, including the
        // no-data view.
        if (date.getErrCode()==1){
            view_no_data.setVisibility(View.GONE);
            listDate = new ArrayList<>();
            // For example, "GeneralPositionWorkerNativePlace" yields one blank DataBean followed
            // by the fetched entries, while "GeneralWorkerNativePlace", which
            // WorkerRegister1Activity sends, gets no blank row.
            if (type.equals("GeneralPositionWorkerNativePlace")||type.equals("SkilledPositionWorkerNativePlace")
                    ||type.equals("ManagerPositionWorkerNativePlace")){
                OrginBean.DataBean db=new OrginBean.DataBean();
                listDate.add(0,db);

            }
            listDate.addAll(date.getData());
            // Each successful reply replaces the layout manager, list and adapter with fresh ones
            // instead of updating the old adapter.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            oAdapter =new OrginAdapter(mContext, listDate,type);
            mRecyclerView.setAdapter(oAdapter);
        }

    }
}
