/*
 * Collects the expected-job details of a talent registration in one of two modes, chosen by the
 * "type" extra, and fills them into the JobsSearchBean handed over from the previous registration
 * step. Taps open SelectNationActivity or popup windows; option lists come from GeneralPresenter
 * and return through onDateGet or onWearDateGet, and each choice comes back as a MyEventBus event
 * whose type string selects what to update. Every event handler writes a bean field and a label,
 * then re-runs initFinished to restyle the right-hand button. Submitting signs the bean and opens
 * CertificationActivity; the registration request is only sent when a "FaceRec" event arrives, and
 * onRegisterDate closes the flow on success.
 */
package com.zalrizo.www.Activity.Kwork;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hyphenate.easeui.utils.EaseUserDataUtils;
import com.zalrizo.www.Activity.Ktalents.CertificationActivity;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.AreaBean;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.JobsSearchBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.MyView.AreaPopupWindow;
import com.zalrizo.www.MyView.ChoosePopupWindow;
import com.zalrizo.www.MyView.WelfarePopupWindow;
import com.zalrizo.www.Presenter.GeneralPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.ACache;
import com.zalrizo.www.Utils.JSONHelper;
import com.zalrizo.www.Utils.LogUtil;
import com.zalrizo.www.Utils.MyAppManager;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.GeneralView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 找工作-普通人才期望工作
 */
