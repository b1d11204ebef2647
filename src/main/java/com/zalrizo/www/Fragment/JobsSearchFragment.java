/*
 * Shows a paged, filterable list of job orders, plus banner and push-message data, in one
 * RecyclerView whose adapter shares three lists with this class. A NewMainPresenter does the
 * requests and answers through the NewMainView callbacks here. The first four entries of
 * listDateCompany are empty placeholders, so real results always start at index 4. Three filters
 * (work type, daily wage range, work location) are picked in popup windows. The popups report back
 * through EventBus events handled in onEventMainThread, which stores the choice, resets page to 0
 * and fetches again. initData starts the list fetch, then a banner fetch with type 1, whose
 * callback in turn starts the push fetch.
 */
package com.zalrizo.www.Fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zalrizo.www.Activity.KMessage.MessageSystemActivity;
import com.zalrizo.www.Activity.KRegister.PersonRegisterActivity;
import com.zalrizo.www.Activity.Kwork.MyOrderActivity;
import com.zalrizo.www.Activity.Kwork.MyResumeActivity;
import com.zalrizo.www.Activity.Kwork.MySaveActivity;
import com.zalrizo.www.Activity.Kwork.OrderDetailsActivity;
import com.zalrizo.www.Activity.Kwork.ReceiveOrdersActivity;
import com.zalrizo.www.Activity.Kwork.ReceivedOrderDetailsActivity;
import com.zalrizo.www.Adapter.JobsSearchAdapter;
import com.zalrizo.www.Base.BaseFragment;
import com.zalrizo.www.Bean.AreaBean;
import com.zalrizo.www.Bean.BannerBean;
import com.zalrizo.www.Bean.ChooseWorkTypeBean;
import com.zalrizo.www.Bean.ChooseWorkTypeInfo;
import com.zalrizo.www.Bean.GreatCompanyBean;
import com.zalrizo.www.Bean.GreatPeopleBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.PushBean;
import com.zalrizo.www.Bean.ReceiveOrderBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.MyView.AreaMainPopupWindow;
import com.zalrizo.www.MyView.DailyWageScopePopupWindow;
import com.zalrizo.www.MyView.KindTypePopupWindow;
import com.zalrizo.www.MyView.ShowRegisterPopupWindow;
import com.zalrizo.www.Presenter.NewMainPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.ACache;
import com.zalrizo.www.Utils.JSONHelper;
import com.zalrizo.www.Utils.LogUtil;
import com.zalrizo.www.Utils.MethodUtil;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ProgressDialog;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.NewMainView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives every presenter result through the NewMainView callbacks below, and receives filter
 * choices and other signals as MyEventBus events.
 */
