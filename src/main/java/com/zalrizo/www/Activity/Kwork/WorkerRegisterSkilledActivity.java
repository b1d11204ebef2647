/*
 * Runs step three of five of worker registration, where a skilled worker or manager fills in the
 * kind of job they hope for. The record arrives from the previous screen as a JobsSearchBean under
 * the "data" extra, and each choice is written back into it. The screen opens pickers in one of
 * three ways: presenter requests that answer through onDateGet or onWearDateGet, popup windows, or
 * SelectNationActivity. Each selection comes back as a MyEventBus event whose type string matches
 * the tag that opened the picker, and onEventMainThread stores it in both the bean and a label.
 * Tapping next signs the bean and opens CertificationActivity. A later "FaceRec" event submits the
 * bean through the presenter, and onRegisterDate completes registration.
 */
package com.zalrizo.www.Activity.Kwork;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.zalrizo.www.Presenter.SkilledPresenter;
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
import com.zalrizo.www.View.SkilledView;

import java.util.Arrays;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkerRegisterSkilledActivity extends BaseActivity<SkilledPresenter> implements SkilledView {

    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.tv_skilled_work_type)
    TextView tv_work_type;
    @BindView(R.id.tv_skilled_paypal_type)
    TextView tv_paypal_type;
    @BindView(R.id.tv_skilled_welfare)
    TextView tv_welfare;
    @BindView(R.id.tv_clearing_form)
    TextView tv_clearing_form;
    @BindView(R.id.tv_expected_salary)
    TextView tv_expected_salary;
    @BindView(R.id.tv_skilled_work_category)
    TextView tv_work_category;
    @BindView(R.id.mRadioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.et_unit_cost)
    EditText et_unit_cost;
    @BindView(R.id.tv_charge_unit)
    TextView tv_charge_unit;
    @BindView(R.id.tv_skilled_speciality)
    TextView tv_speciality;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.tv_skilled_area)
    TextView tv_area;

    private Intent intent;

    //结算方式
    private String clearing_from = "";

    /**
     * The registration record shared by every handler: initView seeds it, the event handler fills
     * it, and the next tap and the "FaceRec" event sign and submit it.
     */
    private JobsSearchBean mBean;

    private ACache mACache;
    /**
     * Cached area JSON read on each area tap. A null value means nothing is stored under
     * "AreaData" yet.
     */
    private String cache;
    private ChoosePopupWindow mChoosePopupWindow;
    private AreaPopupWindow mAreaPopupWindow;
    private WelfarePopupWindow mWelfarePopupWindow;
    private MyEventBus eventBus;

    @Override
    public int getRootViewId() {
        return R.layout.activity_worker_register_skilled;
    }

    @Override
    public String initViewName() {
        return "找工作—注册人才类型—个人基本信息—当前状态信息—技术人才/管理人员期望工作信息";
    }

    @Override
    public void initView() {
        // Adds this screen to the app manager, whose exit() is called in onRegisterDate after a
        // successful registration.
        MyAppManager.getInstance().addActivity(mContext);
        mACache = ACache.get(mContext);
        // The previous screen must pass the bean under "data". Without it, the next line throws a
        // NullPointerException.
        mBean = (JobsSearchBean) getIntent().getSerializableExtra("data");
        mBean.setResumeType("1");
        mBean.setTalentType("1");

        // The "(3/5)" suffix marks this as the third of five registration pages.
        tv_title.setText(getResources().getString(R.string.register_message) + "(3/5)");
        iv_left.setVisibility(View.GONE);
        tv_left.setVisibility(View.VISIBLE);
        tv_right.setText(getResources().getString(R.string.next));
        tv_work_category.setText(mBean.getProType());
        tv_speciality.setText(mBean.getProfessionalType());
        tv_work_type.setText(mBean.getCurrPosition());
        // Seeds the expected values from the current ones so the bean matches the prefilled
        // labels. If the user keeps the defaults, these values are submitted unchanged.
        mBean.setHopeProType(mBean.getProType());
        mBean.setHopeProfessionalType(mBean.getProfessionalType());
        mBean.setQualifications(mBean.getCurrPosition());

        // Starts in the first pricing mode, with ll_1 shown and ll_2 hidden. This matches the
        // default branch of initFinished and the valuation type "0" set at submit.
        radio1.setChecked(true);
        radio2.setChecked(false);
        ll_1.setVisibility(View.VISIBLE);
        ll_2.setVisibility(View.GONE);
    }

    @Override
    public void initPresenter() {
        mPresenter = new SkilledPresenter();
        // Registered here and unregistered in onDestroy. Every picker result reaches this screen
        // only while it is registered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // The listener only swaps which block is visible. The chosen mode is read later from
        // radio1 when next is tapped and inside initFinished, so already-entered values in the
        // hidden block are kept.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio1:
                        ll_1.setVisibility(View.VISIBLE);
                        ll_2.setVisibility(View.GONE);
                        break;

                    case R.id.radio2:
                        ll_1.setVisibility(View.GONE);
                        ll_2.setVisibility(View.VISIBLE);
                        break;
                    default:
                }
            }
        });
    }

    @OnClick({R.id.tv_right, R.id.tv_skilled_work_category, R.id.tv_skilled_speciality, R.id.tv_skilled_work_type,
            R.id.tv_skilled_paypal_type, R.id.tv_clearing_form, R.id.tv_expected_salary, R.id.tv_charge_unit, R.id.tv_skilled_welfare, R.id.tv_skilled_area, R.id.tv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right: //下一步
                // Next proceeds only when every field required by the current mode is filled.
                // Otherwise a toast asks the user to complete the information.
                if (initFinished()) {
                    if (radio1.isChecked())
                        mBean.setValuationType("0");
                    else
                        mBean.setValuationType("1");
                    // initFinished is true at this point, so the next button is refreshed to its
                    // completed look.
                    ScreenUtils.initRightShow(mContext, initFinished(), tv_right);
                    // Copies the typed unit cost in either mode. In the first mode that text may
                    // be empty.
                    mBean.setHopePriceRange(et_unit_cost.getText().toString().trim());
                    // The signature is taken from the bean less the token assigned on the next
                    // line and the sign and token of an earlier tap.
                    mBean.setSign(ParamSignUtil.sign(JSONHelper.beanToMap(mBean), Arrays.asList("sign", "token")));
                    mBean.setToken(SharePreferenceUtil.getToken(mContext));
                    // Moves on to verification. The bean is submitted later, when a "FaceRec"
                    // event arrives, not here.
                    intent = new Intent(mContext, CertificationActivity.class); //人脸识别
                    intent.putExtra("type", "SkilledWorker");
                    startActivity(intent);
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                }
                break;

            case R.id.tv_left:
                this.finish();
                break;

            case R.id.tv_skilled_area: //期望工作区域
                // The area list is fetched once and cached under "AreaData". onWearDateGet writes
                // that cache, so later taps build the popup without a network call.
                cache = mACache.getAsString("AreaData");
                LogUtil.e("info", "onClick: 打印缓存的城市：" + cache); //存在为缓存数据
                if(cache != null) {
                    // Rebuilds the AreaBean from the cached JSON and tags the popup
                    // "HopeGeneralWorkerArea", so the pick returns through that event case.
                    AreaBean bean = new Gson().fromJson(cache, AreaBean.class);
                    mAreaPopupWindow = new AreaPopupWindow(mContext, bean, "HopeGeneralWorkerArea");
                    mAreaPopupWindow.showAtLocation((View) findViewById(R.id.home), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }else{
                    if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                        // On a cache miss, requests the area data with the token and a signature
                        // over an empty parameter map. The response arrives in onWearDateGet,
                        // which caches it and shows the popup.
                        mPresenter.initWearDateGet(SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(new HashMap()));//城市区域数据
                    } else {
                        ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                    }
                }
                break;

            case R.id.tv_skilled_paypal_type: //分包方式
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    // The first argument names the option list to load, and the number is echoed
                    // back as the type in onDateGet to choose which popup to build. For example,
                    // "pay_type" with 5 opens the subcontracting popup tagged
                    // "HopeSkilledWorkerPaypalType".
                    mPresenter.initDateGet("pay_type", 5);//分包方式
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;

            case R.id.tv_skilled_speciality:
                // A speciality can only be chosen inside a project category, so the category label
                // must be non-empty. That name is passed to the picker.
                if (!TextUtils.isEmpty(tv_work_category.getText().toString())) {
                    intent = new Intent(mContext, SelectNationActivity.class);
                    intent.putExtra("type", "HopeSkilledWorkerSpeciality");
                    intent.putExtra("name", tv_work_category.getText().toString());
                    startActivity(intent);
                } else {
                    ToastUtils.showPhone(mContext, "请先选择期望工程类别", 3);
                }
                break;

            case R.id.tv_skilled_work_category: //工程类别选择界面
                intent = new Intent(mContext, SelectNationActivity.class);
                intent.putExtra("type", "HopeSkilledWorkerWorksCategory");
                startActivity(intent);
                break;

            case R.id.tv_expected_salary: //期望薪资结算
                if (!TextUtils.isEmpty(clearing_from)) {
                    if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                        // Loads the salary options for the chosen settlement key. If the user
                        // picked a settlement whose key is K, this asks for list K with type 2,
                        // which opens the popup tagged "SkilledWorkerExpectedSalary".
                        mPresenter.initDateGet(clearing_from, 2);//期望薪资
                    } else {
                        ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                    }
                } else {
                    ToastUtils.showPhone(mContext, "请选择选择结算方式", 3);
                }
                break;

            case R.id.tv_charge_unit://收费单位
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("valu_unit", 3);//收费单位
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;

            case R.id.tv_clearing_form: //结算方式
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("bala_type", 1);//结算方式
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;

            case R.id.tv_skilled_work_type://工种
                intent = new Intent(mContext, SelectNationActivity.class);
                intent.putExtra("type", "HopeSkilledWorkerWorkType");
                startActivity(intent);
                break;

            case R.id.tv_skilled_welfare://福利待遇
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("welfare_0_1", 6);//福利待遇
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
        }
    }

    @Override
    public void onDateGet(NationBean bean, int type) {
        // Maps each request type from the click handler to a popup and the event tag its selection
        // will carry. Types 1, 2, 3 and 5 use the single-choice popup, and type 6 uses the welfare
        // popup.
        switch (type) {
            case 5:
                mChoosePopupWindow = new ChoosePopupWindow(mContext, bean.getData(), "HopeSkilledWorkerPaypalType", getResources().getString(R.string.paypal_type));
                mChoosePopupWindow.showAtLocation((View) findViewById(R.id.home), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;

            case 1:
                mChoosePopupWindow = new ChoosePopupWindow(mContext, bean.getData(), "SkilledWorkerClearingFrom", getResources().getString(R.string.clearing_form));
                mChoosePopupWindow.showAtLocation((View) findViewById(R.id.home), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;

            case 2:
                mChoosePopupWindow = new ChoosePopupWindow(mContext, bean.getData(), "SkilledWorkerExpectedSalary", getResources().getString(R.string.expected_salary));
                mChoosePopupWindow.showAtLocation((View) findViewById(R.id.home), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;

            case 3:
                mChoosePopupWindow = new ChoosePopupWindow(mContext, bean.getData(), "SkilledWorkerChargeUnit", getResources().getString(R.string.charge_unit));
                mChoosePopupWindow.showAtLocation((View) findViewById(R.id.home), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;

            case 4:
                mChoosePopupWindow = new ChoosePopupWindow(mContext, bean.getData(), "SkilledWorkerUnitCost", getResources().getString(R.string.unit_cost));
                mChoosePopupWindow.showAtLocation((View) findViewById(R.id.home), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;

            case 6:
                // The welfare popup posts "HopeSkilledWorkerWelfare", whose key is stored as the
                // hoped-for welfare.
                mWelfarePopupWindow = new WelfarePopupWindow(mContext, bean.getData(), "HopeSkilledWorkerWelfare");
                mWelfarePopupWindow.showAtLocation((View) findViewById(R.id.home), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
        }
    }

    @Override
    public void onWearDateGet(AreaBean bean) {
        // Only an errCode of 1 caches and shows the data. Any other response does nothing, so the
        // next tap will request again.
        if (bean.getErrCode() == 1) {
            mACache.put("AreaData", JSONHelper.toJSON(bean));
            mAreaPopupWindow = new AreaPopupWindow(mContext, bean, "HopeGeneralWorkerArea");
            mAreaPopupWindow.showAtLocation((View) findViewById(R.id.home), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    public void onRegisterDate(BaseBean bean) {
        // An errCode of 1 marks success. Any other result leaves the user on this screen with no
        // message.
        if (bean.getErrCode() == 1) {
            SharePreferenceUtil.setIsRegWorker(mContext, "1"); //是否注册
            // The chat nickname and avatar are set from this bean only when neither a team nor a
            // company registration flag is "1".
            if(!SharePreferenceUtil.getIsRegTeam(mContext).equals("1") && !SharePreferenceUtil.getIsRegCompany(mContext).equals("1")){
                EaseUserDataUtils.getInstance().setMyNickName(mBean.getCnName());
                EaseUserDataUtils.getInstance().setMyAvatar(mBean.getPic());
            }
            // Announces the worker registration with type "IsWorkerRegister", closes the managed
            // activities, then opens the completion screen.
            eventBus = new MyEventBus();
            eventBus.setType("IsWorkerRegister");
            EventBus.getDefault().post(eventBus);
            MyAppManager.getInstance().exit();
            startActivity(new Intent(mContext, RegisterOverActivity.class));
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus bus) {
        // Each case's type string matches a tag given to a picker in this class. Events of other
        // types fall through unhandled.
        switch (bus.getType()) {
            case "HopeSkilledWorkerWorksCategory":
                //工程类别选择界面
                mBean.setHopeProType(bus.getKey());
                mBean.setHopeProfessionalType("");
                tv_speciality.setText("");
                tv_work_category.setText(bus.getContent());
                ScreenUtils.initRightShow(mContext, initFinished(), tv_right);
                break;

            case "HopeSkilledWorkerWorkType"://工种
                // The work type's key is stored as qualifications, the same field initView seeded
                // from the current position.
                mBean.setQualifications(bus.getKey());
                tv_work_type.setText(bus.getContent());
                ScreenUtils.initRightShow(mContext, initFinished(), tv_right);
                break;

            case "HopeSkilledWorkerPaypalType"://分包方式
                mBean.setHopePayType(bus.getKey());
                tv_paypal_type.setText(bus.getContent());
                ScreenUtils.initRightShow(mContext, initFinished(), tv_right);
                break;

            case "HopeSkilledWorkerWelfare": //福利待遇
                mBean.setHopeWelfare(bus.getKey());
                tv_welfare.setText(bus.getContent());
                ScreenUtils.initRightShow(mContext, initFinished(), tv_right);
                break;

            case "SkilledWorkerClearingFrom"://结算方式
                tv_clearing_form.setText(bus.getContent());
                // Saving the new settlement key also clears the expected salary, since its options
                // came from the previous settlement's list. The user must pick the salary again
                // before initFinished passes in the first mode.
                clearing_from = bus.getKey();
                mBean.setCalcuType(bus.getKey());
                mBean.setHopeSalaryRange("");
                tv_expected_salary.setText("");
                ScreenUtils.initRightShow(mContext, initFinished(), tv_right);
                break;

            case "SkilledWorkerExpectedSalary"://期望薪资
                tv_expected_salary.setText(bus.getContent());
                mBean.setHopeSalaryRange(bus.getKey());
                ScreenUtils.initRightShow(mContext, initFinished(), tv_right);
                break;

            case "SkilledWorkerChargeUnit"://收费单位
                tv_charge_unit.setText(bus.getContent());
                mBean.setPriceUnit(bus.getKey());
                ScreenUtils.initRightShow(mContext, initFinished(), tv_right);
                break;

            case "HopeGeneralWorkerArea": //期望工作区域
                tv_area.setText(bus.getContent());
                // The area and speciality cases store the displayed content in the bean, while the
                // other pickers store the key.
                mBean.setHopeWorkArea(bus.getContent());
                ScreenUtils.initRightShow(mContext, initFinished(), tv_right);
                break;

            case "HopeSkilledWorkerSpeciality":
                tv_speciality.setText(bus.getContent());
                mBean.setHopeProfessionalType(bus.getContent());
                ScreenUtils.initRightShow(mContext, initFinished(), tv_right);
                break;

            case "FaceRec": //人脸识别
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    // Submits the signed bean as a map. The result comes back through
                    // onRegisterDate.
                    mPresenter.initSkilledDateGet(JSONHelper.beanTo2Map(mBean));
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Validates only the labels and inputs for the visible pricing mode. The first mode needs
     * settlement and salary, the second needs charge unit and unit cost, and both need category,
     * work type, subcontracting, welfare and speciality. Some fields are trimmed first and others
     * are not, so a label holding only spaces passes those unchecked fields.
     */
    private boolean initFinished() { //判断填写信息是否完整
        if (radio1.isChecked()) {
            return !TextUtils.isEmpty(tv_work_category.getText().toString().trim()) &&
                    !TextUtils.isEmpty(tv_work_type.getText().toString().trim()) &&
                    !TextUtils.isEmpty(tv_paypal_type.getText().toString()) &&
                    !TextUtils.isEmpty(tv_welfare.getText().toString()) &&
                    !TextUtils.isEmpty(tv_clearing_form.getText().toString().trim()) &&
                    !TextUtils.isEmpty(tv_expected_salary.getText().toString().trim()) &&
                    !TextUtils.isEmpty(tv_speciality.getText().toString());

        } else {
            return !TextUtils.isEmpty(tv_work_category.getText().toString().trim()) &&
                    !TextUtils.isEmpty(tv_work_type.getText().toString().trim()) &&
                    !TextUtils.isEmpty(tv_paypal_type.getText().toString()) &&
                    !TextUtils.isEmpty(tv_welfare.getText().toString()) &&
                    !TextUtils.isEmpty(tv_charge_unit.getText().toString().trim()) &&
                    !TextUtils.isEmpty(et_unit_cost.getText().toString().trim()) &&
                    !TextUtils.isEmpty(tv_speciality.getText().toString());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initPresenter, so events stop reaching this screen once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
