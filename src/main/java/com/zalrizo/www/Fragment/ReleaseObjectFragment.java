/*
 * Builds the home list for the project-release side. On lazy load it requests the main company
 * data, then the banner data, and builds the RecyclerView adapter from the held lists only after
 * the banner reply or an error arrives. Without a network it builds the adapter at once from
 * whatever it holds. Clicks reported through the shared OnThreeClick listener open activities and
 * log analytics events, with the register button gated by three saved flags. EventBus messages
 * refresh item 2, hand over new push messages or request the banners again.
 */
package com.zalrizo.www.Fragment;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.zalrizo.www.Activity.KContractAwarding.MyReleaseObjectSaveActivity;
import com.zalrizo.www.Activity.KContractAwarding.NewOutsourcingActivity;
import com.zalrizo.www.Activity.KContractAwarding.ReleaseObjectResultActivity;
import com.zalrizo.www.Activity.KMessage.MessageSystemActivity;
import com.zalrizo.www.Activity.KRegister.UserTypeChooseActivity;
import com.zalrizo.www.Activity.Ktalents.MyCompanyActivity;
import com.zalrizo.www.Adapter.ReleaseObjectAdapter;
import com.zalrizo.www.Base.BaseFragment;
import com.zalrizo.www.Bean.BannerBean;
import com.zalrizo.www.Bean.MainBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.PushBean;
import com.zalrizo.www.MyView.AuthPopupWindow;
import com.zalrizo.www.Presenter.MainPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ProgressDialog;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.MainView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主界面 发布项目、局
 */
public class ReleaseObjectFragment extends BaseFragment<MainPresenter> implements MainView {

    /**
     * Assigned by ReleaseObjectFragment_ViewBinding from the inflated layout.
     */
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private ReleaseObjectAdapter mAdapter;
    /**
     * Filled with the strings "0" to "3" in onLazyLoad and handed to every adapter built here;
     * each onLazyLoad call appends four more.
     */
    private List<String> listDate = new ArrayList<>();
    /**
     * Replaced by a fresh map before each request, so a signature only covers that request's
     * parameters.
     */
    private Map<String, Object> map;
    private AuthPopupWindow authPopupWindow;
    private Intent intent;
    /**
     * Created in initView, which must run before onLazyLoad calls dialog.show().
     */
    private Dialog dialog;
    /**
     * These three lists start empty, so an adapter built offline or on error before any reply gets
     * empty lists rather than null fields.
     */
    private List<PushBean.DataBean> messages = new ArrayList<>();
    private List<MainBean.DataBean> listDateCompany = new ArrayList<>();
    private List<BannerBean.DataBean> listDateBanner = new ArrayList<>();

    /**
     * Anchor view for the AuthPopupWindow shown from the register button.
     */
    @BindView(R.id.home)
    FrameLayout home;

    @Override
    public int getRootViewId() {
        return R.layout.fragment_jobs_search;
    }

    @Override
    public void initData() {
    }

    /**
     * Requests only the main data here; the banner request is chained from onMainDateGet.
     */
    @Override
    public void onLazyLoad() {
        for (int i = 0; i < 4; i++) {
            listDate.add(i + "");
        }
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            dialog.show();
            map = new HashMap<>();
            // The same value "1" is passed to the presenter and signed in the map, so both must
            // stay in step.
            map.put("type", "1");
            //请求首页数据
            mPresenter.initThreeMainData("1", SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
            // Offline path: builds the adapter straight away so the list still shows, with no
            // request sent.
            mAdapter = new ReleaseObjectAdapter(mContext, listDate, messages, listDateCompany, listDateBanner, new OnThreeClick());
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    public void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        dialog = ProgressDialog.createLoadingDialog(mContext, getResources().getString(R.string.loading));
    }

    @Override
    public String initViewName() {
        return "发包项目 Fragment";
    }

    @Override
    public void initPresenter() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mPresenter = new MainPresenter();
    }

    /**
     * A reply whose error code is not 1 stops the chain here: no banner request is made and no
     * adapter is built in this method.
     */
    @Override
    public void onMainDateGet(MainBean bean) {
        if (bean.getErrCode() == 1) {
            listDateCompany = bean.getData();
            //请求banner顶部数据
            initBannerDateGet();
        }
    }

