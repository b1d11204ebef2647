/*
 * Shows the people who took a posted position as a paged list, fetched through TalentListPresenter
 * and drawn with TalentListAdapter inside a SmartRefreshLayout that drives pull-to-refresh and
 * load-more. initView reads the position id, title and isEmploy flag from the launching Intent,
 * initPresenter registers on the default EventBus, and initData requests the first page. The
 * presenter answers through the TalentListView callbacks. EventBus events start the follow-up
 * flows by type string: continuing recruitment, dialing a phone number and opening a chat. The
 * page field, listDate and mAdapter are shared between the request and response paths.
 */
package com.zalrizo.www.Activity.Ktalents;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Activity.Kwork.MyResumePreviewActivity;
import com.zalrizo.www.Adapter.TalentListAdapter;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.TalentListBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.MyView.ChoosePopupWindow;
import com.zalrizo.www.MyView.LoginDialog;
import com.zalrizo.www.Presenter.TalentListPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.MyAppManager;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ProgressDialog;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.TalentListView;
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

/**
 * 用人才--招聘结果--接单人员列表
 */

public class TalentListActivity extends BaseActivity<TalentListPresenter> implements TalentListView, EasyPermissions.PermissionCallbacks {

    private String name;
    private String isEmploy;//0:结束  1:没结束
    private String positionID;
    private MyEventBus eventBus;
    private Intent intent;
    /**
     * Backing list handed to the adapter: a page 0 response replaces its contents, later pages
     * append to it, and item clicks index into it by adapter position.
     */
    private List<TalentListBean.DataBean> listDate = new ArrayList<>();
    private TalentListAdapter mAdapter;
    /**
     * Index of the last page that loaded successfully; it starts at 0 and changes only in
     * onDateGet and onRefresh, so a failed load-more leaves it alone and the next attempt asks for
     * the same page + 1 again.
     */
    private int page = 0;
    //加载框
    private Dialog dialog;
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
     * Recreated on every successful count response in onDateNumGet.
     */
    private ChoosePopupWindow mChoosePopupWindow;
    //签名请求参数
    private Map<String, Object> map;
    //电话请求码
    private final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 10;
    /**
     * Filled from a TalentListCall event before the permission check and read only when the dial
     * confirmation is accepted.
     */
    private String telephone = "";
    private String no_data = "没有数据";