public class WorkerRegisterGeneralActivity extends BaseActivity<GeneralPresenter> implements GeneralView {
    @BindView(R.id.ll_general)
    LinearLayout ll_general;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_general_work_category)
    TextView tv_work_category;
    @BindView(R.id.tv_general_work_type)
    TextView tv_work_type;
    @BindView(R.id.tv_general_daily_wage)
    TextView tv_daily_wage;
    @BindView(R.id.tv_general_month_wage)
    TextView tv_month_wage;
    @BindView(R.id.tv_general_area)
    TextView tv_area;
    @BindView(R.id.tv_general_paypal_type)
    TextView tv_paypal_type;
    @BindView(R.id.tv_general_welfare)
    TextView tv_welfare;
    @BindView(R.id.tv_general_speciality)
    TextView tv_speciality;
    @BindView(R.id.tv_general_position)
    TextView tv_position;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_manage)
    LinearLayout ll_manage;
    private Intent intent;
    /**
     * Received as the "data" extra and changed in place by every handler; this same object is
     * signed, logged and finally sent as the registration request.
     */
    private JobsSearchBean mBean;//注册传的数据
    private AreaPopupWindow mAreaPopupWindow;
    private ChoosePopupWindow mChoosePopupWindow;
    private ACache mACache;
    /**
     * Raw area JSON read from ACache under "AreaData"; it is only read inside the area click.
     */
    private String cache;
    private WelfarePopupWindow mWelfarePopupWindow;
    /**
     * The "type" extra: "GeneralWorker" or "ManagerWorker" selects the visible section, the step
     * number in the title, the welfare dictionary key and which labels initFinished requires.
     */
    private String type;
    /**
     * Only written in onRegisterDate, to post the registration-finished event.
     */
    private MyEventBus eventBus;

    @Override
    public String initViewName() {
        return "找工作—注册人才类型—普通人才期望工作";
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_worker_register_general;
    }

    @Override
    public void initView() {
        MyAppManager.getInstance().addActivity(mContext);//添加Activity管理器
        mACache = ACache.get(mContext);
        type = getIntent().getStringExtra("type");
        mBean = (JobsSearchBean) getIntent().getSerializableExtra("data");
        // Any other type value leaves the title, the bean's resume and talent type and the
        // sections as the layout defines them.
        switch (type) {
            case "GeneralWorker"://普通工人
                tv_title.setText(getResources().getString(R.string.register_message) + "(2/4)");
                mBean.setResumeType("0");
                mBean.setTalentType("0");
                ll_general.setVisibility(View.VISIBLE);
                ll_manage.setVisibility(View.GONE);
                tv_right.setText(getResources().getString(R.string.next));
                break;
            // Manager mode prefills the category, speciality and position labels from values the
            // bean already carries. Three of the six labels initFinished checks are therefore
            // often filled before any tap.
            case "ManagerWorker"://管理人才
                tv_title.setText(getResources().getString(R.string.register_message) + "(3/5)");
                mBean.setResumeType("2");
                mBean.setTalentType("2");
                tv_work_category.setText(mBean.getProType());//有一个默认，工种类别
                tv_speciality.setText(mBean.getProfessionalType());
                tv_position.setText(mBean.getCurrPosition());
                // The hope fields copy the current ones, so the submitted bean has them even if
                // those pickers are never reopened.
                mBean.setHopeProType(mBean.getProType());//默认，期望工种类别
                mBean.setHopeProfessionalType(mBean.getProfessionalType());
                // Qualifications starts as the current position; a "HopeManagerWorkerPosition"
                // event later replaces it with the picked key.
                mBean.setQualifications(mBean.getCurrPosition());

                ll_general.setVisibility(View.GONE);
                ll_manage.setVisibility(View.VISIBLE);
                tv_right.setText(getResources().getString(R.string.next));
                break;
            default:
                break;
        }
        iv_left.setVisibility(View.GONE);//默认有返回按钮，隐藏
        tv_left.setVisibility(View.VISIBLE);
    }

    @Override
    public void initPresenter() {
        // Paired with the unregister in onDestroy; picker results and "FaceRec" only reach this
        // activity while it is registered.
        EventBus.getDefault().register(this);
        mPresenter = new GeneralPresenter();
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tv_right, R.id.tv_general_work_category, R.id.tv_general_work_type,
            R.id.tv_general_paypal_type, R.id.tv_general_month_wage, R.id.tv_general_welfare,
            R.id.tv_general_daily_wage, R.id.tv_general_area, R.id.tv_general_speciality,
            R.id.tv_general_position, R.id.tv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_general_position://当前职位
                intent = new Intent(mContext, SelectNationActivity.class);
                intent.putExtra("type", "HopeManagerWorkerPosition");
                startActivity(intent);
                break;
            case R.id.tv_general_speciality://工种
                // The speciality list is requested by the category label's text, passed as "name",
                // so a category must be chosen first.
                if (!TextUtils.isEmpty(tv_work_category.getText().toString())) {
                    intent = new Intent(mContext, SelectNationActivity.class);
                    intent.putExtra("type", "HopeGeneralWorkerSpeciality");
                    intent.putExtra("name", tv_work_category.getText().toString());
                    startActivity(intent);
                } else {
                    ToastUtils.showPhone(mContext, "请先选择工程类别", 3);
                }
                break;
            case R.id.tv_left://返回
                finish();
                break;
            case R.id.tv_right://提交
                // initFinished judges completeness from the label texts, not from the bean's
                // fields.
                if (initFinished()) {
                    // The signature is taken over the bean less this call's token and the sign
                    // and token of an earlier tap. Registration is not sent here: it is sent when
                    // CertificationActivity reports back with a "FaceRec" event.
                    mBean.setSign(ParamSignUtil.sign(JSONHelper.beanToMap(mBean), Arrays.asList("sign", "token")));
                    mBean.setToken(SharePreferenceUtil.getToken(mContext));
                    LogUtil.e("info", "onClick: 打印所有的数据：" + JSONHelper.toJSON(mBean));

                    // Only the mode travels to CertificationActivity; the bean stays here, so this
                    // activity must still be alive when "FaceRec" comes back.
                    intent = new Intent(mContext, CertificationActivity.class);
                    intent.putExtra("type", type);
                    startActivity(intent);
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                }
                break;
            case R.id.tv_general_welfare://福利待遇
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    // The welfare dictionary key depends on the mode; kind 4 routes the reply to
                    // the welfare popup in initShow.
                    if (type.equals("GeneralWorker")) {
                        mPresenter.initDateGet("welfare_0_1", 4);
                    } else {
                        mPresenter.initDateGet("welfare_2", 4);
                    }
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case R.id.tv_general_area://期望工作地区
                // If the cached JSON parses to non-empty area data the popup opens from it, and
                // the inner break skips the request. A missing cache or an empty list falls
                // through to the network fetch.
                cache = mACache.getAsString("AreaData");
                LogUtil.e("info", "onClick: 打印缓存的城市：" + cache);
                if (cache != null) {
                    AreaBean bean = new Gson().fromJson(cache, AreaBean.class);
                    if (bean.getData() != null && !bean.getData().isEmpty()) {//城市多选框
                        mAreaPopupWindow = new AreaPopupWindow(mContext, bean, "HopeGeneralWorkerArea");
                        mAreaPopupWindow.showAtLocation((View) findViewById(R.id.home), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        break;
                    }
                }

                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    // The area request carries the token and a signature over an empty map; its
                    // reply lands in onWearDateGet, which also refills the cache.
                    mPresenter.initWearDateGet(SharePreferenceUtil.getToken(mContext),
                            ParamSignUtil.sign(new HashMap<>()));
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case R.id.tv_general_paypal_type://薪资方式
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    // The kind numbers 2 here, 1 for daily wage and 3 for monthly wage must match
                    // the cases in initShow, or the reply opens no popup.
                    mPresenter.initDateGet("pay_type", 2);
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case R.id.tv_general_daily_wage://单日期望结算工资
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("日薪", 1);
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case R.id.tv_general_month_wage://月薪
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("月薪", 3);
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case R.id.tv_general_work_type://工作性质
                intent = new Intent(mContext, SelectNationActivity.class);
                intent.putExtra("type", "HopeGeneralWorkerWorkType");
                startActivity(intent);
                break;
            case R.id.tv_general_work_category://工程类别
                intent = new Intent(mContext, SelectNationActivity.class);
                intent.putExtra("type", "HopeGeneralWorkerWorksCategory");
                startActivity(intent);
                break;
        }
    }

    /**
     * 数据返回选择框
     */
    private void initShow(int kind, List<NationBean.DataBean> list) {
        switch (kind) {
            case 1://日薪
                mChoosePopupWindow = new ChoosePopupWindow(mContext, list, "HopeGeneralWorkerDailyWage", getResources().getString(R.string.daily_wage_range));
                mChoosePopupWindow.showAtLocation((View) findViewById(R.id.home), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 2://薪资方式
                mChoosePopupWindow = new ChoosePopupWindow(mContext, list, "HopeGeneralWorkerPaypalType", getResources().getString(R.string.paypal_type));
                mChoosePopupWindow.showAtLocation((View) findViewById(R.id.home), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 3://月薪
                mChoosePopupWindow = new ChoosePopupWindow(mContext, list, "HopeManagerWorkerMonthWay", getResources().getString(R.string.month_wage_range));
                mChoosePopupWindow.showAtLocation((View) findViewById(R.id.home), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 4://员工福利
                mWelfarePopupWindow = new WelfarePopupWindow(mContext, list, "HopeGeneralWorkerWelfare");
                mWelfarePopupWindow.showAtLocation((View) findViewById(R.id.home), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
        }
    }

    /**
     * 订阅方法，当接收到事件的时候，会调用该方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus eventBus) {
        switch (eventBus.getType()) {
            case "HopeGeneralWorkerWorksCategory"://期望工程类型
                mBean.setHopeProType(eventBus.getKey());//期望工种类别
                mBean.setHopeProfessionalType("");//期望工种专业 先置空，不然可以下一步了
                // Clearing the label matters because initFinished reads labels: the form stays
                // incomplete until a speciality for the new category is picked.
                tv_speciality.setText("");
                tv_work_category.setText(eventBus.getContent());
                ScreenUtils.initRightShow(mContext, initFinished(), tv_right);
                break;
            case "HopeGeneralWorkerWorkType"://期望工作性质
                // Work type and the manager's position both write Qualifications; only one of them
                // is reachable per mode, since each lives in a different section.
                mBean.setQualifications(eventBus.getKey());
                tv_work_type.setText(eventBus.getContent());
                ScreenUtils.initRightShow(mContext, initFinished(), tv_right);
                break;
            case "HopeGeneralWorkerDailyWage"://单日期望结算工资
                // Daily and monthly wage share HopeSalaryRange; general mode sets it from the
                // daily wage, manager mode from the monthly wage.
                mBean.setHopeSalaryRange(eventBus.getKey());
                tv_daily_wage.setText(eventBus.getContent());
                ScreenUtils.initRightShow(mContext, initFinished(), tv_right);
                break;
            case "HopeGeneralWorkerPaypalType"://薪资方式
                mBean.setHopePayType(eventBus.getKey());
                tv_paypal_type.setText(eventBus.getContent());
                ScreenUtils.initRightShow(mContext, initFinished(), tv_right);
                break;
            case "HopeGeneralWorkerWelfare"://员工福利-多选
                mBean.setHopeWelfare(eventBus.getKey());
                tv_welfare.setText(eventBus.getContent());
                ScreenUtils.initRightShow(mContext, initFinished(), tv_right);
                break;
            case "HopeManagerWorkerPosition"://当前职位
                tv_position.setText(eventBus.getContent());
                mBean.setQualifications(eventBus.getKey());
                ScreenUtils.initRightShow(mContext, initFinished(), tv_right);
                break;
            case "HopeManagerWorkerMonthWay"://月薪
                tv_month_wage.setText(eventBus.getContent());
                mBean.setHopeSalaryRange(eventBus.getKey());
                ScreenUtils.initRightShow(mContext, initFinished(), tv_right);
                break;

            case "HopeGeneralWorkerArea"://期望工作地区
                tv_area.setText(eventBus.getContent());
                mBean.setHopeWorkArea(eventBus.getContent());
                ScreenUtils.initRightShow(mContext, initFinished(), tv_right);
                break;
            case "HopeGeneralWorkerSpeciality"://普通工种-专业
                tv_speciality.setText(eventBus.getContent());
                mBean.setHopeProfessionalType(eventBus.getContent());
                ScreenUtils.initRightShow(mContext, initFinished(), tv_right);
                break;
            case "FaceRec"://注册人才-人脸识别
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    // Sends the bean as it stands, carrying the sign and token set on the last
                    // submit tap.
                    mPresenter.initGeneralDateGet(JSONHelper.beanTo2Map(mBean));//注册人才—注册成功（普通工种）
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
        }
    }

    /**
     * General mode needs seven labels non-empty: category, work type, daily wage, area, pay type,
     * welfare and speciality. Any other mode needs six: category, monthly wage, area, speciality,
     * welfare and position. Example: a manager whose category, speciality and position were
     * prefilled still needs monthly wage, area and welfare.
     */
    private boolean initFinished() {
        boolean isFinished = false;
        if (type.equals("GeneralWorker")) {//普通工人
            if (!TextUtils.isEmpty(tv_work_category.getText().toString()) &&
                    !TextUtils.isEmpty(tv_work_type.getText().toString()) &&
                    !TextUtils.isEmpty(tv_daily_wage.getText().toString()) &&
                    !TextUtils.isEmpty(tv_area.getText().toString()) &&
                    !TextUtils.isEmpty(tv_paypal_type.getText().toString()) &&
                    !TextUtils.isEmpty(tv_welfare.getText().toString()) &&
                    !TextUtils.isEmpty(tv_speciality.getText().toString())
                    ) {
                isFinished = true;
            }
        } else {
            if (!TextUtils.isEmpty(tv_work_category.getText().toString()) &&
                    !TextUtils.isEmpty(tv_month_wage.getText().toString()) &&
                    !TextUtils.isEmpty(tv_area.getText().toString()) &&
                    !TextUtils.isEmpty(tv_speciality.getText().toString()) &&
                    !TextUtils.isEmpty(tv_welfare.getText().toString()) &&
                    !TextUtils.isEmpty(tv_position.getText().toString())) {
                isFinished = true;
            }
        }
        return isFinished;
    }

    @Override
    public void onWearDateGet(AreaBean bean) {
        // Only errCode 1 is treated as success; other codes neither cache nor show anything.
        if (bean.getErrCode() == 1) {
            // The bean is serialized back into the cache, so the next area tap can open the popup
            // without a request.
            mACache.put("AreaData", JSONHelper.toJSON(bean));

            mAreaPopupWindow = new AreaPopupWindow(mContext, bean, "HopeGeneralWorkerArea");
            mAreaPopupWindow.showAtLocation((View) findViewById(R.id.home), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    public void onDateGet(NationBean bean, int kind) {
        // The kind passed in with the request comes back unchanged and picks the popup; a failed
        // response shows nothing.
        if (bean.getErrCode() == 1) {
            initShow(kind, bean.getData());
        }
    }

    @Override
    public void onRegisterDate(BaseBean bean) {
        // On success the worker flag is saved as "1". The chat nickname and avatar are set only
        // when neither the team nor the company flag is "1".
        if (bean.getErrCode() == 1) {
            SharePreferenceUtil.setIsRegWorker(mContext, "1");
            if (!SharePreferenceUtil.getIsRegTeam(mContext).equals("1") && !SharePreferenceUtil.getIsRegCompany(mContext).equals("1")) {
                EaseUserDataUtils.getInstance().setMyNickName(mBean.getCnName());//注册成功环信设置我的昵称
                EaseUserDataUtils.getInstance().setMyAvatar(mBean.getPic());//注册成功环信设置我的头像
            }
            eventBus = new MyEventBus();//注册成功
            eventBus.setType("IsWorkerRegister");
            EventBus.getDefault().post(eventBus);
            // This activity was added to MyAppManager in initView, so it belongs to the set exited
            // here before RegisterOverActivity starts.
            MyAppManager.getInstance().exit();//退出注册人才
            startActivity(new Intent(mContext, RegisterOverActivity.class));
        }
    }

    /**
     * Errors are swallowed; the user gets no message and the form stays as it is.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy stops later picker or "FaceRec" events from reaching
        // this destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
