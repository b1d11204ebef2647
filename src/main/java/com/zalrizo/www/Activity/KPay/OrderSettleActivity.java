/*
 * Runs a checkout screen for four kinds of purchase, chosen by the "type" extra (1 to 4). initView
 * and initData read the price, the locally stored kedou balance and the item bean, then fill the
 * summary. The kedou and coupon rows act as a one-of-two discount choice, and each toggle updates
 * both the shown total and the CreateOrderPayBean request. Confirm signs that bean and asks
 * OrderSettlePresenter to create the order; onOrderGet then either settles from the balance or
 * hands the order to WeChat Pay or Alipay. Payment outcomes arrive as MyEventBus events on the
 * main thread, and success ends in initPaySucceed, which posts a completion event and closes the
 * screen.
 */
package com.zalrizo.www.Activity.KPay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.zalrizo.www.Activity.KUser.ChooseCouActivity;
import com.zalrizo.www.Activity.Kundertake.MyProOrderDetailActivity;
import com.zalrizo.www.Activity.Kwork.OrderDetailsActivity;
import com.zalrizo.www.Adapter.OrderWelfareAdapter;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.CreateOrderBean;
import com.zalrizo.www.Bean.CreateOrderPayBean;
import com.zalrizo.www.Bean.MemberBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.PayResult;
import com.zalrizo.www.Bean.ProjectDetailBean;
import com.zalrizo.www.Bean.ReceiveOrderDetailBean;
import com.zalrizo.www.MyApplication;
import com.zalrizo.www.Presenter.OrderSettlePresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.JSONHelper;
import com.zalrizo.www.Utils.LogUtil;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.OrderSettleView;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderSettleActivity extends BaseActivity<OrderSettlePresenter> implements OrderSettleView {
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_quan_money)
    TextView tv_quan_money;

    @BindView(R.id.ll_amount)
    LinearLayout ll_amount;

    @BindView(R.id.tv_amount)
    TextView tv_amount;

    @BindView(R.id.tv_quan)
    TextView tv_quan;

    @BindView(R.id.tv_kedou)
    TextView tv_kedou;

    @BindView(R.id.iv_quan)
    ImageView iv_quan;

    @BindView(R.id.rb_wx)
    ImageView rb_wx;

    @BindView(R.id.rb_zfb)
    ImageView rb_zfb;

    @BindView(R.id.iv_choose_amount)
    ImageView iv_choose_amount;

    @BindView(R.id.iv_choose_quan)
    ImageView iv_choose_quan;

    @BindView(R.id.ll_pay)
    LinearLayout ll_pay;

    @BindView(R.id.ll_time)
    LinearLayout ll_time;

    @BindView(R.id.ll_member)
    LinearLayout ll_member;

    @BindView(R.id.view_no_data)
    View view_no_data;

    @BindView(R.id.tv_plant_money)
    TextView tv_plant_money;

    @BindView(R.id.tv_salary)
    TextView tv_salary;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.tv_matching)
    TextView tv_matching;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_work)
    TextView tv_work;

    private ProjectDetailBean proBean;
    private ReceiveOrderDetailBean.DataBean resumeBean;
    private MemberBean.DataBean.ProjectDictBean memberBean;

    /**
     * Holds the latest order response from onOrderGet; initPaySucceed reads the order id from it.
     */
    private CreateOrderBean oBean;
    /**
     * The request is built up across the screen: the user id in initView, the kedou and coupon
     * fields as the rows are toggled, and the goods fields and sign on confirm.
     */
    private CreateOrderPayBean bean;
    private MyEventBus eventBus;
    private String projectNo, amount,price;
    private Intent intent;
    /**
     * Read from the intent with a default of 1. It selects the data source in initData, the goods
     * fields on confirm and the follow-up screen in initPaySucceed.
     */
    private int type;
    /**
     * 1 means Alipay and 2 means WeChat. Confirm rewrites it from the radio state, and onOrderGet
     * reads it again to pick the channel.
     */
    private int payType = 1;
    private String couponId = "";   //优惠券id
    private String componMoneny = "";  //优惠券金额
    private int choosePosition = -1;       //当前优惠券位置
    /**
     * Passed as the "type" extra to the coupon picker.
     */
    private String memberType;
    /**
     * Echoed back in the finish events for types 1 and 2.
     */
    private int position;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private OrderWelfareAdapter mAdapter;
    private LinearLayoutManager layoutManager;

    @Override
    public void initView() {
        tv_title.setText("订单结算");
        bean = new CreateOrderPayBean();
        bean.setUserId(SharePreferenceUtil.getUserNo(mContext));
        // initData switches on this value and reads amount, so initView must run before it.
        type = getIntent().getIntExtra("type", 1);
        // The balance is kept as a string; every comparison parses it with Double.valueOf.
        amount = SharePreferenceUtil.getAmount(mContext);
        // Alipay starts selected, so confirm without touching the radios pays with payType 1.
        rb_zfb.setSelected(true);
    }

    @Override
    public void initPresenter() {
        // Registering here lets coupon and payment events reach this screen; onDestroy removes the
        // registration.
        EventBus.getDefault().register(this);
        mPresenter = new OrderSettlePresenter();
    }

    @Override
    public void initData() {
        position = getIntent().getIntExtra("position", 0);
        switch (type) {
            case 1://投递订单结算
                resumeBean = (ReceiveOrderDetailBean.DataBean) getIntent().getSerializableExtra("bean");
                price=resumeBean.getPrice();
                memberType = "4-1";
                if (resumeBean != null) {
                    initShow();
                }
                break;
            case 2://发布项目订单结算
                memberType = "4-2";
                projectNo = getIntent().getStringExtra("projectId");
                proBean = (ProjectDetailBean) getIntent().getSerializableExtra("bean");
                price=proBean.getData().getPrice();
                if (proBean != null) {
                    initShow();
                }
                break;
            case 3://找工作
                memberType = "4-3";
                memberBean = (MemberBean.DataBean.ProjectDictBean) getIntent().getSerializableExtra("bean");
                price=memberBean.getGoodsPrice();
                tv_name.setCompoundDrawables(null, null, null, null);
                tv_name.setText("找工作   " + memberBean.getGoodsName());
                // For types 3 and 4 the time and payment rows are hidden and the member row is
                // shown instead.
                ll_time.setVisibility(View.GONE);
                ll_member.setVisibility(View.VISIBLE);
                ll_pay.setVisibility(View.GONE);
                break;
            case 4://接项目
                memberType = "4-4";
                memberBean = (MemberBean.DataBean.ProjectDictBean) getIntent().getSerializableExtra("bean");
                price=memberBean.getGoodsPrice();
                tv_name.setCompoundDrawables(null, null, null, null);
                tv_name.setText("接项目   " + memberBean.getGoodsName());
                ll_time.setVisibility(View.GONE);
                ll_member.setVisibility(View.VISIBLE);
                ll_pay.setVisibility(View.GONE);
                break;
        }
        // Shows the full price first; showQuanAndAmount may overwrite it with a discounted figure.
        tv_plant_money.setText(price);
        showQuanAndAmount();
    }

    /**
     * 如果科豆不为0就  显示科豆数量
     */
    private void showQuanAndAmount() {
        // Example: amount "12" and price "30". Because 30 > 12, the total shows
        // PriceSpread("30","12") and the kedou field gets "12". With amount "50", the total shows
        // "0" and the kedou field gets the price "30". A balance of "0" or "0.0" leaves the row
        // hidden and no discount applied.
        if (!amount.equals("0") && !amount.equals("0.0")) {
            tv_amount.setText(amount + "个");
            if (Double.valueOf(price) > Double.valueOf(amount)) {
                tv_plant_money.setText(ScreenUtils.PriceSpread(price,amount));
                bean.setKedouBean(amount);
            } else {
                tv_plant_money.setText("0");
                bean.setKedouBean(price);
            }
            ll_amount.setVisibility(View.VISIBLE);
            // The coupon toggle appears only when there is a balance, and kedou starts as the
            // chosen discount.
            iv_choose_quan.setVisibility(View.VISIBLE);
            iv_choose_amount.setSelected(true);
            iv_choose_quan.setSelected(false);
            ShowTextColor(true, false);
        }

    }


    /**
     * 显示科豆和 优惠券的颜色
     */
    private void ShowTextColor(boolean isKedou, boolean isQuan) {
        // Orange marks the active discount row and grey the inactive one; the coupon icon switches
        // with it.
        if (isKedou) {
            tv_kedou.setTextColor(getResources().getColor(R.color.orange));
            tv_amount.setTextColor(getResources().getColor(R.color.orange));
        } else {
            tv_kedou.setTextColor(getResources().getColor(R.color.BlackText3));
            tv_amount.setTextColor(getResources().getColor(R.color.BlackText3));
        }
        if (isQuan) {
            tv_quan.setTextColor(getResources().getColor(R.color.orange));
            tv_quan_money.setTextColor(getResources().getColor(R.color.orange));
            iv_quan.setImageResource(R.mipmap.orange);
        } else {
            tv_quan.setTextColor(getResources().getColor(R.color.BlackText3));
            tv_quan_money.setTextColor(getResources().getColor(R.color.BlackText3));
            iv_quan.setImageResource(R.mipmap.boult);
        }
    }


    @OnClick({R.id.ll_quan, R.id.iv_choose_amount, R.id.iv_choose_quan, R.id.ll_zfb, R.id.ll_wx, R.id.tv_confirm, R.id.iv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_zfb:
                rb_zfb.setSelected(true);
                rb_wx.setSelected(false);
                break;
            case R.id.ll_wx:
                rb_zfb.setSelected(false);
                rb_wx.setSelected(true);

                break;
            case R.id.iv_choose_amount:
                // Selecting kedou always deselects the coupon. The kedou field holds the smaller
                // of balance and price, or is emptied when kedou is turned off.
                iv_choose_amount.setSelected(!iv_choose_amount.isSelected());
                iv_choose_quan.setSelected(false);
                ShowTextColor(iv_choose_amount.isSelected(), iv_choose_quan.isSelected());
                if (iv_choose_amount.isSelected()) {//选中科豆
                    if (Double.valueOf(price) > Double.valueOf(amount)) {
                        tv_plant_money.setText(ScreenUtils.PriceSpread(price,amount));
                        bean.setKedouBean(amount);
                    } else {
                        tv_plant_money.setText("0");
                        bean.setKedouBean(price);
                    }
                } else {
                    tv_plant_money.setText(price);
                    bean.setKedouBean("");
                }
                // Any coupon id is cleared, because only one discount can be sent.
                bean.setCouponId("");
                break;
            case R.id.iv_choose_quan:
                iv_choose_quan.setSelected(!iv_choose_quan.isSelected());
                iv_choose_amount.setSelected(false);
                ShowTextColor(iv_choose_amount.isSelected(), iv_choose_quan.isSelected());
                //只能选择一个
                bean.setKedouBean("");
                //选择优惠券的时候科豆就不要用了
                if (iv_choose_quan.isSelected()) {//选中优惠券
                    // The coupon text is filled only by a ChooseCoupon event, so the full price
                    // stays shown until a coupon has been picked.
                    if (!TextUtils.isEmpty(tv_quan_money.getText().toString())) {
                        bean.setCouponId(couponId);
                        tv_plant_money.setText(ScreenUtils.PriceSpread(price,componMoneny));
                    } else {
                        tv_plant_money.setText(price);
                    }
                } else {
                    tv_plant_money.setText(price);
                    bean.setCouponId("");
                }
                break;
            case R.id.tv_confirm:
                // WeChat is checked again here, so no order is created when the app is missing.
                if (rb_wx.isSelected()) {
                    payType = 2;
                    if (!MyApplication.wxAPI.isWXAppInstalled()) {
                        ToastUtils.showPhone(mContext, "没有安装微信", 3);
                        return;
                    }
                } else {
                    payType = 1;
                }
                // Fills the goods id, goods type and match level from whichever bean initData
                // loaded for this type.
                switch (type) {
                    case 1://投递订单结算
                        bean.setGoodsId(resumeBean.getPositionNo());
                        bean.setGoodsType("1");//1-职位 2-项目 3-找工作 4-接项目
                        // An empty match level is sent as "0".
                        bean.setMatchLevel(TextUtils.isEmpty(resumeBean.getMatchLevel()) ? "0" : resumeBean.getMatchLevel());
                        break;
                    case 2://发布项目订单结算
                        bean.setGoodsId(projectNo);
                        bean.setGoodsType("2");//1-职位 2-项目 3-找工作 4-接项目
                        bean.setMatchLevel(TextUtils.isEmpty(proBean.getData().getMatchLevel()) ? "0" : proBean.getData().getMatchLevel());
                        break;
                    case 3://找工作
                        bean.setGoodsId(memberBean.getNo());
                        bean.setGoodsType("3");//1-职位 2-项目 3-找工作 4-接项目
                        bean.setMatchLevel("0");
                        break;
                    case 4://接项目
                        bean.setGoodsId(memberBean.getNo());
                        bean.setGoodsType("4");//1-职位 2-项目 3-找工作 4-接项目
                        bean.setMatchLevel("0");
                        break;
                }
                // With no network, the request is not sent and a toast is shown instead.
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    bean.setPayType(payType+"");
                    // A balance that covers the price switches the request to payType "3".
                    // Example: amount "50", price "30" with kedou selected gives "3", so no
                    // external payment is started.
                    if(iv_choose_amount.isSelected()&&Double.valueOf(amount)>=Double.valueOf(price)){
                        bean.setPayType("3");
                    }
                    // Token and sign are cleared first so that neither an old signature nor the
                    // token is part of the signed map. The token is restored after signing and
                    // travels with the request unsigned.
                    bean.setToken(null);
                    bean.setSign(null);
                    bean.setSign(ParamSignUtil.sign(JSONHelper.beanToMap(bean)));
                    bean.setToken(SharePreferenceUtil.getToken(mContext));
                    // The presenter's reply arrives in onOrderGet.
                    mPresenter.createOrder(JSONHelper.beanTo2Map(bean));
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case R.id.ll_quan://优惠券
                // The strings "0" and "0.0" count as zero here. With a non-zero balance, the
                // picker opens only while coupon mode is selected.
                if (!amount.equals("0") && iv_choose_quan.isSelected()) { //跳转优惠券界面
                    Bundle bundle = new Bundle();
                    bundle.putString("type", memberType);
                    bundle.putInt("position", choosePosition);
                    bundle.putString("price", price);
                    Intent intent = new Intent(mContext, ChooseCouActivity.class);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                } else if (amount.equals("0") || amount.equals("0.0")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", memberType);
                    bundle.putInt("position", choosePosition);
                    bundle.putString("price", price);
                    Intent intent = new Intent(mContext, ChooseCouActivity.class);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
                break;
        }
    }


    /**
     * 支付宝
     */
    private void aliPay(CreateOrderBean bean) {
        //支付宝
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 waits for the payment to finish, so it runs on a new thread. The result
                // map goes back through mHandler with what = 1.
                PayTask alipay = new PayTask(OrderSettleActivity.this.mContext);
                Map<String, String> result = alipay.payV2(bean.getData().getOrderInfo(), true);
                LogUtil.e("msp", result.toString());
                //支付结果回调message
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * 微信支付
     */
    private void wechatPay(CreateOrderBean bean) {
        //微信支付
        if (!MyApplication.wxAPI.isWXAppInstalled()) {
            ToastUtils.showPhone(mContext, "没有安装微信", 3);
            return;
        }
        // Every request field except appId and packageValue comes from the nested data of the
        // order response; the timestamp is turned into a string.
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.packageValue = "Sign=WXPay";
        request.partnerId = bean.getData().getData().getPartnerid();
        request.prepayId = bean.getData().getData().getPrepayid();
        request.nonceStr = bean.getData().getData().getNoncestr();
        request.timeStamp = bean.getData().getData().getTimestamp() + "";
        request.sign = bean.getData().getData().getSign();

        MyApplication.wxAPI.sendReq(request);
    }

    /**
     * 支付的消息订阅者
     *
     * @param bus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus bus) {
        // Event types are matched as exact strings, and unknown types are ignored. A "paySucceed"
        // event takes the same path whoever posts it.
        switch (bus.getType()) {
            case "paySucceed"://支付成功
                initPaySucceed();
                break;
            case "ChooseCoupon"://选择优惠券
                //只能选择一个
                choosePosition = bus.getPosition();
                couponId = bus.getOrderId();
                componMoneny = bus.getContent();
                bean.setCouponId(couponId);
                tv_quan_money.setText(componMoneny + "元");
                tv_plant_money.setText(ScreenUtils.PriceSpread(price,componMoneny));
                break;
            case "payFailed"://支付失败
                ToastUtils.showPhone(mContext, "因为未知原因支付失败，请重试", 3);
                break;
            case "payCancal"://取消支付
                ToastUtils.showPhone(mContext, "取消支付", 3);
                break;
        }
    }

    /**
     * Needs oBean from onOrderGet for types 1 and 2. Those types post a finish event with the list
     * position and order id, then open the matching order detail screen. Types 3 and 4 only post
     * "AddMemberResult".
     */
    private void initPaySucceed() {
        switch (type) {
            case 1:
                eventBus = new MyEventBus();
                eventBus.setType("AddOrderFinish");
                eventBus.setPosition(position);
                eventBus.setOrderId(oBean.getData().getOrderId());
                EventBus.getDefault().post(eventBus);
                intent = new Intent(mContext, OrderDetailsActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("time", resumeBean.getItem_cycle());
                intent.putExtra("orderID", oBean.getData().getOrderId());
                intent.putExtra("positionId", resumeBean.getPositionNo());
                startActivity(intent);
                break;
            case 2:
                eventBus = new MyEventBus();
                eventBus.setType("AddProOrderFinish");
                eventBus.setPosition(position);
                eventBus.setOrderId(oBean.getData().getOrderId());
                EventBus.getDefault().post(eventBus);
                intent = new Intent(mContext, MyProOrderDetailActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("orderID", oBean.getData().getOrderId());
                intent.putExtra("positionId", projectNo);
                startActivity(intent);
                break;
            case 3:
            case 4:
                eventBus = new MyEventBus();
                eventBus.setType("AddMemberResult");
                EventBus.getDefault().post(eventBus);
                break;
        }
        // The screen closes after every success, whatever the type.
        finish();
    }

    /**
     * Fills the item summary for types 1 and 2 only; types 3 and 4 set their rows in initData.
     */
    private void initShow() {
        switch (type) {
            case 1:
                tv_name.setText(resumeBean.getItemName());
                layoutManager=new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mRecyclerView.setLayoutManager(layoutManager);
                if (!TextUtils.isEmpty(resumeBean.getWelfare())) {
                    // The welfare text is split on ';', so "A;B" gives the adapter two items. An
                    // empty welfare string creates no adapter.
                    mAdapter = new OrderWelfareAdapter(mContext, resumeBean.getWelfare().split("[;]"));
                }
                mRecyclerView.setAdapter(mAdapter);
                tv_address.setText(resumeBean.getItemAddress());
                // Shows "不匹配" when the match level is empty, and otherwise the level followed by a
                // percent sign.
                if (TextUtils.isEmpty(resumeBean.getMatchLevel()) || resumeBean.getMatchLevel() == null) {
                    tv_matching.setText("不匹配");
                } else {
                    tv_matching.setText("匹配度" + resumeBean.getMatchLevel() + "%");
                }
                // For talent type "1", the hope_unit and price_unit text is used when present.
                // Without it, "日薪" selects a daily suffix and anything else a monthly one. Other
                // talent types default the other way: only "月薪" gives monthly.
                if (resumeBean.getTalentType().equals("1")) {
                    if (TextUtils.isEmpty(resumeBean.getHope_unit()) || resumeBean.getHope_unit() == null) {
                        if (resumeBean.getClearingForm().equals("日薪")) {
                            tv_salary.setText(resumeBean.getSalaryRange() + "/天");
                        } else {
                            tv_salary.setText(resumeBean.getSalaryRange() + "/月");
                        }
                    } else {
                        tv_salary.setText(resumeBean.getHope_unit() + resumeBean.getPrice_unit());
                    }
                } else {
                    if (resumeBean.getClearingForm().equals("月薪")) {
                        tv_salary.setText(resumeBean.getSalaryRange() + "/月");
                    } else {
                        tv_salary.setText(resumeBean.getSalaryRange() + "/天");
                    }
                }
                tv_time.setText(resumeBean.getItem_cycle());
                tv_work.setText(resumeBean.getCraftType());
                break;
            case 2:
                tv_name.setText(proBean.getData().getItemName());
                // The area and the detailed address are joined with a comma.
                tv_address.setText(proBean.getData().getItemAddress() + "," + proBean.getData().getDetailedAddress());
                if (TextUtils.isEmpty(proBean.getData().getMatchLevel()) || proBean.getData().getMatchLevel() == null) {
                    tv_matching.setText("不匹配");
                } else {
                    tv_matching.setText("匹配度" + proBean.getData().getMatchLevel() + "%");
                }
                tv_salary.setText(proBean.getData().getItmeWorkPrice());
                tv_time.setText(proBean.getData().getEndTime());
                tv_work.setText(proBean.getData().getProjectType());
                break;

        }
    }

    /**
     * errCode 1 means the order was created; any other code shows errMess and keeps the screen
     * open.
     */
    @Override
    public void onOrderGet(CreateOrderBean oBean, String orderType) {
        this.oBean = oBean;
        if (oBean.getErrCode() == 1) {
            if (orderType.equals("3")) {//科豆支付
                Log.e("info", "onOrderGet: 打印当前的蝌蚪数："+ScreenUtils.PriceSpread(amount,price));
                // A kedou-only payment stores PriceSpread(amount, price) as the new local balance
                // and goes straight to the success path.
                SharePreferenceUtil.setAmount(mContext,ScreenUtils.PriceSpread(amount,price));
                initPaySucceed();
            } else {
                // The channel is the one chosen when confirm was tapped.
                if (payType == 2) {//微信支付
                    wechatPay(oBean);
                } else {//支付宝支付
                    aliPay(oBean);
                }
            }
        } else {
            ToastUtils.showPhone(this, oBean.getErrMess(), 3);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销事件订阅
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_order_settle;
    }

    @Override
    public String initViewName() {
        return "支付";
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onMemberGet(MemberBean bean) {

    }

    /**
     * 支付宝支付结果处理
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // resultStatus 为“9000”表示支付成功，“6001”表示取消支付
                    MyEventBus bus = new MyEventBus();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        bus.setType("paySucceed");//表示支付成功
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        bus.setType("payCancal");//表示取消支付
                    } else {
                        bus.setType("payFailed");//其他原因支付失败
                    }
                    EventBus.getDefault().post(bus);
                    break;
                }
                default:
                    break;
            }
        }
    };
}
