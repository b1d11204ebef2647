/*
 * Shows the company's project-experience entries handed over by the caller as a serializable list,
 * and keeps that list in step with add, delete and update events received over EventBus. No
 * request is made here. initView takes the list from the intent. initData wraps it in a
 * CompanyProjectAdapter and wires each row click to open EditCompanyProjectActivity in type "2"
 * with the entry and its index, while the add button opens it in type "1". The event handler then
 * mutates that same list in place at the index sent back and shows or hides the empty view to
 * match.
 */
package com.zalrizo.www.Activity.Ktalents;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Adapter.CompanyProjectAdapter;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.MyCompanyBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的公司（承建项目经验列表）
 */
public class EditCompanyProjectListActivity extends BaseActivity {

    @BindView(R.id.tv_title) TextView tv_title;//标题
    @BindView(R.id.mRecyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.tv_no_data) TextView tv_no_data;
    @BindView(R.id.view_no_data) View view_no_data;
    @BindView(R.id.tv_right) TextView tv_right;
    @BindView(R.id.tv_add) TextView tv_add;//添加
    private CompanyProjectAdapter mAdapter;
    /**
     * The event handler changes this list in place, so an index sent back from the editor points
     * straight into it.
     */
    private List<MyCompanyBean.DataBean.CaseListBean> listDate;
    private String no_data = "没有承建项目经验";
    private Intent intent;

    @Override
    public int getRootViewId() {
        return R.layout.activity_edit_worklist;
    }

    @Override
    public String initViewName() {
        return "我的公司—承建项目经验列表";
    }

    @Override
    public void initView() {
        // This is an unchecked cast of the caller's extra. An absent extra gives null, which
        // initData replaces with an empty list. An extra of another type fails here with
        // ClassCastException.
        listDate = (List<MyCompanyBean.DataBean.CaseListBean>) getIntent().getSerializableExtra("data");
        tv_title.setText("承建项目经验");
        tv_add.setText("添加承建项目经验");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initPresenter() {
        // Unregistered in onDestroy. The events come from EditCompanyProjectActivity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // With this guard in place, the adapter and every event case can count on a non-null list.
        if (listDate == null) listDate = new ArrayList<>();
        if (listDate.size() > 0) view_no_data.setVisibility(View.GONE);
        else {
            view_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText(no_data);
        }
        mAdapter = new CompanyProjectAdapter(mContext, listDate);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                intent = new Intent(mContext, EditCompanyProjectActivity.class);
                intent.putExtra("type", "2");
                // The cast fails at runtime unless the bean type implements Serializable. The
                // position goes along so that the editor's reply can name the same row.
                intent.putExtra("data", (Serializable) listDate.get(position));
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus event) {
        switch (event.getType()) {
            case "AddCompanyProject":  //添加成功
                view_no_data.setVisibility(View.GONE);
                // New entries go to the top. notifyDataSetChanged rebinds every row instead of
                // animating a single insert.
                listDate.add(0, event.getCaseListBean());
                mAdapter.notifyDataSetChanged();
                break;
            case "DeleteCompanyProject":  //删除成功
                // Example: with 5 entries and position 1, the list shrinks to 4, and the range
                // below covers 4 - 1 = 3 rows, indices 1 to 3.
                listDate.remove(event.getPosition());
                mAdapter.notifyItemRemoved(event.getPosition());
                // Rebinds the items that moved up, from the removed index to the end.
                mAdapter.notifyItemRangeChanged(event.getPosition(), listDate.size() - event.getPosition());
                if (listDate.size() < 1) {
                    view_no_data.setVisibility(View.VISIBLE);
                    tv_no_data.setText(no_data);
                }
                break;
            case "UpdateCompanyProject":  //修改成功
                // This replaces the row in place. The size does not change, so the empty view is
                // left as it is.
                listDate.set(event.getPosition(), event.getCaseListBean());
                mAdapter.notifyItemChanged(event.getPosition());
                break;
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left: finish(); break;
            case R.id.tv_add: //添加
                intent = new Intent(mContext, EditCompanyProjectActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent); break;
        }
    }

    @Override
    protected void onDestroy() {
        // EventBus holds a subscriber until unregister is called. Without this call the destroyed
        // activity would go on receiving events.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override public void onCompleted() { }
    @Override public void onError(Throwable e) { }

}
