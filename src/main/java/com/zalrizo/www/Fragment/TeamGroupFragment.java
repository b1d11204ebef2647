/*
 * Shows a paged list of recommended people under a banner and header rows, with three filters
 * (work type, daily wage range, work location) that narrow the list. Requests go out through the
 * presenter, and its answers come back through the view callbacks. Those callbacks fill three
 * shared lists (people, banner, push messages), which one lazily built adapter displays. Filter
 * choices made in the popups come back as EventBus events; each stores its value, resets the page
 * to 0 and reloads. Most actions first check registration and authentication flags read from
 * shared preferences. mPresenter must be created in initPresenter before initData issues any
 * request.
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
import com.zalrizo.www.Activity.Ktalents.MySearchGroupCompanySaveActivity;
import com.zalrizo.www.Activity.Ktalents.NewGroupProjectActivity;
import com.zalrizo.www.Activity.Ktalents.TalentsGroupResultActivity;
import com.zalrizo.www.Activity.Kwork.MyEnterpriseResumePreviewActivity;
import com.zalrizo.www.Adapter.SearchGroupTalentsAdapter;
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
import com.zalrizo.www.Presenter.TeamGroupPresenter;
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
import com.zalrizo.www.View.TeamGroupView;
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
 * Issues requests through mPresenter and receives each answer through the TeamGroupView callbacks
 * below; those callbacks are the only places that change the list contents or create the adapter
 * once network data exists.
 */
