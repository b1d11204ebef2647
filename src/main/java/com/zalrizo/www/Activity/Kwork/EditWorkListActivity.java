/*
 * Loads the work-experience entries of one resume, named by the resumeNo extra, and keeps the
 * shown list in step with edits through EventBus. initData signs resumeNo and asks
 * ResumeWorkListPresenter for the list, which answers through onDateGet or onError. A successful
 * reply replaces listDate and builds a new adapter, whose row clicks open EditWorkActivity on the
 * chosen entry with its index. Add, delete and change events mutate listDate in place at that
 * index and show or hide the empty view. listDate and mAdapter stay null until the first
 * successful reply.
 */
package com.zalrizo.www.Activity.Kwork;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Adapter.EditWorkListAdapter;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.MyResumeBean;
import com.zalrizo.www.Bean.ResumeWorkBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.Presenter.ResumeWorkListPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.ResumeWorkListView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述:我的简历——工作经历列表
 */
public class EditWorkListActivity extends BaseActivity<ResumeWorkListPresenter> implements ResumeWorkListView {
    //标题
    @BindView(R.id.tv_title)
    TextView tv_title;
    //列表
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_right)
    TextView tv_right;
    //添加工作经历
    @BindView(R.id.tv_add)
    TextView tv_add;
    //空数据
    @BindView(R.id.view_no_data)
    View view_no_data;
    //空数据
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    //空数据提示
    private String no_data = "没有工作经历";
    //跳转类
    private Intent intent;
    //最外层list
    private List<MyResumeBean.DataBean.WorkListBean> listDate;
    //适配器
    private EditWorkListAdapter mAdapter;
    //请求封装数据类
    private Map<String, Object> map;
    //简历码
    private String resumeNo;

    @Override
    public int getRootViewId() {
        // This layout is shared with the other list screens, so the view ids bound above match
        // theirs.
        return R.layout.activity_edit_worklist;
    }

    @Override
    public void initView() {
        tv_title.setText("工作经历");
        tv_add.setText("添加工作经历");
        // initData needs resumeNo for both the request and the signature. A missing extra leaves
        // it null.
        resumeNo = getIntent().getStringExtra("resumeNo");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initPresenter() {
        // Registered here and unregistered in onDestroy, so the editor's events still arrive while
        // this screen sits behind it.
        EventBus.getDefault().register(this);
        // initData calls mPresenter, so it has to exist before the first load.
        mPresenter = new ResumeWorkListPresenter();
    }

    @Override
    public void initData() {
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            // Only resumeNo is signed; the token goes as its own argument.
            map = new HashMap<>();
            map.put("resumeNo", resumeNo);
            mPresenter.initDateGet(resumeNo, SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
        } else {
            // With no network nothing is requested, and listDate keeps its previous value, null if
            // no load has yet succeeded.
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // This shows the empty view but does not touch any list already held in listDate and the
        // adapter.
        view_no_data.setVisibility(View.VISIBLE);
        tv_no_data.setText(no_data);
    }

    @OnClick({R.id.iv_left, R.id.tv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_add://新增工作经历
                intent = new Intent(mContext, EditWorkActivity.class);
                // Type "1" opens the editor for a new entry and carries resumeNo.
                intent.putExtra("type", "1");
                intent.putExtra("resumeNo", resumeNo);
                startActivity(intent);
                break;
        }
    }

    /**
     * 获取数据成功
     */
    @Override
    public void onDateGet(ResumeWorkBean bean) {
        // Only errCode 1 counts as success; other codes leave the list and the empty view as they
        // were.
        if (bean.getErrCode() == 1) {
            // The list object from the reply becomes the one every later event mutates. A null
            // data field would throw at size().
            listDate = bean.getData();
            if (listDate.size() > 0) {
                view_no_data.setVisibility(View.GONE);
            } else {
                view_no_data.setVisibility(View.VISIBLE);
                tv_no_data.setText(no_data);
            }
            // Each successful reply builds a new adapter and click listener instead of refreshing
            // the old adapter.
            mAdapter = new EditWorkListAdapter(mContext, listDate);
            mRecyclerView.setAdapter(mAdapter);
            //Item点击事件
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    intent = new Intent(mContext, EditWorkActivity.class);
                    // Type "2" opens the editor on an existing entry; the change and delete cases
                    // below index listDate with the position sent back.
                    intent.putExtra("type", "2");
                    // The cast fails at runtime unless the bean type implements Serializable.
                    intent.putExtra("data", (Serializable) listDate.get(position));
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * EventBus通信
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus bus) {
        // Types are compared as exact strings. Any other type falls through and changes nothing.
        switch (bus.getType()) {
            case "AddResumeWork"://添加工作经历
                if (listDate == null || mAdapter == null) {
                    // 列表尚未加载成功，重新请求列表
                    initData();
                    break;
                }
                // Once the list is loaded, the new entry is inserted locally at the top and no
                // request is made. notifyDataSetChanged rebinds every row.
                view_no_data.setVisibility(View.GONE);
                listDate.add(0, bus.getWorkBean());
                mAdapter.notifyDataSetChanged();
                break;
            case "DeleteResumeWork"://删除工作经历
                // Example: with 4 entries and position 0, the list drops to 3, and the range below
                // covers 3 - 0 = 3 rows, indices 0 to 2.
                listDate.remove(bus.getPosition());
                mAdapter.notifyItemRemoved(bus.getPosition());
                //重新刷新删除的index 到集合的size
                mAdapter.notifyItemRangeChanged(bus.getPosition(), listDate.size() - bus.getPosition());
                if (listDate.size() < 1) {
                    view_no_data.setVisibility(View.VISIBLE);
                    tv_no_data.setText(no_data);
                }
                break;
            case "ChangeResumeWork"://修改工作经历
                // This replaces the row at the editor's index. The size does not change, so the
                // empty view is left as it is.
                listDate.set(bus.getPosition(), bus.getWorkBean());
                mAdapter.notifyItemChanged(bus.getPosition());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解绑EventBus
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String initViewName() {
        return "找工作—我的简历—工作信息列表";
    }
}
