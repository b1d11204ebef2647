/*
 * Shows the list of organisations returned for one project and lets the user open an
 * organisation's preview, start a talk, or continue recruiting. On start it registers with
 * EventBus, reads the project id and mode from the intent, and asks ReceiveListPresenter for the
 * first page. The presenter reports back through the ReceiveListView callbacks onDateGet,
 * onDateNumGet and onContinueDateGet. Continuing takes two steps: a number list is fetched and
 * shown in a ChoosePopupWindow, then a "ReceiveListNumber" event triggers the follow-up request.
 * On success that request posts "CompanyKeepSending" and closes the screen.
 */
package com.zalrizo.www.Activity.KContractAwarding;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Activity.Ktalents.MyCompanyPreviewActivity;
import com.zalrizo.www.Activity.Ktalents.TalkActivity;
import com.zalrizo.www.Adapter.ReceiveListAdapter;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.ProjectSaveBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.MyView.ChoosePopupWindow;
import com.zalrizo.www.Presenter.ReceiveListPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.MyAppManager;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.ReceiveListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReceiveListActivity extends BaseActivity<ReceiveListPresenter> implements ReceiveListView {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.view_no_data)
    View view_no_data;
    /**
     * Text shown in the empty-state view when a successful load leaves the list empty.
     */
    private String no_data = "没有数据";

    private Intent intent;
    private ReceiveListAdapter mAdapter;
    /**
     * Backing list for the adapter. onDateGet appends each successful page to it, and item clicks
     * index into it by adapter position.
     */
    private List<ProjectSaveBean.DataBean.OrganBaseListBean> listDate = new ArrayList<>();
    private ChoosePopupWindow mChoosePopupWindow;
    private MyEventBus eventBus;

    /**
     * Project number taken from the "id" extra. It is sent as projectNo in every request and
     * passed on to TalkActivity.
     */
    private String id;
    private Map<String, Object> map;
    private int type;
    /**
     * Read from the intent only when type is 1; otherwise it keeps its default of 0 and is still
     * forwarded by the talk button.
     */
    private int position;

    @Override
    public void initPresenter() {
        // Registers before any request is made, so events posted while the screen is alive reach
        // onEventMainThread. It is unregistered in onDestroy.
        EventBus.getDefault().register(this);
        mPresenter = new ReceiveListPresenter();
    }

    @Override
    public void initView() {
        MyAppManager.getInstance().addActivity(mContext);
        tv_title.setText("接包列表");
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        view_no_data.setVisibility(View.GONE);

        // Mode 1 shows the bottom bar with the talk and continue buttons; any other mode hides it.
        if (type == 1) {
            position = getIntent().getIntExtra("position", 0);
            ll_bottom.setVisibility(View.VISIBLE);
        } else {
            ll_bottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {

            // This map is used only to compute the request signature. Its entries must match what
            // the server expects for this request, so the page, type and project values here must
            // stay in step with the arguments given to initDateGet.
            map = new HashMap<>();
            map.put("page", "1");
            map.put("limit", "20");
            map.put("cType", "4");
            map.put("userNo", SharePreferenceUtil.getUserNo(mContext));
            map.put("projectNo", id);

            // Always asks for page 1. The result arrives in onDateGet.
            mPresenter.initDateGet(SharePreferenceUtil.getUserNo(mContext), "4", id, 1, SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }


    @OnClick({R.id.iv_left, R.id.tv_contunue, R.id.tv_no_talk})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            // Starts the talk screen with contract type "4" as a String, plus the position and
            // project id from this screen's intent.
            case R.id.tv_no_talk:// 谈一谈
                intent = new Intent(mContext, TalkActivity.class);
                intent.putExtra("type", "4");
                intent.putExtra("position", position);
                intent.putExtra("id", id);
                startActivity(intent);
                break;
            case R.id.tv_contunue:// 继续劳务招聘
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    // First step of continuing: fetches the options stored under the key
                    // "contractNumber". The result arrives in onDateNumGet.
                    mPresenter.initDateNumGet("contractNumber");
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
        }
    }

    @Override
    public void onDateNumGet(NationBean nationBean) {
        // Only error code 1 counts as success. Any other code is ignored here and shows nothing.
        if (nationBean.getErrCode() == 1) {
            // The popup gets the tag "ReceiveListNumber", which is the event type the subscriber
            // below acts on. It is anchored at the bottom centre of the root layout.
            mChoosePopupWindow = new ChoosePopupWindow(mContext, nationBean.getData(), "ReceiveListNumber", "继续招聘");
            mChoosePopupWindow.showAtLocation((View) findViewById(R.id.home), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    public void onContinueDateGet(BaseBean baseBean) {
        // On success it broadcasts "CompanyKeepSending" to other subscribers and then closes this
        // screen.
        if (baseBean.getErrCode() == 1) {
            eventBus = new MyEventBus();
            eventBus.setType("CompanyKeepSending");
            EventBus.getDefault().post(eventBus);
            finish();
        }
    }

    @Override
    public void onDateGet(ProjectSaveBean projectSaveBean) {
        if (projectSaveBean.getErrCode() == 1) {

            // A null organisation list is skipped, so listDate keeps its earlier contents. If it
            // is still empty, the empty-state view is shown.
            if (projectSaveBean.getData().getOrganBaseList() != null)
                listDate.addAll(projectSaveBean.getData().getOrganBaseList());

            if (listDate.size() > 0) {
                view_no_data.setVisibility(View.GONE);
            } else {
                view_no_data.setVisibility(View.VISIBLE);
                tv_no_data.setText(no_data);
            }

            // A fresh adapter is built on every successful load. That drops the old click
            // listener, which is why initLitener is called again right after.
            mAdapter = new ReceiveListAdapter(mContext, listDate, 1);
            mRecyclerView.setAdapter(mAdapter);
            initLitener();
        }
    }

    private void initLitener() {
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    intent = new Intent(mContext, MyCompanyPreviewActivity.class);
                    intent.putExtra("type", "2");
                    // Uses the clicked index to pick the organisation number out of listDate, and
                    // passes the index on as "position".
                    intent.putExtra("organNo", listDate.get(position).getOrganNo());
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
            });
        }
    }


    /**
     * 订阅方法，当接收到事件的时候，会调用该方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus event) {
        // Handles only two event types; any other type posted on the bus is ignored by this
        // screen.
        switch (event.getType()) {
            case "ReceiveListNumber":
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {

                    map = new HashMap<>();
                    map.put("projectNo", id);
                    // Signs exactly the two values sent to initContinueNextGet: the project id and
                    // the content of the chosen event.
                    map.put("contractNumber", event.getContent());

                    mPresenter.initContinueNextGet(id, event.getContent(), SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;


            // Another screen posts this event, and it closes this list as well.
            case "ReleasePositionTalk":
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, matching the registration in initPresenter, so the
        // bus no longer delivers events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_receive_list;
    }

    @Override
    public String initViewName() {
        return "发包项目—接包结果—接包列表";
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
