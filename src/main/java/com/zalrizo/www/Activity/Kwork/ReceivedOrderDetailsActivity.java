/*
 * Shows one job position's details, loaded by the "Id" extra through the presenter, and lets the
 * user collect or uncollect it, get the poster's contact, or mark it as unsuitable. The flow runs
 * from initView (reads the extras) to initData (requests details) to onDateGet, which stores the
 * bean and fills the screen in initShow. Button clicks send presenter requests whose results come
 * back in onOrderSaveGet, onOrderAddGet and onOrderApproGet. The bean, isSave, isMember and
 * position fields are shared by these paths. MyEventBus events tell the position list about
 * collect changes, new orders and unsuitable marks. The activity registers with EventBus in
 * initPresenter and unregisters in onDestroy.
 */
package com.zalrizo.www.Activity.Kwork;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Activity.KPay.OrderSettleActivity;
import com.zalrizo.www.Adapter.OrderWelfareAdapter;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.FirstBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.ReceiveOrderDetailBean;
import com.zalrizo.www.Bean.TalkBean;
import com.zalrizo.www.MyView.FullyLinearLayoutManager;
import com.zalrizo.www.Presenter.ReceiveOrdersDetailPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.JSONHelper;
import com.zalrizo.www.Utils.LogUtil;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.ReceiveOrdersDetailView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description:(别人发布的职位 ：type = 1)
 */
