/*
 * Shows the project-taking home list and routes taps from that list to other screens. onLazyLoad
 * adds four placeholder rows and, when online, asks the presenter for main data of type "0". A
 * successful reply in onMainDateGet starts a banner request of type "3". onBannerDateGet caches
 * that reply and builds a new AcceptObjectAdapter over the four shared lists. EventBus messages
 * redraw adapter row 2, swap in push messages or reload banners. OnThreeClick picks a destination
 * from registration and authentication flags stored in SharePreferenceUtil.
 */
package com.zalrizo.www.Fragment;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.zalrizo.www.Activity.KContractAwarding.MyReleaseObjectSaveActivity;
import com.zalrizo.www.Activity.KMessage.MessageSystemActivity;
import com.zalrizo.www.Activity.KRegister.UserTypeChooseActivity;
import com.zalrizo.www.Activity.Ktalents.MyCompanyActivity;
import com.zalrizo.www.Activity.Kundertake.AcceptListActivity;
import com.zalrizo.www.Activity.Kundertake.MyProOrderActivity;
import com.zalrizo.www.Activity.Kundertake.NewAcceptHopeActivity;
import com.zalrizo.www.Adapter.AcceptObjectAdapter;
import com.zalrizo.www.Base.BaseFragment;
import com.zalrizo.www.Bean.BannerBean;
import com.zalrizo.www.Bean.MainBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.PushBean;
import com.zalrizo.www.MyView.AuthPopupWindow;
import com.zalrizo.www.Presenter.MainPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.ACache;
import com.zalrizo.www.Utils.JSONHelper;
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

