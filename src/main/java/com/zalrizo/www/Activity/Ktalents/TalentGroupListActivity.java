/*
 * Shows a paged list of team entries for one position, which the caller identifies with the "id"
 * extra, in a RecyclerView with pull-to-refresh and load-more. initData asks the presenter for
 * page 0, and the presenter's callbacks (onDateGet, onError, onCompleted) fill listDate, swap or
 * refresh the adapter and toggle the empty-state view. A bottom bar, hidden when isEmploy is "0",
 * requests a list of counts; the chosen number comes back as an EventBus event and is sent to the
 * presenter to add to the position. Other EventBus events start a phone call or a chat from list
 * rows, and calling passes through a CALL_PHONE permission check and a confirmation dialog. The
 * activity registers on EventBus in initPresenter and unregisters in onDestroy.
 */
package com.zalrizo.www.Activity.Ktalents;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Activity.Kwork.MyEnterpriseResumePreviewActivity;
import com.zalrizo.www.Adapter.TalentListGroupAdapter;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.TalentListBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.MyView.ChoosePopupWindow;
import com.zalrizo.www.MyView.LoginDialog;
import com.zalrizo.www.Presenter.TalentListGroupPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.MyAppManager;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ProgressDialog;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.TalentGroupListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

//------------------------------------------接单团队列表-----------------------------------------
public class TalentGroupListActivity extends BaseActivity<TalentListGroupPresenter> implements TalentGroupListView, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_no_data)
    View view_no_data;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    /**
     * A null adapter marks the first load: initDate shows the loading dialog only while this is
     * null, and onDateGet builds a new adapter in that case.
     */
    private TalentListGroupAdapter mAdapter;
    /**
     * This list backs the adapter. Page 0 clears it and every successful page appends to it, so
     * notifyDataSetChanged is enough to show later pages.
     */
    private List<TalentListBean.DataBean> listDate = new ArrayList<>();
    /**
     * Rebuilt for each request and used only as input to ParamSignUtil.sign, so its keys and
     * values must match what is passed to the presenter alongside the signature.
     */
    private Map<String, Object> map;
    /**
     * Zero-based page index. Load-more increments it and refresh resets it to 0 before requesting.
     */
    private int page = 0;
    private Dialog dialog;
    private ChoosePopupWindow mChoosePopupWindow;
    private MyEventBus eventBus;
    /**
     * The position number from the "id" extra. It is sent as positionNo in every signed request
     * and passed on to TalkActivity.
     */
    private String positionID;
    private Intent intent;
    private String name;
    /**
     * The same code is used for ActivityCompat.requestPermissions and for the
     * AfterPermissionGranted annotation on getPermission, so EasyPermissions calls getPermission
     * again after a grant.
     */
    private final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 10;
    /**
     * Holds the number from the last TalentListCall event; it is read only when the dial dialog's
     * positive button is pressed.
     */
    private String telephone = "";
    private String no_data = "没有数据";
    private String isEmploy;

    @Override
    public int getRootViewId() {
        return R.layout.activity_talent_list;
    }

    @Override
    public String initViewName() {
        return "用人才—招聘结果—接单人员列表";
    }

    @Override
    public void initView() {
        MyAppManager.getInstance().addActivity(mContext);
        positionID = getIntent().getStringExtra("id");
        dialog = ProgressDialog.createLoadingDialog(mContext, getResources().getString(R.string.loading));
        name = getIntent().getStringExtra("name");
        isEmploy = getIntent().getStringExtra("isEmploy");
        tv_title.setText(name);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The bottom bar is hidden only when isEmploy is exactly "0"; a missing extra or any other
        // value shows it.
        if (isEmploy != null && isEmploy.equals("0")) {
            ll_bottom.setVisibility(View.GONE);
        } else {
            ll_bottom.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initPresenter() {
        // Registered here and unregistered in onDestroy, so onEventMainThread receives posted
        // events for the whole life of the screen, including the PositionTalk event this activity
        // posts itself.
        EventBus.getDefault().register(this);
        mPresenter = new TalentListGroupPresenter();
    }

    @Override
    public void initData() {
        // The first load requests page 0 before the refresh listener is attached.
        initDate(page);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Both handlers delay the request (1500 ms for load-more, 1000 ms for refresh) and
                // end the layout's animation right after issuing it, not when the response
                // arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        page++;
                        initDate(page);
                        refreshLayout.finishLoadmore();
                    }
                }, 1500);

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 0;
                        initDate(page);
                        refreshLayout.finishRefresh();
                    }
                }, 1000);

            }
        });

    }

    /**
     * The parameter shadows the field, and this value is used for both the signature and the
     * presenter call. For example, the first load-more signs page 1, limit "20" and positionNo,
     * while the presenter receives positionID, 1, the token and that signature.
     */
    private void initDate(final int page) {
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            // The dialog is shown only before any adapter exists; refresh and load-more rely on
            // the refresh layout's own indicator.
            if (mAdapter == null) {
                dialog.show();
            }
            map = new HashMap<>();
            map.put("page", page);
            map.put("limit", "20");
            map.put("positionNo", positionID);
            mPresenter.initDateGet(positionID, page, SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
        } else {
            // When offline, nothing is requested and only a toast is shown.
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_contunue, R.id.tv_no_talk})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_contunue:
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    // Asks the presenter for the "empnum" list with page 1. The reply reaches
                    // onDateNumGet, which opens the number picker for that page only.
                    mPresenter.initDateNumGet("empnum", 1);
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case R.id.tv_no_talk:
                intent = new Intent(mContext, TalkActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("id", positionID);
                mContext.startActivity(intent);
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        // The empty-state view appears only if the loading dialog was still up, that is on a first
        // load. A failure during refresh or load-more leaves the current rows visible.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            view_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText(no_data);
        }
    }

    @Override
    public void onCompleted() {
        // On completion the empty-state view is shown only if the dialog was still showing, which
        // means onDateGet had not already dismissed it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            view_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText(no_data);
        }
    }

    @Override
    public void onDateGet(TalentListBean bean, int page) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        // An ErrCode of 1 is treated as success. Any other value changes nothing beyond dismissing
        // the dialog.
        if (bean.getErrCode() == 1) {
            if (page == 0) {
                // A refresh replaces the rows instead of appending to them.
                listDate.clear();
            }
            listDate.addAll(bean.getData());
            // Page 0, or any page that arrives before an adapter exists, builds a new adapter over
            // listDate. Later pages only notify the existing one, since they add to the same list.
            if (page == 0 || mAdapter == null) {
                // An empty first page shows the empty-state view and turns load-more off. A
                // non-empty first page turns load-more back on, which undoes the flag left by an
                // earlier empty result.
                if (listDate.size() > 0) {
                    view_no_data.setVisibility(View.GONE);
                    refreshLayout.setLoadmoreFinished(false);
                } else {
                    view_no_data.setVisibility(View.VISIBLE);
                    tv_no_data.setText(no_data);
                    refreshLayout.setLoadmoreFinished(true);
                }
                mAdapter = new TalentListGroupAdapter(mContext, listDate, 1);
                mRecyclerView.setAdapter(mAdapter);
            } else {
                // On a later page the rows were already appended above. An empty page is taken as
                // the end: load-more is disabled and a toast is shown.
                if (bean.getData().size() > 0) {
                    mAdapter.notifyDataSetChanged();
                } else {
                    refreshLayout.setLoadmoreFinished(true);
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_more_data), 3);
                }
            }
            if (mAdapter != null) {
                //-----------------------------Item的点击-----------------------------------------
                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(mContext, MyEnterpriseResumePreviewActivity.class);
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
    }

    @Override
    public void onDateNumGet(NationBean bean, int page) {
        if (bean.getErrCode() == 1) {
            // Only a page 1 reply, which is what the continue button requests, opens the picker.
            // The user's choice returns through EventBus as a ContuneNumber event.
            if (page == 1) {
                mChoosePopupWindow = new ChoosePopupWindow(mContext, bean.getData(), "ContuneNumber", "继续招聘");
                mChoosePopupWindow.showAtLocation((View) findViewById(R.id.home), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        }
    }

    @Override
    public void onAddPositionGet(BaseBean bean) {
        if (bean.getErrCode() == 1) {
            // Notifies subscribers with a PositionTalk event, then closes this screen.
            eventBus = new MyEventBus();
            eventBus.setType("PositionTalk");
            EventBus.getDefault().post(eventBus);
            finish();
        }
    }

    //-------------------------------------添加人员、拨打电话、聊天---------------------------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus bus) {
        // Dispatches on the event type; types not listed here are ignored.
        switch (bus.getType()) {
            case "ContuneNumber":
                // The signed map holds positionNo and num, matching the arguments of
                // initAddPositionDate. The reply arrives in onAddPositionGet.
                map = new HashMap<>();
                map.put("positionNo", positionID);
                map.put("num", bus.getContent());
                mPresenter.initAddPositionDate(positionID, bus.getContent(), SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
                break;
            case "TalentListCall":
                telephone = bus.getTelephone();
                // The number is stored first because Call may run later, from the permission
                // callback, rather than right now.
                getPermission();
                break;
            case "TalentListChat":
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    // Chat requires a stored chat id and a login flag of 1. If the row's orderId
                    // equals the user's own chat id, a toast is shown instead of opening the chat.
                    if (!TextUtils.isEmpty(SharePreferenceUtil.getWeChatID(mContext)) && SharePreferenceUtil.getIsLoginWeChatID(mContext) == 1) {
                        if (bus.getOrderId().equals(SharePreferenceUtil.getWeChatID(mContext))) {
                            ToastUtils.showPhone(mContext, "不可以和自己发起聊天", 3);
                        } else {
                            mContext.startActivity(ScreenUtils.initChat(mContext, bus.getOrderId(), bus.getContent()));
                        }
                    } else {
                        ToastUtils.showPhone(mContext, "聊天功能维护中...", 3);
                    }
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case "PositionTalk":
                ll_bottom.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The annotated getPermission runs Call once the permission is granted.
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial shows the settings prompt. A plain denial does nothing, and the
        // next call event asks for the permission again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            ScreenUtils.showPermission(mContext, getResources().getString(R.string.we_need_permission_to_) + "CALL_PHONE");
        }
    }

    @AfterPermissionGranted(WRITE_EXTERNAL_STORAGE_REQUEST_CODE)
    public void getPermission() {
        // If the permission is already held, the confirmation dialog opens at once. Otherwise the
        // permission is requested, and the annotation runs this method again once it is granted.
        if (havPermission(Manifest.permission.CALL_PHONE)) {
            Call();
        } else {
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.CALL_PHONE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result to EasyPermissions is what triggers onPermissionsDenied and the
        // AfterPermissionGranted re-run.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private void Call() {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.login_dialog, null);
        final LoginDialog loginDialog = new LoginDialog(mContext, "是否确认拨打电话", view, 1);
        loginDialog.setOnPositiveListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loginDialog.dismiss();
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call itself.
                intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + telephone);
                intent.setData(data);
                startActivity(intent);
            }
        });
        loginDialog.setOnNegativeListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loginDialog.dismiss();
            }
        });
        loginDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
