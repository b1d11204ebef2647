/*
 * Shows the member center screen: the user's avatar and nickname, then a list of membership plans
 * fetched through the presenter. initData sends a signed request when the network is up. A
 * successful onMemberGet stores the response, picks the worker or project plan list, and installs
 * a new MemberAdapter with mode 1 or 2. Tapping a plan opens OrderSettleActivity with that plan
 * and logs an analytics event. The activity listens on EventBus between initPresenter and
 * onDestroy, and an "AddMemberResult" event re-runs initData to refresh the screen; initData calls
 * mPresenter, so it depends on initPresenter having run first.
 */
package com.zalrizo.www.Activity.KUser;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.easeui.utils.EaseUserDataUtils;
import com.zalrizo.www.Activity.KPay.OrderSettleActivity;
import com.zalrizo.www.Adapter.MemberAdapter;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.CreateOrderBean;
import com.zalrizo.www.Bean.MemberBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.Presenter.OrderSettlePresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.ImageLoaderHelper;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.OrderSettleView;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：会员中心
 */

public class MemberActivity extends BaseActivity<OrderSettlePresenter> implements OrderSettleView {

    /**
     * These view fields are package-visible because MemberActivity_ViewBinding assigns them
     * directly.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_user)
    ImageView iv_user;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_text)
    TextView tv_text;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Holds only the userId entry, and exists only to be passed to ParamSignUtil.sign.
     */
    private Map<String, Object> map;
    /**
     * Stays null until a response with errCode 1 arrives, which is why the tv_1 handler checks it
     * before reading membership data.
     */
    private MemberBean mBean;
    private MemberAdapter mAdapter;
    /**
     * These two lists start empty and are replaced by the response lists in onMemberGet; item
     * clicks index into them by position, so they must be the lists the adapter shows.
     */
    private List<MemberBean.DataBean.ProjectDictBean> listWorkerDate = new ArrayList<>();
    private List<MemberBean.DataBean.ProjectDictBean> listProjectDate = new ArrayList<>();
    /**
     * Reused for every plan tap; each tap builds a fresh Intent into it.
     */
    private Intent intent;


    @Override
    public void initView() {
        tv_title.setText("会员中心");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The second tab starts hidden; onMemberGet can still recolor it when only project
        // membership is active.
        tv_2.setVisibility(View.GONE);
    }

    @Override
    public void initPresenter() {
        // Registering here lets onEventMainThread receive refresh events; onDestroy undoes it.
        EventBus.getDefault().register(this);
        mPresenter = new OrderSettlePresenter();
    }