public class TeamGroupFragment extends BaseFragment<TeamGroupPresenter> implements TeamGroupView {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.home)
    FrameLayout home;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_send_project)
    TextView tvSendProject;
    @BindView(R.id.img_bacl_top)
    ImageView imgBackTop;
    @BindView(R.id.tv_type_of_work)
    TextView tvTypeOfWork;
    @BindView(R.id.tv_type_project)
    TextView tvTypeProject;
    @BindView(R.id.tv_work_location)
    TextView tvWorkLocation;
    @BindView(R.id.rl_view_pop)
    RelativeLayout rlViewPop;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    /**
     * One adapter for all three lists. Whichever comes first creates it: offline initData,
     * onBannerDateGet, onPersonListGet or onError. Code that touches it afterwards checks it for
     * null, and getNumBerDate uses null to mean "first load".
     */
    private SearchGroupTalentsAdapter mAdapter;
    private Intent intent;
    private KindTypePopupWindow mKindTypePopupWindow;
    private AreaMainPopupWindow mAreaPopupWindow;
    private DailyWageScopePopupWindow mDailyWageScopePopupWindow;
    private AuthPopupWindow authPopupWindow;
    private ShowRegisterPopupWindow mShowRegisterPopupWindow;
    /**
     * The first four entries are empty DataBean placeholders that stand in the front rows. Size
     * checks elsewhere count them: below 5 means no real person, and 8 or more means at least four
     * real people.
     */
    private List<TalentListBean.DataBean> listDate = new ArrayList<>();
    /**
     * Handed to the adapter at creation; the PushDate event later points this field at a new list.
     */
    private List<PushBean.DataBean> messages = new ArrayList<>();
    private List<BannerBean.DataBean> listDateBanner = new ArrayList<>();
    /**
     * Empty string means "no filter"; the value is sent as qualifications in every list request.
     */
    private String selectWrok = "";
    /**
     * Daily wage range filter; empty means none, sent as hopeSalaryRange.
     */
    private String selectProject = "";
    /**
     * Location filter; empty means none, sent as hopeWorkArea.
     */
    private String selectAddress = "";
    /**
     * Zero-based page index. Load-more increments it, and pull-to-refresh or any filter change
     * resets it to 0.
     */
    private int page = 0;
    private Dialog dialog;
    /**
     * Shared by the scroll listener, the back-to-top button and OnThreeClick so that all three
     * read positions from the same manager.
     */
    LinearLayoutManager mLinearLayoutManager;
    /**
     * Only used to build the signed parameters of the banner request, which always carries type 2.
     */
    private Map<String, Object> map;
    /**
     * Disk cache holding the area list under the key "AreaData", so the location popup needs the
     * network only once.
     */
    private ACache mACache;
    private String cache;

    /**
     * Layout fragment_jobs_search supplies every view bound by the annotations above.
     */
    @Override
    public int getRootViewId() {
        return R.layout.fragment_jobs_search;
    }

    @Override
    public String initViewName() {
        return "用人才 Fragment";
    }

    @Override
    public void initView() {
        tvTitle.setText("人才推荐");
        // The layout manager is kept in a field because onScrolled and MoveToPosition both need
        // its visible-position queries.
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
                // Position 3 is where OnThreeClick scrolls before opening a filter popup. Once the
                // first visible row is at 3 or beyond, the pinned filter bar and back-to-top
                // button appear and the publish button hides. Scrolling back above 3 reverses
                // this.
                int firstVisiblePosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                if (firstVisiblePosition >= 3) {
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
        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // onDestroy removes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mPresenter = new TeamGroupPresenter();
    }

    @Override
    public void initData() {
        // The cache must exist before showAddressPop runs, since that method reads it first.
        mACache = ACache.get(mContext);
        dialog = ProgressDialog.createLoadingDialog(mContext, getResources().getString(R.string.loading));
        // Placeholders go in before any network answer so that an adapter built offline or on
        // error still has its front rows.
        for (int i = 0; i < 4; i++) {
            listDate.add(new TalentListBean.DataBean());
        }
        // When online, only the banner is requested here; the adapter is then built by whichever
        // callback answers first.
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            //请求网络
            dialog.show();
            map = new HashMap<>();
            map.put("type", "2");
            mPresenter.initTopBannerDate("2", SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map),0);
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
            // Offline, the adapter is built at once with placeholders only, so the header still
            // shows without data.
            mAdapter = new SearchGroupTalentsAdapter(mContext, listDate, messages, listDateBanner, new OnThreeClick());
            mRecyclerView.setAdapter(mAdapter);
        }
        // Always asks for page 0. getNumBerDate itself returns silently when there is no network,
        // so offline this does nothing.
        getNumBerDate(0);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                //显示加载更多
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        //重新请求数据
                        getNumBerDate(page);
                        refreshLayout.finishLoadmore();
                    }
                }, 1500);

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Refresh asks for page 0; onPersonListGet treats page 0 as a replace,
                        // clearing the list and re-adding the four placeholders.
                        page = 0;
                        getNumBerDate(page);
                        refreshLayout.finishRefresh();
                    }
                }, 1000);

            }
        });
    }

    @OnClick({R.id.img_bacl_top, R.id.tv_type_of_work, R.id.tv_type_project, R.id.tv_work_location, R.id.tv_send_project})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_bacl_top:
                // Scrolls back to position 0; the scroll listener then hides the back-to-top
                // button and pinned bar again.
                MoveToPosition(mLinearLayoutManager, mRecyclerView, 0);
                break;
            case R.id.tv_send_project:
                //先判断用户是否注册了的哦
                if (!isChechRegister()) {
                    //未注册，显示注册弹窗
                    showRegisterPopupWindow();
                } else {
                    //判断企业是否注册认证
                    if (SharePreferenceUtil.getIsRegCompany(mContext).equals("1") && SharePreferenceUtil.getIsBusLicAuthen(mContext).equals("1")) {
                        ShowRegisterPopupWindow mShowRegisterPopupWindow = new ShowRegisterPopupWindow(mContext, getString(R.string.talents_info));
                        if (mShowRegisterPopupWindow.getOkTextView() != null) {
                            mShowRegisterPopupWindow.getOkTextView().setText("知道了");
                        }
                        mShowRegisterPopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        //弹窗点击事件
                        mShowRegisterPopupWindow.setOnClickOkButtonListentr(new ShowRegisterPopupWindow.OnClickOkButtonListentr() {
                            // The OK action does nothing of its own; only the dismissal is
                            // reported, as "win_close".
                            @Override
                            public void onClick() {

                            }
                        });
                        mShowRegisterPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                DataInformationStatistics.updateInfo(mContext,"win_close","");
                            }
                        });
                        // Returning here skips the real-name check, so a licence-authenticated
                        // company never reaches the publish screen from this button.
                        return;
                    }
                    //判断企业是否实名认证
                    if (SharePreferenceUtil.getRealNameAuthStatus(mContext).equals("2")) {
                        intent = new Intent(mContext, NewGroupProjectActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                        MobclickAgent.onEvent(getContext(), "home_use_talent_release_needs");
                    } else {
                        ShowRegisterPopupWindow mShowRegisterPopupWindow = new ShowRegisterPopupWindow(mContext, "企业未实名认证，暂时无法发布职位");
                        if (mShowRegisterPopupWindow.getOkTextView() != null) {
                            mShowRegisterPopupWindow.getOkTextView().setText("去认证");
                        }
                        mShowRegisterPopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        //弹窗点击事件
                        mShowRegisterPopupWindow.setOnClickOkButtonListentr(new ShowRegisterPopupWindow.OnClickOkButtonListentr() {
                            @Override
                            public void onClick() {
                                Intent intent = new Intent(mContext, CertificationActivity.class);
                                intent.putExtra("type", "TalentsCompany");
                                startActivity(intent);
                                DataInformationStatistics.updateInfo(mContext,"win_to_confirm","");
                            }
                        });
                    }
                }
                break;
            case R.id.tv_type_of_work:
                //工种
                showWrokPop();
                break;
            case R.id.tv_type_project:
                //日薪范围
                showProjectPop();
                break;
            case R.id.tv_work_location:
                //工作地点
                showAddressPop();
                break;
        }
    }

    /**
     * The popup is not built here; it appears in onCheckWorkTypeDate when the "talent_type" list
     * arrives. Offline, only a toast is shown.
     */
    private void showWrokPop() {
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            //请求网络
            mPresenter.initChooseWorkTypeDateGet("talent_type");
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }

    /*请求日薪范围的数据*/
    private void showProjectPop() {
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            // The answer comes back in onDateGetSalary, which builds and shows the wage popup.
            mPresenter.initDateGetSalary("日薪", 1);
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }

    private void showAddressPop() {
        // The cached JSON is used when present. If it parses but holds no areas, nothing is shown
        // and no request is made. Only a missing entry triggers a request, answered in
        // onWearDateGet.
        cache = mACache.getAsString("AreaData");
        LogUtil.e("info", "onClick: 打印缓存的城市：" + cache);
        if (cache != null) {
            AreaBean mAreaBean = new Gson().fromJson(cache, AreaBean.class);
            if (mAreaBean.getData() != null && !mAreaBean.getData().isEmpty()) {
                mAreaPopupWindow = new AreaMainPopupWindow(mContext, mAreaBean, "newgetCityInfo");
                // With fewer than eight entries (four placeholders plus at most three people), the
                // bar is made visible just to anchor the popup and hidden again on dismiss. From
                // eight entries on, its visibility is left to the scroll listener.
                if (listDate.size() < 8) {
                    rlViewPop.setVisibility(View.VISIBLE);
                }
                // Below API 24 the popup hangs from the bar with showAsDropDown. From 24 on, it is
                // placed at an absolute screen y equal to the bar's top plus its height; for
                // example, a top of 300 and a height of 120 put it at y 420.
                if (Build.VERSION.SDK_INT < 24) {
                    mAreaPopupWindow.showAsDropDown(rlViewPop);
                } else {
                    int[] location = new int[2];
                    rlViewPop.getLocationOnScreen(location);
                    int y = location[1];
                    mAreaPopupWindow.showAtLocation(rlViewPop, Gravity.NO_GRAVITY, 0, y + rlViewPop.getHeight());
                }
                // The label switches to the selected arrow and color while the popup is open; the
                // dismiss listener switches it back.
                setDefaultStyle(tvWorkLocation, true);
                mAreaPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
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
                mPresenter.initWearDateGet(SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(new HashMap<>()));
            } else {
                ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
            }
        }
    }

    @Override
    public void onBannerDateGet(BannerBean mAuthBean,int page) {
        // Closes the loading dialog opened in initData for this request.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Only errCode 1 counts as success; any other code leaves the banner list and adapter as
        // they were. The page argument is not used.
        if (mAuthBean.getErrCode() == 1) {
            // The banner list is filled in place, so an adapter built earlier (with its item
            // click listener) shows it; one is built here only when the list has not answered yet.
            listDateBanner.clear();
            listDateBanner.addAll(mAuthBean.getData());
            if (mAdapter == null) {
                mAdapter = new SearchGroupTalentsAdapter(mContext, listDate, messages, listDateBanner, new OnThreeClick());
                mRecyclerView.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onWearDateGet(AreaBean mAreaBean) {
        if (mAreaBean.getErrCode() == 1) {
            // Stores the serialized area list so later calls to showAddressPop read it from the
            // cache instead of the network.
            mACache.put("AreaData", JSONHelper.toJSON(mAreaBean));
            // The popup's event key "newgetCityInfo" is the case in onEventMainThread that stores
            // the chosen location and reloads.
            mAreaPopupWindow = new AreaMainPopupWindow(mContext, mAreaBean, "newgetCityInfo");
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
            mAreaPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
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

    /*日薪范围*/
    @Override
    public void onDateGetSalary(NationBean mKindTypeBean, int type) {
        // The popup reports its choice under "search_dat_price", which onEventMainThread stores in
        // selectProject. The type argument is not read.
        if (mKindTypeBean.getErrCode() == 1) {
            List<NationBean.DataBean> mKindList = mKindTypeBean.getData();
            mDailyWageScopePopupWindow = new DailyWageScopePopupWindow(mContext, mKindList, "search_dat_price", "薪资范围");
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
            mDailyWageScopePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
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

    /*工种类别*/
    @Override
    public void onCheckWorkTypeDate(ChooseWorkTypeBean mKindTypeBean) {
        // The choice comes back under "newInitKindTypeGroup", which sets selectWrok and reloads
        // page 0.
        if (mKindTypeBean.getErrCode() == 1) {
            List<ChooseWorkTypeInfo> mChooseWorkTypeInfos = mKindTypeBean.getData();
            mKindTypePopupWindow = new KindTypePopupWindow(mContext, mChooseWorkTypeInfos, "newInitKindTypeGroup");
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
            mKindTypePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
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
     * Left empty: this screen lists people through onPersonListGet, not companies.
     */
    @Override
    public void onDateGet(GreatCompanyBean mGreatCompanyBean, int page) {

    }

    @Override
    public void onPersonListGet(GreatPeopleBean mGreatPeopleBean, int page) {
        // The empty-state text is hidden up front and shown again below only if a successful
        // answer leaves no real person.
        tvNoData.setVisibility(View.GONE);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (mGreatPeopleBean.getErrCode() == 1) {
            // Page 0 replaces the list: it is cleared and the four placeholders are put back in
            // front before the new people are appended.
            if (page == 0) {
                listDate.clear();
                for (int i = 0; i < 4; i++) {
                    listDate.add(new TalentListBean.DataBean());
                }
            }
            listDate.addAll(mGreatPeopleBean.getData());
            if (page == 0) {
                // For example, a first page returning 3 people gives size 7, so load-more is
                // marked finished; returning 4 gives size 8 and load-more stays open.
                if (listDate.size() >= 8) {
                    refreshLayout.setLoadmoreFinished(false);
                } else {
                    refreshLayout.setLoadmoreFinished(true);
                }
                if (mAdapter == null) {
                    mAdapter = new SearchGroupTalentsAdapter(mContext, listDate, messages, listDateBanner, new OnThreeClick());
                    mRecyclerView.setAdapter(mAdapter);
                } else {
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                // For later pages, an empty answer closes load-more and shows "no more data". The
                // page counter already advanced in onLoadmore is not rolled back.
                if (mGreatPeopleBean.getData().size() > 0) {
                    if (mAdapter == null) {
                        mAdapter = new SearchGroupTalentsAdapter(mContext, listDate, messages, listDateBanner, new OnThreeClick());
                        mRecyclerView.setAdapter(mAdapter);
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    refreshLayout.setLoadmoreFinished(true);
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_more_data), 3);
                }
            }
            // Size below 5 means only the four placeholders are left, so the empty-state message
            // is shown over the list.
            if (listDate.size()<5){
                tvNoData.setText(mContext.getString(R.string.main_search_enterprise_hide));
                tvNoData.setVisibility(View.VISIBLE);
            }else {
                tvNoData.setVisibility(View.GONE);
            }
        }
        // The item listener is set again after every answer, including failed ones, as long as an
        // adapter exists. The position it receives indexes listDate directly, placeholders
        // included.
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    //先判断用户是否注册了的哦
                    if (!isChechRegister()) {
                        //未注册，显示注册弹窗
                        showRegisterPopupWindow();
                    } else {
                        //判断企业是否注册认证
                        if (SharePreferenceUtil.getIsRegCompany(mContext).equals("1") && SharePreferenceUtil.getIsBusLicAuthen(mContext).equals("1")) {
                            ShowRegisterPopupWindow mShowRegisterPopupWindow = new ShowRegisterPopupWindow(mContext, getString(R.string.talents_info));
                            if (mShowRegisterPopupWindow.getOkTextView() != null) {
                                mShowRegisterPopupWindow.getOkTextView().setText("知道了");
                            }
                            mShowRegisterPopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                            //弹窗点击事件
                            mShowRegisterPopupWindow.setOnClickOkButtonListentr(new ShowRegisterPopupWindow.OnClickOkButtonListentr() {
                                @Override
                                public void onClick() {

                                }
                            });
                            mShowRegisterPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    DataInformationStatistics.updateInfo(mContext,"win_close","");
                                }
                            });
                            return;
                        }
                        //判断企业是否实名认证
                        if (SharePreferenceUtil.getRealNameAuthStatus(mContext).equals("2")) {
                            // Opens the resume preview for the tapped person, passing type "2",
                            // their huanxinId, userNo, qualification and list position.
                            Intent intent = new Intent(mContext, MyEnterpriseResumePreviewActivity.class);
                            intent.putExtra("type", "2");
                            intent.putExtra("huanxinId", listDate.get(position).getHuanxinId());
                            intent.putExtra("userNo", listDate.get(position).getUserNo());
                            intent.putExtra("tagJobStr", listDate.get(position).getQualification());
                            intent.putExtra("position", position);
                            mContext.startActivity(intent);
                        } else {
                            // Without real-name status "2", the user is offered certification
                            // instead of the preview.
                            ShowRegisterPopupWindow mShowRegisterPopupWindow = new ShowRegisterPopupWindow(mContext, "企业未实名认证，暂时无法发布职位");
                            if (mShowRegisterPopupWindow.getOkTextView() != null) {
                                mShowRegisterPopupWindow.getOkTextView().setText("去认证");
                            }
                            mShowRegisterPopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                            //弹窗点击事件
                            mShowRegisterPopupWindow.setOnClickOkButtonListentr(new ShowRegisterPopupWindow.OnClickOkButtonListentr() {
                                @Override
                                public void onClick() {
                                    Intent intent = new Intent(mContext, CertificationActivity.class);
                                    intent.putExtra("type", "TalentsCompany");
                                    startActivity(intent);
                                    DataInformationStatistics.updateInfo(mContext,"win_to_confirm","");
                                }
                            });
                        }
                    }
                }
            });
        }
    }

    /**
     * Push data reaches this screen through the "PushDate" EventBus case, not through this
     * callback.
     */
    @Override
    public void onPushDateGet(PushBean mMessageBean) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in initPresenter so the destroyed fragment receives no
        // more events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so views and the adapter can be touched directly. The event type
     * string selects the case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus myEventBus) {
        switch (myEventBus.getType()) {
            case "PushDate":
                LogUtil.e("info", "onEventMainThread: 运行了么");
                // The field now points at the event's list. The adapter is given the same list
                // through notifyItem, and adapter position 2 is redrawn.
                messages = myEventBus.getPushData();
                if (mAdapter != null) {
                    mAdapter.notifyItemChanged(2);
                    mAdapter.notifyItem(myEventBus.getPushData());
                }
                break;
            case "ToAuth":
                if (mAdapter != null) {
                    // Authentication and registration events only redraw adapter position 2; no
                    // list is reloaded.
                    mAdapter.notifyItemChanged(2);
                }
                break;

            case "IsTalentsRegister":
                //注册完成通知自己,发布职位按钮
                if (mAdapter != null) {
                    mAdapter.notifyItemChanged(2);
                }
                break;

            case "IsTalentsRegisterAuthentication":
                //认证完成通知自己,发布职位按钮
                if (mAdapter != null) {
                    mAdapter.notifyItemChanged(2);
                }
                break;
            case "newInitKindTypeGroup":
                //工种筛选返回类型
                if (TextUtils.isEmpty(myEventBus.getContent())) {
                    selectWrok = "";
                } else {
                    selectWrok = myEventBus.getContent();
                }
                MethodUtil.changerTextStatusByDate(mContext, "工种类别", selectWrok, tvTypeOfWork);
                mAdapter.notifyMenuInfo(selectWrok, selectProject, selectAddress);
                page = 0;
                getNumBerDate(0);
                break;
            case "search_dat_price":
                // Same flow as the work type case, for the wage range selected in the popup built
                // by onDateGetSalary.
                if (TextUtils.isEmpty(myEventBus.getContent())) {
                    selectProject = "";
                } else {
                    selectProject = myEventBus.getContent();
                }
                MethodUtil.changerTextStatusByDate(mContext, "日薪范围", selectProject, tvTypeProject);
                mAdapter.notifyMenuInfo(selectWrok, selectProject, selectAddress);
                page = 0;
                getNumBerDate(0);
                break;
            case "newgetCityInfo":
                //根据选择的城市重新刷新数据
                if (TextUtils.isEmpty(myEventBus.getContent())) {
                    selectAddress = "";
                } else {
                    selectAddress = myEventBus.getContent();
                }
                MethodUtil.changerTextStatusByDate(mContext, "工作地点", selectAddress, tvWorkLocation);
                mAdapter.notifyMenuInfo(selectWrok, selectProject, selectAddress);
                page = 0;
                getNumBerDate(0);
                break;
            case "PushChangeHuoDong":
                // Reloads the banner with the same signed type-2 parameters as initData;
                // onBannerDateGet then refreshes it in place.
                map = new HashMap<>();
                map.put("type", "2");
                mPresenter.initTopBannerDate("2", SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map),0);
                break;
        }
    }

    /**
     * Builds the list request from the current filters and sends it with the page number; the
     * answer arrives in onPersonListGet with the same page. Offline it does nothing and shows
     * nothing.
     */
    private void getNumBerDate(int page) {
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            //第一次创建是开启动画
            if (mAdapter == null) {
                dialog.show();
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", SharePreferenceUtil.getUserNo(mContext));
            //工种类别
            map.put("qualifications", selectWrok);
            //日薪范围
            map.put("hopeSalaryRange", selectProject);
            //工作地点
            map.put("hopeWorkArea", selectAddress);
            //页码
            map.put("page", page + "");
            //每页多少条数据
            map.put("limit", "20");
            mPresenter.initPersonListGet(map,page);
        }
    }

    /*列表头部各按钮的点击事件*/
    class OnThreeClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_type_of_work:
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
                // Recruitment results, my company and my collection all require registration
                // through isChechRegister; otherwise the register popup appears.
                case R.id.tv_1:
                    //招聘结果
                    if (!isChechRegister()) {
                        //未注册，显示注册弹窗
                        showRegisterPopupWindow();
                    } else {
                        startActivity(new Intent(mContext, TalentsGroupResultActivity.class));
                        MobclickAgent.onEvent(getContext(), "home_use_talent_advertises_result");
                    }
                    break;
                case R.id.tv_2:
                    //我的企业
                    if (!isChechRegister()) {
                        //未注册，显示注册弹窗
                        showRegisterPopupWindow();
                    } else {
                        startActivity(new Intent(mContext, MyCompanyActivity.class));
                        MobclickAgent.onEvent(getContext(), "home_use_talent_my_company");
                    }

                    break;
                case R.id.tv_4:
                    //我的收藏
                    if (!isChechRegister()) {
                        //未注册，显示注册弹窗
                        showRegisterPopupWindow();
                    } else {
                        startActivity(new Intent(mContext, MySearchGroupCompanySaveActivity.class));
                        MobclickAgent.onEvent(getContext(), "home_use_talent_my_collection");
                    }

                    break;
                case R.id.ll_1:
                    //普通劳务工
                    if (SharePreferenceUtil.getIsRegTeam(mContext).equals("1") || SharePreferenceUtil.getIsAuthCompany(mContext).equals("2")) {
                        intent = new Intent(mContext, GreatPeopleActivity.class);
                        // GreatPeopleActivity receives type "0", "1" or "2" for general, skilled
                        // and manager workers respectively.
                        intent.putExtra("type", "0");
                        startActivity(intent);
                    } else {
                        ToastUtils.showPhone(mContext, "企业注册后可查看", 3);
                    }
                    MobclickAgent.onEvent(getContext(), "home_use_talent_generalworker");
                    break;
                case R.id.ll_2:
                    //技术工
                    if (SharePreferenceUtil.getIsRegTeam(mContext).equals("1") || SharePreferenceUtil.getIsAuthCompany(mContext).equals("2")) {
                        intent = new Intent(mContext, GreatPeopleActivity.class);
                        intent.putExtra("type", "1");
                        startActivity(intent);
                    } else {
                        ToastUtils.showPhone(mContext, "企业注册后可查看", 3);
                    }
                    MobclickAgent.onEvent(getContext(), "home_use_talent_skilledworker");
                    break;
                case R.id.ll_3:
                    //管理工
                    if (SharePreferenceUtil.getIsRegTeam(mContext).equals("1") || SharePreferenceUtil.getIsAuthCompany(mContext).equals("2")) {
                        intent = new Intent(mContext, GreatPeopleActivity.class);
                        intent.putExtra("type", "2");
                        startActivity(intent);
                    } else {
                        ToastUtils.showPhone(mContext, "企业注册后可查看", 3);
                    }
                    MobclickAgent.onEvent(getContext(), "home_use_talent_managerworker");
                    break;
                case R.id.ll_message:
                    //消息中心
                    startActivity(new Intent(mContext, MessageSystemActivity.class));
                    MobclickAgent.onEvent(getContext(), "home_use_talent_message");
                    break;
            }
        }
    }

    //RecyclerView移动到当前位置，
    public static void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            // The child index is n minus the first visible position. For example, first 1, last 6
            // and n 3 pick child 2; if its top is 400, the list scrolls 400 pixels down.
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }

    /*判断用户是否注册*/
    private boolean isChechRegister() {
        //判断用户是否注册
        if (SharePreferenceUtil.getIsRegCompany(mContext).equals("1")) {
            return true;
        }
        return false;
    }

    /**
     * The popup is anchored at the bottom center of the filter bar's window. Its OK button opens
     * company registration and logs the event.
     */
    private void showRegisterPopupWindow() {
        //请先注册企业身份
        mShowRegisterPopupWindow = new ShowRegisterPopupWindow(mContext, "查看更多请注册企业身份");
        mShowRegisterPopupWindow.showAtLocation(rlViewPop, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        mShowRegisterPopupWindow.setOnClickOkButtonListentr(new ShowRegisterPopupWindow.OnClickOkButtonListentr() {
            @Override
            public void onClick() {
                //注册企业
                Intent intent = new Intent(mContext, EnterpriseRegisterActivity.class);
                startActivity(intent);
                MobclickAgent.onEvent(getContext(), "home_job_hunting_register");
            }
        });
    }

    /**
     * true shows the selected arrow and item color, false the normal arrow and menu text color.
     * setBounds is required because setCompoundDrawables draws with the drawable's own bounds, and
     * without bounds the arrow would not appear.
     */
    private void setDefaultStyle(TextView tv, boolean bool) {
        if (bool) {
            Drawable nav_up = mContext.getResources().getDrawable(R.mipmap.down_arrow_icon_select);
            tv.setTextColor(mContext.getResources().getColor(R.color.color_text_item));
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            tv.setCompoundDrawables(null, null, nav_up, null);
        } else {
            Drawable nav_up = mContext.getResources().getDrawable(R.mipmap.down_arrow_icon);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            tv.setTextColor(mContext.getResources().getColor(R.color.color_tab_menu_text));
            tv.setCompoundDrawables(null, null, nav_up, null);
        }
    }

    /**
     * On failure the dialog is closed, and an adapter is built if none exists, so the placeholders
     * and front rows still show.
     */
    @Override
    public void onError(Throwable e) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (mAdapter == null) {
            mAdapter = new SearchGroupTalentsAdapter(mContext, listDate, messages, listDateBanner, new OnThreeClick());
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    /**
     * Closes the loading dialog once the presenter reports the request finished, whatever its
     * outcome.
     */
    @Override
    public void onCompleted() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Left empty; all loading starts in initData rather than on lazy load.
     */
    @Override
    public void onLazyLoad() {

    }
}