    @Override
    public void initView() {
        // Registers this screen with MyAppManager.
        MyAppManager.getInstance().addActivity(mContext);
        positionID = getIntent().getStringExtra("id");
        dialog = ProgressDialog.createLoadingDialog(mContext, getResources().getString(R.string.loading));
        name = getIntent().getStringExtra("name");
        //判断岗位是否结束
        isEmploy = getIntent().getStringExtra("isEmploy");
        tv_title.setText(name);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Only the exact value "0" hides the bottom bar; a missing extra or any other value such
        // as "1" keeps it visible.
        if (isEmploy != null && isEmploy.equals("0")) {
            ll_bottom.setVisibility(View.GONE);
        } else {
            ll_bottom.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void initPresenter() {
        //注册订阅者
        EventBus.getDefault().register(this);
        mPresenter = new TalentListPresenter();
    }

    @Override
    public void initData() {
        // page is still 0 here, so the first request asks for page 0 and its response builds the
        // adapter.
        initDate(page);
        //刷新
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {

            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // After a 1500 ms delay, asks for the page after the last loaded one, e.g. page 2
                // loaded asks for 3. finishLoadmore runs right after the request is sent, not when
                // its response arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //加载更多数据---去网络请求加载数据源的下一页数据
                        initDate(page + 1);
                        refreshLayout.finishLoadmore();
                    }
                }, 1500);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //刷新数据---去网络请求加载数据源的第一页数据（刷新会清空所有数据）
                        page = 0;
                        initDate(page);
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });

    }


    /**
     * Shows the loading dialog only while no adapter exists, i.e. on the first load; refresh and
     * load-more rely on the refresh layout's own indicator. The signed map carries the page, a
     * fixed limit of "20" and the position number, and the presenter also receives positionID and
     * pageNo directly. Without a network it only shows a toast, so page is not changed.
     */
    private void initDate(int pageNo) {
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            if (mAdapter == null) {
                dialog.show();
            }

            //参数
            map = new HashMap<>();
            map.put("page", pageNo);
            map.put("limit", "20");
            map.put("positionNo", positionID);
            mPresenter.initDateGet(positionID, pageNo, SharePreferenceUtil.
                    getToken(mContext), ParamSignUtil.sign(map));
        } else {
            //网络错误提示
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }


    /**
     * The back view closes the screen, the continue view asks the presenter for count options, and
     * the contact view opens TalkActivity with type "1" and the position id.
     */
    @OnClick({R.id.iv_left, R.id.tv_contunue, R.id.tv_no_talk})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_contunue:
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    // The type 1 passed here comes back to onDateNumGet, which opens the popup
                    // only for type 1.
                    mPresenter.initDateNumGet("empnum", 1);
                } else {
                    //网络错误提示
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case R.id.tv_no_talk:
                //联系用人单位
                intent = new Intent(mContext, TalkActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("id", positionID);
                mContext.startActivity(intent);
                break;
        }
    }

    /**
     * Shows the empty view only while the loading dialog is still up, which happens on the first
     * load; a failed refresh or load-more leaves the current list on screen.
     */
    @Override
    public void onError(Throwable e) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            view_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText(no_data);
        }

    }

    /**
     * Follows the same rule as onError; onDateGet has already dismissed the dialog, so the empty
     * view appears here only if completion arrives while the dialog is still showing.
     */
    @Override
    public void onCompleted() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            view_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText(no_data);
        }
    }


    /**
     * Ignores any response whose errCode is not 1. Otherwise it records the returned page, clears
     * the list for page 0 and appends the new items. A page 0 response, or any response while no
     * adapter exists, builds a new adapter and chooses between the list and the empty view. A
     * later page with items just notifies the adapter; an empty later page stops load-more and
     * shows a toast.
     */
    @Override
    public void onDateGet(final TalentListBean bean, int page) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        if (bean.getErrCode() == 1) {
            this.page = page;
            if (page == 0) {
                listDate.clear();
            }
            listDate.addAll(bean.getData());
            // The empty view depends on the whole list, so a first response with zero items shows
            // it and disables load-more.
            if (page == 0 || mAdapter == null) {
                //没数据显示缺省图
                if (listDate.size() > 0) {
                    view_no_data.setVisibility(View.GONE);
                    //可以加载更多
                    refreshLayout.setLoadmoreFinished(false);
                } else {
                    view_no_data.setVisibility(View.VISIBLE);
                    tv_no_data.setText(no_data);
                    //不可加载更多
                    refreshLayout.setLoadmoreFinished(true);

                }
                mAdapter = new TalentListAdapter(mContext, listDate, 1);
                mRecyclerView.setAdapter(mAdapter);
            } else {
                // The items were already appended above, so the adapter only needs a refresh; zero
                // new items means the server has no more pages.
                if (bean.getData().size() > 0) {
                    mAdapter.notifyDataSetChanged();
                } else {
                    //不可加载更多
                    refreshLayout.setLoadmoreFinished(true);
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_more_data), 3);
                }
            }
            // The listener is attached again after every response and reads listDate at click
            // time, so it always indexes the current contents.
            if (mAdapter != null) {
                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        intent = new Intent(mContext, MyResumePreviewActivity.class);
                        //类型  1：用人(岗位)   2：用工(人员)
                        intent.putExtra("type", "2");
                        intent.putExtra("userNo", listDate.get(position).getUserNo());
                        intent.putExtra("huanxinId", listDate.get(position).getHuanxinId());
                        intent.putExtra("tagJobStr", listDate.get(position).getQualification());
                        intent.putExtra("position", position);
                        startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * Acts only on errCode 1 and type 1, passing the returned options to the popup along with
     * "ContuneNumber", the same string the event handler below matches.
     */
    @Override
    public void onDateNumGet(final NationBean bean, int type) {
        if (bean.getErrCode() == 1) {
            if (type == 1) {
                mChoosePopupWindow = new ChoosePopupWindow(mContext, bean.getData(), "ContuneNumber", "继续招聘");
                // Anchored at the bottom centre of the view with id home.
                mChoosePopupWindow.showAtLocation((View) findViewById(R.id.home), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

            }
        }
    }

    @Override
    public void onAddPositionGet(BaseBean bean) {
        // On success it posts PositionTalk to the default bus, which this screen's handler also
        // matches, and then closes the screen.
        if (bean.getErrCode() == 1) {
            eventBus = new MyEventBus();
            eventBus.setType("PositionTalk");
            EventBus.getDefault().post(eventBus);
            finish();
        }
    }


    /**
     * Runs on the main thread and dispatches on the event's type string; any other type is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus event) {
        switch (event.getType()) {
            case "ContuneNumber":
                //参数
                map = new HashMap<>();
                map.put("positionNo", positionID);
                // The event content is the chosen number, sent both in the signed map and to the
                // presenter as the count.
                map.put("num", event.getContent());
                mPresenter.initAddPositionDate(positionID, event.getContent(), SharePreferenceUtil.
                        getToken(mContext), ParamSignUtil.sign(map));
                break;
            //在岗位界面拨打电话
            case "TalentListCall":
                // Stored before the permission check because Call reads it only later, possibly
                // after the permission dialog returns.
                telephone = event.getTelephone();
                getPermission();
                break;
            //继续招聘成功后隐藏底部栏
            case "PositionTalk":
                ll_bottom.setVisibility(View.GONE);
                break;
            case "TalentListChat":
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    // Chat opens only when a stored id exists and the login flag equals 1; an
                    // order id equal to that stored id is refused with a toast, so a user cannot
                    // chat with themselves.
                    if (!TextUtils.isEmpty(SharePreferenceUtil.getWeChatID(mContext)) && SharePreferenceUtil.getIsLoginWeChatID(mContext) == 1) {
                        if (event.getOrderId().equals(SharePreferenceUtil.getWeChatID(mContext))) {
                            ToastUtils.showPhone(mContext, "不可以和自己发起聊天", 3);
                        } else {
                            mContext.startActivity(ScreenUtils.initChat(mContext, event.getOrderId(), event.getContent()));
                        }
                    } else {
                        ToastUtils.showPhone(mContext, "聊天功能维护中...", 3);
                    }
                } else {
                    //网络错误提示
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }

                break;
        }
    }

    //权限接口回调---成功
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        //授权完成后由带注解的 getPermission 再次执行并拨打电话
    }

    //权限接口回调---拒绝
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        //处理权限名字字符串
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // Only a permanent denial shows the prompt; an ordinary denial does nothing, and the
            // user can trigger the call again.
            ScreenUtils.showPermission(mContext, getResources().getString(R.string.we_need_permission_to_) + "CALL_PHONE");
        }
    }

    /**
     * The annotation uses the same request code as the request below, so EasyPermissions calls
     * this method again once the permission is granted, and the second pass reaches Call.
     */
    @AfterPermissionGranted(WRITE_EXTERNAL_STORAGE_REQUEST_CODE)
    public void getPermission() {
        if (havPermission(Manifest.permission.CALL_PHONE)) {
            Call();
        } else {
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.CALL_PHONE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions run the callbacks above and the annotated
        // getPermission; without this, nothing would happen after the user grants or denies.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Asks for confirmation first; the positive button opens the dialer through ACTION_DIAL, which
     * fills in the number but leaves placing the call to the user.
     */
    private void Call() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.login_dialog, null);
        final LoginDialog loginDialog = new LoginDialog(mContext, "是否确认拨打电话", view, 1);
        loginDialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginDialog.dismiss();
                intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + telephone);
                intent.setData(data);
                startActivity(intent);
            }
        });
        loginDialog.setOnNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginDialog.dismiss();
            }
        });
        loginDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Unregistering here matches the register call in initPresenter, so the bus no longer
        // delivers events to this screen.
        super.onDestroy();
        //解除订阅者
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_talent_list;
    }

    @Override
    public String initViewName() {
        // Returns the screen name passed to BaseActivity.
        return "用人才—招聘结果—接单人员列表";
    }
}
