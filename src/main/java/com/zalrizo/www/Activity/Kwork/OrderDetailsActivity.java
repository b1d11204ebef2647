/*
 * Shows the details of one job order and lets the user act on it: save or unsave the position,
 * report it, chat, share, call, and the in-list actions (progress, go / not go, cancel, customer
 * service, close). initData asks the presenter for the order, and the presenter answers through
 * the OrderDetailView callbacks onDetailGet, onDetailCancalGet, onOrderSaveGet and onOrderGoGet.
 * Those callbacks store the result in the shared bean field and update the views. Most actions
 * read bean, so they do nothing useful until a successful detail response has arrived. The saved
 * state is mirrored back to the opener via EventBus when the screen is left with the back button.
 */
package com.zalrizo.www.Activity.Kwork;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.easeui.utils.EaseUserDataUtils;
import com.zalrizo.www.Activity.Ktalents.TalkActivity;
import com.zalrizo.www.Adapter.OrderDetailAdapter;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.OrderDetailBean;
import com.zalrizo.www.Bean.TalkBean;
import com.zalrizo.www.MyView.LoginDialog;
import com.zalrizo.www.Presenter.OrderDetailPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.Constants;
import com.zalrizo.www.Utils.JSONHelper;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.OrderDetailView;
import com.umeng.analytics.MobclickAgent;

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
 * Acts as the view for OrderDetailPresenter and receives the EasyPermissions result callbacks for
 * the phone-call permission request.
 */
