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
import com.zalrizo.www.Activity.Ktalents.GroupSearchCompanySaveActivity;
import com.zalrizo.www.Activity.Kwork.MyOrderGroupActivity;
import com.zalrizo.www.Activity.Kwork.MyResumeActivity;
import com.zalrizo.www.Activity.Kwork.OrderDetailsActivity;
import com.zalrizo.www.Activity.Kwork.ReceiveOrdersActivity;
import com.zalrizo.www.Activity.Kwork.ReceivedOrderDetailsActivity;
import com.zalrizo.www.Adapter.SearchGroupJobsSearchAdapter;
import com.zalrizo.www.Base.BaseFragment;
import com.zalrizo.www.Base.PositionRecommendBean;
import com.zalrizo.www.Bean.AreaBean;
import com.zalrizo.www.Bean.BannerBean;
import com.zalrizo.www.Bean.ChooseWorkTypeBean;
import com.zalrizo.www.Bean.ChooseWorkTypeInfo;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.PushBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.MyView.AreaMainPopupWindow;
import com.zalrizo.www.MyView.DailyWageScopePopupWindow;
import com.zalrizo.www.MyView.KindTypePopupWindow;
import com.zalrizo.www.MyView.ShowRegisterPopupWindow;
import com.zalrizo.www.Presenter.GroupNewMainPresenter;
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
import com.zalrizo.www.View.GroupNewMainView;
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

