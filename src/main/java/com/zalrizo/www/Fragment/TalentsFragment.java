/*
 * Shows employer users a paged, pull-to-refresh list of talent records, with a banner, menu
 * shortcuts and three filter menus (work type, daily wage range, work location). initData asks
 * NewMainPresenter for the banner and the first page, and the presenter answers through the
 * NewMainView callbacks (onBannerDateGet, onPersonListGet, onError and the filter-data callbacks),
 * which fill shared lists in place and build the TalentsAdapter on whichever answer arrives first.
 * The list always begins with four empty placeholder entries, so real records start at index 4.
 * Filter popups open only after their choice data arrives, and the chosen values come back as
 * EventBus events that reset paging and reload page 0. Publishing and opening a resume are gated
 * by registration and certification flags read from SharePreferenceUtil.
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
import com.zalrizo.www.Activity.KRegister.EnterpriseRegisterActivity;
import com.zalrizo.www.Activity.Ktalents.CertificationActivity;
import com.zalrizo.www.Activity.Ktalents.GreatPeopleActivity;
import com.zalrizo.www.Activity.Ktalents.MyCompanyActivity;
import com.zalrizo.www.Activity.Ktalents.MyCompanySaveActivity;
import com.zalrizo.www.Activity.Ktalents.NewProjectActivity;
import com.zalrizo.www.Activity.Ktalents.TalentsResultActivity;
import com.zalrizo.www.Activity.Kwork.MyResumePreviewActivity;
import com.zalrizo.www.Adapter.TalentsAdapter;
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
import com.zalrizo.www.Bean.TalentListBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.MyView.AreaMainPopupWindow;
import com.zalrizo.www.MyView.AuthPopupWindow;
import com.zalrizo.www.MyView.DailyWageScopePopupWindow;
import com.zalrizo.www.MyView.KindTypePopupWindow;
import com.zalrizo.www.MyView.ShowRegisterPopupWindow;
import com.zalrizo.www.Presenter.NewMainPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.ACache;
import com.zalrizo.www.Utils.DataInformationStatistics;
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
 * Acts as both the fragment and the presenter's view, so every NewMainView callback below runs
 * against this fragment's fields and views.
 */
public class TalentsFragment extends BaseFragment<NewMainPresenter> implements NewMainView {