public class OrderDetailsActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailView, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.view_no_data)
    View view_no_data;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.iv_save)
    ImageView iv_save;
    /**
     * Four placeholder strings "0" to "3", handed to OrderDetailAdapter together with the order
     * data each time the detail is loaded.
     */
    private List<String> listDate;
    private OrderDetailAdapter mAdapter;
    private Intent intent;
    private OrderDetailBean bean;
    /**
     * Index of this order in the opening list, read only when type is "1" and sent back in the
     * PositionSave event.
     */
    private int position;
    /**
     * Set from the "type" extra; "1" enables both reading the position and posting the
     * PositionSave event on back.
     */
    private String type;
    private String time;
    private String orderID;
    private String positionId;
    private MyEventBus eventBus;
    /**
     * The collect status to send on the next save click, which is always the opposite of the
     * current state: "0" while collected (so the click unsaves), "1" while not collected.
     */
    private String isSave="0";
    /**
     * Request code shared by the CALL_PHONE request and the AfterPermissionGranted annotation, so
     * that a grant re-runs getPermission.
     */
    private final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 10;

    @Override
    public void initView() {
        tv_title.setText("订单详情");
        // All four extras are read here; the request in initData and the go/cancel actions later
        // use orderID and positionId unchanged.
        orderID = getIntent().getStringExtra("orderID");
        positionId = getIntent().getStringExtra("positionId");
        type = getIntent().getStringExtra("type");
        time = getIntent().getStringExtra("time");
        // Calls equals on type, so the activity must be started with a "type" extra.
        if (type.equals("1")) {
            position = getIntent().getIntExtra("position", 0);
        }
        iv_right.setImageDrawable(getResources().getDrawable(R.mipmap.report));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initPresenter() {
        // Registered here and unregistered in onDestroy; this subscription is what delivers the
        // "NotTalk" event to onEventMainThread.
        EventBus.getDefault().register(this);
        mPresenter = new OrderDetailPresenter();

    }

    @Override
    public void initData() {
        // Rebuilt on each call, so calling initData again does not grow the list beyond four
        // entries.
        listDate = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            listDate.add(i + "");
        }
        // With no connection, only a toast is shown and no request is sent, so bean stays null and
        // every bean-guarded action stays inert.
        if(NetworkConnectedUtils.isNetworkConnect(mContext)) {
            // The signature covers orderId, positionId and userId; the token is sent beside it but
            // is not part of the signed map.
            Map<String, Object> map = new HashMap<>();
            map.put("orderId", orderID);
            map.put("positionId", positionId);
            map.put("userId", SharePreferenceUtil.getUserNo(mContext));
            mPresenter.initOrderDetailDateGet(orderID, positionId,SharePreferenceUtil.getUserNo(mContext),SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
        }else {
            ToastUtils.showPhone(mContext,getResources().getString(R.string.no_wifi),3);
        }
    }


    @Override
    public String initViewName() {
        return "找工作—订单详情";
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_order_details;
    }

    /**
     * One handler for the six views bound by OrderDetailsActivity_ViewBinding; the buttons inside
     * list rows go through onThreeClick instead.
     */
    @OnClick({R.id.iv_left, R.id.tv_chat, R.id.tv_share, R.id.tv_telephone,R.id.iv_right,R.id.ll_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                MobclickAgent.onEvent(this,"find_job_order_detail_back");
                 // Reports the current isSave to the opener so it can update its row at that
                 // position; with any other type, the activity just finishes.
                 if(type.equals("1"))
                     {
                         eventBus=new MyEventBus();
                         eventBus.setType("PositionSave");
                         eventBus.setContent(isSave);
                         eventBus.setPosition(position);
                         EventBus.getDefault().post(eventBus);
                     }
                finish();
                break;
            case R.id.ll_save:
                // Does nothing until the detail has loaded, because the button's meaning depends
                // on the isCollect value that the detail supplies.
                if (bean == null) break;
                if(NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    Map<String, Object> map = new HashMap<>();
                    // Sends isSave as the target status; onOrderSaveGet flips the local state only
                    // after the server reports success.
                    map.put("status", isSave);
                    map.put("userId", SharePreferenceUtil.getUserNo(mContext));
                    map.put("positionId", positionId);
                    mPresenter.initOrderSaveDate(isSave,SharePreferenceUtil.getUserNo(mContext),positionId,SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
                }else {
                    ToastUtils.showPhone(mContext,getResources().getString(R.string.no_wifi),3);
                }
                break;
            case R.id.iv_right:
                // Opens TalkActivity with type "0" for this position; the analytics event below is
                // recorded whether or not bean has loaded.
                if(bean!=null)
                {
                    intent = new Intent(mContext, TalkActivity.class);
                    intent.putExtra("type", "0");
                    intent.putExtra("id", bean.getData().getOrgan_Position().getPositionNo());
                    mContext.startActivity(intent);
                }
                MobclickAgent.onEvent(this,"find_job_order_detail_report");
                break;
            case R.id.tv_chat:
                if (bean == null) break;
                // Order status "2" is the cancelled state here; onDetailCancalGet sets it after a
                // successful cancel, and chat, share and call are then refused.
                if(!bean.getData().getOrderSts().equals("2")) {
                    if(NetworkConnectedUtils.isNetworkConnect(mContext)) {
                        //进入聊天页面需要的数据
                        if (!TextUtils.isEmpty(SharePreferenceUtil.getWeChatID(mContext))&&SharePreferenceUtil.getIsLoginWeChatID(mContext)==1) {
                            // The order's chat ID is compared with the user's own, so users cannot
                            // open a chat with themselves.
                            if(bean.getData().getHuanxinId().equals(SharePreferenceUtil.getWeChatID(mContext))){
                                ToastUtils.showPhone(mContext, "不可以和自己发起聊天", 3);
                            }else {
                                // Caches the other party's avatar and nickname under their chat ID
                                // before opening the chat, so the chat screen can show them.
                                EaseUserDataUtils.getInstance().setAvatar(bean.getData().getHuanxinId(), bean.getData().getHeadpic());
                                EaseUserDataUtils.getInstance().setNickName(bean.getData().getHuanxinId(), bean.getData().getNickname());
                                startActivity(ScreenUtils.initChat(mContext, bean.getData().getHuanxinId(), bean.getData().getRef_order_item().getProName()));
                            }
                        } else {
                            ToastUtils.showPhone(mContext, "聊天功能维护中...", 3);
                        }
                    }else {
                        ToastUtils.showPhone(mContext,getResources().getString(R.string.no_wifi),3);
                    }
                }else {
                    ToastUtils.showPhone(mContext,"订单已经取消",3);
                }
                MobclickAgent.onEvent(this,"find_job_order_detail_chat");
                break;
            case R.id.tv_share:
                if (bean == null) break;
                if(!bean.getData().getOrderSts().equals("2")) {
                    ScreenUtils.share(mContext);
                }
                MobclickAgent.onEvent(this,"find_job_order_detail_share");
                break;
            case R.id.tv_telephone:
                if (bean == null) break;
                if(!bean.getData().getOrderSts().equals("2")) {
                    // Goes through the permission check first; when the permission is already
                    // held, the confirm dialog opens straight away.
                    getPermission();
                }else {
                    ToastUtils.showPhone(mContext,"订单已经取消",3);
                }
                MobclickAgent.onEvent(this,"find_job_order_detail_call");
                break;
        }
    }

    /**
     * Asks for confirmation, then opens the dialer with the order's phone number filled in;
     * declining just closes the dialog.
     */
    private void Call() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.login_dialog, null);
        final LoginDialog loginDialog = new LoginDialog(mContext, "是否确认拨打电话", view, 1);
        loginDialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginDialog.dismiss();
                intent = new Intent(Intent.ACTION_DIAL); //打开拨号界面
                // Reads bean when the button is pressed, and only getPermission reaches this
                // point, which happens after the non-null checks in onClick.
                Uri data = Uri.parse("tel:" + bean.getData().getPhone());
                intent.setData(data); //设置数据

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
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The dialog is opened by the annotated getPermission method.
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Points the user to the settings explanation only when a denial is permanent; an ordinary
        // denial is ignored, and the call button can ask again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            ScreenUtils.showPermission(mContext, getResources().getString(R.string.we_need_permission_to_) + "WRITE_EXTERNAL_STORAGE");
        }
    }

    /**
     * Opens the dialog when CALL_PHONE is already held; otherwise requests it, and EasyPermissions
     * calls this method again once the request is granted.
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results to EasyPermissions, which in turn drives onPermissionsGranted/Denied
        // and the AfterPermissionGranted re-run.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Any request failure shows the no-data view; it is hidden again only by a later
        // successful detail response.
        view_no_data.setVisibility(View.VISIBLE);
    }


    @Override
    public void onDetailGet(OrderDetailBean bean) {
        // Only errCode 1 counts as success; any other code leaves the previous bean and views
        // unchanged.
        if (bean.getErrCode() == 1) {
            view_no_data.setVisibility(View.GONE);
            this.bean = bean;
            // Maps the server flag to the UI and to the next action, e.g. isCollect "1" shows the
            // saved icon and sets isSave "0", so the next click asks to unsave.
            if(bean.getData().getIsCollect().equals("1"))
            {
                isSave="0";
                iv_save.setImageResource(R.mipmap.yi);
                tv_save.setText("已收藏");
                tv_save.setTextColor(getResources().getColor(R.color.orange));
            }else
            {
                isSave="1";
                iv_save.setImageResource(R.mipmap.collect);
                tv_save.setText("收藏");
                tv_save.setTextColor(getResources().getColor(R.color.BlackText3));
            }
            // A fresh adapter is created per response with onThreeClick as the row-button
            // listener; later updates use notify calls on this instance.
            mAdapter = new OrderDetailAdapter(mContext, listDate, bean.getData(),time, new onThreeClick());
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    public void onDetailCancalGet(BaseBean bean) {
        if (bean.getErrCode() == 1) {
            // Marks the order cancelled locally instead of reloading it, then redraws all rows so
            // they reflect status "2".
            this.bean.getData().setOrderSts("2");
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onOrderSaveGet(BaseBean bean) {
        if (bean.getErrCode() == 1) {
            // Flips the state from the local isCollect, e.g. "0" becomes "1" with isSave "0",
            // keeping isSave opposite to the saved state for the next click.
            if(this.bean.getData().getIsCollect().equals("0")){
                isSave="0";
                this.bean.getData().setIsCollect("1");
                iv_save.setImageResource(R.mipmap.yi);
                tv_save.setText("已收藏");
                tv_save.setTextColor(getResources().getColor(R.color.orange));
                ToastUtils.showPhone(mContext, getResources().getString(R.string.collection_success), 0);

            }else{
                isSave="1";
                this.bean.getData().setIsCollect("0");
                iv_save.setImageResource(R.mipmap.collect);
                tv_save.setText("收藏");
                tv_save.setTextColor(getResources().getColor(R.color.BlackText3));
                ToastUtils.showPhone(mContext, getResources().getString(R.string.uncollection_success), 0);

            }
        }
    }

    @Override
    public void onOrderGoGet(BaseBean bean) {
        // Shared by the "go" and close-detail requests; both set isGo "1" and redraw only row 0.
        if (bean.getErrCode() == 1) {
            ToastUtils.showPhone(mContext, "感谢您的反馈", 1);
            this.bean.getData().setIsGo("1");
            mAdapter.notifyItemChanged(0);
        }
    }

    /**
     * Handles buttons inside the adapter's rows, and uses the activity's bean, intent, orderID and
     * positionId.
     */
    public class onThreeClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_schedule:
                    intent = new Intent(mContext, OrderProgressActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("orderId", bean.getData().getOrderId());
                    intent.putExtra("positionId", bean.getData().getOrgan_Position().getPositionNo());
                    startActivity(intent);
                    MobclickAgent.onEvent(OrderDetailsActivity.this,"find_job_order_detail_process");
                    break;
                case R.id.tv_go:
                    if(NetworkConnectedUtils.isNetworkConnect(mContext)){
                    // This local bean shadows the order field inside the block; it only carries
                    // the request parameters.
                    TalkBean bean = new TalkBean();
                    bean.setAdviceType("9");
                    bean.setOrderId(orderID);
                    bean.setProjectNo(positionId);
                    bean.setUserId(SharePreferenceUtil.getUserNo(mContext));
                    // The signature is taken before setToken, so the signed map is built from
                    // adviceType, orderId, projectNo and userId without the token.
                    bean.setSign(ParamSignUtil.sign(JSONHelper.beanToMap(bean)));
                    bean.setToken(SharePreferenceUtil.getToken(mContext));
                    mPresenter.initOrderGoDateGet(JSONHelper.beanTo2Map(bean));
                    }else{
                        ToastUtils.showPhone(mContext,getResources().getString(R.string.no_wifi),3);
                    }
                    MobclickAgent.onEvent(OrderDetailsActivity.this,"find_job_order_detail_go");
                    break;
                case R.id.tv_no_go:
                    // This bean is the activity's order field, since there is no local variable in
                    // this case.
                    if (bean != null) {
                        intent = new Intent(mContext, TalkActivity.class);
                        intent.putExtra("type", "3");
                        intent.putExtra("id", bean.getData().getOrgan_Position().getPositionNo());
                        intent.putExtra("orderId", orderID);
                        mContext.startActivity(intent);
                    }
                    MobclickAgent.onEvent(OrderDetailsActivity.this,"find_job_order_detail_not_go");
                    break;
                case R.id.tv_cancel_order:
                    if(NetworkConnectedUtils.isNetworkConnect(mContext)) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("orderId", orderID);
                        // Always requests status "2"; the local state changes only in
                        // onDetailCancalGet.
                        map.put("orderSts", "2");
                        mPresenter.initOrderCancalDateGet(orderID, "2",SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
                    }else {
                        ToastUtils.showPhone(mContext,getResources().getString(R.string.no_wifi),3);
                    }
                    break;
                case R.id.tv_customer_service:
                    if(NetworkConnectedUtils.isNetworkConnect(mContext)) {
                        if (!TextUtils.isEmpty(SharePreferenceUtil.getWeChatID(mContext)) && SharePreferenceUtil.getIsLoginWeChatID(mContext) == 1) {
                            if (SharePreferenceUtil.getWeChatID(mContext).equals(Constants.KeFu)) {
                                ToastUtils.showPhone(mContext, "不可以和自己发起聊天", 3);
                            } else {
                                // Customer service uses the fixed Constants.KeFu chat ID, and the
                                // same self-chat check is applied against the user's own ID.
                                startActivity(ScreenUtils.initChat(mContext, Constants.KeFu, "示例客服"));
                            }
                        } else {
                            ToastUtils.showPhone(mContext, "聊天功能维护中...", 3);
                        }
                    }else {
                        ToastUtils.showPhone(mContext,getResources().getString(R.string.no_wifi),3);
                    }
                    MobclickAgent.onEvent(OrderDetailsActivity.this,"find_job_order_detail_customerservice");
                    break;
                case R.id.img_close_order_detail:
                    if(NetworkConnectedUtils.isNetworkConnect(mContext)){
                        TalkBean bean = new TalkBean();
                        // The same request path as tv_go, differing only in adviceType "11", so
                        // the response is also handled by onOrderGoGet.
                        bean.setAdviceType("11");
                        bean.setOrderId(orderID);
                        bean.setProjectNo(positionId);
                        bean.setUserId(SharePreferenceUtil.getUserNo(mContext));
                        bean.setSign(ParamSignUtil.sign(JSONHelper.beanToMap(bean)));
                        bean.setToken(SharePreferenceUtil.getToken(mContext));
                        mPresenter.initOrderGoDateGet(JSONHelper.beanTo2Map(bean));
                    }else{
                        ToastUtils.showPhone(mContext,getResources().getString(R.string.no_wifi),3);
                    }
                    break;
            }
        }
    }
    /**
     * Delivered on the main thread; for "NotTalk" it applies the same isGo update as onOrderGoGet,
     * which needs bean and mAdapter to exist already.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus eventBus) {
        switch (eventBus.getType()){
            case "NotTalk":
                //感谢您的反馈
                ToastUtils.showPhone(mContext, "感谢您的反馈", 1);
                bean.getData().setIsGo("1");
                mAdapter.notifyItemChanged(0);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering balances the register in initPresenter, so the bus no longer delivers
        // events to a destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
