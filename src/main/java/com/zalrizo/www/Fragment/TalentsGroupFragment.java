/*
 * Shows a paged, filterable list of people under a banner and header. Requests go through
 * NewMainPresenter, and results come back through the NewMainView callbacks. Those callbacks fill
 * listDate, listDateBanner and messages, and the first callback that needs a TalentsAdapter
 * creates it. Each of the three filters (work type, daily-wage range, area) is picked in a popup;
 * the chosen value returns as a MyEventBus event, is stored in a select field and triggers a
 * reload from page 0. listDate starts with four empty beans ahead of the real results, and several
 * size checks depend on that offset. Taps on views inside the adapter go to OnThreeClick, and some
 * actions first require the stored team-registration flag.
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
import com.zalrizo.www.Activity.KRegister.GroupPersonRegisterActivity;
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
 * 人才推荐
 */

public class TalentsGroupFragment extends BaseFragment<NewMainPresenter> implements NewMainView {

    /**
     * Views injected by ButterKnife from the layout returned by getRootViewId. rlViewPop is the
     * fragment's own filter bar, used as the anchor for every filter popup and for the
     * registration prompt.
     */
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type_of_work)
    TextView tvTypeOfWork;
    @BindView(R.id.tv_type_project)
    TextView tvTypeProject;
    @BindView(R.id.tv_work_location)
    TextView tvWorkLocation;
    @BindView(R.id.rl_view_pop)
    RelativeLayout rlViewPop;
    @BindView(R.id.home)
    FrameLayout home;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_send_project)
    TextView tvSendProject;
    @BindView(R.id.img_bacl_top)
    ImageView imgBackTop;
    /**
     * Filter popups are rebuilt each time they open from freshly loaded or cached data, so these
     * fields only hold the one shown most recently.
     */
    private KindTypePopupWindow mKindTypePopupWindow;
    private AreaMainPopupWindow mAreaPopupWindow;
    private DailyWageScopePopupWindow mDailyWageScopePopupWindow;
    private TalentsAdapter mAdapter;
    /**
     * Disk cache holding the area list as JSON under the key "AreaData"; cache keeps the last
     * string read from it.
     */
    private ACache mACache;
    private String cache;
    private AuthPopupWindow authPopupWindow;
    private Dialog dialog;
    private ShowRegisterPopupWindow mShowRegisterPopupWindow;
    /**
     * Shared by the send-project button and OnThreeClick, each of which assigns a new Intent
     * before starting it.
     */
    private Intent intent;
    /**
     * Rebuilt before every banner or list call so that ParamSignUtil.sign sees only that call's
     * parameters.
     */
    private Map<String, Object> map;
    LinearLayoutManager mLinearLayoutManager;
    /**
     * Backs the adapter's rows. Indices 0 to 3 are empty placeholder beans added in initData and
     * on every page-0 response, so the first real entry sits at index 4; the checks
     * listDate.size() < 8 and < 5 count these four. Adapter item positions index straight into
     * this list.
     */
    private List<TalentListBean.DataBean> listDate = new ArrayList<>();
    /**
     * Push messages handed to the adapter; the "PushDate" event replaces this reference.
     */
    private List<PushBean.DataBean> messages = new ArrayList<>();
    /**
     * Banner entries, cleared and refilled in place by onBannerDateGet.
     */
    private List<BannerBean.DataBean> listDateBanner = new ArrayList<>();

    /**
     * An empty string means no filter. Each value is sent unchanged as a list-request parameter
     * and is set only from onEventMainThread.
     */
    private String selectWrok = "";//选中的工种类别
    private String selectProject = "";//选中的日薪范围
    private String selectAddress = "";//选择的工作地点
    /**
     * Last page requested; 0 is the first page, whose response replaces the list instead of
     * appending to it.
     */
    private int page = 0;

    @Override
    public int getRootViewId() {
        return R.layout.fragment_jobs_search;
    }

    /**
     * Handles the fragment's own filter bar and buttons; the same filter ids inside the adapter's
     * views are handled by OnThreeClick instead.
     */
    @OnClick({R.id.tv_work_location, R.id.tv_type_of_work, R.id.tv_type_project, R.id.img_bacl_top, R.id.tv_send_project})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_type_of_work://选择工种
                showWrokPop();
                break;
            case R.id.tv_type_project://选择日薪范围
                showProjectPop();
                break;
            case R.id.tv_work_location://选择地区
                showAddressPop();
                break;
            case R.id.tv_send_project://自己发布需求
                // Posting first requires the stored team-registration flag, then a real-name
                // status equal to "2". Failing either check shows a bottom prompt instead of
                // opening the editor.
                if (!isChechRegister()) {
                    showRegisterPopupWindow();
                    return;
                }
                if (!SharePreferenceUtil.getRealNameAuthStatus(mContext).equals("2")) {
                    ShowRegisterPopupWindow showRegisterPopupWindow = new ShowRegisterPopupWindow(mContext, "班组未实名认证，暂时无法发布职位");
                    // The button is relabelled only when the prompt actually exposes its OK text
                    // view.
                    if (null != showRegisterPopupWindow.getOkTextView()) {
                        showRegisterPopupWindow.getOkTextView().setText("去认证");
                    }
                    showRegisterPopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    showRegisterPopupWindow.setOnClickOkButtonListentr(new ShowRegisterPopupWindow.OnClickOkButtonListentr() {
                        @Override
                        public void onClick() {
                            Intent intent = new Intent(mContext, CertificationActivity.class);
                            intent.putExtra("type", "TalentsTeamGroup");
                            startActivity(intent);
                            DataInformationStatistics.updateInfo(mContext, "win_to_confirm", "");
                        }
                    });
                } else {//已经实名认证
                    // NewProjectActivity receives type 1 as an int extra, unlike the string "type"
                    // extras used elsewhere here.
                    intent = new Intent(mContext, NewProjectActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                    MobclickAgent.onEvent(getContext(), "home_use_talent_release_needs");
                }
                break;
            case R.id.img_bacl_top:
                // Scrolling back to the first row also lets the scroll listener hide the
                // back-to-top icon again.
                MoveToPosition(mLinearLayoutManager, mRecyclerView, 0);
                break;
        }

    }

    /**
     * 选择工种类别
     */
    private void showWrokPop() {
        // Only the request is made here; onCheckWorkTypeDate builds and shows the popup once the
        // work types arrive. When offline, a toast is shown and nothing else happens.
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            mPresenter.initChooseWorkTypeDateGet("talent_type");
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }

    /**
     * 选择工种日薪范围
     */
    private void showProjectPop() {
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            // The popup opens later, in onDateGetSalary.
            mPresenter.initDateGetSalary("日薪", 1);
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }

    /**
     * 选择工作地点，优先使用缓存的城市数据，没有缓存时从服务器获取
     */
    private void showAddressPop() {
        // A cached area list avoids the network, and the server is asked only when nothing is
        // cached. onWearDateGet then stores the answer under the same key, so later openings are
        // served from the cache.
        cache = mACache.getAsString("AreaData");
        LogUtil.e("info", "onClick: 打印缓存的城市：" + cache);
        if (null != cache) {
            AreaBean areaBean = new Gson().fromJson(cache, AreaBean.class);
            // A cached list that parses to null or empty data opens no popup, and this branch does
            // not go to the network.
            if (null != areaBean.getData() && !areaBean.getData().isEmpty()) {
                mAreaPopupWindow = new AreaMainPopupWindow(mContext, areaBean, "getCityInfo");
                // With fewer than 8 entries (four placeholders plus under four results), the
                // filter bar is forced visible while the popup is open and hidden again in
                // onDismiss. With 8 or more entries, its visibility is left to the scroll
                // listener.
                if (listDate.size() < 8) {
                    rlViewPop.setVisibility(View.VISIBLE);
                }
                // Below API 24 the popup drops down from rlViewPop. From API 24 it is placed at
                // absolute screen coordinates just under the bar: a bar whose top is at y = 300
                // with height 120 puts the popup at x = 0, y = 420.
                if (Build.VERSION.SDK_INT < 24) {
                    mAreaPopupWindow.showAsDropDown(rlViewPop);
                } else {
                    int[] location = new int[2];
                    rlViewPop.getLocationOnScreen(location);
                    int y = location[1];
                    mAreaPopupWindow.showAtLocation(rlViewPop, Gravity.NO_GRAVITY, 0, y + rlViewPop.getHeight());
                }
                // Highlights the label and swaps in the selected arrow while the popup is open;
                // onDismiss restores the default style.
                setDefaultStyle(tvWorkLocation, true);
                mAreaPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {//添加pop窗口关闭事件
                    @Override
                    public void onDismiss() {
                        if (listDate.size() < 8) {
                            rlViewPop.setVisibility(View.GONE);
                        }
                        setDefaultStyle(tvWorkLocation, false);
                    }
                });
            }

        } else {
            if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                mPresenter.initWearDateGet(SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(new HashMap<String, Object>()));
            } else {
                ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
            }
        }
    }

    @Override
    public String initViewName() {
        return "用人才 Fragment";
    }

    @Override
    public void initView() {
        tvTitle.setText("人才推荐");
        // Kept in a field because the scroll listener and MoveToPosition both read its visible
        // positions.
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
                // Once index 3 (the last placeholder) or a later row is at the top, the floating
                // filter bar and back-to-top icon replace the send-project button. Scrolling back
                // above it reverses this, and the check runs on every scroll callback.
                int first = mLinearLayoutManager.findFirstVisibleItemPosition();
                if (first >= 3) {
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
    public void initPresenter() {
        // Guarded so a repeated call does not register the same subscriber twice, which EventBus
        // rejects with an exception; onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mPresenter = new NewMainPresenter();
    }

    @Override
    public void initData() {
        // mACache must be set here, before showAddressPop reads from it.
        mACache = ACache.get(mContext);
        dialog = ProgressDialog.createLoadingDialog(mContext, getResources().getString(R.string.loading));
        // Seeds the four placeholder beans, so an adapter built offline or after an error still
        // has these entries.
        for (int i = 0; i < 4; i++) {
            listDate.add(new TalentListBean.DataBean());
        }
        // Offline, the adapter is built at once with placeholders only. Online, the banner request
        // goes out and the adapter is created by whichever of onBannerDateGet or onPersonListGet
        // arrives first.
        if (!NetworkConnectedUtils.isNetworkConnect(mContext)) {//没有连接网络
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
            mAdapter = new TalentsAdapter(mContext, listDate, messages, listDateBanner, new OnThreeClick());
            mRecyclerView.setAdapter(mAdapter);
        } else {
            dialog.show();
            map = new HashMap<>();
            map.put("type", "2");
            mPresenter.initTopBannerDate("2", SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map), 0);//获取顶部Banner且获取缓存的Token
        }
        // The first list page is requested in both cases; getNumBerDate itself skips the request
        // when offline.
        getNumBerDate(0);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more waits 1.5 s, advances page and requests that page. finishLoadmore runs
                // as soon as the request is issued rather than when onPersonListGet arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = page + 1;
                        getNumBerDate(page);
                        refreshLayout.finishLoadmore();
                    }
                }, 1500);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh waits 1 s and restarts from page 0, whose response clears listDate back
                // to the four placeholders before adding the results.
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
     * The parameter shadows the page field, so callers that want the page remembered set the field
     * themselves, as onLoadmore, onRefresh and the filter events do.
     */
    private void getNumBerDate(int page) {//传入页码，传递0则表示刷新
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            // The loading dialog appears only until an adapter exists; later pages and refreshes
            // rely on the refresh layout's own indicator.
            if (null == mAdapter) {
                dialog.show();
            }
            // The signed map carries the three filters, the page and a fixed limit of "20". The
            // presenter receives the same filter values and page as separate arguments, along with
            // two empty strings and the token. Offline, the method does nothing and shows no
            // toast.
            map = new HashMap<>();
            map.put("qualifications", selectWrok);
            map.put("hopeSalaryRange", selectProject);
            map.put("hopeWorkArea", selectAddress);
            map.put("page", page);
            map.put("limit", "20");
            mPresenter.initPersonListGet(selectWrok, selectProject, selectAddress, "", "", page, SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
        }
    }

    /*
    * 获取轮播图数据回调
    * */
    @Override
    public void onBannerDateGet(BannerBean bannerBean, int type) {
        // Closes the dialog shown in initData whether or not the response succeeded.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // An error code of 1 means success. The banner list is filled in place, so an adapter built
        // earlier (with its item click listener) shows it.
        if (bannerBean.getErrCode() == 1) {
            listDateBanner.clear();
            listDateBanner.addAll(bannerBean.getData());
            if (mAdapter == null) {
                mAdapter = new TalentsAdapter(mContext, listDate, messages, listDateBanner, new OnThreeClick());
                mRecyclerView.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Not used by this screen; it exists because NewMainView declares it.
     */
    @Override
    public void onDateGet(GreatCompanyBean greatCompanyBean, int pageindex) {

    }

    //获取工作地址请求回调
    @Override
    public void onWearDateGet(AreaBean workPlaceBean) {
        //获取城市的接口
        if (workPlaceBean.getErrCode() == 1) {
            // Stores the whole response as JSON under "AreaData", so showAddressPop reads it from
            // the cache next time.
            mACache.put("AreaData", JSONHelper.toJSON(workPlaceBean));
            // From here on this repeats the cached branch of showAddressPop: show the popup under
            // rlViewPop, highlight the location label, and undo both on dismiss.
            mAreaPopupWindow = new AreaMainPopupWindow(mContext, workPlaceBean, "getCityInfo");
            if (listDate.size() < 8) {
                rlViewPop.setVisibility(View.VISIBLE);
            }
            if (Build.VERSION.SDK_INT < 24) {
                mAreaPopupWindow.showAsDropDown(rlViewPop);
            } else {
                int[] location = new int[2];
                rlViewPop.getLocationOnScreen(location);
                int y = location[1];
                mAreaPopupWindow.showAtLocation(rlViewPop, Gravity.NO_GRAVITY, 0, y + rlViewPop.getHeight());
            }
            setDefaultStyle(tvWorkLocation, true);
            mAreaPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {//添加pop窗口关闭事件
                @Override
                public void onDismiss() {
                    if (listDate.size() < 8) {
                        rlViewPop.setVisibility(View.GONE);
                    }
                    setDefaultStyle(tvWorkLocation, false);
                }
            });
        }
    }

    /**
     * Left empty; push messages reach this fragment through the "PushDate" event instead.
     */
    @Override
    public void onPushDateGet(PushBean pushBean) {

    }

    /**
     * 日薪范围数据回调
     *
     * @param nationBean
     * @param flag
     */
    @Override
    public void onDateGetSalary(NationBean nationBean, int flag) {
        // The tag "GeneralWorkerExpectedSalary" matches a case in onEventMainThread, where the
        // chosen range arrives and triggers the reload; the last constructor argument is the
        // popup's title.
        if (nationBean.getErrCode() == 1) {
            List<NationBean.DataBean> dataBeanList = nationBean.getData();
            mDailyWageScopePopupWindow = new DailyWageScopePopupWindow(mContext, dataBeanList, "GeneralWorkerExpectedSalary", "薪资范围");
            if (listDate.size() < 8) {
                rlViewPop.setVisibility(View.VISIBLE);
            }
            if (Build.VERSION.SDK_INT < 24) {
                mDailyWageScopePopupWindow.showAsDropDown(rlViewPop);
            } else {
                int[] location = new int[2];
                rlViewPop.getLocationOnScreen(location);
                int y = location[1];
                mDailyWageScopePopupWindow.showAtLocation(rlViewPop, Gravity.NO_GRAVITY, 0, y + rlViewPop.getHeight());
            }
            setDefaultStyle(tvTypeProject, true);
            mDailyWageScopePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {//添加pop窗口关闭事件
                @Override
                public void onDismiss() {
                    if (listDate.size() < 8) {
                        rlViewPop.setVisibility(View.GONE);
                    }
                    setDefaultStyle(tvTypeProject, false);
                }
            });
        }
    }

    /**
     * 选择工种类别回调
     *
     * @param workTypeListBean
     */
    @Override
    public void onCheckWorkTypeDate(ChooseWorkTypeBean workTypeListBean) {
        if (workTypeListBean.getErrCode() == 1) {
            List<ChooseWorkTypeInfo> data = workTypeListBean.getData();
            // The tag "initKindTypeGroup" matches its case in onEventMainThread, where the chosen
            // work type is stored.
            mKindTypePopupWindow = new KindTypePopupWindow(mContext, data, "initKindTypeGroup");
            if (listDate.size() < 8) {
                rlViewPop.setVisibility(View.VISIBLE);
            }
            if (Build.VERSION.SDK_INT < 24) {
                mKindTypePopupWindow.showAsDropDown(rlViewPop);
            } else {
                int[] location = new int[2];
                rlViewPop.getLocationOnScreen(location);
                int y = location[1];
                mKindTypePopupWindow.showAtLocation(rlViewPop, Gravity.NO_GRAVITY, 0, y + rlViewPop.getHeight());
            }
            setDefaultStyle(tvTypeOfWork, true);
            mKindTypePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {//添加pop窗口关闭事件
                @Override
                public void onDismiss() {
                    if (listDate.size() < 8) {
                        rlViewPop.setVisibility(View.GONE);
                    }
                    setDefaultStyle(tvTypeOfWork, false);
                }
            });
        }
    }

    /**
     * 列表返回数据回调
     *
     * @param greatPeopleBean
     */
    @Override
    public void onPersonListGet(GreatPeopleBean greatPeopleBean, int page) {
        // The no-data label is hidden first and shown again below only for a successful response
        // with no real entries.
        tvNoData.setVisibility(View.GONE);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (greatPeopleBean.getErrCode() == 1) {
            // Page 0 replaces everything; clearing and re-adding the four placeholders keeps real
            // results starting at index 4.
            if (page == 0) {
                listDate.clear();
                for (int i = 0; i < 4; i++) {
                    listDate.add(new TalentListBean.DataBean());

                }
            }
            listDate.addAll(greatPeopleBean.getData());
            // On page 0, 8 or more entries (at least four results) keep load-more enabled, and
            // fewer disable it. For example, three results give size 7, so load-more is turned
            // off.
            if (page == 0) {
                if (listDate.size() >= 8) {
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
                // An empty later page adds nothing. Instead of notifying the adapter, it marks
                // load-more finished and tells the user there is no more data.
                if (greatPeopleBean.getData().size() > 0) {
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
            // A size under 5 means no real results beyond the four placeholders. For example, a
            // page-0 reply with zero items leaves size 4 and shows the empty message.
            if (listDate.size() < 5) {
                tvNoData.setText(mContext.getString(R.string.main_search_enterprise_hide));
                tvNoData.setVisibility(View.VISIBLE);
            } else {
                tvNoData.setVisibility(View.GONE);
            }
        }
        // The item listener is set again on every response, failed ones included, as long as an
        // adapter exists. It reads listDate at click time, so the position maps to the current
        // entry.
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(new OnItemClickListener() {//设置在fragment中的点击事件
                @Override
                public void onItemClick(int position) {
                    // Opening a résumé needs the team-registration flag; without it the register
                    // prompt is shown instead.
                    if (!isChechRegister()) {
                        showRegisterPopupWindow();
                        return;
                    }
                    Intent intent = new Intent(mContext, MyResumePreviewActivity.class);
                    intent.putExtra("type", "2");
                    intent.putExtra("huanxinId", listDate.get(position).getHuanxinId());
                    intent.putExtra("userNo", listDate.get(position).getUserNo());
                    intent.putExtra("tagJobStr", listDate.get(position).getQualification());
                    intent.putExtra("position", position);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onError(Throwable e) {
        // On failure the adapter is still created if missing, so placeholders and any banner data
        // appear instead of an empty screen.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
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

    //移动到指定位置
    public static void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        // Brings item n to the top where possible. If n is at or above the first visible row, or
        // below the last one, scrollToPosition brings it into view. If n is on screen, scrolling
        // by its child view's top offset aligns it with the top: with first = 1, last = 6 and n =
        // 3, child index 2 with a top of 400 px scrolls the list down 400 px.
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

    /**
     * Click handler passed to every TalentsAdapter created here, so it receives taps on views the
     * adapter creates and tells them apart by view id.
     */
    class OnThreeClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_1://综合工
                    // The three category entries open GreatPeopleActivity with type "0", "1" or
                    // "2" when the team flag is "1" or the company auth flag is "2"; otherwise a
                    // toast is shown. The analytics event is logged in both cases.
                    if (SharePreferenceUtil.getIsRegTeam(mContext).equals("1") || SharePreferenceUtil.getIsAuthCompany(mContext).equals("2")) {
                        intent = new Intent(mContext, GreatPeopleActivity.class);
                        intent.putExtra("type", "0");
                        startActivity(intent);
                    } else {
                        ToastUtils.showPhone(mContext, "企业注册后可查看", 3);
                    }
                    MobclickAgent.onEvent(getContext(), "home_use_talent_generalworker");
                    break;
                case R.id.ll_2://熟练工
                    if (SharePreferenceUtil.getIsRegTeam(mContext).equals("1") || SharePreferenceUtil.getIsAuthCompany(mContext).equals("2")) {
                        intent = new Intent(mContext, GreatPeopleActivity.class);
                        intent.putExtra("type", "1");
                        startActivity(intent);
                    } else {
                        ToastUtils.showPhone(mContext, "班组注册后可查看", 3);
                    }
                    MobclickAgent.onEvent(getContext(), "home_use_talent_skilledworker");
                    break;
                case R.id.ll_3://管理工
                    if (SharePreferenceUtil.getIsRegTeam(mContext).equals("1") || SharePreferenceUtil.getIsAuthCompany(mContext).equals("2")) {
                        intent = new Intent(mContext, GreatPeopleActivity.class);
                        intent.putExtra("type", "2");
                        startActivity(intent);
                    } else {
                        ToastUtils.showPhone(mContext, "班组注册后可查看", 3);
                    }
                    MobclickAgent.onEvent(getContext(), "home_use_talent_managerworker");
                    break;
                case R.id.ll_message://我的消息
                    startActivity(new Intent(mContext, MessageSystemActivity.class));
                    MobclickAgent.onEvent(getContext(), "home_use_talent_message");
                    break;
                // These three entries require only the team-registration flag. Without it the
                // register prompt appears, and the early return skips the analytics event.
                case R.id.tv_1://招聘结果
                    if (!isChechRegister()) {
                        showRegisterPopupWindow();
                        return;
                    }
                    startActivity(new Intent(mContext, TalentsResultActivity.class));
                    MobclickAgent.onEvent(getContext(), "home_use_talent_advertises_result");
                    break;
                case R.id.tv_2://我的企业
                    if (!isChechRegister()) {
                        showRegisterPopupWindow();
                        return;
                    }
                    startActivity(new Intent(mContext, MyCompanyActivity.class));
                    MobclickAgent.onEvent(getContext(), "home_use_talent_my_company");
                    break;
                case R.id.tv_4://我的收藏
                    if (!isChechRegister()) {
                        showRegisterPopupWindow();
                        return;
                    }
                    startActivity(new Intent(mContext, MyCompanySaveActivity.class));
                    MobclickAgent.onEvent(getContext(), "home_use_talent_my_collection");
                    break;
                case R.id.tv_type_of_work://选择工种
                    // Brings index 3 to the top so the scroll listener shows rlViewPop, the bar
                    // the popups are placed under.
                    MoveToPosition(mLinearLayoutManager, mRecyclerView, 3);
                    showWrokPop();
                    break;
                case R.id.tv_type_project://选择日薪范围
                    MoveToPosition(mLinearLayoutManager, mRecyclerView, 3);
                    showProjectPop();
                    break;
                case R.id.tv_work_location://选择地区
                    MoveToPosition(mLinearLayoutManager, mRecyclerView, 3);
                    showAddressPop();
                    break;
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus event) {
        // Event types are plain strings; the three filter cases use the same tags the popups were
        // created with.
        switch (event.getType()) {
            case "IsTalentsRegister"://注册成功
            case "IsTalentsRegisterAuthentication"://刷新认证情况
                if (null != mAdapter) {
                    // Only adapter position 2 is re-bound for these account-state events.
                    mAdapter.notifyItemChanged(2);
                }
                break;
            case "PushDate":
                LogUtil.e("info", "onEventMainThread: 运行了么");
                // messages now refers to the event's list, and the adapter receives the same data
                // through notifyItem.
                messages = event.getPushData();
                if (null != mAdapter) {
                    mAdapter.notifyItemChanged(2);
                    mAdapter.notifyItem(event.getPushData());
                }
                break;
            case "ToAuth"://绑定身份证回调
                if (null != mAdapter) {
                    mAdapter.notifyItemChanged(2);
                }
                break;
            case "PushChangeHuoDong"://推送
                map = new HashMap<>();
                map.put("type", "2");
                // Reloads the banner with the same signed type "2" request as initData.
                mPresenter.initTopBannerDate("2", SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map), 0);//获取顶部Banner且获取缓存的Token
                break;
            case "initKindTypeGroup"://工种类别
                // Empty content clears the filter. Each filter case then updates its label, passes
                // all three current values to the adapter, resets page to 0 and reloads, so a
                // changed filter starts from the first page.
                if (TextUtils.isEmpty(event.getContent())) {
                    selectWrok = "";
                } else {
                    selectWrok = event.getContent();
                }
                MethodUtil.changerTextStatusByDate(mContext, "工种类别", selectWrok, tvTypeOfWork);
                mAdapter.notifyMenuInfo(selectWrok, selectProject, selectAddress);
                page = 0;
                getNumBerDate(0);
                break;
            case "GeneralWorkerExpectedSalary"://日薪范围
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
            case "getCityInfo"://工作地点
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
    public void onLazyLoad() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initPresenter.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 是否已注册班组身份
     */
    private boolean isChechRegister() {
        // True only when the stored team-registration flag is exactly "1"; any other value counts
        // as unregistered.
        if (SharePreferenceUtil.getIsRegTeam(mContext).equals("1")) {
            return true;
        } else {
            return false;
        }
    }

    private void showRegisterPopupWindow() {
        // A new prompt is created on each call and shown at the bottom centre via rlViewPop. Its
        // OK button opens GroupPersonRegisterActivity and logs an analytics event.
        mShowRegisterPopupWindow = new ShowRegisterPopupWindow(mContext, "查看更多请注册班组身份");
        mShowRegisterPopupWindow.showAtLocation(rlViewPop, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        mShowRegisterPopupWindow.setOnClickOkButtonListentr(new ShowRegisterPopupWindow.OnClickOkButtonListentr() {
            @Override
            public void onClick() {
                startActivity(new Intent(mContext, GroupPersonRegisterActivity.class));
                MobclickAgent.onEvent(getContext(), "home_job_hunting_register");
            }
        });
    }

    /**
     * 设置默认样式
     */
    private void setDefaultStyle(TextView textView, boolean isOpen) {
        // setCompoundDrawables draws using the drawable's bounds, so each branch sets bounds to
        // the drawable's minimum size; without them the arrow would not appear.
        if (isOpen) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.down_arrow_icon_select);
            textView.setTextColor(mContext.getResources().getColor(R.color.color_text_item));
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