    @BindView(R.id.tv_send_project)
    TextView tvSendProject;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_bacl_top)
    ImageView imgBackTop;
    @BindView(R.id.rl_view_pop)
    RelativeLayout rlViewPop;
    @BindView(R.id.home)
    FrameLayout home;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_type_of_work)
    TextView tvTypeOfWork;
    @BindView(R.id.tv_type_project)
    TextView tvTypeProject;
    @BindView(R.id.tv_work_location)
    TextView tvWorkLocation;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    private TalentsAdapter mAdapter;
    LinearLayoutManager mLinearLayoutManager;
    private ShowRegisterPopupWindow mShowRegisterPopupWindow;
    /**
     * Record list shared with the adapter and changed in place. It is reset to four blank
     * placeholder entries before each first page, so its size minus four is the number of real
     * records shown.
     */
    private List<TalentListBean.DataBean> listDate = new ArrayList<>();
    /**
     * Push messages for the adapter. The PushDate event replaces this reference, so the new list
     * is also passed to the adapter directly.
     */
    private List<PushBean.DataBean> messages = new ArrayList<>();
    /**
     * Banner entries, refilled in place by onBannerDateGet so an adapter already holding this list
     * sees the update.
     */
    private List<BannerBean.DataBean> listDateBanner = new ArrayList<>();
    private KindTypePopupWindow mKindTypePopupWindow;
    private AreaMainPopupWindow mAreaPopupWindow;
    private DailyWageScopePopupWindow mDailyWageScopePopupWindow;
    /**
     * Current work-type filter; an empty string means no filter. It is sent both as a request
     * argument and inside the signed parameter map.
     */
    private String selectWrok = "";
    /**
     * Area data as JSON read from ACache under "AreaData"; null means it has not been fetched and
     * cached yet.
     */
    private String cache;
    /**
     * Current wage-range filter, empty when unset, set from the "GeneralWorkerExpectedSalary"
     * event.
     */
    private String selectProject = "";
    /**
     * Current location filter, empty when unset, set from the "getCityInfo" event.
     */
    private String selectAddress = "";
    private ACache mACache;
    /**
     * Zero-based page index. Refresh and every filter change set it back to 0, and load-more
     * increments it before requesting.
     */
    private int page = 0;
    private AuthPopupWindow authPopupWindow;
    /**
     * Shared Intent field, reused by the publish button and the header shortcuts; each use
     * overwrites it with a new Intent.
     */
    private Intent intent;
    private Dialog dialog;
    /**
     * Request parameters, rebuilt for each request and passed to ParamSignUtil.sign to produce the
     * signature sent alongside.
     */
    private Map<String, Object> map;


    /**
     * Handles the floating bar and title-bar controls. The filter items here open their menus in
     * place, while the same ids inside the list go through OnThreeClick, which scrolls first.
     */
    @OnClick({R.id.img_bacl_top, R.id.tv_type_of_work, R.id.tv_type_project, R.id.tv_work_location, R.id.tv_send_project})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_bacl_top:
                MoveToPosition(mLinearLayoutManager, mRecyclerView, 0);
                break;
            case R.id.tv_send_project:
                // Publishing is checked in order: not registered, then the company and license
                // flags, then real-name status. Only a user who passes all three reaches
                // NewProjectActivity.
                if (!isChechRegister()) {
                    showRegisterPopupWindow();
                    return;
                } else if (SharePreferenceUtil.getIsRegCompany(mContext).equals("1") && SharePreferenceUtil.getIsBusLicAuthen(mContext).equals("1")) {
                    ShowRegisterPopupWindow showAuthPopupWindow = new ShowRegisterPopupWindow(mContext, getString(R.string.talents_info));
                    if (showAuthPopupWindow.getOkTextView() != null) {
                        showAuthPopupWindow.getOkTextView().setText("知道了");
                    }
                    showAuthPopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    showAuthPopupWindow.setOnClickOkButtonListentr(() -> {

                    });
                    showAuthPopupWindow.setOnDismissListener(() -> DataInformationStatistics.updateInfo(mContext, "win_close", ""));
                    return;
                } else {
                    // Any real-name status other than "2" blocks publishing. The popup's OK button
                    // opens CertificationActivity, whose "type" extra depends on whether the
                    // company flag is "1".
                    if (!SharePreferenceUtil.getRealNameAuthStatus(mContext).equals("2")) {
                        ShowRegisterPopupWindow showAuthPopupWindow2 = new ShowRegisterPopupWindow(mContext, "企业未实名认证，暂时无法发布职位");
                        if (showAuthPopupWindow2.getOkTextView() != null) {
                            showAuthPopupWindow2.getOkTextView().setText("去认证");
                        }
                        showAuthPopupWindow2.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        showAuthPopupWindow2.setOnClickOkButtonListentr(new ShowRegisterPopupWindow.OnClickOkButtonListentr() {
                            @Override
                            public void onClick() {
                                Intent intent = new Intent(mContext, CertificationActivity.class);
                                if (SharePreferenceUtil.getIsRegCompany(mContext).equals("1")) {
                                    intent.putExtra("type", "TalentsCompany");
                                } else {
                                    intent.putExtra("type", "TalentsTeamGroup");
                                }
                                startActivity(intent);
                                DataInformationStatistics.updateInfo(mContext, "win_to_confirm", "");
                            }
                        });
                        return;
                    }
                    intent = new Intent(mContext, NewProjectActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                    MobclickAgent.onEvent(getContext(), "home_use_talent_release_needs");
                }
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
        }
    }

    /**
     * Does not open a popup itself: it asks for the "talent_type" choices, and onCheckWorkTypeDate
     * builds and shows the menu when they arrive.
     */
    private void showWrokPop() {
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            mPresenter.initChooseWorkTypeDateGet("talent_type");
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }

    /**
     * Requests the wage-range options; onDateGetSalary builds and shows the menu when they arrive.
     */
    private void showProjectPop() {
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            mPresenter.initDateGetSalary("日薪", 1);
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }

    /**
     * Uses the cached area JSON when present, so only the first tap goes to the network;
     * onWearDateGet then caches the answer and shows the same popup.
     */
    private void showAddressPop() {
        cache = mACache.getAsString("AreaData");
        LogUtil.e("info", "onClick: 打印缓存的城市：" + cache);
        if (cache != null) {
            AreaBean areaBean = new Gson().fromJson(cache, AreaBean.class);
            // A cached entry without area data returns silently, and no new fetch is made in that
            // case.
            if (areaBean.getData() == null || areaBean.getData().isEmpty()) {
                return;
            }
            mAreaPopupWindow = new AreaMainPopupWindow(mContext, areaBean, "getCityInfo");
            // With fewer than 8 entries (fewer than four real records) the list cannot scroll the
            // floating bar into view, so the anchor is shown while the popup is open and hidden
            // again on dismiss. Longer lists leave the anchor's visibility to the scroll listener.
            if (listDate.size() < 8) {
                rlViewPop.setVisibility(View.VISIBLE);
            }
            //兼容android 7.0 以上版本
            if (Build.VERSION.SDK_INT < 24) {
                mAreaPopupWindow.showAsDropDown(rlViewPop);
            } else {
                //获取控件在屏幕的坐标
                int[] location = new int[2];
                // On API 24 and above the popup is placed by screen coordinates just below the
                // anchor; for example, an anchor whose top is at y=300 and whose height is 120
                // opens the popup at y=420.
                rlViewPop.getLocationOnScreen(location);
                int viewLocation = location[1];
                //设置弹窗的位置
                mAreaPopupWindow.showAtLocation(rlViewPop, Gravity.NO_GRAVITY, 0,
                        viewLocation + rlViewPop.getHeight());
            }
            // Highlights the location label while its menu is open; the dismiss listener restores
            // the normal style.
            setDefaultStyle(tvWorkLocation, true);
            mAreaPopupWindow.setOnDismissListener(() -> {
                if (listDate.size() < 8) {
                    rlViewPop.setVisibility(View.GONE);
                }
                setDefaultStyle(tvWorkLocation, false);
            });
        } else {
            if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                mPresenter.initWearDateGet(
                        SharePreferenceUtil.getToken(mContext)
                        , ParamSignUtil.sign(new HashMap<String, Object>()));
            } else {
                ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
            }
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_jobs_search;
    }

    @Override
    public void initView() {
        tvTitle.setText("人才推荐");
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        dialog = ProgressDialog.createLoadingDialog(mContext, getResources().getString(R.string.loading));
        tvSendProject.setVisibility(View.VISIBLE);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Once the first visible position reaches 3, the first three rows are out of view.
                // The floating filter bar and back-to-top button then appear and the publish
                // button hides; scrolling back above that point reverses this.
                if (mLinearLayoutManager.findFirstVisibleItemPosition() >= 3) {
                    tvSendProject.setVisibility(View.GONE);
                    rlViewPop.setVisibility(View.VISIBLE);
                    imgBackTop.setVisibility(View.VISIBLE);
                } else {
                    imgBackTop.setVisibility(View.GONE);
                    rlViewPop.setVisibility(View.GONE);
                    tvSendProject.setVisibility(View.VISIBLE);
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public String initViewName() {
        return "用人才 Fragment";
    }

    @Override
    public void initPresenter() {
        //注册事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mPresenter = new NewMainPresenter();
    }

    @Override
    public void initData() {
        mACache = ACache.get(mContext);
        dialog = ProgressDialog.createLoadingDialog(mContext, getResources().getString(R.string.loading));
        // Seeds the four placeholder entries so the adapter has its leading rows even before any
        // data arrives.
        for (int i = 0; i < 4; i++) {
            listDate.add(new TalentListBean.DataBean());
        }
        // With no network, the adapter is built immediately over the placeholders and empty lists,
        // so the leading rows still render.
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            dialog.show();
            map = new HashMap<>();
            map.put("type", "2");
            //banner图
            mPresenter.initTopBannerDate("2"
                    , SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map), 0);
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
            mAdapter = new TalentsAdapter(mContext, listDate, messages, listDateBanner, new OnThreeClick());
            mRecyclerView.setAdapter(mAdapter);
        }
        // Requests page 0 whether or not the network is up; getNumBerDate itself returns silently
        // when offline.
        getNumBerDate(0);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more waits 1.5 s, then increments the page and issues the request.
                // finishLoadmore is called right after the request is sent, without waiting for
                // the answer.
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
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh waits 1 s and reloads page 0; the page-0 answer clears the list back to
                // the placeholders before appending.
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

    /**
     * The page parameter shadows the field of the same name. The dialog is shown only before the
     * adapter exists, so refresh and load-more rely on the refresh layout's own indicator.
     */
    private void getNumBerDate(int page) {
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            if (mAdapter == null) {
                dialog.show();
            }
            // The map repeats the filters and page only to compute the signature; "limit" is "20"
            // in the signed map and is not among the call's own arguments.
            map = new HashMap<>();
            map.put("qualifications", selectWrok);
            map.put("hopeSalaryRange", selectProject);
            map.put("hopeWorkArea", selectAddress);
            map.put("page", page);
            map.put("limit", "20");
            mPresenter.initPersonListGet(selectWrok, selectProject, selectAddress
                    , "", "", page
                    , SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
        }
    }

    @Override
    public void onBannerDateGet(BannerBean bannerDate, int type) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The banner list is filled in place, so an adapter built earlier (with its item click
        // listener) shows it; one is built here only when the list has not answered yet.
        if (bannerDate.getErrCode() == 1) {
            listDateBanner.clear();
            listDateBanner.addAll(bannerDate.getData());
            if (mAdapter == null) {
                mAdapter = new TalentsAdapter(mContext, listDate, messages, listDateBanner, new OnThreeClick());
                mRecyclerView.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onPushDateGet(PushBean dateMessage) {
    }

    @Override
    public void onWearDateGet(AreaBean areaBean) {
        if (areaBean.getErrCode() == 1) {
            mACache.put("AreaData", JSONHelper.toJSON(areaBean));
            // The "getCityInfo" tag given to the popup is the EventBus event type that
            // onEventMainThread handles for the chosen location.
            mAreaPopupWindow = new AreaMainPopupWindow(mContext, areaBean, "getCityInfo");
            if (listDate.size() < 8) {
                rlViewPop.setVisibility(View.VISIBLE);
            }
            //兼容android 7.0 以上版本
            if (Build.VERSION.SDK_INT < 24) {
                mAreaPopupWindow.showAsDropDown(rlViewPop);
            } else {
                //获取控件在屏幕的坐标
                int[] location = new int[2];
                rlViewPop.getLocationOnScreen(location);
                int viewLocation = location[1];
                //设置弹窗的位置
                mAreaPopupWindow.showAtLocation(rlViewPop, Gravity.NO_GRAVITY, 0,
                        viewLocation + rlViewPop.getHeight());
            }
            setDefaultStyle(tvWorkLocation, true);
            mAreaPopupWindow.setOnDismissListener(() -> {
                if (listDate.size() < 8) {
                    rlViewPop.setVisibility(View.GONE);
                }
                setDefaultStyle(tvWorkLocation, false);
            });
        }
    }

    @Override
    public void onDateGetSalary(NationBean nationBean, int tyep) {
        if (nationBean.getErrCode() == 1) {
            List<NationBean.DataBean> list1 = nationBean.getData();
            mDailyWageScopePopupWindow = new DailyWageScopePopupWindow(mContext,
                    list1, "GeneralWorkerExpectedSalary", "薪资范围");
            if (listDate.size() < 8) {
                rlViewPop.setVisibility(View.VISIBLE);
            }
            //兼容android 7.0 以上版本
            if (Build.VERSION.SDK_INT < 24) {
                mDailyWageScopePopupWindow.showAsDropDown(rlViewPop);
            } else {
                //获取控件在屏幕的坐标
                int[] location = new int[2];
                rlViewPop.getLocationOnScreen(location);
                int viewLocation = location[1];
                //设置弹窗的位置
                mDailyWageScopePopupWindow.showAtLocation(rlViewPop, Gravity.NO_GRAVITY, 0,
                        viewLocation + rlViewPop.getHeight());
            }
            setDefaultStyle(tvTypeProject, true);
            mDailyWageScopePopupWindow.setOnDismissListener(() -> {
                if (listDate.size() < 8) {
                    rlViewPop.setVisibility(View.GONE);
                }
                setDefaultStyle(tvTypeProject, false);
            });
        }
    }


    @Override
    public void onCheckWorkTypeDate(ChooseWorkTypeBean chooseWorkTypeBean) {
        if (chooseWorkTypeBean.getErrCode() == 1) {
            List<ChooseWorkTypeInfo> chooseWorkTypeInfoList = chooseWorkTypeBean.getData();
            mKindTypePopupWindow = new KindTypePopupWindow(mContext, chooseWorkTypeInfoList
                    , "initKindTypeGroup");
            if (listDate.size() < 8) {
                rlViewPop.setVisibility(View.VISIBLE);
            }
            //兼容android 7.0 以上版本
            if (Build.VERSION.SDK_INT < 24) {
                mKindTypePopupWindow.showAsDropDown(rlViewPop);
            } else {
                //获取控件在屏幕的坐标
                int[] location = new int[2];
                rlViewPop.getLocationOnScreen(location);
                int viewLocation = location[1];
                //设置弹窗的位置
                mKindTypePopupWindow.showAtLocation(rlViewPop, Gravity.NO_GRAVITY, 0,
                        viewLocation + rlViewPop.getHeight());
            }
            setDefaultStyle(tvTypeOfWork, true);
            mKindTypePopupWindow.setOnDismissListener(() -> {
                if (listDate.size() < 8) {
                    rlViewPop.setVisibility(View.GONE);
                }
                setDefaultStyle(tvTypeOfWork, false);
            });
        }
    }

    @Override
    public void onDateGet(GreatCompanyBean dateBean, int type) {
    }

    @Override
    public void onPersonListGet(GreatPeopleBean dateBean, int type) {
        tvNoData.setVisibility(View.GONE);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (dateBean.getErrCode() == 1) {
            // On a first page the list goes back to exactly four placeholders before the results
            // are appended, so old records and filters do not mix.
            if (type == 0) {
                listDate.clear();
                for (int i = 0; i < 4; i++) {
                    listDate.add(new TalentListBean.DataBean());
                }
            }
            listDate.addAll(dateBean.getData());
            if (type == 0) {
                // The four placeholders are counted: a first page with at least four results
                // turns load-more back on.
                if (listDate.size() >= 8) {
                    // Example: a first page with 3 results gives 4 + 3 = 7 entries, so load-more
                    // is marked finished; 4 or more results give at least 8 and keep it open.
                    refreshLayout.setLoadmoreFinished(false);
                } else {
                    refreshLayout.setLoadmoreFinished(true);
                }
                if (mAdapter == null) {
                    mAdapter = new TalentsAdapter(mContext, listDate, messages, listDateBanner, new OnThreeClick());
                    mRecyclerView.setAdapter(mAdapter);
                } else {
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                // The records were already appended above, so an empty later page only marks
                // load-more finished and shows a no-more-data toast.
                if (dateBean.getData().size() > 0) {
                    if (mAdapter == null) {
                        mAdapter = new TalentsAdapter(mContext, listDate, messages, listDateBanner, new OnThreeClick());
                        mRecyclerView.setAdapter(mAdapter);
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    refreshLayout.setLoadmoreFinished(true);
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_more_data), 3);
                }
            }

            // Fewer than 5 entries means only the placeholders remain, for example a first page
            // with no results gives 4, so the empty-result hint is shown. This runs for any
            // successful page.
            if (listDate.size() < 5) {
                tvNoData.setText(mContext.getString(R.string.main_search_enterprise_hide));
                tvNoData.setVisibility(View.VISIBLE);
            } else {
                tvNoData.setVisibility(View.GONE);
            }
        }
        // The item click listener is set again after every answer, including failed ones, as long
        // as an adapter exists.
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Uses the same three checks, in the same order, as the publish button before
                    // any resume can be opened.
                    if (!isChechRegister()) {
                        showRegisterPopupWindow();
                        return;
                    } else if (SharePreferenceUtil.getIsRegCompany(mContext).equals("1") && SharePreferenceUtil.getIsBusLicAuthen(mContext).equals("1")) {
                        ShowRegisterPopupWindow showAuthPopupWindow = new ShowRegisterPopupWindow(mContext, getString(R.string.talents_info));
                        if (showAuthPopupWindow.getOkTextView() != null) {
                            showAuthPopupWindow.getOkTextView().setText("知道了");
                        }
                        showAuthPopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        showAuthPopupWindow.setOnClickOkButtonListentr(() -> {

                        });
                        showAuthPopupWindow.setOnDismissListener(() -> DataInformationStatistics.updateInfo(mContext, "win_close", ""));
                        return;
                    }
                    if (!SharePreferenceUtil.getRealNameAuthStatus(mContext).equals("2")) {
                        ShowRegisterPopupWindow showAuthPopupWindow2 = new ShowRegisterPopupWindow(mContext, "企业未实名认证，暂时无法发布职位");
                        if (showAuthPopupWindow2.getOkTextView() != null) {
                            showAuthPopupWindow2.getOkTextView().setText("去认证");
                        }
                        showAuthPopupWindow2.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        showAuthPopupWindow2.setOnClickOkButtonListentr(new ShowRegisterPopupWindow.OnClickOkButtonListentr() {
                            @Override
                            public void onClick() {
                                Intent intent = new Intent(mContext, CertificationActivity.class);
                                if (SharePreferenceUtil.getIsRegCompany(mContext).equals("1")) {
                                    intent.putExtra("type", "TalentsCompany");
                                } else {
                                    intent.putExtra("type", "TalentsTeamGroup");
                                }
                                startActivity(intent);
                                DataInformationStatistics.updateInfo(mContext, "win_to_confirm", "");
                            }
                        });
                        return;
                    }
                    Intent intent = new Intent(mContext, MyResumePreviewActivity.class);
                    intent.putExtra("type", "2");
                    // The clicked position is used directly as an index into listDate, so adapter
                    // positions and list indices must stay aligned, placeholders included.
                    intent.putExtra("huanxinId", listDate.get(position).getHuanxinId());
                    intent.putExtra("userNo", listDate.get(position).getUserNo());
                    intent.putExtra("tagJobStr", listDate.get(position).getQualification());
                    intent.putExtra("position", position);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus event) {
        switch (event.getType()) {
            case "PushDate":
                LogUtil.e("info", "onEventMainThread: 运行了么");
                // The field is replaced with the event's list, so the list is also handed to the
                // adapter through notifyItem and row 2 is redrawn.
                messages = event.getPushData();
                if (mAdapter != null) {
                    mAdapter.notifyItemChanged(2);
                    mAdapter.notifyItem(event.getPushData());
                }
                break;
            case "ToAuth":
            case "IsTalentsRegisterAuthentication":
            case "IsTalentsRegister":
                // These registration and certification events only redraw row 2 so it reflects the
                // new stored status.
                if (mAdapter != null) {
                    mAdapter.notifyItemChanged(2);
                }
                break;
            case "PushChangeHuoDong":
                // Reloads the banner with the same type "2" request that initData uses.
                map = new HashMap<>();
                map.put("type", "2");
                //banner图
                mPresenter.initTopBannerDate("2"
                        , SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map), 0);
                break;
            case "initKindTypeGroup":
                // An empty selection clears this filter; any other content becomes the new filter
                // value.
                if (TextUtils.isEmpty(event.getContent())) {
                    selectWrok = "";
                } else {
                    selectWrok = event.getContent();
                }
                // Updates the menu label, passes all three filters to the adapter, then reloads
                // from page 0. The other two filter cases below follow the same steps.
                MethodUtil.changerTextStatusByDate(mContext, "工种类别", selectWrok, tvTypeOfWork);
                mAdapter.notifyMenuInfo(selectWrok, selectProject, selectAddress);
                page = 0;
                getNumBerDate(0);
                break;
            case "GeneralWorkerExpectedSalary":
                if (TextUtils.isEmpty(event.getContent())) {
                    selectProject = "";
                } else {
                    selectProject = event.getContent();
                }
                MethodUtil.changerTextStatusByDate(mContext, "日薪范围", selectProject, tvTypeProject);
                mAdapter.notifyMenuInfo(selectWrok, selectProject, selectAddress);
                page = 0;
                getNumBerDate(0);
                break;
            case "getCityInfo":
                if (TextUtils.isEmpty(event.getContent())) {
                    selectAddress = "";
                } else {
                    selectAddress = event.getContent();
                }
                MethodUtil.changerTextStatusByDate(mContext, "工作地点", selectAddress, tvWorkLocation);
                mAdapter.notifyMenuInfo(selectWrok, selectProject, selectAddress);
                page = 0;
                getNumBerDate(0);
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //解绑
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onError(Throwable e) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The adapter is built on failure when none exists yet so the placeholder rows still
        // render without data.
        if (mAdapter == null) {
            mAdapter = new TalentsAdapter(mContext, listDate, messages, listDateBanner, new OnThreeClick());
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
    public void onLazyLoad() {

    }

    /**
     * Scrolls item n into view in one of three ways. If n is at or above the first visible item,
     * scrollToPosition brings it into view. If n is visible, the list scrolls by that child's top
     * so the item lands at the top edge. Otherwise scrollToPosition makes it visible, not
     * necessarily at the top.
     */
    public static void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            // Child views are indexed from the first visible item. For example, with first=2 and
            // n=3 this takes child 1 and scrolls by its top offset.
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }


    /**
     * 判断是否是已经注册
     */
    private boolean isChechRegister() {
        // Either stored flag equal to "1" counts as registered; any other value of both flags
        // counts as not registered.
        if (SharePreferenceUtil.getIsRegTeam(mContext).equals("1")) {
            return true;
        } else if (SharePreferenceUtil.getIsRegCompany(mContext).equals("1")) {
            return true;
        }
        return false;
    }


    private void showRegisterPopupWindow() {
        // A new popup is created and stored on each call. It is anchored at the bottom of the
        // screen through rlViewPop, and its OK button opens enterprise registration and logs an
        // analytics event.
        mShowRegisterPopupWindow = new ShowRegisterPopupWindow(mContext, "查看更多请注册企业身份");
        mShowRegisterPopupWindow.showAtLocation(rlViewPop, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        mShowRegisterPopupWindow.setOnClickOkButtonListentr(new ShowRegisterPopupWindow.OnClickOkButtonListentr() {
            @Override
            public void onClick() {
                startActivity(new Intent(mContext, EnterpriseRegisterActivity.class));
                MobclickAgent.onEvent(getContext(), "home_job_hunting_register");
            }
        });
    }

    /**
     * A single click listener handed to every adapter this fragment builds; it tells the list's
     * header controls apart by view id.
     */
    class OnThreeClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_message:
                    startActivity(new Intent(mContext, MessageSystemActivity.class));
                    MobclickAgent.onEvent(getContext(), "home_use_talent_message");
                    break;
                case R.id.tv_1:
                    // The tv_1, tv_2 and tv_4 shortcuts require registration alone, unlike
                    // publishing, which also checks certification flags.
                    if (!isChechRegister()) {
                        showRegisterPopupWindow();
                        return;
                    }
                    startActivity(new Intent(mContext, TalentsResultActivity.class));
                    //用人才投放结果
                    MobclickAgent.onEvent(getContext(), "home_use_talent_advertises_result");
                    break;
                case R.id.tv_2:
                    if (!isChechRegister()) {
                        showRegisterPopupWindow();
                        return;
                    }
                    startActivity(new Intent(mContext, MyCompanyActivity.class));
                    //用人才我的单位
                    MobclickAgent.onEvent(getContext(), "home_use_talent_my_company");
                    break;
                case R.id.tv_4:
                    if (!isChechRegister()) {
                        showRegisterPopupWindow();
                        return;
                    }
                    startActivity(new Intent(mContext, MyCompanySaveActivity.class));
                    //用人才我的收藏
                    MobclickAgent.onEvent(getContext(), "home_use_talent_my_collection");
                    break;
                case R.id.ll_1:
                    // The three list shortcuts use a different rule: the team flag "1" or the
                    // company auth flag "2". They open the same screen with "type" set to "0", "1"
                    // or "2", and the analytics event is logged even when access is refused.
                    if (SharePreferenceUtil.getIsRegTeam(mContext).equals("1") || SharePreferenceUtil.getIsAuthCompany(mContext).equals("2")) {
                        intent = new Intent(mContext, GreatPeopleActivity.class);
                        intent.putExtra("type", "0");
                        startActivity(intent);
                    } else {
                        ToastUtils.showPhone(mContext, "企业注册后可查看", 3);
                    }
                    MobclickAgent.onEvent(getContext(), "home_use_talent_generalworker");
                    //用人才普工列表埋点
                    break;
                case R.id.ll_2:
                    if (SharePreferenceUtil.getIsRegTeam(mContext).equals("1") || SharePreferenceUtil.getIsAuthCompany(mContext).equals("2")) {
                        intent = new Intent(mContext, GreatPeopleActivity.class);
                        intent.putExtra("type", "1");
                        startActivity(intent);
                    } else {
                        ToastUtils.showPhone(mContext, "企业注册后可查看", 3);
                    }
                    //用人才技工列表埋点
                    MobclickAgent.onEvent(getContext(), "home_use_talent_skilledworker");
                    break;
                case R.id.ll_3:
                    if (SharePreferenceUtil.getIsRegTeam(mContext).equals("1") || SharePreferenceUtil.getIsAuthCompany(mContext).equals("2")) {
                        intent = new Intent(mContext, GreatPeopleActivity.class);
                        intent.putExtra("type", "2");
                        startActivity(intent);
                    } else {
                        ToastUtils.showPhone(mContext, "企业注册后可查看", 3);
                    }
                    MobclickAgent.onEvent(getContext(), "home_use_talent_managerworker");
                    //用人才管理人员埋点
                    break;
                case R.id.tv_type_of_work:
                    // Scrolls so that position 3, the last placeholder row, comes into view before
                    // opening the menu; reaching position 3 also lets the scroll listener show the
                    // floating bar the popup anchors to.
                    MoveToPosition(mLinearLayoutManager, mRecyclerView, 3);
                    showWrokPop();
                    break;
                case R.id.tv_type_project:
                    MoveToPosition(mLinearLayoutManager, mRecyclerView, 3);
                    showProjectPop();
                    break;
                case R.id.tv_work_location:
                    MoveToPosition(mLinearLayoutManager, mRecyclerView, 3);
                    showAddressPop();
                    break;
            }
        }
    }

    /**
     * Switches a filter label between its open style (selected arrow and highlighted colour) and
     * its normal style. Bounds are set by hand because setCompoundDrawables draws only drawables
     * that already have bounds.
     */
    private void setDefaultStyle(TextView textView, boolean isSearch) {
        if (isSearch) {
            Drawable nav_up = mContext.getResources().getDrawable(R.mipmap.down_arrow_icon_select);
            textView.setTextColor(mContext.getResources().getColor(R.color.color_text_item));
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            textView.setCompoundDrawables(null, null, nav_up, null);
        } else {
            Drawable nav_up = mContext.getResources().getDrawable(R.mipmap.down_arrow_icon);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            textView.setTextColor(mContext.getResources().getColor(R.color.color_tab_menu_text));
            textView.setCompoundDrawables(null, null, nav_up, null);
        }
    }


}