    /**
     * Also called from the "PushChangeHuoDong" event; then no loading dialog is shown, but the
     * reply still rebuilds the adapter in onBannerDateGet.
     */
    private void initBannerDateGet() {
        map = new HashMap<>();
        map.put("type", "4");
        mPresenter.initTopBannerDate("4", SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map), 0);
    }

    @Override
    public void onBannerDateGet(BannerBean bean, int count) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (bean.getErrCode() == 1) {
            listDateBanner = bean.getData();
        }
        // A new adapter replaces the old one every time banners answer, including refreshes
        // triggered by events. A refused banner keeps the banners held.
        mAdapter = new ReleaseObjectAdapter(mContext, listDate, messages, listDateCompany, listDateBanner, new OnThreeClick());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onPushDateGet(PushBean bean) {

    }


    /**
     * A new instance is made for each adapter built; it keeps no state of its own and reads the
     * saved flags on every click.
     */
    class OnThreeClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_message:
                    startActivity(new Intent(mContext, MessageSystemActivity.class));
                    MobclickAgent.onEvent(mContext, "home_release_object_message");
                    break;
                case R.id.tv_register:
                    //未注册公司且团队状态为"2"时不处理
                    if (!SharePreferenceUtil.getIsRegCompany(mContext).equals("1") && SharePreferenceUtil.getIsRegTeam(mContext).equals("2")) {
                        return;
                    }
                    //注册团队为假
                    if (SharePreferenceUtil.getIsRegTeam(mContext).equals("0")) {
                        //注册公司为真
                        if (SharePreferenceUtil.getIsRegCompany(mContext).equals("1")) {
                            //认证为没做
                            if (SharePreferenceUtil.getIsAuthCompany(mContext).equals("0")) {
                                authPopupWindow = new AuthPopupWindow(mContext);
                                authPopupWindow.showAtLocation(home, Gravity.CENTER_HORIZONTAL, 0, 0);
                            } else {
                                if (!SharePreferenceUtil.getIsAuthCompany(mContext).equals("1")) {
                                    if (SharePreferenceUtil.getIsAuthCompany(mContext).equals("2")) {
                                        // The "type" extra is an int here but a String for
                                        // MyReleaseObjectSaveActivity below, so each receiver must
                                        // read its own type.
                                        intent = new Intent(mContext, NewOutsourcingActivity.class);
                                        intent.putExtra("type", 1);
                                        startActivity(intent);
                                        MobclickAgent.onEvent(mContext, "home_release_object_release_project");
                                    } else {
                                        authPopupWindow = new AuthPopupWindow(mContext);
                                        authPopupWindow.showAtLocation(home, Gravity.CENTER_HORIZONTAL, 0, 0);
                                    }
                                }
                            }
                        } else {
                            startActivity(new Intent(mContext, UserTypeChooseActivity.class));
                            MobclickAgent.onEvent(mContext, "home_release_object_register");
                        }

                    } else {
                        //注册公司为真
                        if (SharePreferenceUtil.getIsRegCompany(mContext).equals("1")) {
                            //认证为没做
                            if (SharePreferenceUtil.getIsAuthCompany(mContext).equals("0")) {
                                authPopupWindow = new AuthPopupWindow(mContext);
                                // This branch centres the popup with Gravity.CENTER, while the
                                // others use CENTER_HORIZONTAL.
                                authPopupWindow.showAtLocation(home, Gravity.CENTER, 0, 0);
                            } else {
                                if (!SharePreferenceUtil.getIsAuthCompany(mContext).equals("1")) {
                                    if (SharePreferenceUtil.getIsAuthCompany(mContext).equals("2")) {
                                        intent = new Intent(mContext, NewOutsourcingActivity.class);
                                        intent.putExtra("type", 1);
                                        startActivity(intent);
                                        MobclickAgent.onEvent(mContext, "home_release_object_release_project");
                                    } else {
                                        authPopupWindow = new AuthPopupWindow(mContext);
                                        authPopupWindow.showAtLocation(home, Gravity.CENTER_HORIZONTAL, 0, 0);
                                    }
                                }
                            }
                        } else {
                            // Reached when the company flag is not "1" and the team flag is
                            // neither "0" nor "2", e.g. company "0" with team "1".
                            intent = new Intent(mContext, NewOutsourcingActivity.class);
                            intent.putExtra("type", 1);
                            startActivity(intent);
                            MobclickAgent.onEvent(mContext, "home_release_object_release_project");
                        }

                    }
                    break;
                case R.id.tv_1:
                    startActivity(new Intent(mContext, ReleaseObjectResultActivity.class));
                    MobclickAgent.onEvent(mContext, "home_release_object_result");
                    break;
                case R.id.tv_2:
                    startActivity(new Intent(mContext, MyCompanyActivity.class));
                    MobclickAgent.onEvent(mContext, "home_release_object_my_company");
                    break;

                case R.id.tv_4:
                    intent = new Intent(mContext, MyReleaseObjectSaveActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                    MobclickAgent.onEvent(mContext, "home_release_object_my_collection");
                    break;
            }
        }
    }

    /**
     * Delivered on the main thread because the handlers touch the adapter; every branch that
     * notifies the adapter checks it first, as none exists until a reply, an error or the offline
     * path has built one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus bus) {
        switch (bus.getType()) {
            case "IsTalentsRegister":
                if (mAdapter != null) {
                    mAdapter.notifyItemChanged(2);
                }
                break;
            case "IsTalentsRegisterAuthentication":
                //注册人才
                if (mAdapter != null) {
                    mAdapter.notifyItemChanged(2);
                }
                break;

            case "PushDate":
                // The field is replaced so later adapters take the new list; the current adapter
                // gets it through notifyItem.
                messages = bus.getPushData();
                if (mAdapter != null) {
                    mAdapter.notifyItemChanged(2);
                    mAdapter.notifyItem(bus.getPushData());
                }
                break;
            case "PushChangeHuoDong":
                //轮播图
                initBannerDateGet();
                break;
            case "ToAuth":
                if (mAdapter != null) {
                    mAdapter.notifyItemChanged(2);
                }
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in initPresenter; the isRegistered check there avoids a
        // second registration, which EventBus rejects.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onError(Throwable e) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Rebuilds the adapter from the data already held, so a failed request still shows the
        // list, e.g. companies loaded but banners failing.
        mAdapter = new ReleaseObjectAdapter(mContext, listDate, messages, listDateCompany, listDateBanner, new OnThreeClick());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onCompleted() {
        // Only closes the dialog; building the adapter is left to the reply and error callbacks.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