public class ReceivedOrderDetailsActivity extends BaseActivity<ReceiveOrdersDetailPresenter>
    implements ReceiveOrdersDetailView {
    private static final String TAG = "ReceivedOrderDetailsActivity";

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_name_status)
    TextView tvCompanyNameStatus;
    @BindView(R.id.tv_is_authentication)
    TextView tv_is_authentication;
    @BindView(R.id.tv_trust_value)
    TextView tv_trust_value;
    @BindView(R.id.tv_company_status_hide)
    TextView tvCompanyStatusHide;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_salary)
    TextView tv_salary;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_work)
    TextView tv_work;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_matching)
    TextView tv_matching;
    @BindView(R.id.tv_plan_number)
    TextView tv_plan_number;
    @BindView(R.id.tv_planed_number)
    TextView tv_planed_number;
    @BindView(R.id.tv_surplus_number)
    TextView tv_surplus_number;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.tv_experience)
    TextView tv_experience;
    @BindView(R.id.tv_edu)
    TextView tv_edu;
    @BindView(R.id.tv_telephone)
    TextView tv_telephone;
    @BindView(R.id.iv_save)
    ImageView iv_save;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_describe)
    TextView tv_describe;
    @BindView(R.id.view_no_data)
    View view_no_data;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_inappropriate)
    TextView tv_inappropriate;

    /**
     * Null until the first detail response with errCode 1. The collect, contact and unsuitable
     * handlers check it before use.
     */
    private ReceiveOrderDetailBean.DataBean bean;
    private MyEventBus eventBus;
    private Intent intent;
    /**
     * isMember is set in initShow from Is_buy, with "0" when that value is null. type comes from
     * the intent and chooses whether the unsuitable button shows.
     */
    private String isMember, type, positionId;
    /**
     * Index of this position in the calling list. It is sent back in every event so the list can
     * update the matching row.
     */
    private int position;
    private Map<String, Object> map;
    private OrderWelfareAdapter mAdapter;
    private FullyLinearLayoutManager layoutManager;
    private String[] tagDate;
    /**
     * Always holds the opposite of the current collect flag, which is the status the next collect
     * request will send. For example, collect "1" gives isSave "0".
     */
    private String isSave = "0";
    List<String> listDate;
    private TalkBean talkBean;

    @Override
    public int getRootViewId() {
        return R.layout.activity_received_order_details;
    }

    @Override
    public void initView() {
        tvCompanyStatusHide.setVisibility(View.GONE);
        tv_is_authentication.setVisibility(View.GONE);
        tv_trust_value.setVisibility(View.GONE);
        tv_title.setText("职位详情");
        type = getIntent().getStringExtra("type");
        position = getIntent().getIntExtra("position", 0);
        positionId = getIntent().getStringExtra("Id");
        // Type "1" marks a position published by someone else. Only then is the unsuitable button
        // visible.
        if (type.equals("1")) { // 别人发布的
            tv_inappropriate.setVisibility(View.VISIBLE);
        } else { // 自己发布的
            tv_inappropriate.setVisibility(View.GONE);
        }
        // A horizontal layout for the welfare tag chips that initShow fills.
        layoutManager = new FullyLinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        setTextImage(R.mipmap.ren);
    }

    @Override
    public void initPresenter() {
        // Registering here pairs with the unregister in onDestroy. Without it, the AddOrderFinish
        // event would not close this screen.
        EventBus.getDefault().register(this);
        mPresenter = new ReceiveOrdersDetailPresenter();
    }

    @Override
    public void initData() {
        //----请求网络数据
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            // The map is used only to compute the request signature. The same values are also
            // passed to the presenter one by one.
            map = new HashMap<String, Object>();
            map.put("positionId", positionId);
            map.put("userId", SharePreferenceUtil.getUserNo(mContext));
            LogUtil.e(TAG, "----------------111");
            // The result arrives in onDateGet on success or in onError on failure.
            mPresenter.initGreatDateGet(positionId, SharePreferenceUtil.getUserNo(mContext),
                    SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));

        } else {
            ToastUtils.showPhone(mContext, this.getResources().getString(R.string.no_wifi), 3);
        }

    }

    @OnClick(
            {
                    R.id.iv_left, R.id.ll_save, R.id.tv_inappropriate, R.id.tv_telephone, R.id.tv_company_name_status, R.id.tv_share
            })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                ScreenUtils.share(mContext);
                break;
            case R.id.tv_company_name_status://点击企业认证 显示隐藏
                if (tvCompanyStatusHide.getVisibility() == View.VISIBLE) {
                    tvCompanyStatusHide.setVisibility(View.GONE);
                } else {
                    tvCompanyStatusHide.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_left://返回

                // Posts the current isSave before finishing, so the list can show the collect
                // state the user left this screen with.
                eventBus = new MyEventBus();
                eventBus.setType("PositionSave");
                eventBus.setContent(isSave);
                eventBus.setPosition(position);
                EventBus.getDefault().post(eventBus);

                ReceivedOrderDetailsActivity.this.finish();

                break;

            case R.id.ll_save: // 收藏/取消收藏
                // Taps before the details have loaded are ignored.
                if (null == bean) {
                    break;
                }
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    map = new HashMap<String, Object>();
                    // isSave is sent as the status. On success, onOrderSaveGet flips both the
                    // collect flag and isSave.
                    map.put("status", isSave);
                    map.put("userId", SharePreferenceUtil.getUserNo(mContext));
                    map.put("positionId", bean.getPositionNo());
                    mPresenter.initOrderSaveDate(isSave, SharePreferenceUtil.getUserNo(mContext), bean.getPositionNo(),
                            SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
                } else {
                    ToastUtils.showPhone(mContext, this.getResources().getString(R.string.no_wifi),
                            3);
                }
                break;
            case R.id.tv_telephone:// 获取联系方式
                // Requires a logged-in user, loaded details, and a poster id that is non-empty and
                // differs from the current user. Any other case shows the "cannot accept your own
                // position" toast.
                if (!TextUtils.isEmpty(SharePreferenceUtil.getUserNo(mContext)) && (null != bean) &&
                        !TextUtils.isEmpty(bean.getUserId()) &&
                        !bean.getUserId().equals(SharePreferenceUtil.getUserNo(mContext))) {

                    // Rest is the number of open slots. Zero or less shows the "slots full" toast.
                    if (Integer.valueOf(bean.getRest()) > 0) {

                        // checkStatus "1" means the project has stopped hiring.
                        if (bean.getCheckStatus().equals("1")) {
                            ToastUtils.showPhone(mContext, "项目已经不再招聘，再看看其他职位", 3);
                        } else {
                            if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                                // 点击 聘用 提交请求
                                if (isMember.equals("1")) {
                                    map = new HashMap<String, Object>();
                                    map.put("projectId", bean.getProjectNo());
                                    map.put("positionId", bean.getPositionNo());
                                    map.put("matchLevel", bean.getMatchLevel());
                                    map.put("amount", "0");
                                    map.put("payType", "0");
                                    map.put("userId", SharePreferenceUtil.getUserNo(mContext));
                                    // 请求 聘用 订单
                                    mPresenter.initOrderAddDate(bean.getProjectNo(), bean.getPositionNo(),
                                            bean.getMatchLevel(), "0", "0", SharePreferenceUtil.getUserNo(mContext),
                                            SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
                                } else {
                                    //-------------跳转到 我要结算 页面
                                    intent = new Intent(mContext, OrderSettleActivity.class);
                                    intent.putExtra("type", 1);
                                    intent.putExtra("bean", bean);
                                    intent.putExtra("position", position);
                                    startActivity(intent);
                                }
                            } else {
                                ToastUtils.showPhone(mContext, this.getResources().getString(R.string.no_wifi),
                                        3);
                            }
                        }
                    } else {
                        ToastUtils.showPhone(mContext, "接单人数已满，再看看其他职位", 3);
                    }
                } else {
                    ToastUtils.showPhone(mContext, "不可以接受自己发布的职位", 3);
                }
                break;
            case R.id.tv_inappropriate: // 点击 你不合适
                if (null == bean) {
                    break;
                }
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    // The signature is computed from the bean's fields before the token is set, so
                    // the token is not part of the signed data. Adding fields before the sign call
                    // would change the signature.
                    talkBean = new TalkBean();
                    talkBean.setUserId(SharePreferenceUtil.getUserNo(mContext));
                    talkBean.setAdviceType("7");
                    talkBean.setProjectNo(bean.getPositionNo());
                    talkBean.setSign(ParamSignUtil.sign(JSONHelper.beanToMap(talkBean)));
                    talkBean.setToken(SharePreferenceUtil.getToken(mContext));
                    if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                        // 请求 提交意见
                        mPresenter.initTalkDate(JSONHelper.beanTo2Map(talkBean));
                    } else {
                        ToastUtils.showPhone(mContext, this.getResources().getString(R.string.no_wifi),
                                3);
                    }
                } else {
                    ToastUtils.showPhone(mContext, this.getResources().getString(R.string.no_wifi),
                            3);
                }
                break;
        }
    }

    /**
     * Returns when an exception occurred.
     *
     * @param e the exception instance
     */
    @Override
    public void onError(Throwable e) {
        // Any request failure shows the no-data view. Views already filled stay as they were.
        view_no_data.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCompleted() {

    }

    /**
     * 订单详情
     *
     * @param bean
     */
    @Override
    public void onDateGet(ReceiveOrderDetailBean bean) {
        // Only errCode 1 is accepted. Any other code leaves the screen and bean unchanged.
        if (bean.getErrCode() == 1) {
            this.bean = bean.getData();
            view_no_data.setVisibility(View.GONE);
            // This keeps isSave opposite to collect, as described at the field.
            if (bean.getData().getCollect().equals("1")) {
                isSave = "0";
            } else {
                isSave = "1";
            }
            initShow();
        }

    }

    /**
     * 点击 聘用 请求  获取的结果
     *
     * @param bean
     */
    @Override
    public void onOrderAddGet(FirstBean bean) {
        // The parameter holds the order response, while this.bean still holds the position details
        // used for the cycle extra. The code posts AddOrder with the new order id, opens
        // OrderDetailsActivity with type "2", and then closes this screen.
        if (bean.getErrCode() == 1) {
            eventBus = new MyEventBus();
            eventBus.setType("AddOrder");
            eventBus.setPosition(position);
            eventBus.setOrderId(bean.getData().getOrderId());
            EventBus.getDefault().post(eventBus);

            intent = new Intent(mContext, OrderDetailsActivity.class);
            intent.putExtra("type", "2");
            intent.putExtra("time", this.bean.getItem_cycle());
            intent.putExtra("orderID", bean.getData().getOrderId());
            intent.putExtra("positionId", positionId);
            startActivity(intent);
            ReceivedOrderDetailsActivity.this.finish();
        }
    }

    /**
     * 收藏
     *
     * @param bean
     */
    @Override
    public void onOrderSaveGet(BaseBean bean) {
        if (bean.getErrCode() == 1) {
            // Flips based on the collect flag from before the request. For example, collect "0"
            // becomes "1", the icon turns to collected, and isSave becomes "0", so the next tap
            // uncollects.
            if (this.bean.getCollect().equals("0")) {
                isSave = "0";
                this.bean.setCollect("1");
                iv_save.setImageResource(R.mipmap.yi);
                tv_save.setText("已收藏");
                tv_save.setTextColor(getResources().getColor(R.color.orange));
                ToastUtils.showPhone(mContext, this.getResources().getString(R.string.collection_success),
                        0);
            } else {
                isSave = "1";
                this.bean.setCollect("0");
                iv_save.setImageResource(R.mipmap.collect);
                tv_save.setText("收藏");
                tv_save.setTextColor(getResources().getColor(R.color.BlackText3));
                ToastUtils.showPhone(mContext, this.getResources().getString(R.string.uncollection_success),
                        0);
            }
        }

    }

    /**
     * 其它 不合适等
     *
     * @param bean
     */
    @Override
    public void onOrderApproGet(BaseBean bean) {
        // Posts PositionAppro with the list position so the list can react, then closes this
        // screen.
        if (bean.getErrCode() == 1) {
            eventBus = new MyEventBus();
            eventBus.setType("PositionAppro");
            eventBus.setPosition(position);
            EventBus.getDefault().post(eventBus);
            finish();
        }
    }

    /**
     * 把数据显示到 界面上去
     */
    private void initShow() {
        tvCompanyName.setText(bean.getOrganName());// 单位名称

        // "0" means uncertified and "1" means under review. Any other value is shown as certified.
        if (bean.getIsBusLicAuthen().equals("0")) {
            tvCompanyNameStatus.setText("企业未认证");
        } else if (bean.getIsBusLicAuthen().equals("1")) {
            tvCompanyNameStatus.setText("企业认证中");
        } else {
            tvCompanyNameStatus.setText("企业已认证");
        }
        tv_name.setText(bean.getItemName());
        // For talent type "1" with a non-empty hope_unit, the salary shows hope_unit followed by
        // price_unit. Otherwise it shows the salary range with a unit suffix. For example,
        // "5000-8000" with clearing form "月薪" shows "5000-8000/月", and any other form gets "/天".
        if (bean.getTalentType().equals("1")) {
            if (TextUtils.isEmpty(bean.getHope_unit()) || bean.getHope_unit() == null) {
                if (bean.getClearingForm().equals("月薪")) {
                    tv_salary.setText(bean.getSalaryRange() + "/月");
                } else {
                    tv_salary.setText(bean.getSalaryRange() + "/天");
                }
            } else {
                tv_salary.setText(bean.getHope_unit() + bean.getPrice_unit());
            }
        } else {
            if (bean.getClearingForm().equals("月薪")) {
                tv_salary.setText(bean.getSalaryRange() + "/月");
            } else {
                tv_salary.setText(bean.getSalaryRange() + "/天");
            }
        }
        // An empty project cycle hides the label rather than showing a blank line.
        if ((null != bean.getItem_cycle()) && !TextUtils.isEmpty(bean.getItem_cycle())) { // 项目周期
            tv_time.setVisibility(View.VISIBLE);
            tv_time.setText(bean.getItem_cycle());
        } else {
            tv_time.setVisibility(View.GONE);
        }
        tv_work.setText(bean.getCraftType());// 工种
        tv_address.setText(bean.getItemAddress());// 地址
        // For example, a match level of "85" shows "匹配度85%". When the level is empty, the label
        // keeps its layout text.
        if (!TextUtils.isEmpty(bean.getMatchLevel()) && bean.getMatchLevel() != null) {
            tv_matching.setText("匹配度" + bean.getMatchLevel() + "%");// 匹配度
        }
        tv_plan_number.setText("计划招聘" + bean.getEmployNum() + "人");
        tv_planed_number.setText("已有" + bean.getAccepted() + "人接单");
        tv_surplus_number.setText("剩余" + bean.getRest() + "人可接单");
        tv_sex.setText(bean.getSex());
        tv_age.setText(bean.getAgeReq());
        tv_experience.setText(bean.getWorkExperience());
        tv_edu.setText(bean.getEduReq());

        // Sets the same collect icon, text and colour as onOrderSaveGet, so both places must
        // change together.
        if (bean.getCollect().equals("1")) {
            iv_save.setImageResource(R.mipmap.yi);
            tv_save.setText("已收藏");
            tv_save.setTextColor(getResources().getColor(R.color.orange));
        } else {
            iv_save.setImageResource(R.mipmap.collect);
            tv_save.setText("收藏");
            tv_save.setTextColor(getResources().getColor(R.color.BlackText3));
        }
        tv_describe.setText(bean.getJobDescription());

        // Welfare items are separated by ';'. For example, "五险;包吃" gives two tags in the
        // horizontal list.
        tagDate = bean.getWelfare().split("[;]");
        if (tagDate.length > 0) {
            mAdapter = new OrderWelfareAdapter(mContext, tagDate);
            mRecyclerView.setAdapter(mAdapter);
        }
        // The contact button's branch in onClick depends on this value, so that branch works only
        // after initShow has run.
        isMember = (bean.getIs_buy() == null) ? "0" : bean.getIs_buy();

        if (isMember.equals("1")) {
            tv_telephone.setText("会员免费获取");
        } else {
            tv_telephone.setText("获取联系方式(" + bean.getPrice() + "元)");
        }
    }

    /**
     * Puts the given image on the right side of the position name.
     */
    public void setTextImage(int resId) {
        Drawable drawable = getResources().getDrawable(resId);
        //这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_name.setCompoundDrawables(null, null, drawable, null);
    }

    // 按键时通知列表当前的收藏状态
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Runs for every key press, not only Back, and posts the current collect state before the
        // default handling. That default handling is what finishes the screen on Back.
        eventBus = new MyEventBus();
        eventBus.setType("PositionSave");
        eventBus.setContent(isSave);
        eventBus.setPosition(position);
        EventBus.getDefault().post(eventBus);

        return super.onKeyDown(keyCode, event);
    }

    /**
     * event bus里 返回来的键值对 MyEventBus
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus event) {
        String type = event.getType();
        switch (type) {
            // Sent after the hire flow completes elsewhere, so this details screen does not stay
            // on the back stack. Other event types are ignored.
            case "AddOrderFinish":
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep a reference to the destroyed activity and still
        // deliver events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String initViewName() {
        return "找工作—职位详情";
    }
}
