/*
 * Shows a grid of work types fetched through ChooseWorkTypePresenter and returns the one the user
 * taps via EventBus. When the device is online, initData requests the "talent_type" dictionary.
 * The presenter reports back through onCheckWorkTypeDate, which flattens the grouped reply into
 * header and item rows for the adapter. initView sets up a three-column grid in which headers fill
 * a whole row, and the adapter's tap listener posts the chosen item and closes the screen.
 */
package com.zalrizo.www.Activity.KRegister;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Adapter.ChooseWokeTypeOptions;
import com.zalrizo.www.Adapter.ChooseWorkTypeAdapter;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.ChooseWorkTypeBean;
import com.zalrizo.www.Bean.ChooseWorkTypeInfo;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Presenter.ChooseWorkTypePresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.MyAppManager;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.ChooseWorkTypeView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择工作类型
 **/
public class PersonChooseWorkTypeActivity extends BaseActivity<ChooseWorkTypePresenter> implements ChooseWorkTypeView {
    private ChooseWorkTypeAdapter mAdapter;
    @BindView(R.id.m_choose_work_type)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Three columns; created at field initialisation with the activity as context, and read again
     * by the span lookup for the full span count.
     */
    private GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
    /**
     * Replaced by a new event on each item tap, so no event object is posted twice.
     */
    private MyEventBus eventBus;

    @Override
    public int getRootViewId() {
        return R.layout.activity_person_choose_work_type;
    }

    @Override
    public String initViewName() {
        return "新版选择工作类型";
    }

    @Override
    public void initData() {
        // Relies on initPresenter having already set mPresenter; when offline, only a toast is
        // shown and the list stays empty.
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            mPresenter.initChooseWorkTypeDateGet("talent_type");
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }

    @Override
    public void initPresenter() {
        mPresenter = new ChooseWorkTypePresenter();
    }

    @Override
    public void initView() {
        MyAppManager.getInstance().addActivity(mContext);
        tvTitle.setText("注册信息");
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int spanCount = 1;
                int itemviewType = mRecyclerView.getAdapter().getItemViewType(position);
                // group headers (type 1) take the whole row
                if (itemviewType == 1) {
                    // For example, a header followed by five items lays out as the header alone on
                    // one row, then three items, then two.
                    spanCount = gridLayoutManager.getSpanCount();
                }
                return spanCount;
            }
        });
        mRecyclerView.addItemDecoration(new ChooseWorkTypeAdapter.SpaceItemDecoration(ChooseWorkTypeAdapter.px2dip(this, 15f)));
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new ChooseWorkTypeAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        // mListener is a field initialised during construction, so it is already non-null here.
        mAdapter.setOnPicOptions(mListener);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @OnClick({R.id.iv_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }

    @Override
    public void onCheckWorkTypeDate(ChooseWorkTypeBean data) {
        // Only error code 1 counts as success; any other code leaves the current list untouched.
        if (data.getErrCode() == 1) {
            // Builds one flat list: for each group a type-1 header, followed by its items as
            // type-2 rows, all carrying the same group key.
            List<ChooseWorkTypeAdapter.MetaData> list = new ArrayList<>();
            List<ChooseWorkTypeInfo> mData = data.getData();
            if (mData != null) {
                for (int i = 0; i < mData.size(); i++) {
                    List<ChooseWorkTypeInfo.ChooseWorkTypeItem> list1 = mData.get(i).getList();
                    String key = "";
                    // Group key mapping: "work_type_0" gives "0", "work_type_1" gives "1", and
                    // every other dict key gives "2"; for example, a group keyed "work_type_5" and
                    // all its items get "2".
                    if (mData.get(i).getDict_key().equals("work_type_0")) {
                        key = "0";
                    } else if (mData.get(i).getDict_key().equals("work_type_1")) {
                        key = "1";
                    } else {
                        key = "2";
                    }
                    ChooseWorkTypeAdapter.MetaData metaData = new ChooseWorkTypeAdapter.MetaData(1,
                            mData.get(i).getDict_key(), mData.get(i).getDict_value(), key);
                    list.add(metaData);
                    for (int j = 0; j < list1.size(); j++) {
                        ChooseWorkTypeAdapter.MetaData metaData1 = new ChooseWorkTypeAdapter.MetaData(2,
                                list1.get(j).getDict_key(),
                                list1.get(j).getDict_value(), key);
                        list.add(metaData1);
                    }
                }
            }
            // When data is null, the empty list still replaces the adapter contents, clearing any
            // rows shown.
            inDate(list);
        }
    }

    /**
     * 赛选监听
     */
    private ChooseWokeTypeOptions.Listener mListener = new ChooseWokeTypeOptions.Listener() {
        @Override
        public void onClickDelBtn(ChooseWorkTypeAdapter.MetaData data, int position) {
            // Header taps (type 1) are ignored. An item tap posts a "WorkerWorkType" event whose
            // key is the item's getSuperWorkType value and whose content is its dict value, then
            // finishes the screen. A subscriber must already be registered to receive the event.
            if (data.type == 2) {
                eventBus = new MyEventBus();
                eventBus.setType("WorkerWorkType");
                eventBus.setKey(data.getSuperWorkType());
                eventBus.setContent(data.getDict_value());
                EventBus.getDefault().post(eventBus);
                finish();
            }
        }
    };

    private void inDate(List<ChooseWorkTypeAdapter.MetaData> list) {
        mAdapter.replaceAll(list);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