public class AcceptObjectFragment extends BaseFragment<MainPresenter> implements MainView {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.home)
    FrameLayout home;
    /**
     * Placeholder rows "0" to "3", added in onLazyLoad, passed to every adapter built here
     * alongside the data lists.
     */
    private List<String> listDate = new ArrayList<>();
    /**
     * Push messages; empty until a "PushDate" event replaces the list.
     */
    private List<PushBean.DataBean> messages = new ArrayList<>();
    private AcceptObjectAdapter mAdapter;
    /**
     * Company data from the main reply; the field is replaced only when that reply has errCode 1.
     */
    private List<MainBean.DataBean> listDateCompany = new ArrayList<>();
    /**
     * Banner data; replaced only by a banner reply with errCode 1, and also cached as JSON.
     */
    private List<BannerBean.DataBean> listDateBanner = new ArrayList<>();
    private AuthPopupWindow authPopupWindow;

    //等待框
    private Dialog dialog;
    //传递数据
    private Map<String, Object> map;
    /**
     * Reused by the click branches that need an extra on the intent.
     */
    private Intent intent;

    private ACache mACache;

    @Override
    public void onLazyLoad() {
        for (int i = 0; i < 4; i++)
            listDate.add(i + "");

        // When offline, a toast is shown and the adapter is built at once over whatever lists are
        // held, so the list still renders without any request.
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            // dialog is created in initView, so initView must have run before this point or show()
            // hits null.
            dialog.show();
            map = new HashMap<>();
            map.put("type", "0");
            // The "0" argument and the signed "type" entry must agree; the reply goes to
            // onMainDateGet, which then chains the banner request.
            mPresenter.initThreeMainData("0", SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
            mAdapter = new AcceptObjectAdapter(mContext, listDate, messages, listDateCompany, listDateBanner, new OnThreeClick());
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    public void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        dialog = ProgressDialog.createLoadingDialog(mContext, getResources().getString(R.string.loading));

        mACache = ACache.get(mContext);
    }

    @Override
    public void initPresenter() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mPresenter = new MainPresenter();
    }

    @Override
    public void onCompleted() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        // On a failed request the adapter is still built from the lists already held, so the page
        // is never left without an adapter.
        mAdapter = new AcceptObjectAdapter(mContext, listDate, messages, listDateCompany, listDateBanner, new OnThreeClick());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onPushDateGet(PushBean bean) {

    }

    /**
     * First step of the load chain: only errCode 1 stores the companies and goes on to banners;
     * any other code stops the chain here, and no adapter is built on this path.
     */
    @Override
    public void onMainDateGet(MainBean bean) {
        if (bean.getErrCode() == 1) {
            listDateCompany = bean.getData();
            initBannerDateGet();
        }
    }

    /**
     * Second step of the chain: banner type "3", page 0, with the same value in the signed map;
     * the reply arrives in onBannerDateGet.
     */
    private void initBannerDateGet() {
        map = new HashMap<>();
        map.put("type", "3");
        mPresenter.initTopBannerDate("3", SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map), 0);
    }

    @Override
    public void onBannerDateGet(BannerBean bean, int page) {
        // The dialog shown in onLazyLoad stays up across both chained requests and is closed here
        // once the banner reply arrives.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        if (bean.getErrCode() == 1) {
            listDateBanner = bean.getData();
            // Stored under "BannerData3" as the JSON of the whole bean, not only its data list.
            mACache.put("BannerData3", JSONHelper.toJSON(bean));
        }
        // A new adapter is built instead of notifying the old one, because listDateCompany and
        // listDateBanner were replaced by new list objects. A refused banner keeps the banners held.
        mAdapter = new AcceptObjectAdapter(mContext, listDate, messages, listDateCompany, listDateBanner, new OnThreeClick());
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Delivered on the main thread, so the adapter can be touched directly; it is null until the
     * first adapter is built.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus bus) {
        switch (bus.getType()) {
            case "IsTalentsRegister":
            case "IsTalentsRegisterAuthentication":
            case "ChangeIsHopeProject":
                if (mAdapter != null)
                    mAdapter.notifyItemChanged(2);
                break;
            case "ToAuth":
                if (mAdapter != null) mAdapter.notifyItemChanged(2);
                break;
            case "PushDate":
                // The field is reassigned, but an adapter built earlier still holds the previous
                // list, so the new data is also handed to it through notifyItem; the field feeds
                // adapters built later.
                messages = bus.getPushData();
                if (mAdapter != null) {
                    mAdapter.notifyItemChanged(2);
                    mAdapter.notifyItem(bus.getPushData());
                }
                break;
            case "PushChangeHuoDong":
                //获取banner数据
                map = new HashMap<>();
                map.put("type", "3");
                mPresenter.initTopBannerDate("3", SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map), 0);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initPresenter, which checks isRegistered first to avoid
        // registering twice.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_jobs_search;
    }

    @Override
    public void initData() {
    }

    @Override
    public String initViewName() {
        return "承接项目 Fragment";
    }

    /**
     * 列表内各按钮的点击处理
     */
    class OnThreeClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_message:
                    startActivity(new Intent(mContext, MessageSystemActivity.class));
                    MobclickAgent.onEvent(mContext, "home_accept_object_message");
                    break;
                case R.id.tv_register:
                    // Not registered as a company and team flag "2": the tap does nothing.
                    if (!SharePreferenceUtil.getIsRegCompany(mContext).equals("1")
                            && SharePreferenceUtil.getIsRegTeam(mContext).equals("2")) {
                    } else if (SharePreferenceUtil.getIsRegTeam(mContext).equals("0")) {
                        // Team flag "0": company-registered users are checked by auth flag ("0" or
                        // an unknown value shows the auth popup, "1" does nothing, "2" goes on),
                        // while anyone else is sent to choose a user type.
                        if (SharePreferenceUtil.getIsRegCompany(mContext).equals("1")) {
                            if (SharePreferenceUtil.getIsAuthCompany(mContext).equals("0")) {
                                authPopupWindow = new AuthPopupWindow(mContext);
                                authPopupWindow.showAtLocation(home, Gravity.CENTER_HORIZONTAL, 0, 0);
                            } else if (SharePreferenceUtil.getIsAuthCompany(mContext).equals("1")) {
                            } else if (SharePreferenceUtil.getIsAuthCompany(mContext).equals("2")) {
                                // Example: team "0", company "1", auth "2", hope "0" opens
                                // NewAcceptHopeActivity with int extra type 1; hope "1" opens
                                // AcceptListActivity instead.
                                if (SharePreferenceUtil.getIsHopeProject(mContext).equals("1")) {
                                    startActivity(new Intent(mContext, AcceptListActivity.class));
                                    MobclickAgent.onEvent(mContext, "home_accept_object_for_project");
                                } else {
                                    intent = new Intent(mContext, NewAcceptHopeActivity.class);
                                    intent.putExtra("type", 1);
                                    startActivity(intent);
                                    MobclickAgent.onEvent(mContext, "home_accept_object_hope_project");
                                }
                            } else {
                                authPopupWindow = new AuthPopupWindow(mContext);
                                authPopupWindow.showAtLocation(home, Gravity.CENTER_HORIZONTAL, 0, 0);
                            }
                        } else {
                            startActivity(new Intent(mContext, UserTypeChooseActivity.class));
                            MobclickAgent.onEvent(mContext, "home_accept_object_register");
                        }
                    } else {
                        // Any other team flag: the same auth check as above, except that auth "2"
                        // also needs a non-empty Idcar value before the project list opens, and
                        // the popup for auth "0" is placed with Gravity.CENTER.
                        if (SharePreferenceUtil.getIsRegCompany(mContext).equals("1")) {
                            if (SharePreferenceUtil.getIsAuthCompany(mContext).equals("0")) {
                                authPopupWindow = new AuthPopupWindow(mContext);
                                authPopupWindow.showAtLocation(home, Gravity.CENTER, 0, 0);
                            } else if (SharePreferenceUtil.getIsAuthCompany(mContext).equals("1")) {
                            } else if (SharePreferenceUtil.getIsAuthCompany(mContext).equals("2")) {
                                if (SharePreferenceUtil.getIsHopeProject(mContext).equals("1")
                                        && !TextUtils.isEmpty(SharePreferenceUtil.getIdcar(mContext))) {
                                    startActivity(new Intent(mContext, AcceptListActivity.class));
                                    MobclickAgent.onEvent(mContext, "home_accept_object_for_project");
                                } else {
                                    intent = new Intent(mContext, NewAcceptHopeActivity.class);
                                    intent.putExtra("type", 1);
                                    startActivity(intent);
                                    MobclickAgent.onEvent(mContext, "home_accept_object_hope_project");
                                }
                            } else {
                                authPopupWindow = new AuthPopupWindow(mContext);
                                authPopupWindow.showAtLocation(home, Gravity.CENTER_HORIZONTAL, 0, 0);
                            }
                        } else {
                            // Neither a company nor team flag "0" or "2": the hope flag and a
                            // non-empty Idcar alone decide between the project list and the hope
                            // form.
                            if (SharePreferenceUtil.getIsHopeProject(mContext).equals("1")
                                    && !TextUtils.isEmpty(SharePreferenceUtil.getIdcar(mContext))) {
                                startActivity(new Intent(mContext, AcceptListActivity.class));
                                MobclickAgent.onEvent(mContext, "home_accept_object_for_project");
                            } else {
                                intent = new Intent(mContext, NewAcceptHopeActivity.class);
                                intent.putExtra("type", 1);
                                startActivity(intent);
                                MobclickAgent.onEvent(mContext, "home_accept_object_hope_project");
                            }
                        }
                    }
                    break;
                case R.id.tv_1:
                    startActivity(new Intent(mContext, MyProOrderActivity.class));
                    MobclickAgent.onEvent(mContext, "home_accept_object_my_order");
                    break;
                case R.id.tv_2:
                    startActivity(new Intent(mContext, MyCompanyActivity.class));
                    MobclickAgent.onEvent(mContext, "home_accept_object_my_company");
                    break;
                case R.id.tv_4:
                    intent = new Intent(mContext, MyReleaseObjectSaveActivity.class);
                    // This extra is the string "2", while the hope-form intents above put the int
                    // 1 under the same key.
                    intent.putExtra("type", "2");
                    startActivity(intent);
                    MobclickAgent.onEvent(mContext, "home_accept_object_my_collection");
                    break;
            }
        }
    }
}