public class GroupJobsSearchFragment extends BaseFragment<GroupNewMainPresenter>
        implements GroupNewMainView {

    private List<PushBean.DataBean> listPushDate = new ArrayList<>();
    private List<PositionRecommendBean.DataEntity> listDateCompany = new ArrayList<>();
    private List<BannerBean.DataBean> listDateBanner = new ArrayList<>();
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.home)
    FrameLayout home;
    @BindView(R.id.img_bacl_top)
    ImageView imgBackTop;
    @BindView(R.id.tv_send_project)
    TextView tvSendProject;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_view_pop)
    RelativeLayout rlViewPop;
    @BindView(R.id.tv_type_of_work)
    TextView tvTypeOfWork;
    @BindView(R.id.tv_type_project)
    TextView tvTypeProject;
    @BindView(R.id.tv_work_location)
    TextView tvWorkLocation;
    private SearchGroupJobsSearchAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private DailyWageScopePopupWindow mDailyWageScopePopupWindow;
    private AreaMainPopupWindow mAreaPopupWindow;
    private KindTypePopupWindow mKindTypePopupWindow;
    private ShowRegisterPopupWindow mShowRegisterPopupWindow;
    private Intent intent;
    private Dialog dialog;
    private Map<String, Object> map = new HashMap<>();
    private String selectWrok = "";
    private String selectProject = "";
    private String selectAddress = "";
    private int page = 0;
    private MyEventBus eventBus;
    private String cache;
    private ACache mACache;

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
        tvSendProject.setVisibility(View.GONE);
        mACache = ACache.get(mContext);
        dialog = ProgressDialog.createLoadingDialog(mContext, getResources().getString(R.string.loading));
        //设置RecyclerView 布局
        mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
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

    @OnClick({R.id.img_bacl_top, R.id.tv_type_of_work,R.id.tv_type_project,R.id.tv_work_location})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.img_bacl_top:
                MoveToPosition(mLayoutManager, mRecyclerView, 0);
                break;
            case R.id.tv_type_of_work:
                showWrokPop();
                break;
            case R.id.tv_type_project:
                showProjectPop();
                break;
            case R.id.tv_work_location:
                showAddressPop();
                break;
            default:
                break;
        }
    }

    private void showWrokPop() {
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            mPresenter.initChooseWorkTypeDateGet("talent_type");
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }

    private void showProjectPop() {
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            mPresenter.initDateGetSalary("日薪", 1);
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }

    private void showAddressPop() {
        cache = mACache.getAsString("AreaData");
        LogUtil.e("info", "onClick: 打印缓存的城市：" + cache);
        if (cache != null) {
            AreaBean bean = new Gson().fromJson(cache, AreaBean.class);
            if (bean.getData() != null && !bean.getData().isEmpty()) {
                mAreaPopupWindow = new AreaMainPopupWindow(mContext, bean, "HopeGeneralWorkerArea");
                if (listDateCompany.size() < 8) {
                    rlViewPop.setVisibility(View.VISIBLE);
                }
                if (Build.VERSION.SDK_INT < 24) {
                    mAreaPopupWindow.showAsDropDown(rlViewPop);
                } else {
                    int[] location = new int[2];
                    rlViewPop.getLocationOnScreen(location);
                    int y = location[1];
                    mAreaPopupWindow.showAtLocation(rlViewPop,
                            Gravity.NO_GRAVITY, 0, y + rlViewPop.getHeight());
                }
                setDefaultStyle(tvWorkLocation,true);
                //popWind消失的事件
                mAreaPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (listDateCompany.size() < 8) {
                            rlViewPop.setVisibility(View.GONE);
                        }
                        setDefaultStyle(tvWorkLocation,false);
                    }
                });
                return;
            }
        } else {
            if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                mPresenter.initWearDateGet(SharePreferenceUtil.getToken(mContext),
                        ParamSignUtil.sign(new HashMap()));
            } else {
                ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
            }
        }
    }

    @Override
    public void initPresenter() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mPresenter = new GroupNewMainPresenter();
    }

    @Override
    public void initData() {
        listDateCompany.clear();
        for (int i = 0; i < 4; i++) {
            listDateCompany.add( new PositionRecommendBean.DataEntity());
        }

        getNumBerDate(0);
        //获取轮播图
        initBannerDateGet(1);

        //设置上啦加载下拉刷新
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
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
                        page = 0;
                        getNumBerDate(page);
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
    }

    private void getNumBerDate(final int page) {
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            if (mAdapter == null) {
                //显示给用户
                dialog.show();
            }
            Map<String,String> map = new HashMap<>();
            map.put("userId",SharePreferenceUtil.getUserNo(mContext));
            map.put("qualifications",selectWrok);
            map.put("hopeSalaryRange",selectProject);
            map.put("hopeWorkArea",selectAddress);
            map.put("page",page+"");
            map.put("limit","20");
            //获取推荐职位列表
            mPresenter.getProjectList(map,page);
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
            mAdapter = new SearchGroupJobsSearchAdapter(mContext, listDateCompany, listPushDate,
                    listDateBanner, new OnThreeClick());
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    /*************
     * 请求获取推送消息未读条数
     ************/
    private void initPushDateGet() {
        map = new HashMap<>();
        map.put("userId", SharePreferenceUtil.getUserNo(mContext));
        map.put("type", "0");
        mPresenter.initPushNewDate(SharePreferenceUtil.getUserNo(mContext),
                SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map), "0");
    }

    /*************
     *
     * 获取推荐工作列表
     ************/
    @Override
    public void onDateGet(PositionRecommendBean bean, final int page) {
        tvNoData.setVisibility(View.GONE);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (bean.getErrCode() == 1) {
            if (page == 0) {
                listDateCompany.clear();
                for (int j = 0; j < 4; j++) {
                    listDateCompany.add(   new PositionRecommendBean.DataEntity());
                }
            }
            listDateCompany.addAll(bean.getData());
            if (page == 0) {
                if (listDateCompany.size() > 4) {
                    refreshLayout.setLoadmoreFinished(false);
                } else {
                    refreshLayout.setLoadmoreFinished(true);
                }
                if (mAdapter == null) {
                    mAdapter = new SearchGroupJobsSearchAdapter(mContext, listDateCompany,
                            listPushDate, listDateBanner, new OnThreeClick());
                    mRecyclerView.setAdapter(mAdapter);
                } else {
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                if (bean.getData().size() > 0) {
                    if (mAdapter == null) {
                        mAdapter = new SearchGroupJobsSearchAdapter(
                                mContext, listDateCompany, listPushDate, listDateBanner, new OnThreeClick());
                        mRecyclerView.setAdapter(mAdapter);
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    refreshLayout.setLoadmoreFinished(true);
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_more_data), 3);
                }
            }
            if (listDateCompany.size() < 5) {
                tvNoData.setText(mContext.getString(R.string.main_search_personage_hide));
                tvNoData.setVisibility(View.VISIBLE);
            } else {
                tvNoData.setVisibility(View.GONE);
            }
        }
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (isChechRegister()) {
                        if (listDateCompany.get(position).getAccept().equals("1")) {
                            //点击代发项目
                            intent = new Intent(mContext, OrderDetailsActivity.class);
                            intent.putExtra("type", "2");
                            intent.putExtra("time", listDateCompany.get(position).getItem_cycle());
                            intent.putExtra("orderID", listDateCompany.get(position).getOrderId());
                            intent.putExtra("positionId", listDateCompany.get(position).getPositionNo());
                            mContext.startActivity(intent);
                        } else {
                            //点击公司任务
                            intent = new Intent(mContext,
                                    ReceivedOrderDetailsActivity.class);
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

    @Override
    public void onPushDateGet(PushBean bean) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (bean.getErrCode() == 1) {
            listPushDate = bean.getData();
            if (mAdapter == null) {
                mAdapter = new SearchGroupJobsSearchAdapter(
                        mContext, listDateCompany, listPushDate, listDateBanner, new OnThreeClick());
                mRecyclerView.setAdapter(mAdapter);
            } else {
                mAdapter.notifyItem(listPushDate);
            }
            //通知通知栏
            eventBus = new MyEventBus();
            eventBus.setType("PushDate");
            eventBus.setPushData(bean.getData());
            EventBus.getDefault().post(eventBus);
        }
    }

    /***************请求轮播图数据 *********************/
    private void initBannerDateGet(int type) {
        map = new HashMap<>();
        map.put("type", "1");
        mPresenter.initTopBannerDate("1", SharePreferenceUtil.getToken(mContext),
                ParamSignUtil.sign(map), type);
    }

    /***************轮播图请求回调 *********************/
    @Override
    public void onBannerDateGet(BannerBean bean, int code) {
        if (bean.getErrCode() == 1) {
            listDateBanner.clear();
            listDateBanner.addAll(bean.getData());
            if (code == 1) {
                initPushDateGet();
            } else if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            mACache.put("BannerData1", JSONHelper.toJSON(bean));
        }
    }

    /********
     * 获取工作地点
     *******/
    @Override
    public void onWearDateGet(AreaBean bean) {
        if (bean.getErrCode() == 1) {
            mACache.put("AreaData", JSONHelper.toJSON(bean));
            mAreaPopupWindow = new AreaMainPopupWindow(mContext, bean, "HopeGeneralWorkerArea");
            if (listDateCompany.size() < 8) {
                rlViewPop.setVisibility(View.VISIBLE);
            }
            if (Build.VERSION.SDK_INT < 24) {
                mAreaPopupWindow.showAsDropDown(rlViewPop);
            } else {
                int[] location = new int[2];
                rlViewPop.getLocationOnScreen(location);
                int y = location[1];
                mAreaPopupWindow.showAtLocation(rlViewPop,
                        Gravity.NO_GRAVITY, 0, y + rlViewPop.getHeight());
            }
            setDefaultStyle(tvWorkLocation,true);
            //popWind消失的事件
            mAreaPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (listDateCompany.size() < 8) {
                        rlViewPop.setVisibility(View.GONE);
                    }
                    setDefaultStyle(tvWorkLocation,false);
                }
            });
        }
    }

    @Override
    public void onDateGetSalary(NationBean bean, int code) {
        if (bean.getErrCode() == 1) {
            List<NationBean.DataBean> listDate = bean.getData();
            mDailyWageScopePopupWindow = new DailyWageScopePopupWindow(
                    mContext, listDate, "GeneralWorkerExpectedSalary", "薪资范围");
            if (listDateCompany.size() < 8) {
                rlViewPop.setVisibility(View.VISIBLE);
            }
            if (Build.VERSION.SDK_INT < 24) {
                mDailyWageScopePopupWindow.showAsDropDown(rlViewPop);
            } else {
                int[] location = new int[2];
                rlViewPop.getLocationOnScreen(location);
                int y = location[1];
                mDailyWageScopePopupWindow.showAtLocation(rlViewPop,
                        Gravity.NO_GRAVITY, 0, y + rlViewPop.getHeight());
            }
            setDefaultStyle(tvTypeProject,true);
            //popWind消失的事件
            mDailyWageScopePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setDefaultStyle(tvTypeProject,false);
                    if (listDateCompany.size() < 8) {
                        rlViewPop.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /********
     * 获取工种类别回调
     *******/
    @Override
    public void onCheckWorkTypeDate(ChooseWorkTypeBean bean) {
        if (bean.getErrCode() == 1) {
            List<ChooseWorkTypeInfo> listDate = bean.getData();
            mKindTypePopupWindow = new KindTypePopupWindow(
                    mContext, listDate, "initKindType");
            if (listDateCompany.size() < 8) {
                rlViewPop.setVisibility(View.VISIBLE);
            }
            if (Build.VERSION.SDK_INT < 24) {
                mKindTypePopupWindow.showAsDropDown(rlViewPop);
            } else {
                int[] location = new int[2];
                rlViewPop.getLocationOnScreen(location);
                int y = location[1];
                mKindTypePopupWindow.showAtLocation(rlViewPop,
                        Gravity.NO_GRAVITY, 0, y + rlViewPop.getHeight());
            }
            setDefaultStyle(tvTypeOfWork,true);
            //popWind消失的事件
            mKindTypePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (listDateCompany.size() < 8) {
                        rlViewPop.setVisibility(View.GONE);
                    }
                    setDefaultStyle(tvTypeOfWork,false);
                }
            });
        }
    }

    @Override
    public void onError(Throwable e) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (mAdapter == null) {
            mAdapter = new SearchGroupJobsSearchAdapter(mContext,
                    listDateCompany, listPushDate, listDateBanner, new OnThreeClick());
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    public void onCompleted() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public static void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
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

    //订阅方法，当接收到事件的时候，会调用该方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus eventBus) {
        switch (eventBus.getType()) {
            case "initKindType":
                if (TextUtils.isEmpty(eventBus.getContent())) {
                    selectWrok = "";
                } else {
                    selectWrok = eventBus.getContent();
                }
                page = 0;
                MethodUtil.changerTextStatusByDate(mContext, "工种类别", selectWrok, tvTypeOfWork);
                mAdapter.notifyMenuInfo(selectWrok, selectProject, selectAddress);
                getNumBerDate(0);
                break;
            case "GeneralWorkerExpectedSalary":
                if (TextUtils.isEmpty(eventBus.getContent())) {
                    selectProject = "";
                } else {
                    selectProject = eventBus.getContent();
                }
                page = 0;
                MethodUtil.changerTextStatusByDate(mContext, "日薪范围", selectProject, tvTypeProject);
                mAdapter.notifyMenuInfo(selectWrok, selectProject, selectAddress);
                getNumBerDate(0);
                break;
            case "HopeGeneralWorkerArea":
                if (TextUtils.isEmpty(eventBus.getContent())) {
                    selectAddress = "";
                } else {
                    selectAddress = eventBus.getContent();
                }
                page = 0;
                MethodUtil.changerTextStatusByDate(mContext, "工作地点", selectAddress, tvWorkLocation);
                mAdapter.notifyMenuInfo(selectWrok, selectProject, selectAddress);
                getNumBerDate(0);
                break;
            case "IsWorkerRegister":
                mAdapter.notifyItemChanged(2);
                break;
            case "ToReceive":
                //点击接单
                startActivity(new Intent(mContext, ReceiveOrdersActivity.class));
                break;
            case "PushChangeMain":

                //接收到推送后，更新消息未读条数
                initPushDateGet();
                break;
            case "PushChangeHuoDong":
                //接收到推送后，更新活动数据
                initBannerDateGet(2);
                break;
        }
    }

    class OnThreeClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ll_message:
                    startActivity(new Intent(mContext, MessageSystemActivity.class));
                    MobclickAgent.onEvent(getContext(), "home_job_hunting_message");
                    break;
                case R.id.tv_1:
                    if (isChechRegister()) {
                        startActivity(new Intent(mContext, MyOrderGroupActivity.class));
                        MobclickAgent.onEvent(getContext(), "home_job_hunting_my_order");
                    } else {
                        ShowRegisterPopupWindow(0);
                    }
                    break;
                case R.id.tv_2:
                    if (isChechRegister()) {
                        startActivity(new Intent(mContext, MyResumeActivity.class));
                        MobclickAgent.onEvent(getContext(), "home_job_hunting_my_resume");
                    } else {
                        ShowRegisterPopupWindow(1);
                    }
                    break;
                case R.id.tv_3:
                    if (isChechRegister()) {
                        startActivity(new Intent(mContext, GroupSearchCompanySaveActivity.class));
                        MobclickAgent.onEvent(getContext(), "home_job_hunting_my_collection");
                    } else {
                        ShowRegisterPopupWindow(2);
                    }
                    break;
                case R.id.tv_register:
                    if (SharePreferenceUtil.getIsRegWorker(mContext).equals("1")) {
                        //已注册的工人，跳转到接单页面
                        startActivity(new Intent(mContext,
                                ReceiveOrdersActivity.class));
                        MobclickAgent.onEvent(getContext(), "home_job_hunting_for_work");
                    } else {
                        startActivity(new Intent(mContext, PersonRegisterActivity.class));
                        MobclickAgent.onEvent(getContext(), "home_job_hunting_register");
                    }
                    break;
                case R.id.tv_type_of_work:
                    MoveToPosition(mLayoutManager, mRecyclerView, 3);
                    showWrokPop();
                    break;
                case R.id.tv_type_project:
                    MoveToPosition(mLayoutManager, mRecyclerView, 3);
                    showProjectPop();
                    break;
                case R.id.tv_work_location:
                    MoveToPosition(mLayoutManager, mRecyclerView, 3);
                    showAddressPop();
                    break;
            }
        }
    }

    private void ShowRegisterPopupWindow(final int position) {
        mShowRegisterPopupWindow =
                new ShowRegisterPopupWindow(mContext, "查看更多请注册班组身份");
        mShowRegisterPopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        mShowRegisterPopupWindow.setOnClickOkButtonListentr(
                new ShowRegisterPopupWindow.OnClickOkButtonListentr() {
                    @Override
                    public void onClick() {
                        startActivity(
                                new Intent(mContext, PersonRegisterActivity.class));
                        MobclickAgent.onEvent(getContext(), "home_job_hunting_register");
                    }
                });
    }

    private boolean isChechRegister() {
        boolean isRes = false;
        if (SharePreferenceUtil.getIsRegTeam(mContext).equals("1")) {
            isRes = true;
        }
        return isRes;
    }

    /*
     * 设置筛选菜单的选中/默认样式
     * */
    private void setDefaultStyle(TextView textView,boolean isShow) {
        if(isShow){
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.down_arrow_icon_select);
            textView.setTextColor(mContext.getResources().getColor(R.color.color_text_item));
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        }else {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.down_arrow_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setTextColor(mContext.getResources().getColor(R.color.color_tab_menu_text));
            textView.setCompoundDrawables(null, null, drawable, null);
        }
    }
}
