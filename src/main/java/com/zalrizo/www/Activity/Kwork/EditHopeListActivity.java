/*
 * Loads the logged-in user's job-intention entries and keeps the shown list in step with edits
 * through EventBus. initData signs the stored user number and asks ResumeHopeListPresenter for the
 * list, which answers through onDateGet or onError. A successful reply replaces listDate and
 * builds a new adapter, whose row clicks open EditHopeActivity with the entry and its index. Only
 * add and delete events are handled; both mutate listDate in place and update the empty view.
 * listDate and mAdapter stay null until the first successful reply.
 */
package com.zalrizo.www.Activity.Kwork;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Adapter.MyHopeAdapter;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.MyResumeBean;
import com.zalrizo.www.Bean.ResumeHopeBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.Presenter.ResumeHopeListPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.ResumeHopeListView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述:我的简历——期望工作列表
 */
public class EditHopeListActivity extends BaseActivity<ResumeHopeListPresenter> implements ResumeHopeListView {
    //标题
    @BindView(R.id.tv_title)
    TextView tv_title;
    //列表
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_right)
    TextView tv_right;
    //添加期望工作
    @BindView(R.id.tv_add)
    TextView tv_add;
    //空数据
    @BindView(R.id.view_no_data)
    View view_no_data;
    //空数据
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    //空数据提示
    private String no_data = "没有期望工作";
    //跳转类
    private Intent intent;
    //最外层list
    private List<MyResumeBean.DataBean.HopeJobBean> listDate;
    //适配器
    private MyHopeAdapter mAdapter;
    //请求封装数据类
    private Map<String, Object> map;

    @Override
    public int getRootViewId() {
        // This layout is shared with the other list screens, so the view ids bound above match
        // theirs.
        return R.layout.activity_edit_worklist;
    }

    @Override
    public void initView() {
        tv_title.setText("期望工作");
        tv_add.setText("添加期望工作");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initPresenter() {
        // Registered here and unregistered in onDestroy, so the editor's events still arrive while
        // this screen sits behind it.
        EventBus.getDefault().register(this);
        // initData calls mPresenter, so it has to be created before the first load.
        mPresenter = new ResumeHopeListPresenter();
    }

    @Override
    public void initData() {
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            // Job intentions are looked up by user, not by resume: the caller passes no resumeNo,
            // and only user_no is signed.
            map = new HashMap<>();
            // The signed value and the value sent are read separately from the same stored
            // preference.
            map.put("user_no", SharePreferenceUtil.getUserNo(mContext));
            mPresenter.initDateGet(SharePreferenceUtil.getUserNo(mContext), SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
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
            case R.id.tv_add://新增期望工作
                intent = new Intent(mContext, EditHopeActivity.class);
                // Type "1" opens the editor for a new entry.
                intent.putExtra("type", "1");
                // Unlike the resume-bound list screens, no resumeNo is passed to the editor.
                startActivity(intent);
                break;
        }
    }

    /**
     * 获取数据成功
     */
    @Override
    public void onDateGet(ResumeHopeBean bean) {
        // Only errCode 1 counts as success; other codes leave the list and the empty view as they
        // were.
        if (bean.getErrCode() == 1) {
            // The list object from the reply becomes the one later events mutate. A null data
            // field would throw at size().
            listDate = bean.getData();
            if (listDate.size() > 0) {
                view_no_data.setVisibility(View.GONE);
            } else {
                view_no_data.setVisibility(View.VISIBLE);
                tv_no_data.setText(no_data);
            }
            // Each successful reply builds a new adapter and click listener and replaces the
            // earlier ones.
            mAdapter = new MyHopeAdapter(mContext, listDate);
            mRecyclerView.setAdapter(mAdapter);
            //Item点击事件
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    intent = new Intent(mContext, EditHopeActivity.class);
                    // Type "2" opens the entry read-only with its delete button; the delete case
                    // below indexes listDate with the position sent back.
                    intent.putExtra("type", "2");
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
        // Only the add and delete types are matched. Any other type, including an edit, falls
        // through and leaves the list unchanged.
        switch (bus.getType()) {
            case "AddResumeHope"://添加期望工作
                if (listDate == null || mAdapter == null) {
                    // 列表尚未加载成功，重新请求列表
                    initData();
                    break;
                }
                // Once the list is loaded, the new entry is added locally at the top and no
                // request is made.
                view_no_data.setVisibility(View.GONE);
                listDate.add(0, bus.getHopeBean());
                mAdapter.notifyDataSetChanged();
                break;
            case "DeleteResumeHope"://删除期望工作
                // Example: with 2 entries and position 0, the list drops to 1, and the range below
                // covers 1 - 0 = 1 row, index 0, which now holds the former second entry.
                listDate.remove(bus.getPosition());
                mAdapter.notifyItemRemoved(bus.getPosition());
                //重新刷新删除的index 到集合的size
                mAdapter.notifyItemRangeChanged(bus.getPosition(), listDate.size() - bus.getPosition());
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
        //解绑EventBus
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String initViewName() {
        return "找工作—我的简历—期望工作列表";
    }
}
