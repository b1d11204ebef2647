/*
 * A picker screen for dictionary values such as project categories, work types, positions and
 * nation, configured by the "type" intent extra. initData maps type to a title, a dictionary key
 * and a display mode, and asks BeanPresenter to load. The presenter answers through onDateGet with
 * the same mode, which sets countType and calls initShow to build the view. Modes 1 and 2 close on
 * the first tap. Mode 3 collects several picks, which are joined and posted when tv_right is
 * pressed. Results leave as a MyEventBus carrying the original type, so the receiver knows which
 * field the answer fills.
 */
package com.zalrizo.www.Activity.Kwork;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Adapter.NationAdapter;
import com.zalrizo.www.Adapter.TagsAdapter;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.OrginBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.Presenter.BeanPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.TabCloud.TagCloudLayout;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.BeanView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectNationActivity extends BaseActivity<BeanPresenter> implements BeanView {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mTagCloudLayout)
    TagCloudLayout mTagCloudLayout;
    @BindView(R.id.view_no_data)
    View view_no_data;
    private NationAdapter mAdapter;
    private TagsAdapter tAdapter;
    private MyEventBus eventBus;

    /**
     * dickey is the caller-supplied dictionary key for the speciality cases. content and key start
     * empty, so pressing tv_right with no selection posts empty strings.
     */
    private String dickey, content = "", key = "";
    /**
     * Set only in onDateGet. 1 means a single-pick tag cloud, 2 a single-pick grid list, 3 a
     * multi-pick tag cloud. While it is 0, initShow builds nothing.
     */
    private int countType;
    private String type;
    /**
     * Parallel lists: entries are added and removed in pairs, so index i in someThingKey belongs
     * to index i in someThingContent.
     */
    private ArrayList<String> someThingContent = new ArrayList<>(),
            someThingKey = new ArrayList<>();

    @Override
    public int getRootViewId() {
        return R.layout.activity_select_nation;
    }

    @Override
    public String initViewName() {
        return "选择工程类别/工种/职位/专业类别";
    }

    @Override
    public void initView() {
        // The activity requires the "type" extra; initView and initData both branch on it.
        type = getIntent().getStringExtra("type");
        // Only the two multi-select types relabel tv_right as a save button. Its click handler is
        // bound for every type.
        if (type.equals("TalentsWorksCategory") || type.equals("TalentsCompanyWorksCategory")) {
            tv_right.setText(getResources().getString(R.string.save));
            tv_right.setTextColor(getResources().getColor(R.color.orange));
        }

        // Three-column grid used by mode 2.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
    }

    @Override
    public void initData() {
        // The speciality cases load the dictionary named by the "name" extra; all other cases use
        // fixed keys. Example: "WorkerWorkType" loads "work_type_1" in mode 2, a grid list. A type
        // not listed here sets no title and loads nothing.
        switch (type) {
            case "NewProjectChooseSpeciality":
            case "FourSpeciality":
            case "ThreeSpeciality":
            case "EditWorkSpeciality":
            case "WorkerWorksSpeciality":
                dickey = getIntent().getStringExtra("name");
                tv_title.setText("专业类别");
                initDateGet(dickey, 1);
                break;
            case "HopeGeneralWorkerSpeciality":
            case "HopeSkilledWorkerSpeciality":
                dickey = getIntent().getStringExtra("name");
                tv_title.setText("期望专业类别");
                initDateGet(dickey, 1);
                break;
            case "EditWorkWorkCategory":
            case "WorkerWorksCategory":
            case "FourWorksCategory":
            case "NewProjectWorkType":
            case "ThreeWorksCategory":
                tv_title.setText(getResources().getString(R.string.works_category));
                initDateGet("project_type", 1);
                break;
            case "HopeGeneralWorkerWorksCategory":
            case "HopeSkilledWorkerWorksCategory":
                tv_title.setText(getResources().getString(R.string.hope_works_category));
                initDateGet("project_type", 1);
                break;
            case "GeneralWorkerNation":
                tv_title.setText(getResources().getString(R.string.nation));
                initDateGet("nation", 2);
                break;
            case "EditWorkWorkerPosition":
            case "ManagerWorkerPosition":
            case "ManagerWorkerWorkType":
                tv_title.setText("职位");
                initDateGet("work_type_2", 2);
                break;
            case "HopeManagerWorkerPosition":
                tv_title.setText(getResources().getString(R.string.hope_work_position));
                initDateGet("work_type_2", 2);
                break;
            case "GeneralWorkerWorkType":
                tv_title.setText(getResources().getString(R.string.current_type_of_work));
                initDateGet("work_type_0", 2);
                break;
            case "SkilledWorkerWorkType":
            case "WorkerWorkType":
                tv_title.setText(getResources().getString(R.string.current_type_of_work));
                initDateGet("work_type_1", 2);
                break;
            case "FourWorkType":
            case "ThreeWorkType":
                tv_title.setText("工种类别");
                initDateGet("work_type_1", 2);
                break;
            case "HopeGeneralWorkerWorkType":
                tv_title.setText(getResources().getString(R.string.hope_work_type));
                initDateGet("work_type_0", 2);
                break;
            case "HopeSkilledWorkerWorkType":
                tv_title.setText(getResources().getString(R.string.hope_work_type));
                initDateGet("work_type_1", 2);
                break;
            case "TalentsWorksCategory":
            case "TalentsCompanyWorksCategory":
                tv_title.setText(getResources().getString(R.string.works_category));
                initDateGet("project_type", 3);
                break;
        }
    }

    /**
     * Checks connectivity first. When offline, it shows a toast and sends no request, so onDateGet
     * never runs and nothing is shown.
     */
    private void initDateGet(String title, int count) {
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            // count is passed through the presenter and comes back unchanged as the count argument
            // of onDateGet.
            mPresenter.initNationDate(title, count);
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }

    @Override
    public void initPresenter() {
        mPresenter = new BeanPresenter();
    }

    /**
     * data is captured by the listeners below; click positions index straight into it.
     */
    private void initShow(List<NationBean.DataBean> data) {
        if (countType == 1) { //label
            tAdapter = new TagsAdapter(mContext, data, 2);
            mTagCloudLayout.setAdapter(tAdapter);
            mTagCloudLayout.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
                @Override
                public void itemClick(int position) {
                    eventBus = new MyEventBus();
                    eventBus.setType(type);
                    // Key and value come from the same entry, so the receiver gets a matching
                    // pair.
                    eventBus.setKey(data.get(position).getDict_key());
                    eventBus.setContent(data.get(position).getDict_value());
                    EventBus.getDefault().post(eventBus);
                    // Closes right after posting, so each picker in modes 1 and 2 yields at most
                    // one result.
                    finish();
                }
            });
        } else if (countType == 2) { //list
            mAdapter = new NationAdapter(mContext, data);
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    eventBus = new MyEventBus();
                    eventBus.setType(type);
                    eventBus.setKey(data.get(position).getDict_key());
                    eventBus.setContent(data.get(position).getDict_value());
                    EventBus.getDefault().post(eventBus);
                    finish();
                }
            });
        } else if (countType == 3) {
            tAdapter = new TagsAdapter(mContext, data, 1);
            mTagCloudLayout.setAdapter(tAdapter);
            mTagCloudLayout.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
                @Override
                public void itemClick(int position) {
                    // Toggle on the key. A tapped entry that is already chosen is removed from
                    // both lists by equality; otherwise it is appended. Tapping the same entry
                    // twice leaves both lists as they were.
                    if (someThingKey.contains(data.get(position).getDict_key())) {
                        tAdapter.setUnselectedItem(position);
                        // The adapter's selection state changes, so the cloud is redrawn.
                        tAdapter.notifyDataSetChanged();
                        someThingKey.remove(data.get(position).getDict_key());
                        someThingContent.remove(data.get(position).getDict_value());
                    } else {
                        someThingKey.add(data.get(position).getDict_key());
                        someThingContent.add(data.get(position).getDict_value());
                        tAdapter.setSelectedItem(position);
                        tAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public void onError(Throwable e) {
        // A failed load shows the no-data placeholder.
        view_no_data.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onDateGet(NationBean bean, int count) {
        // Only errCode 1 is handled; any other code leaves the screen unchanged. Null or empty
        // data still reaches initShow, but the placeholder is shown.
        if (bean.getErrCode() == 1) {
            countType = count;
            if (bean.getData() != null && bean.getData().size() > 0) {
                view_no_data.setVisibility(View.GONE);
            } else {
                view_no_data.setVisibility(View.VISIBLE);
            }
            initShow(bean.getData());
        }
    }

    @Override
    public void onOrginGet(OrginBean bean) {
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                // Joins the picks in tap order with ";". For example, contents ["A","B"] and keys
                // ["1","2"] give content "A;B" and key "1;2". The i == 0 branch resets both
                // strings, so earlier values are not carried over.
                for (int i = 0; i < someThingContent.size(); i++) {
                    if (i == 0) {
                        content = someThingContent.get(i);
                        key = someThingKey.get(i);
                    } else {
                        content = content + ";" + someThingContent.get(i);
                        key = key + ";" + someThingKey.get(i);
                    }
                }
                // Posts the joined result under the original type. In modes 1 and 2 the lists stay
                // empty, so this posts empty strings.
                eventBus = new MyEventBus();
                eventBus.setType(type);
                eventBus.setKey(key);
                eventBus.setContent(content);
                EventBus.getDefault().post(eventBus);
                finish();
                break;
        }
    }
}
