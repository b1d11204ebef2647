/*
 * Shows the certificate entries of one resume in a list and keeps that list in step with changes
 * made on the certificate edit screen. initData asks the presenter for the entries of the resumeNo
 * passed in the intent, and onDateGet builds the adapter over the returned list. Tapping add or a
 * row opens EditCerActivity. EventBus messages arrive while this page is registered, from
 * initPresenter until onDestroy, and they insert, replace or remove entries in listDate and notify
 * the adapter of each change.
 */
package com.zalrizo.www.Activity.Kwork;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Adapter.MyCerAdapter;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.MyResumeBean;
import com.zalrizo.www.Bean.ResumeCerBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.Presenter.ResumeCerListPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.ResumeCerListView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 简历中的资格证书编辑页面
 */
public class EditCerListActivity extends BaseActivity<ResumeCerListPresenter> implements ResumeCerListView {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.view_no_data)
    View view_no_data;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    private String resumeNo;
    private MyCerAdapter mAdapter;
    private String no_data = "没有资格证书";
    private Map<String, Object> map;
    /**
     * Backing list shared with mAdapter; the event handler edits it in place, so it must stay the
     * same list object the adapter was built with.
     */
    private List<MyResumeBean.DataBean.QualistBean> listDate;

    private Intent intent;
    @Override
    public void initView() {
        tv_title.setText("资格证书");
        tv_add.setText("添加资格证书");
        resumeNo = getIntent().getStringExtra("resumeNo");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    public void initPresenter() {
        EventBus.getDefault().register(this);
        mPresenter = new ResumeCerListPresenter();
    }

    @Override
    public void initData() {
        // Needs resumeNo from initView and mPresenter from initPresenter to be set already. The
        // signature covers only the resumeNo entry, and the token goes as a separate argument.
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            map = new HashMap<>();
            map.put("resumeNo", resumeNo);
            mPresenter.initDateGet(resumeNo, SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_add:
                intent = new Intent(mContext, EditCerActivity.class);
                // Add mode sends type "1" with only resumeNo; row taps below send type "2" with
                // the entry and its index instead.
                intent.putExtra("type", "1");
                intent.putExtra("resumeNo", resumeNo);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void onDateGet(ResumeCerBean bean) {
        // Only error code 1 fills the list; any other code, and any presenter error, leaves the
        // screen as it was.
        if (bean.getErrCode() == 1) {
            listDate = bean.getData();
            if (listDate.size() > 0) {
                view_no_data.setVisibility(View.GONE);
            } else {
                //显示 没有数据页面
                view_no_data.setVisibility(View.VISIBLE);
                tv_no_data.setText(no_data);
            }
            mAdapter = new MyCerAdapter(mContext, listDate);
            mRecyclerView.setAdapter(mAdapter);
            //item点击事件
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    intent = new Intent(mContext, EditCerActivity.class);
                    intent.putExtra("type", "2");
                    // The entry sent is read from listDate at the tapped index when the tap
                    // happens, so it reflects any in-place changes made by the events below.
                    intent.putExtra("data", (Serializable) listDate.get(position));
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus eventBus) {
        switch (eventBus.getType()) {

            case "AddResumeCer":
                // Before the first successful load there is no adapter or list to add to, so the
                // whole list is fetched again instead.
                if (mAdapter == null) {
                    initData();
                    break;
                }
                view_no_data.setVisibility(View.GONE);
                // New entries go in at index 0, so they appear at the top of the list.
                listDate.add(0, eventBus.getQuaBean());
                mAdapter.notifyDataSetChanged();
                break;
            case "ChangeResumeCer":
                listDate.set(eventBus.getPosition(),eventBus.getQuaBean());
                mAdapter.notifyItemChanged(eventBus.getPosition());
                break;
            case "DeleteResumeCer":
                // After removal the rows behind it shift up by one and are rebound: with 5 entries
                // and position 1, four remain and items 1 to 3 are marked changed (count 4 - 1 =
                // 3).
                listDate.remove(eventBus.getPosition());
                mAdapter.notifyItemRemoved(eventBus.getPosition());
                mAdapter.notifyItemRangeChanged(eventBus.getPosition(), listDate.size() - eventBus.getPosition());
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
        // Ends the EventBus registration made in initPresenter, so no list events reach this page
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_edit_worklist;
    }

    @Override
    public String initViewName() {
        return "找工作—我的简历—证书信息列表";
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