    @Override
    public void initData() {
        //设置用户头像、名字
        ImageLoaderHelper.displayCircle(mContext, iv_user, EaseUserDataUtils.getInstance().getMyAvatar(), R.mipmap.user_pixmap);
        tv_name.setText(EaseUserDataUtils.getInstance().getMyNickName());
        // Without a connection no request is sent, so the list and membership text keep whatever
        // they showed before.
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            map = new HashMap<>();
            map.put("userId", SharePreferenceUtil.getUserNo(mContext));
            // The user number goes both inside the signed map and as a plain argument, with the
            // token and the signature of that one-entry map.
            mPresenter.initMemeberDateGet(SharePreferenceUtil.getUserNo(mContext), SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_1, R.id.tv_2})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                // The screen is finished first and the back event is logged afterwards.
                finish();
                MobclickAgent.onEvent(mContext, "USER_MEMBER_BACK");
                break;
            case R.id.tv_1:
                // The tapped tab turns orange and the other goes back to the normal text color.
                tv_1.setTextColor(getResources().getColor(R.color.orange));
                tv_2.setTextColor(getResources().getColor(R.color.BlackText3));
                // member data not loaded yet
                if (mBean == null || mAdapter == null) {
                    break;
                }
                // A flag of "1" means worker membership is active, and the text then shows its
                // expiry time.
                if (mBean.getData().getIsWorkerMember().equals("1")) {
                    tv_text.setText("已开通找工作会员，到期日" + mBean.getData().getWexpireTime());
                } else {
                    tv_text.setText("开通会员");
                }
                // Hands the adapter the worker plan list with mode 1, the same pair that
                // onMemberGet installs for worker membership.
                mAdapter.notifyItem(listWorkerDate, 1);
                MobclickAgent.onEvent(mContext, "user_member_jobs_search");
                break;
            default:
                break;
        }
    }

    @Override
    public void onMemberGet(MemberBean bean) {
        // Any errCode other than 1 is ignored, leaving mBean, the lists and the adapter unchanged.
        if (bean.getErrCode() == 1) {
            mBean = bean;
            listWorkerDate = bean.getData().getWorkerDict();
            listProjectDate = bean.getData().getProjectDict();

            // The worker flag is checked first. So if both flags are "1", the worker list is shown
            // in mode 1 and the project expiry is never displayed.
            if (bean.getData().getIsWorkerMember().equals("1")) {
                tv_text.setText("已开通找工作会员，到期日" + bean.getData().getWexpireTime());
                mAdapter = new MemberAdapter(mContext, listWorkerDate, bean, 1);
                mRecyclerView.setAdapter(mAdapter);
            } else if (bean.getData().getIsProjectMember().equals("1")) {
                // Only the project-member branch swaps the tab colors, so the second tab is
                // highlighted.
                tv_1.setTextColor(getResources().getColor(R.color.BlackText3));
                tv_2.setTextColor(getResources().getColor(R.color.orange));
                tv_text.setText("已开通接项目会员，到期日" + bean.getData().getPexpireTime());
                mAdapter = new MemberAdapter(mContext, listProjectDate, bean, 2);
                mRecyclerView.setAdapter(mAdapter);
            } else {
                tv_text.setText("开通会员");
                mAdapter = new MemberAdapter(mContext, listWorkerDate, bean, 1);
                mRecyclerView.setAdapter(mAdapter);
            }
            // Each response builds a new adapter, so the listener must be attached again after
            // every replacement.
            setOnItemClick();
        }
    }

    @Override
    public void onOrderGet(CreateOrderBean orderBean, final String type) {
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * The adapter's mode picks the list and the order type. Mode 1 sends a worker plan with type
     * 3, and mode 2 sends a project plan with type 4. For example, tapping position 2 in mode 1
     * sends listWorkerDate.get(2), position 2 and type 3, and logs "user_member_jobs_search_6".
     */
    private void setOnItemClick() {
        if (null != mAdapter) {
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    switch (mAdapter.getType()) {
                        case 1:
                            intent = new Intent(mContext, OrderSettleActivity.class);
                            intent.putExtra("type", 3);
                            // The cast requires the plan bean to be Serializable. Otherwise
                            // putExtra is never reached and a ClassCastException is thrown.
                            intent.putExtra("bean", (Serializable) listWorkerDate.get(position));
                            intent.putExtra("position", position);
                            startActivity(intent);

                            // Positions 0 to 3 map to events ending in 1, 3, 6 and 12. Any later
                            // position opens the order screen without logging an event.
                            switch (position) {
                                case 0:
                                    MobclickAgent.onEvent(mContext, "user_member_jobs_search_1");
                                    break;
                                case 1:
                                    MobclickAgent.onEvent(mContext, "user_member_jobs_search_3");
                                    break;
                                case 2:
                                    MobclickAgent.onEvent(mContext, "user_member_jobs_search_6");
                                    break;
                                case 3:
                                    MobclickAgent.onEvent(mContext, "user_member_jobs_search_12");
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 2:
                            intent = new Intent(mContext, OrderSettleActivity.class);
                            intent.putExtra("type", 4);
                            intent.putExtra("bean", (Serializable) listProjectDate.get(position));
                            intent.putExtra("position", position);
                            startActivity(intent);
                            // Same position-to-event mapping as mode 1, using the project event
                            // names.
                            switch (position) {
                                case 0:
                                    MobclickAgent.onEvent(mContext, "user_member_accept_object_1");
                                    break;
                                case 1:
                                    MobclickAgent.onEvent(mContext, "user_member_accept_object_3");
                                    break;
                                case 2:
                                    MobclickAgent.onEvent(mContext, "user_member_accept_object_6");
                                    break;
                                case 3:
                                    MobclickAgent.onEvent(mContext, "user_member_accept_object_12");
                                    break;
                                default:
                                    break;
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_member;
    }

    @Override
    public String initViewName() {
        return "个人中心—会员中心";
    }

    /**
     * Delivered on the main thread because initData and the callback it leads to update views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus busBean) {
        switch (busBean.getType()) {
            case "AddMemberResult":
                // Re-fetches membership data, and a successful reply rebuilds the adapter and the
                // status text through onMemberGet.
                initData();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here means the destroyed activity stops receiving refresh events.
        EventBus.getDefault().unregister(this);
    }
}
