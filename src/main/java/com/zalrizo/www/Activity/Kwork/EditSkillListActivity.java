/*
 * Shows the skill entries of one resume and keeps that list in step with the skill editor page
 * through EventBus. initView reads resumeNo from the intent, and initData uses it for a request
 * signed over a map holding only resumeNo, so initView must run first. A response with errCode 1
 * builds the adapter over listDate. Taps open the editor with type "2", the entry and its
 * position, and the add button opens it with type "1" and resumeNo. The Add, Delete and Change
 * skill events then edit listDate in place and notify the adapter by position.
 */
package com.zalrizo.www.Activity.Kwork;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Adapter.MySkillAdapter;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.MyResumeBean;
import com.zalrizo.www.Bean.ResumeSkillBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.Presenter.ResumeSkillListPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.ResumeSkillListView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//编辑我的简历页面
public class EditSkillListActivity extends BaseActivity<ResumeSkillListPresenter> implements ResumeSkillListView{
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
    /**
     * Null until the first response with errCode 1. After that the event handler edits this same
     * list, so the positions handed to the editor index into it.
     */
    private  List<MyResumeBean.DataBean.SkillListBean> listDate;
    /**
     * Null until a successful response. It is rebuilt on every successful response, so a second
     * load replaces the list the handlers work on.
     */
    private MySkillAdapter mAdapter;
    private Intent intent;
    /**
     * Parameters passed to ParamSignUtil.sign. It holds only resumeNo, and the token is sent
     * separately.
     */
    private Map<String, Object> map;
    /**
     * Text shown in the empty-state view when there are no skills or loading fails.
     */
    private String no_data ="没有职业技能";


    @OnClick({R.id.iv_left, R.id.tv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_add://新增技能信息
                intent = new Intent(mContext, EditSkillActivity.class);
                // A new skill is sent as type "1" with the resume number; item taps send type "2"
                // with the entry and its position instead.
                intent.putExtra("type", "1");
                intent.putExtra("resumeNo", resumeNo);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        // Any failure shows the empty state, even over rows already shown; listDate and mAdapter
        // are left untouched.
        view_no_data.setVisibility(View.VISIBLE);
        tv_no_data.setText(no_data);
    }

    @Override
    public void onDateGet(ResumeSkillBean resumeSkillBean) {
        // Only errCode 1 is handled. Other codes change nothing, so listDate and mAdapter stay
        // null if nothing has loaded, which the AddResumeSkill branch checks for.
        if (resumeSkillBean.getErrCode()==1){
            listDate = resumeSkillBean.getData();
            if (listDate.size()>0){
                view_no_data.setVisibility(View.GONE);
            }else {
                view_no_data.setVisibility(View.VISIBLE);
                tv_no_data.setText(no_data);
            }
            // A fresh adapter is created per response rather than updated, so the click listener
            // below always refers to the current list.
            mAdapter = new MySkillAdapter(mContext, listDate);
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    intent = new Intent(mContext, EditSkillActivity.class);
                    intent.putExtra("type", "2");
                    // The position is passed so the editor's Change or Delete event can name the
                    // same row when it comes back.
                    intent.putExtra("data", (Serializable)listDate.get(position));
                    intent.putExtra("position",position);
                    startActivity(intent);
                }
            });
        }

    }

    @Override
    public void initView() {
        tv_title.setText("职业技能");
        tv_add.setText("添加职业技能");
        resumeNo = getIntent().getStringExtra("resumeNo");
        // The layout manager is set once here, before any adapter is attached in onDateGet.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initPresenter() {
        // Registers before any editor page can post back; it is unregistered in onDestroy, so
        // events are delivered until this page is destroyed.
        EventBus.getDefault().register(this);
        mPresenter = new ResumeSkillListPresenter();
    }

    @Override
    public void initData() {
        if (NetworkConnectedUtils.isNetworkConnect(mContext)){
            map = new HashMap<>();
            map.put("resumeNo",resumeNo);
            // The token is passed as its own argument, outside the map that is signed.
            mPresenter.initDateGet(resumeNo, SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
        }else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus eventBus) {
        switch (eventBus.getType()) {
            case "AddResumeSkill"://添加技能
                if (listDate == null || mAdapter == null) {
                    // 列表尚未加载成功，重新请求列表
                    initData();
                    break;
                }
                // After an add the list holds at least one item, so the empty view is hidden.
                view_no_data.setVisibility(View.GONE);
                // New skills go to index 0 and show at the top. Every existing row shifts down
                // one, so the whole adapter is refreshed.
                listDate.add(0,eventBus.getSkillBean());
                mAdapter.notifyDataSetChanged();
                break;
            case "DeleteResumeSkill"://删除技能
                listDate.remove(eventBus.getPosition());
                mAdapter.notifyItemRemoved(eventBus.getPosition());
                // Rows from the removed index to the end are rebound so their positions stay
                // current. For example, with 5 items and position 1, 4 remain and 4-1=3 rows
                // starting at 1 are refreshed.
                mAdapter.notifyItemRangeChanged(eventBus.getPosition(),listDate.size()-eventBus.getPosition());
                // Removing the last skill brings back the empty-state view.
                if (listDate.size()<1){
                    view_no_data.setVisibility(View.VISIBLE);
                    tv_no_data.setText(no_data);
                }
                break;
            case "ChangeResumeSkill"://修改技能
                // The edited entry replaces the row at the position the editor was given.
                listDate.set(eventBus.getPosition(),eventBus.getSkillBean());
                mAdapter.notifyItemChanged(eventBus.getPosition());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register in initPresenter, so no event reaches a
        // destroyed page.
        EventBus.getDefault().unregister(this);
    }



    @Override
    public int getRootViewId() {
        return R.layout.activity_edit_worklist;
    }

    @Override
    public String initViewName() {
        return "找工作—我的简历—新增/修改技能信息";
    }

    @Override
    public void onCompleted() {

    }
}
