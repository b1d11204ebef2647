/*
 * Shows the qualification list handed in by the intent and opens the edit screen to add an item
 * (type "1") or modify one (type "2" with its index and item). The edit screen reports success on
 * EventBus, and this screen applies that result to listDate and notifies the adapter. A delete
 * removes the row at the given index, an update replaces it, and an add puts the new item first.
 * The "no data" view is kept in step with whether the list is empty.
 */
package com.zalrizo.www.Activity.Ktalents;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Adapter.CompanyQualificationAdapter;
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
 * 编辑公司资质列表
 */

public class EditCompanyQualificationListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;//列表
    @BindView(R.id.view_no_data)
    View view_no_data;//没有数据布局
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;//没有数据
    @BindView(R.id.tv_right)
    TextView tv_right;

    private CompanyQualificationAdapter mAdapter;
    private String organType;//"1" 公司，否则班组
    /**
     * Both the adapter and the event handler use this list, and positions in events are indexes
     * into it.
     */
    private List<MyCompanyBean.DataBean.QualificationListBean> listDate;
    private String no_data = "没有公司资质信息";//无资质信息
    private Intent intent;

    @Override
    public void initView() {
        organType = getIntent().getStringExtra("organType");//"1" 公司，否则班组
        // The cast is unchecked; a missing extra gives null, which initData replaces with an empty
        // list.
        listDate = (List<MyCompanyBean.DataBean.QualificationListBean>) getIntent().getSerializableExtra("data");//传递的资质列表
        if (organType.equals("1")) {
            tv_title.setText("公司资质");
            tv_add.setText("添加公司资质");
        } else {
            tv_title.setText("班组资质");
            tv_add.setText("添加班组资质");
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);//列表
        mRecyclerView.setLayoutManager(linearLayoutManager);

    }

    @Override
    public void initPresenter() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // Ensures an empty list instead of null, so the adapter, add events and size checks below
        // all have a list to work with.
        if (listDate == null) {
            listDate = new ArrayList<>();
        }
        if (listDate.size() > 0) {
            view_no_data.setVisibility(View.GONE);
        } else {
            view_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText(no_data);
        }
        mAdapter = new CompanyQualificationAdapter(mContext, listDate);
        mRecyclerView.setAdapter(mAdapter);
        //点击事件
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                intent = new Intent(mContext, EditCompanyQualificationActivity.class);
                // The position sent here comes back unchanged in update and delete events, and it
                // selects the row to change.
                intent.putExtra("type", "2");// 1 新增  2  修改
                intent.putExtra("position", position);// 位置
                intent.putExtra("organType", organType);
                intent.putExtra("data", (Serializable) listDate.get(position));
                startActivity(intent);
            }
        });
    }


    @OnClick({R.id.iv_left, R.id.tv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_add:
                //添加新的资质
                intent = new Intent(mContext, EditCompanyQualificationActivity.class);
                intent.putExtra("type", "1");// 1 新增  2  修改
                intent.putExtra("organType", organType);
                startActivity(intent);
                break;
        }
    }

    /**
     * eventBus订阅
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus event) {
        switch (event.getType()) {
            case "DeleteCompanyQualification":
                // After the remove, notifyItemRangeChanged rebinds the rows that moved up. For
                // example, with 5 items and index 1 removed, the size becomes 4, so the range
                // starts at 1 with a count of 3.
                listDate.remove(event.getPosition());
                mAdapter.notifyItemRemoved(event.getPosition());
                mAdapter.notifyItemRangeChanged(event.getPosition(), listDate.size() - event.getPosition());
                // The "no data" view is shown again only when the last item is removed.
                if (listDate.size() < 1) {
                    view_no_data.setVisibility(View.VISIBLE);
                    tv_no_data.setText(no_data);
                }
                break;
            case "UpdateCompanyQualification":
                // Replaces the row in place, so no other row's position changes.
                listDate.set(event.getPosition(), event.getQualificationListBean());//数据改变
                mAdapter.notifyItemChanged(event.getPosition());
                break;
            case "AddCompanyQualification":
                view_no_data.setVisibility(View.GONE);
                // Inserting at index 0 shifts every existing row down by one, which is why the
                // whole list is refreshed instead of a single item.
                listDate.add(0, event.getQualificationListBean());
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops this screen from receiving events after it is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_edit_worklist;
    }

    @Override
    public String initViewName() {
        return "我的公司—公司资质列表";
    }
}