public class JobsSearchFragment extends BaseFragment<NewMainPresenter> implements NewMainView {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_view_pop)
    RelativeLayout rlViewPop;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.img_bacl_top)
    ImageView imgBackTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_send_project)
    TextView tvSendProject;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.home)
    FrameLayout home;
    @BindView(R.id.tv_type_of_work)
    TextView tvTypeOfWork;
    @BindView(R.id.tv_type_project)
    TextView tvTypeProject;
    @BindView(R.id.tv_work_location)
    TextView tvWorkLocation;

    /**
     * Each popup is kept in a field so that a dismiss listener can be attached after it is shown;
     * a new instance is built every time one opens.
     */
    private AreaMainPopupWindow mAreaPopupWindow;        //  城市popupwindow:
    private KindTypePopupWindow mKindTypePopupWindow;     //  选择工种类型的popupwindow：
    private ShowRegisterPopupWindow mShowRegisterPopupWindow;//  注册弹窗:
    private DailyWageScopePopupWindow mDailyWageScopePopupWindow;// 日薪范围的popupwindow:

    private Dialog dialog;
    private LinearLayoutManager mLayoutManager;
    private Intent intent;
    /**
     * These three lists are handed to the adapter by reference, so changing them and calling
     * notifyDataSetChanged updates the screen; listPushDate is instead replaced as a whole in
     * onPushDateGet.
     */
    private List<PushBean.DataBean> listPushDate = new ArrayList<>();
    private List<ReceiveOrderBean.DataBean> listDateCompany = new ArrayList<>();
    private List<BannerBean.DataBean> listDateBanner = new ArrayList<>();
    /**
     * Rebuilt before each signed request and used only to compute the signature passed to the
     * presenter.
     */
    private Map<String, Object> map = new HashMap<>();
    private ACache mACache;
    private String cache;
    private JobsSearchAdapter mAdapter;
    /**
     * Current filter values; an empty string means no filter and is sent as is in both the request
     * and the signature map.
     */
    private String selectWrok = "", selectProject = "", selectAddress = "";
    private MyEventBus eventBus;
    /**
     * Zero-based page index: set to 0 on refresh and on any filter change, and increased by one on
     * each load-more.
     */
    private int page = 0;

    @Override
    public int getRootViewId() {
        return R.layout.fragment_jobs_search;
    }

    @Override
    public void onLazyLoad() {
        LogUtil.e("info", "onLazyLoad:JobsSearchFragment 运行了么");
    }

    @Override
    public String initViewName() {
        return "找工作 Fragment";
    }

    @Override
    public void initView() {
        // The send-project button from the shared layout is not used in this screen.
        tvSendProject.setVisibility(View.GONE);
        mACache = ACache.get(mContext);
        // Created once here; it is shown only for a list request made while no adapter exists yet,
        // and each callback dismisses it.
        dialog = ProgressDialog.createLoadingDialog(mContext, getResources().getString(R.string.loading));
        mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Once the first visible row is index 3 or beyond, the floating filter bar and the
                // back-to-top button appear; scrolling back above index 3 hides both. Index 3 is
                // also the row the header filter buttons scroll to before they open a popup.
                if (mLayoutManager.findFirstVisibleItemPosition() >= 3) {
                    rlViewPop.setVisibility(View.VISIBLE);
                    imgBackTop.setVisibility(View.VISIBLE);
                } else {
                    imgBackTop.setVisibility(View.GONE);
                    rlViewPop.setVisibility(View.GONE);
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Handles the filter buttons on the floating bar and the back-to-top image; the same filter
     * buttons inside the list header go through OnThreeClick instead.
     */
    @OnClick({R.id.tv_type_of_work, R.id.tv_type_project, R.id.tv_work_location, R.id.img_bacl_top})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_type_of_work://选择工种类型:
                showWrokPop();
                break;
            case R.id.tv_type_project://请选择预期日薪：
                showProjectPop();
                break;
            case R.id.tv_work_location://选择工作地点:
                showAddressPop();
                break;
            case R.id.img_bacl_top:
                // Scrolls back to row 0, the first placeholder header row.
                MoveToPosition(mLayoutManager, mRecyclerView, 0);
                break;
        }
    }

    //  描述:工种类别
    private void showWrokPop() {
        // No popup is built here; the work-type popup is created in onCheckWorkTypeDate once the
        // presenter returns. Offline, only a toast is shown.
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            mPresenter.initChooseWorkTypeDateGet("talent_type");
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }

    //  描述:预期日薪
    private void showProjectPop() {
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            // The salary options arrive in onDateGetSalary, which builds and shows the wage-range
            // popup.
            mPresenter.initDateGetSalary("日薪", 1);
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }

    //  描述:请选择城市
    private void showAddressPop() {

        // The area list is written under "AreaData" by onWearDateGet, so the network request is
        // made only when this lookup returns null.
        cache = mACache.getAsString("AreaData");

        LogUtil.e("info", "onClick: 打印缓存的城市：" + cache);

        if (cache != null) {

            // If the cached area data has no entries, neither branch below shows anything, and no
            // request is made either, because the network branch runs only when the cache is null.
            AreaBean bean = new Gson().fromJson(cache, AreaBean.class);
            if (bean.getData() == null || bean.getData().isEmpty()) {

            } else {

                mAreaPopupWindow = new AreaMainPopupWindow(mContext, bean, "HopeGeneralWorkerArea");

                // The floating bar is forced visible because the popup is anchored to it. The
                // dismiss listener hides it again only under the same size check, so a bar that
                // scrolling had already shown is left as it was.
                if (listDateCompany.size() < 8) {
                    rlViewPop.setVisibility(View.VISIBLE);
                }

                // Below API 24 the popup drops down from the bar. From API 24 on, it is placed at
                // x 0 and at the bar's bottom edge in screen coordinates; for example, a bar whose
                // top is at 200 px and whose height is 48 px gives y 248.
                if (Build.VERSION.SDK_INT < 24) {
                    mAreaPopupWindow.showAsDropDown(rlViewPop);
                } else {
                    int[] location = new int[2];
                    rlViewPop.getLocationOnScreen(location);
                    int py = location[1] + rlViewPop.getHeight();
                    mAreaPopupWindow.showAtLocation(rlViewPop, Gravity.NO_GRAVITY, 0, py);
                }
                // Highlights the location label and its arrow while the popup is open; the dismiss
                // listener restores the normal style.
                setDefaultStyle(tvWorkLocation, true);
                mAreaPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (listDateCompany.size() < 8) {
                            rlViewPop.setVisibility(View.GONE);
                        }
                        setDefaultStyle(tvWorkLocation, false);
                    }
                });

                return;
            }
        } else if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            // A local map that shadows the field; the area request signs an empty parameter set.
            Map<String, Object> map = new HashMap<>();
            mPresenter.initWearDateGet(SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));

        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }


    @Override
    public void initPresenter() {
        // Registers with EventBus before the presenter exists; the check prevents a second
        // registration if this runs again, and onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mPresenter = new NewMainPresenter();
    }

    @Override
    public void initData() {
        // Refills the four placeholder header rows before anything is loaded, keeping the rule
        // that results start at index 4.
        listDateCompany.clear();
        for (int i = 0; i < 4; i++) {
            listDateCompany.add(new ReceiveOrderBean.DataBean());
        }
        // The list request and the banner request start together; banner type 1 makes
        // onBannerDateGet go on to the push request.
        getNumBerDate(0);
        initBannerDateGet(1);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // Waits 1.5 s, then requests the next page. finishLoadmore runs as soon as the
                // request is issued, not when the response arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        getNumBerDate(page);
                        refreshLayout.finishLoadmore();
                    }
                }, 1500);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A refresh always goes back to the first page, and onDateGet replaces the
                        // list for page 0.
                        page = 0;
                        getNumBerDate(page);
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
    }

    //描述：复工职位进行获取数据：
    private void getNumBerDate(int page) {
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {//判断网络是否连接
            // The loading dialog appears only before the first adapter exists, so refresh,
            // load-more and filter fetches run without it.
            if (mAdapter == null) {
                dialog.show();
            }
            // The signature map holds the same values as the call arguments, plus a limit of "20"
            // that appears only in the map.
            map = new HashMap<>();
            map.put("userId", SharePreferenceUtil.getUserNo(mContext));
            map.put("qualifications", selectWrok);
            map.put("hopeSalaryRange", selectProject);
            map.put("hopeWorkArea", selectAddress);
            map.put("page", page);
            map.put("limit", "20");
            mPresenter.initMainData(SharePreferenceUtil.getUserNo(mContext), selectWrok, selectProject, selectAddress, page, SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
            // Offline, an adapter is still built from whatever the lists hold, so the placeholder
            // header rows keep rendering; a new adapter is created on each offline call.
            mAdapter = new JobsSearchAdapter(mContext, listDateCompany, listPushDate, listDateBanner, new OnThreeClick());
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    //  描述:信息流:（发过的信息）
    private void initPushDateGet() {
        // The type "0" is both signed in the map and passed to the presenter as the last argument.
        map = new HashMap<>();
        map.put("userId", SharePreferenceUtil.getUserNo(mContext));
        map.put("type", "0");
        mPresenter.initPushNewDate(SharePreferenceUtil.getUserNo(mContext), SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map), "0");
    }

    //  接口回调:
    @Override
    public void onDateGet(GreatCompanyBean bean, int page) {
        // The "no data" hint is hidden first and shown again below only if an errCode 1 response
        // has no real rows.
        tvNoData.setVisibility(View.GONE);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Only an errCode 1 response changes the lists; any other code still dismisses the dialog
        // and rebinds the item listener below.
        if (bean.getErrCode() == 1) {
            // Page 0 replaces the list: the four placeholders are put back, then the new rows are
            // appended after them.
            if (page == 0) {
                listDateCompany.clear();
                for (int i = 0; i < 4; i++) {
                    listDateCompany.add(new ReceiveOrderBean.DataBean());
                }
            }
            listDateCompany.addAll(bean.getData());
            if (page == 0) {
                // More than 4 entries means the first page returned at least one row. For example,
                // 4 placeholders plus 20 rows gives 24 and load-more stays enabled, while 0 rows
                // gives 4 and load-more is turned off.
                if (listDateCompany.size() > 4) {
                    refreshLayout.setLoadmoreFinished(false);
                } else {
                    refreshLayout.setLoadmoreFinished(true);
                }
                if (mAdapter == null) {
                    mAdapter = new JobsSearchAdapter(mContext, listDateCompany, listPushDate, listDateBanner, new OnThreeClick());
                    mRecyclerView.setAdapter(mAdapter);
                } else {
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                // An empty later page turns load-more off and shows a "no more data" toast; page
                // has already been increased by the load-more handler.
                if (bean.getData().size() > 0) {
                    if (mAdapter == null) {
                        mAdapter = new JobsSearchAdapter(mContext, listDateCompany, listPushDate, listDateBanner, new OnThreeClick());
                        mRecyclerView.setAdapter(mAdapter);
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    refreshLayout.setLoadmoreFinished(true);
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_more_data), 3);
                }
            }

            // A size below 5 means only the four placeholders are present, so the empty hint is
            // shown.
            if (listDateCompany.size() < 5) {//描述：除头部4项外没有数据时显示提示
                tvNoData.setText(mContext.getString(R.string.main_search_personage_hide));
                tvNoData.setVisibility(View.VISIBLE);
            } else {
                tvNoData.setVisibility(View.GONE);
            }
        }

        if (mAdapter != null) {
            // The listener is set again on every response. position is used directly as an index
            // into listDateCompany, placeholders included, so adapter positions and list indices
            // must stay the same.
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (isChechRegister() == true) {//判断注册的情况：
                        // Unregistered users get the registration popup instead. For registered
                        // users, rows with accept "1" open OrderDetailsActivity with type "2",
                        // cycle, order id and position number; all other rows open
                        // ReceivedOrderDetailsActivity with type "1", the position number and the
                        // list index.
                        if (listDateCompany.get(position).getAccept().equals("1")) {
                            intent = new Intent(mContext, OrderDetailsActivity.class);
                            intent.putExtra("type", "2");
                            intent.putExtra("time", listDateCompany.get(position).getItem_cycle());
                            intent.putExtra("orderID", listDateCompany.get(position).getOrderId());
                            intent.putExtra("positionId", listDateCompany.get(position).getPositionNo());//接单详情
                            mContext.startActivity(intent);
                        } else {
                            intent = new Intent(mContext, ReceivedOrderDetailsActivity.class);
                            intent.putExtra("type", "1");
                            intent.putExtra("Id", listDateCompany.get(position).getPositionNo());
                            intent.putExtra("position", position);
                            mContext.startActivity(intent);
                        }
                    } else {
                        ShowRegisterPopupWindow(0);
                    }
                }
            });
        }
    }

    //  接口回调:
    @Override
    public void onPushDateGet(PushBean bean) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (bean.getErrCode() == 1) {
            // The field now points to the new list; an adapter that already exists is given it
            // through notifyItem, and a new adapter is built with it.
            listPushDate = bean.getData();
            if (mAdapter == null) {
                mAdapter = new JobsSearchAdapter(mContext, listDateCompany, listPushDate, listDateBanner, new OnThreeClick());
                mRecyclerView.setAdapter(mAdapter);
            } else {
                mAdapter.notifyItem(listPushDate);
            }
            // Posts the same push data as a "PushDate" event for other subscribers; this class has
            // no "PushDate" case, so it ignores its own post.
            eventBus = new MyEventBus();
            eventBus.setType("PushDate");
            eventBus.setPushData(bean.getData());
            EventBus.getDefault().post(eventBus);
        }
    }


    //描述：获取到上方头部的banner:
    private void initBannerDateGet(int type) {
        // The type argument is not signed; it only chooses what onBannerDateGet does next.
        map = new HashMap<>();
        map.put("type", "1");
        mPresenter.initTopBannerDate("1", SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map), type);
    }

    //  接口回调:
    @Override
    public void onBannerDateGet(BannerBean bean, int type) {
        if (bean.getErrCode() == 1) {

            listDateBanner.clear();
            listDateBanner.addAll(bean.getData());
            // Type 1 is the initial load, and it goes on to fetch push data, whose callback
            // creates the adapter if needed. Any other type, such as 2 from the
            // "PushChangeHuoDong" event, only redraws an existing adapter.
            if (type == 1) {
                initPushDateGet();
            } else if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            // Stores the banner response as JSON under "BannerData1"; nothing in this class reads
            // it back.
            mACache.put("BannerData1", JSONHelper.toJSON(bean));
        }
    }

    //  接口回调:
    @Override
    public void onWearDateGet(AreaBean bean) {
        // Called only when showAddressPop found no cached area data. A response with any other
        // errCode shows nothing.
        if (bean.getErrCode() == 1) {

            // Caching here lets the next showAddressPop open the popup straight from the cache
            // without a request.
            mACache.put("AreaData", JSONHelper.toJSON(bean));
            // The "HopeGeneralWorkerArea" tag is the event type that onEventMainThread receives
            // when a location is picked.
            mAreaPopupWindow = new AreaMainPopupWindow(mContext, bean, "HopeGeneralWorkerArea");

            if (listDateCompany.size() < 8) {
                rlViewPop.setVisibility(View.VISIBLE);
            }
            if (Build.VERSION.SDK_INT < 24) {
                mAreaPopupWindow.showAsDropDown(rlViewPop);
            } else {
                int[] location = new int[2];
                rlViewPop.getLocationOnScreen(location);
                int py = location[1] + rlViewPop.getHeight();
                mAreaPopupWindow.showAtLocation(rlViewPop, Gravity.NO_GRAVITY, 0, py);
            }
            setDefaultStyle(tvWorkLocation, true);
            mAreaPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (listDateCompany.size() < 8) {
                        rlViewPop.setVisibility(View.GONE);
                    }
                    setDefaultStyle(tvWorkLocation, false);
                }
            });
        }
    }

    //  接口回调:
    @Override
    public void onDateGetSalary(NationBean bean, int page) {
        // Builds and shows the wage-range popup with the same anchor, API-level placement and
        // highlight handling as the area popup.
        if (bean.getErrCode() == 1) {
            List<NationBean.DataBean> data = bean.getData();
            // The "GeneralWorkerExpectedSalary" tag returns as the event type for the chosen wage
            // range.
            mDailyWageScopePopupWindow = new DailyWageScopePopupWindow(mContext, data, "GeneralWorkerExpectedSalary", "薪资范围");
            if (listDateCompany.size() < 8) {
                rlViewPop.setVisibility(View.VISIBLE);
            }
            if (Build.VERSION.SDK_INT < 24) {
                mDailyWageScopePopupWindow.showAsDropDown(rlViewPop);
            } else {
                int[] location = new int[2];
                rlViewPop.getLocationOnScreen(location);
                int py = location[1] + rlViewPop.getHeight();
                mDailyWageScopePopupWindow.showAtLocation(rlViewPop, Gravity.NO_GRAVITY, 0, py);
            }
            setDefaultStyle(tvTypeProject, true);

            mDailyWageScopePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Restores the wage label and hides the bar under the same size check used
                    // when it was shown.
                    setDefaultStyle(tvTypeProject, false);
                    if (listDateCompany.size() < 8) {
                        rlViewPop.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Required by NewMainView; person lists are not used in this screen.
     */
    @Override
    public void onPersonListGet(GreatPeopleBean bean, int type) {

    }


    //  接口回调:
    @Override
    public void onCheckWorkTypeDate(ChooseWorkTypeBean bean) {
        if (bean.getErrCode() == 1) {
            List<ChooseWorkTypeInfo> data = bean.getData();
            // The "initKindType" tag matches the event case that stores the chosen work type.
            mKindTypePopupWindow = new KindTypePopupWindow(mContext, data, "initKindType");
            if (listDateCompany.size() < 8) {
                rlViewPop.setVisibility(View.VISIBLE);
            }
            if (Build.VERSION.SDK_INT < 24) {
                mKindTypePopupWindow.showAsDropDown(rlViewPop);
            } else {
                int[] location = new int[2];
                rlViewPop.getLocationOnScreen(location);
                int py = location[1] + rlViewPop.getHeight();
                mKindTypePopupWindow.showAtLocation(rlViewPop, Gravity.NO_GRAVITY, 0, py);
            }
            setDefaultStyle(tvTypeOfWork, true);
            mKindTypePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (listDateCompany.size() < 8) {
                        rlViewPop.setVisibility(View.GONE);
                    }
                    setDefaultStyle(tvTypeOfWork, false);
                }
            });
        }
    }

    //  接口回调:
    @Override
    public void onError(Throwable e) {
        // After a failed request the dialog is closed and, if no adapter exists yet, one is built,
        // so the placeholder rows and any lists already loaded still appear.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        //描述：那数据显示出来：
        if (mAdapter == null) {
            mAdapter = new JobsSearchAdapter(mContext, listDateCompany, listPushDate, listDateBanner, new OnThreeClick());
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    public void onCompleted() {
        // Closes the loading dialog when a request sequence finishes, whatever its result.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initPresenter, so events stop reaching this fragment after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * RecyclerView 移动到当前位置，
     *
     * @param manager       设置RecyclerView对应的manager
     * @param mRecyclerView 当前的RecyclerView
     * @param n             要跳转的位置
     */
    public static void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {

        // There are three cases. A target at or above the first visible row is brought in with
        // scrollToPosition. A visible target is moved to the top by scrolling exactly its child's
        // top offset; for example, with the first visible row at 1, n 3 uses child index 2, and if
        // its top is 300 px the list scrolls 300 px. A target below the visible range falls back
        // to scrollToPosition.
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus event) {
        // The three filter cases work the same way: empty content clears the filter, the header
        // label is updated, the adapter gets all three current values, page is reset to 0 and the
        // first page is fetched again.
        switch (event.getType()) {
            case "initKindType"://描述：选择的工种类别：
                if (TextUtils.isEmpty(event.getContent())) {
                    selectWrok = "";
                } else {
                    selectWrok = event.getContent();
                }
                MethodUtil.changerTextStatusByDate(mContext, "工种类别", selectWrok, tvTypeOfWork);
                mAdapter.notifyMenuInfo(selectWrok, selectProject, selectAddress);
                page = 0;
                getNumBerDate(page);
                break;
            case "GeneralWorkerExpectedSalary"://描述：选择的日薪范围：
                if (TextUtils.isEmpty(event.getContent())) {
                    selectProject = "";
                } else {
                    selectProject = event.getContent();
                }
                MethodUtil.changerTextStatusByDate(mContext, "日薪范围", selectProject, tvTypeProject);
                mAdapter.notifyMenuInfo(selectWrok, selectProject, selectAddress);
                page = 0;
                getNumBerDate(page);
                break;
            case "HopeGeneralWorkerArea"://描述：选择的工作地点：
                if (TextUtils.isEmpty(event.getContent())) {
                    selectAddress = "";
                } else {
                    selectAddress = event.getContent();
                }
                MethodUtil.changerTextStatusByDate(mContext, "工作地点", selectAddress, tvWorkLocation);
                mAdapter.notifyMenuInfo(selectWrok, selectProject, selectAddress);
                page = 0;
                getNumBerDate(page);
                break;
            case "IsWorkerRegister":
                // Redraws adapter row 2, one of the placeholder header rows, after a change in
                // worker registration.
                mAdapter.notifyItemChanged(2);
                break;
            case "ToReceive":
                startActivity(new Intent(mContext, ReceiveOrdersActivity.class));
                break;
            case "PushChangeMain":
                initPushDateGet();
                break;
            case "PushChangeHuoDong":
                // Type 2 reloads the banners and redraws the adapter without starting the push
                // request again.
                initBannerDateGet(2);
                break;
        }
    }

    //描述：弹窗显示注册个人：
    private void ShowRegisterPopupWindow(final int type) {
        //显示注册的弹窗:
        mShowRegisterPopupWindow = new ShowRegisterPopupWindow(mContext, "查看更多请注册工人身份");
        // Shown at the bottom center of the root frame; the OK button below opens worker
        // registration.
        mShowRegisterPopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        mShowRegisterPopupWindow.setOnClickOkButtonListentr(new ShowRegisterPopupWindow.OnClickOkButtonListentr() {
            @Override
            public void onClick() {
                startActivity(new Intent(mContext, PersonRegisterActivity.class));
                // Records an analytics event with the same key that the header's register button
                // uses.
                MobclickAgent.onEvent(getContext(), "home_job_hunting_register");
            }
        });
    }

    //  描述:监听头部的点击事件:
    class OnThreeClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Handles clicks from the header rows inside the adapter. Before opening a popup, each
            // filter button scrolls toward row 3, the same threshold at which onScrolled shows the
            // floating bar the popups are anchored to.
            switch (view.getId()) {
                case R.id.tv_register://立即接单
                    // Unlike the other header actions, an unregistered user goes straight to the
                    // registration screen instead of the popup.
                    if (SharePreferenceUtil.getIsRegWorker(mContext).equals("1")) {
                        startActivity(new Intent(mContext, ReceiveOrdersActivity.class));
                        MobclickAgent.onEvent(getContext(), "home_job_hunting_for_work");
                    } else {
                        startActivity(new Intent(mContext, PersonRegisterActivity.class));
                        MobclickAgent.onEvent(getContext(), "home_job_hunting_register");
                    }
                    break;
                case R.id.ll_message://消息通知：
                    startActivity(new Intent(mContext, MessageSystemActivity.class));
                    MobclickAgent.onEvent(getContext(), "home_job_hunting_message");
                    break;
                case R.id.tv_1://我的订单:
                    // My orders, my resume and my collection are open only to registered workers;
                    // anyone else gets the registration popup.
                    if (isChechRegister() == true) {//判断注册的情况：
                        startActivity(new Intent(mContext, MyOrderActivity.class));
                        MobclickAgent.onEvent(getContext(), "home_job_hunting_my_order");
                    } else {
                        ShowRegisterPopupWindow(0);
                    }
                    break;
                case R.id.tv_2://我的简历：
                    if (isChechRegister() == true) {//判断注册的情况：
                        startActivity(new Intent(mContext, MyResumeActivity.class));
                        MobclickAgent.onEvent(getContext(), "home_job_hunting_my_resume");
                    } else {
                        ShowRegisterPopupWindow(1);
                    }
                    break;
                case R.id.tv_3://我的收藏:
                    if (isChechRegister() == true) {//判断注册的情况：
                        startActivity(new Intent(mContext, MySaveActivity.class));
                        MobclickAgent.onEvent(getContext(), "home_job_hunting_my_collection");
                    } else {
                        ShowRegisterPopupWindow(2);
                    }
                    break;
                case R.id.tv_type_of_work://选择工种类型:
                    MoveToPosition(mLayoutManager, mRecyclerView, 3);
                    showWrokPop();
                    break;
                case R.id.tv_type_project://请选择预期日薪：
                    MoveToPosition(mLayoutManager, mRecyclerView, 3);
                    showProjectPop();
                    break;
                case R.id.tv_work_location://选择工作地点:
                    MoveToPosition(mLayoutManager, mRecyclerView, 3);
                    showAddressPop();
                    break;
            }
        }
    }

    //  描述:判断是否是个人注册，
    private boolean isChechRegister() {
        // True only when the stored worker-registration flag is exactly "1".
        if (SharePreferenceUtil.getIsRegWorker(mContext).equals("1")) {
            return true;
        } else {
            return false;
        }
    }


    //设置文字颜色，右侧图标
    private void setDefaultStyle(TextView textView, boolean focus) {

        // A true focus gives the selected arrow and the item text color, and false restores the
        // normal arrow and the menu color.
        if (focus) {

            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.down_arrow_icon_select);

            textView.setTextColor(mContext.getResources().getColor(R.color.color_text_item));

            // setCompoundDrawables uses the drawable's bounds as given, so without this line the
            // arrow would be drawn at zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

            textView.setCompoundDrawables(null, null, drawable, null);

        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.down_arrow_icon);

            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

            textView.setTextColor(mContext.getResources().getColor(R.color.color_tab_menu_text));

            textView.setCompoundDrawables(null, null, drawable, null);
        }
    }


}
