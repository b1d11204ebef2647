/*
 * Shows the project-experience entries of one resume as a list and keeps that list in step with
 * edits made on another screen. initView reads the resume number from the launching Intent.
 * initData sends that number, the stored token and a signature to the presenter, and onDateGet
 * fills a new adapter or shows the empty-state view. The add button and each row open
 * EditProjectActivity, with type "1" for adding and "2" for editing. Later changes arrive as
 * MyEventBus events of type AddResumePro, DeleteResumePro or ChangeResumePro, and
 * onEventMainThread applies them in place to listDate and the adapter without refetching. Events
 * are received between the register call in initPresenter and the unregister call in onDestroy.
 */
package com.zalrizo.www.Activity.Kwork;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Adapter.EditProListAdapter;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.MyResumeBean;
import com.zalrizo.www.Bean.ResumeProBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.Presenter.ResumeProListPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.ResumeProListView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述:我的简历——从事项目列表
 */
public class EditProjectListActivity extends BaseActivity<ResumeProListPresenter> implements ResumeProListView {
    //标题
    @BindView(R.id.tv_title)
    TextView tv_title;
    //列表
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_right)
    TextView tv_right;
    //添加项目经验
    @BindView(R.id.tv_add)
    TextView tv_add;
    //空数据
    @BindView(R.id.view_no_data)
    View view_no_data;
    //空数据
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    //空数据提示
    private String no_data = "没有项目经历";
    //跳转类
    private Intent intent;
    //最外层list
    private List<MyResumeBean.DataBean.ProListBean> listDate;
    //适配器
    private EditProListAdapter mAdapter;
    //请求封装数据类
    private Map<String, Object> map;
    //简历码
    private String resumeNo;


    /**
     * Layout whose views are bound to the annotated fields; every bound id must exist in it,
     * because the binding class looks each one up as required.
     */
    @Override
    public int getRootViewId() {
        return R.layout.activity_edit_worklist;
    }

    @Override
    public void initView() {
        tv_title.setText("项目经历");
        tv_add.setText("添加项目经历");
        // If the extra is absent, resumeNo stays null, and that null is both sent in the request
        // and passed on to the add screen.
        resumeNo = getIntent().getStringExtra("resumeNo");
        //初始化列表
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    /**
     * Registers for events here so that results posted while the edit screen is open reach this
     * list; onDestroy undoes it.
     */
    @Override
    public void initPresenter() {
        //注册EventBus
        EventBus.getDefault().register(this);
        mPresenter = new ResumeProListPresenter();
    }

    @Override
    public void initData() {
        // When offline, only a toast is shown and any list already on screen is left unchanged.
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {

            // The signature covers exactly what is put in map, which here is only resumeNo; the
            // token is passed separately and is not part of the signed map.
            map = new HashMap<>();
            map.put("resumeNo", resumeNo);

            mPresenter.initDateGet(resumeNo, SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }

    @Override
    public void onCompleted() {

    }

    /**
     * Any request failure shows the "no projects" empty state. The adapter is not cleared, so rows
     * from an earlier load can still sit behind it.
     */
    @Override
    public void onError(Throwable e) {
        view_no_data.setVisibility(View.VISIBLE);
        tv_no_data.setText(no_data);
    }

    /**
     * One handler serves both the back arrow and the add button, and it dispatches on the clicked
     * view's id.
     */
    @OnClick({R.id.iv_left, R.id.tv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_add:
                // Add mode passes only type "1" and the resume number. The row-click path below
                // passes type "2" together with the entry and its index.
                intent = new Intent(mContext, EditProjectActivity.class);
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
    public void onDateGet(ResumeProBean bean) {
        // Only errCode 1 counts as success; any other code leaves the screen as it was and shows
        // no message.
        if (bean.getErrCode() == 1) {
            // Kept as a field because the event handler later inserts, removes and replaces
            // entries in this list by index.
            listDate = bean.getData();
            if (listDate.size() > 0)
                view_no_data.setVisibility(View.GONE);
            else {
                view_no_data.setVisibility(View.VISIBLE);
                tv_no_data.setText(no_data);
            }
            // Each successful load builds a fresh adapter and click listener, so calling initData
            // again replaces the whole list rather than merging into it.
            mAdapter = new EditProListAdapter(mContext, listDate);
            mRecyclerView.setAdapter(mAdapter);
            //Item点击事件
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    intent = new Intent(mContext, EditProjectActivity.class);
                    intent.putExtra("type", "2");
                    // The entry is sent as Serializable along with its index. The edit screen's
                    // change and delete events carry that position back, and this class uses it to
                    // find the row in listDate.
                    intent.putExtra("data", (Serializable) listDate.get(position));
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * EventBus通信
     * <p>
     * threadMode = ThreadMode.MAIN 表示在主线程中接收处理事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus bus) {
        switch (bus.getType()) {
            case "AddResumePro":
                // If no load has succeeded yet, there is nothing to insert into, so the whole list
                // is requested again instead.
                if (listDate == null || mAdapter == null) {
                    // 列表尚未加载成功，重新请求列表
                    initData();
                    break;
                }
                view_no_data.setVisibility(View.GONE);
                // New entries go to index 0 and appear at the top; notifyDataSetChanged then
                // rebinds every row.
                listDate.add(0, bus.getProBean());
                mAdapter.notifyDataSetChanged();
                break;
            case "DeleteResumePro":
                listDate.remove(bus.getPosition());
                // Example: with 5 rows, deleting position 1 leaves 4, so rows 1 to 3 (count 4 − 1
                // = 3) are marked changed. The rows after the removed one then rebind with their
                // new indices.
                mAdapter.notifyItemRemoved(bus.getPosition());
                //重新刷新删除的index 到集合的size
                mAdapter.notifyItemRangeChanged(bus.getPosition(), listDate.size() - bus.getPosition());

                // Removing the last entry brings back the empty-state view with the same text as a
                // failed or empty load.
                if (listDate.size() < 1) {
                    view_no_data.setVisibility(View.VISIBLE);
                    tv_no_data.setText(no_data);
                }
                break;
            case "ChangeResumePro":
                // Replaces the entry at the position the edit screen was opened with, so that
                // position must still match the list.
                listDate.set(bus.getPosition(), bus.getProBean());
                mAdapter.notifyItemChanged(bus.getPosition());
                break;
        }
    }

    /**
     * Unregistering here stops events from reaching an activity that is being destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解绑EventBus
        EventBus.getDefault().unregister(this);
    }


    /**
     * Fixed label for this screen: job search, my resume, project list.
     */
    @Override
    public String initViewName() {
        return "找工作\u2014我的简历\u2014项目信息列表";
    }
}
