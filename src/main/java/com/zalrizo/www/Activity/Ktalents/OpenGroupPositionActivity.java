/*
 * Builds and submits a job posting for the project whose number arrives in the "id" extra, using
 * three alternative forms (general, skilled and manager), one visible at a time. Most fields are
 * picked from server lists: a tap calls the presenter's initDateGet with a dictionary key and a
 * request code, onDateGet passes the returned list to initShow, which opens a popup labelled with
 * an event type string, and onEventMainThread, on receiving a MyEventBus of that type, writes the
 * display text into the view and the key into the shared NewPositionBean. On submit, the visible
 * group's views are checked for empty text, group-specific bean fields are set or nulled, and the
 * bean is signed and sent through initAddPositionDate, unless no ID number is stored, in which
 * case the certification screen opens first. onAddPositionDate then either closes the screen or
 * offers initNull to reset the form for another posting. The EventBus registration made in
 * initPresenter lasts until onDestroy.
 */
package com.zalrizo.www.Activity.Ktalents;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Activity.Kwork.SelectNationActivity;
import com.zalrizo.www.Activity.Kwork.SelectNativePlaceActivity;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.NewPositionBean;
import com.zalrizo.www.Bean.RegisterBean;
import com.zalrizo.www.MyView.ChoosePopupWindow;
import com.zalrizo.www.MyView.LoginDialog;
import com.zalrizo.www.MyView.WelfarePopupWindow;
import com.zalrizo.www.Presenter.NewGroupPositionPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.JSONHelper;
import com.zalrizo.www.Utils.LogUtil;
import com.zalrizo.www.Utils.MyAppManager;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.NewGroupPositionView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the NewGroupPositionView for NewGroupPositionPresenter: list results come back through
 * onDateGet and submit results through onAddPositionDate, while onRegiserDate, onCompleted and
 * onError have empty bodies here.
 */
public class OpenGroupPositionActivity extends BaseActivity<NewGroupPositionPresenter> implements NewGroupPositionView {

    /**
     * Shows the "name" extra read in initView; nothing else writes it.
     */
    @BindView(R.id.tv_name)
    TextView tv_name;
    /**
     * Root layout, passed to ScreenUtils.onHinddenMethod at the start of every tap and used as the
     * anchor view for every popup that initShow opens.
     */
    @BindView(R.id.home)
    RelativeLayout home;
    /**
     * Label of the current group; it is rewritten on every talent-type tap and by initView and
     * initNull, and the submit refuses to proceed while it is empty.
     */
    @BindView(R.id.tv_talent_type)
    TextView tv_talent_type;
    /**
     * The three type labels show the craft type picked in SelectNationActivity, one label for each
     * group.
     */
    @BindView(R.id.tv_general_type)
    TextView tv_general_type;
    @BindView(R.id.tv_skilled_type)
    TextView tv_skilled_type;
    @BindView(R.id.tv_manage_type)
    TextView tv_manage_type;
    /**
     * The three native-place labels are filled from SelectNativePlaceActivity, not from a popup.
     */
    @BindView(R.id.tv_general_native_place)
    TextView tv_general_native_place;
    @BindView(R.id.tv_manage_native_place)
    TextView tv_manage_native_place;
    @BindView(R.id.tv_skilled_native_place)
    TextView tv_skilled_native_place;
    /**
     * Chooses the skilled group's pricing mode; initData's listener shows ll_1 or ll_2, and submit
     * reads radio1.isChecked() to set pricingManner to "1" or "2".
     */
    @BindView(R.id.mRadioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    /**
     * Set to GONE in initView and initNull; no code here makes it visible.
     */
    @BindView(R.id.ll_select)
    LinearLayout ll_select;
    /**
     * ll_general, ll_skilled and ll_manage hold the three forms; after initView, after initNull
     * and after each talent-type tap exactly one of them is VISIBLE, and it matches talentType.
     */
    @BindView(R.id.ll_general)
    View ll_general;
    @BindView(R.id.ll_skilled)
    View ll_skilled;
    @BindView(R.id.ll_manage)
    View ll_manage;
    /**
     * Visible when radio1 is checked and hidden for radio2; ll_2 behaves the other way round.
     */
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    /**
     * Headcount labels, filled by the "HopeGeneralWorkerNumeber", "HopeSkilledWorkerNumber" and
     * "HopeManagerWorkerNumber" events.
     */
    @BindView(R.id.tv_general_number)
    TextView tv_general_number;
    @BindView(R.id.tv_skilled_number)
    TextView tv_skilled_number;
    @BindView(R.id.tv_manage_number)
    TextView tv_manage_number;
    @BindView(R.id.et_general_describe)
    EditText et_general_describe;
    @BindView(R.id.et_skilled_describe)
    EditText et_skilled_describe;
    @BindView(R.id.et_manage_describe)
    EditText et_manage_describe;
    @BindView(R.id.tv_general_edu)
    TextView tv_general_edu;
    @BindView(R.id.tv_skilled_edu)
    TextView tv_skilled_edu;
    @BindView(R.id.tv_manage_edu)
    TextView tv_manage_edu;
    @BindView(R.id.tv_general_age)
    TextView tv_general_age;
    @BindView(R.id.tv_skilled_age)
    TextView tv_skilled_age;
    @BindView(R.id.tv_manage_age)
    TextView tv_manage_age;
    @BindView(R.id.tv_general_sex)
    TextView tv_general_sex;
    @BindView(R.id.tv_skilled_sex)
    TextView tv_skilled_sex;
    @BindView(R.id.tv_manage_sex)
    TextView tv_manage_sex;
    @BindView(R.id.tv_general_work_experience)
    TextView tv_general_work_experience;
    @BindView(R.id.tv_skilled_work_experience)
    TextView tv_skilled_work_experience;
    @BindView(R.id.tv_manage_work_experience)
    TextView tv_manage_work_experience;
    /**
     * Shows the chosen clearing form; the tap that opens its list is bound to the container
     * ll_general_pay_type, not to this view.
     */
    @BindView(R.id.tv_general_pay_type)
    TextView tv_general_pay_type;
    /**
     * Cleared whenever a new general clearing form is picked, because the salary list depends on
     * that form.
     */
    @BindView(R.id.tv_general_salary_range)
    TextView tv_general_salary_range;
    @BindView(R.id.tv_general_proficiency)
    TextView tv_general_proficiency;
    @BindView(R.id.tv_general_payment_method)
    TextView tv_general_payment_method;
    @BindView(R.id.tv_general_welfare)
    TextView tv_general_welfare;
    @BindView(R.id.tv_skilled_pay_type)
    TextView tv_skilled_pay_type;
    @BindView(R.id.tv_skilled_salary_range)
    TextView tv_skilled_salary_range;
    @BindView(R.id.tv_skilled_proficiency)
    TextView tv_skilled_proficiency;
    @BindView(R.id.tv_skilled_payment_method)
    TextView tv_skilled_payment_method;
    @BindView(R.id.tv_skilled_welfare)
    TextView tv_skilled_welfare;
    /**
     * Set once in initView to a fixed title.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Certificate label, used by the skilled group only; the general and manager branches of
     * submit null certificationReq.
     */
    @BindView(R.id.tv_skilled_certificate)
    TextView tv_skilled_certificate;
    @BindView(R.id.tv_skilled_charge_unit)
    TextView tv_skilled_charge_unit;
    /**
     * Typed unit cost; on every skilled submit its trimmed text is copied to hopeUnit, whichever
     * radio is checked, but it is only required to be non-empty under radio2.
     */
    @BindView(R.id.et_skilled_unit_cost)
    EditText et_skilled_unit_cost;
    /**
     * The three manager text boxes (department, highlights, nature) have no picker and reach the
     * bean only in the manager branch of submit.
     */
    @BindView(R.id.et_manage_department)
    EditText et_manage_department;
    @BindView(R.id.et_manage_lightspot)
    EditText et_manage_lightspot;
    @BindView(R.id.et_manage_nature)
    EditText et_manage_nature;
    /**
     * Filled by the "MaxProject" event; the general and skilled branches of submit null
     * projectMaxSize.
     */
    @BindView(R.id.tv_manage_max_project)
    TextView tv_manage_max_project;
    @BindView(R.id.tv_manage_salary_range)
    TextView tv_manage_salary_range;
    @BindView(R.id.tv_manage_welfare)
    TextView tv_manage_welfare;
    /**
     * An EditText despite the tv_ prefix; its text is sent as the teams value exactly as typed,
     * empty included, and initNull does not clear it.
     */
    @BindView(R.id.tv_group_number)
    EditText tv_group_number;

    /**
     * Project name and number from the launching Intent; id becomes projectNo in every bean,
     * including the fresh one that initNull builds.
     */
    private String name, id;
    /**
     * Reused for every screen this activity starts, so only the most recent Intent is kept.
     */
    private Intent intent;
    /**
     * Dialog shown after a successful submit; kept in a field so onDestroy can dismiss it if it is
     * still showing.
     */
    LoginDialog loginDialog;
    /**
     * Holds the "AddPosition" event posted after a successful submit.
     */
    private MyEventBus eventBus;
    /**
     * Names the group the next talent-type tap will show, not the current one: 1 means skilled is
     * showing and general comes next, 2 means general is showing and manager comes next, and 0
     * means manager is showing, or initNull is midway through, and skilled comes next.
     */
    private int showType = 0;
    //0普工  1 技工  2管理
    private int talentType = -1;
    /**
     * Latest multi-choice popup, used for the welfare lists (request codes 8, 18 and 28).
     */
    private WelfarePopupWindow mWelfarePopupWindow;
    /**
     * Latest single-choice popup, used for every other list that initShow opens; each request
     * replaces it with a new instance.
     */
    private ChoosePopupWindow mChoosePopupWindow;
    /**
     * The single request object for the whole screen, filled piece by piece by onEventMainThread
     * and finished by submit; only initNull swaps in a new instance.
     */
    private NewPositionBean mBean;
    /**
     * Clearing forms for the general and skilled groups. Each starts as "日薪", is replaced by the
     * key of a clearing-form pick, and is used as the dictionary key when that group's salary list
     * is requested, so the salary options follow the chosen form. Submit copies the group's value
     * into clearingForm.
     */
    private String gClearing_from = "日薪", sClearing_from = "日薪";

    @Override
    public void initView() {
        tv_title.setText("发布职位");
        // The extras are read without a null check; a missing "name" only leaves tv_name blank,
        // but a missing "id" sends a null projectNo.
        name = getIntent().getStringExtra("name");
        id = getIntent().getStringExtra("id");
        tv_name.setText(name);
        // The bean starts with only the project number and the default clearing form; every other
        // field stays unset until a pick or the submit fills it.
        mBean = new NewPositionBean();
        mBean.setProjectNo(id);
        mBean.setClearingForm("日薪");
        // Starts on the skilled group with radio1 checked, so the next type tap switches to
        // general. initNull ends with this same block, so the two must be changed together.
        ll_select.setVisibility(View.GONE);
        ll_general.setVisibility(View.GONE);
        ll_skilled.setVisibility(View.VISIBLE);
        ll_manage.setVisibility(View.GONE);
        tv_talent_type.setText(getResources().getString(R.string.skilled_worker));
        showType = 1;
        talentType = 1;
        radio1.setChecked(true);
        radio2.setChecked(false);
        ll_1.setVisibility(View.VISIBLE);
        ll_2.setVisibility(View.GONE);
    }

    @Override
    public void initPresenter() {
        // Registers before the presenter exists and stays registered until onDestroy, so events
        // from the picker activities reach this screen while another activity is in front.
        EventBus.getDefault().register(this);
        mPresenter = new NewGroupPositionPresenter();
    }

    @Override
    public void initData() {
        // Only toggles which pricing block is visible; the pricing value itself is not stored here
        // but is decided at submit from radio1.isChecked().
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
                }
            }
        });
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_group_open_position;
    }

    /**
     * ButterKnife routes every id listed here to this method; a view in the layout whose id is
     * missing from this list gets no click handling.
     */
    @OnClick({R.id.tv_general_native_place, R.id.tv_manage_native_place, R.id.tv_skilled_native_place, R.id.tv_skilled_number, R.id.tv_general_type, R.id.tv_general_number,
            R.id.tv_skilled_type, R.id.tv_general_sex, R.id.tv_manage_type, R.id.tv_skilled_sex, R.id.tv_manage_number, R.id.tv_general_edu, R.id.tv_manage_sex,
            R.id.tv_skilled_edu, R.id.tv_manage_edu, R.id.tv_general_age, R.id.tv_skilled_age, R.id.tv_manage_age, R.id.iv_left, R.id.ll_general_pay_type,
            R.id.tv_general_work_experience, R.id.tv_skilled_work_experience, R.id.tv_manage_work_experience, R.id.tv_general_proficiency, R.id.tv_skilled_pay_type,
            R.id.tv_skilled_salary_range, R.id.tv_skilled_proficiency, R.id.tv_skilled_payment_method, R.id.tv_general_salary_range, R.id.tv_general_payment_method,
            R.id.tv_skilled_welfare, R.id.tv_submit, R.id.tv_general_welfare, R.id.tv_talent_type, R.id.tv_skilled_certificate, R.id.tv_skilled_charge_unit,
            R.id.tv_manage_max_project, R.id.tv_skilled_unit_cost, R.id.tv_manage_salary_range, R.id.tv_manage_welfare})
    public void onClick(View view) {
        // Runs before every branch, including finish and submit.
        ScreenUtils.onHinddenMethod(mContext, home);
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_submit:         //确认信息
                // Each failed check shows the same generic toast and returns at once, so nothing
                // is sent. The checks run in form order, so the first empty field stops the rest,
                // and the bean keeps whatever earlier picks wrote into it.
                if (TextUtils.isEmpty(tv_talent_type.getText().toString())) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                // Validates the visible group's views, not the bean: empty display text is the
                // only test, so any label that shows text counts as filled.
                switch (talentType) {
                    case 0:   //普工
                        if (TextUtils.isEmpty(tv_general_type.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(tv_general_number.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(tv_general_edu.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(tv_general_age.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(tv_general_sex.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(tv_general_native_place.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(tv_general_work_experience.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(tv_general_proficiency.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(tv_general_pay_type.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(tv_general_salary_range.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(tv_general_payment_method.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(tv_general_welfare.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(et_general_describe.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        // The general form has no certificate, pricing, unit or project-size
                        // fields, so values another group left in the shared bean are nulled
                        // before sending. The clearing form comes from gClearing_from rather than
                        // from the last clearing pick, which may have come from the skilled group.
                        mBean.setClearingForm(gClearing_from);
                        mBean.setCertificationReq(null);
                        mBean.setPricingManner(null);
                        mBean.setPriceUnit(null);
                        mBean.setHopeUnit(null);
                        mBean.setProjectMaxSize(null);
                        mBean.setJobDescription(et_general_describe.getText().toString().trim());
                        break;
                    case 1:   //技工  天工价 或 单价
                        if (TextUtils.isEmpty(tv_skilled_type.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(tv_skilled_number.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(tv_skilled_edu.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(tv_skilled_age.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(tv_skilled_sex.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(tv_skilled_native_place.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(tv_skilled_work_experience.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(tv_skilled_proficiency.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(tv_skilled_certificate.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        // Under radio1 the bean gets pricingManner "1" and the clearing form and
                        // salary range are required; under radio2 it gets "2" and the charge unit
                        // and typed unit cost are required. The manner is written before these
                        // checks, so it stays in the bean even if a check returns.
                        if (radio1.isChecked()) {
                            mBean.setPricingManner("1");
                            if (TextUtils.isEmpty(tv_skilled_pay_type.getText().toString())) {
                                ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }
                            if (TextUtils.isEmpty(tv_skilled_salary_range.getText().toString())) {
                                ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }
                        } else {
                            mBean.setPricingManner("2");
                            if (TextUtils.isEmpty(tv_skilled_charge_unit.getText().toString())) {
                                ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }
                            if (TextUtils.isEmpty(et_skilled_unit_cost.getText().toString())) {
                                ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }

                        }
                        // Payment method, welfare and description are required under either
                        // pricing mode.
                        if (TextUtils.isEmpty(tv_skilled_payment_method.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(tv_skilled_welfare.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(et_skilled_describe.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        // Only projectMaxSize is nulled in this branch; the other shared fields,
                        // such as salary range, pay type and price unit, keep whatever the last
                        // pick set.
                        mBean.setClearingForm(sClearing_from);
                        mBean.setHopeUnit(et_skilled_unit_cost.getText().toString().trim());
                        mBean.setProjectMaxSize(null);
                        mBean.setJobDescription(et_skilled_describe.getText().toString().trim());
                        break;
                    case 2:     //管理
                        // The manager form has no clearing-form picker; its checks cover the three
                        // typed text boxes in addition to the picked fields.
                        if (TextUtils.isEmpty(tv_manage_type.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(tv_manage_number.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(et_manage_department.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(et_manage_lightspot.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(et_manage_nature.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(tv_manage_edu.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(tv_manage_age.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(tv_manage_sex.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(tv_manage_native_place.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(tv_manage_work_experience.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(tv_manage_max_project.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }

                        if (TextUtils.isEmpty(tv_manage_salary_range.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(tv_manage_welfare.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(et_manage_describe.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        // Manager postings are sent with clearingForm fixed to "月薪", the same key
                        // used for the manager salary list, and the fields the manager form lacks
                        // (proficiency, certificate, pricing, units and pay type) are nulled.
                        // Department, highlights and nature are copied here from the typed boxes.
                        mBean.setClearingForm("月薪");
                        mBean.setProficiency(null);
                        mBean.setCertificationReq(null);
                        mBean.setPricingManner(null);
                        mBean.setPriceUnit(null);
                        mBean.setHopeUnit(null);
                        mBean.setPayType(null);
                        mBean.setJobDescription(et_manage_describe.getText().toString().trim());
                        mBean.setBelongDepart(et_manage_department.getText().toString().trim());
                        mBean.setJobHighlights(et_manage_lightspot.getText().toString().trim());
                        mBean.setJobNature(et_manage_nature.getText().toString().trim());
                        break;
                }
                // The skilled group shown at the start (and after initNull) is never tapped, so its
                // talentType reaches the bean only here.
                mBean.setTalentType("" + talentType);
                // Read without validation; "" + s leaves the text unchanged.
                String s = tv_group_number.getText().toString();
                mBean.setTeams("" + s);
                // Logs the complete map, every field set so far, before signing.
                LogUtil.e("info", "onClick: 打印当前的数据：" + JSONHelper.beanToMap(mBean).toString());
                // The signature is computed over the bean's map at this moment, before the token
                // is set, so the token is not among the signed fields; any change to the bean
                // after this line is not covered by it.
                mBean.setSign(ParamSignUtil.sign(JSONHelper.beanToMap(mBean)));
                mBean.setToken(SharePreferenceUtil.getToken(mContext));
                // With no stored ID number the form is not submitted; CertificationActivity opens
                // instead and the prepared, signed bean stays in mBean, where a later "FaceRec"
                // event in onEventMainThread submits it.
                if (TextUtils.isEmpty(SharePreferenceUtil.getIdcar(mContext))) {
                    intent = new Intent(mContext, CertificationActivity.class);
                    intent.putExtra("type", "TalentsCompany");
                    startActivity(intent);
                } else {
                    if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                        // The result comes back through onAddPositionDate. This call uses
                        // beanTo2Map, while the signature above was computed from beanToMap.
                        mPresenter.initAddPositionDate(JSONHelper.beanTo2Map(mBean));
                    } else {
                        ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                    }
                }
                break;
            case R.id.tv_talent_type:                  //选择类型  普工 技工 管理
                // Cycles skilled → general → manager → skilled. Example: after initView showType
                // is 1, so one tap shows ll_general with talentType 0 and showType 2; a second tap
                // shows ll_manage with talentType 2 and showType 0; a third returns to skilled and
                // resets radio1 and ll_1. Text already entered in a hidden group stays in place.
                switch (showType) {
                    case 0:    //管理--》技工
                        ll_general.setVisibility(View.GONE);
                        ll_skilled.setVisibility(View.VISIBLE);
                        ll_manage.setVisibility(View.GONE);
                        tv_talent_type.setText(getResources().getString(R.string.skilled_worker));
                        showType = 1;
                        talentType = 1;
                        radio1.setChecked(true);
                        radio2.setChecked(false);
                        ll_1.setVisibility(View.VISIBLE);
                        ll_2.setVisibility(View.GONE);
                        break;
                    case 1:    //技工--》普工
                        ll_general.setVisibility(View.VISIBLE);
                        ll_skilled.setVisibility(View.GONE);
                        ll_manage.setVisibility(View.GONE);
                        tv_talent_type.setText(getResources().getString(R.string.general_worker));
                        showType = 2;
                        talentType = 0;
                        break;
                    case 2:    //普工-->管理
                        ll_general.setVisibility(View.GONE);
                        ll_skilled.setVisibility(View.GONE);
                        ll_manage.setVisibility(View.VISIBLE);
                        tv_talent_type.setText(getResources().getString(R.string.manager_worker));
                        showType = 0;
                        talentType = 2;
                        break;
                }
                // Keeps the bean's talentType in step with the shown group as soon as the group
                // changes.
                mBean.setTalentType("" + talentType);
                break;
            case R.id.tv_skilled_certificate:     //技工证书要求
                // Every list tap below follows one pattern: with a network it calls
                // initDateGet(dictionary key, request code); without one it shows a no-network
                // toast and does nothing else. initShow maps the code that onDateGet receives to a
                // popup and an event type. In the codes, the units digit marks the field kind (1
                // education, 2 age, 3 experience, 4 proficiency, 5 clearing form, 6 salary, 7
                // payment, 8 welfare) and the tens digit 0, 1 or 2 marks general, skilled or
                // manager; sex uses 100–102 and headcount 200–202.
                if (NetworkConnectedUtils.isNetworkConnect(mContext))
                    mPresenter.initDateGet("certificate", 10);
                else
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                break;
            case R.id.tv_skilled_charge_unit:    //技工计价单位
                // Code 19 opens the "SkilledWorkerChargeUnit" popup, whose pick sets priceUnit,
                // one of the two fields required under radio2.
                if (NetworkConnectedUtils.isNetworkConnect(mContext))
                    mPresenter.initDateGet("valu_unit", 19);
                else
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                break;
            case R.id.tv_general_edu:       //普工学历
                if (NetworkConnectedUtils.isNetworkConnect(mContext))
                    mPresenter.initDateGet("education", 1);
                else
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                break;
            case R.id.tv_skilled_edu:      //技工学历
                if (NetworkConnectedUtils.isNetworkConnect(mContext))
                    mPresenter.initDateGet("education", 11);
                else
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                break;
            case R.id.tv_manage_edu:      //管理学历
                if (NetworkConnectedUtils.isNetworkConnect(mContext))
                    mPresenter.initDateGet("education", 21);
                else
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                break;
            case R.id.tv_general_age:       //普工年龄
                if (NetworkConnectedUtils.isNetworkConnect(mContext))
                    mPresenter.initDateGet("age_comp", 2);
                else
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                break;
            case R.id.tv_skilled_age:      //技工年龄
                // Example: ("age_comp", 12) comes back to initShow as case 12, which opens a popup
                // typed "SkilledWorkerAge"; that event then sets tv_skilled_age and ageReq.
                if (NetworkConnectedUtils.isNetworkConnect(mContext))
                    mPresenter.initDateGet("age_comp", 12);
                else
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                break;
            case R.id.tv_manage_age:      //管理年龄
                if (NetworkConnectedUtils.isNetworkConnect(mContext))
                    mPresenter.initDateGet("age_comp", 22);
                else
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                break;
            case R.id.tv_general_sex:       //普工性别
                if (NetworkConnectedUtils.isNetworkConnect(mContext))
                    mPresenter.initDateGet("sex_comp", 100);
                else
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                break;
            case R.id.tv_skilled_sex:     //技工性别
                if (NetworkConnectedUtils.isNetworkConnect(mContext))
                    mPresenter.initDateGet("sex_comp", 101);
                else
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                break;
            case R.id.tv_manage_sex:       //管理性别
                if (NetworkConnectedUtils.isNetworkConnect(mContext))
                    mPresenter.initDateGet("sex_comp", 102);
                else
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                break;
            case R.id.tv_general_native_place:       //普工籍贯
                // Native place uses a separate picker activity instead of a popup; the "type"
                // extra is the event type that onEventMainThread matches when the choice arrives.
                intent = new Intent(mContext, SelectNativePlaceActivity.class);
                intent.putExtra("type", "GeneralPositionWorkerNativePlace");
                startActivity(intent);
                break;
            case R.id.tv_skilled_native_place:      //技工籍贯
                intent = new Intent(mContext, SelectNativePlaceActivity.class);
                intent.putExtra("type", "SkilledPositionWorkerNativePlace");
                startActivity(intent);
                break;
            case R.id.tv_manage_native_place:      //管理籍贯
                intent = new Intent(mContext, SelectNativePlaceActivity.class);
                intent.putExtra("type", "ManagerPositionWorkerNativePlace");
                startActivity(intent);
                break;
            case R.id.tv_general_work_experience:      //普工经验
                if (NetworkConnectedUtils.isNetworkConnect(mContext))
                    mPresenter.initDateGet("work_exp", 3);
                else
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                break;
            case R.id.tv_skilled_work_experience:      //技工经验
                if (NetworkConnectedUtils.isNetworkConnect(mContext))
                    mPresenter.initDateGet("work_exp", 13);
                else
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                break;
            case R.id.tv_manage_work_experience:      //管理经验
                if (NetworkConnectedUtils.isNetworkConnect(mContext))
                    mPresenter.initDateGet("work_exp", 23);
                else
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                break;
            case R.id.tv_general_proficiency:     //普工熟练程度
                if (NetworkConnectedUtils.isNetworkConnect(mContext))
                    mPresenter.initDateGet("prof_level", 4);
                else
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                break;
            case R.id.tv_skilled_proficiency:    //技工熟练程度
                if (NetworkConnectedUtils.isNetworkConnect(mContext))
                    mPresenter.initDateGet("prof_level", 14);
                else
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                break;
            case R.id.ll_general_pay_type:    //普工结算方式
                // The tap is bound to the container ll_general_pay_type, while the chosen text
                // goes into tv_general_pay_type.
                if (NetworkConnectedUtils.isNetworkConnect(mContext))
                    mPresenter.initDateGet("bala_type", 5);
                else
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                break;
            case R.id.tv_skilled_pay_type:      //技工结算方式
                if (NetworkConnectedUtils.isNetworkConnect(mContext))
                    mPresenter.initDateGet("bala_type", 15);
                else
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                break;
            case R.id.tv_general_payment_method:     //普工付款方式
                if (NetworkConnectedUtils.isNetworkConnect(mContext))
                    mPresenter.initDateGet("pay_type", 7);
                else
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                break;
            case R.id.tv_skilled_payment_method:     //技工付款方式
                if (NetworkConnectedUtils.isNetworkConnect(mContext))
                    mPresenter.initDateGet("pay_type", 17);
                else
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                break;
            case R.id.tv_general_salary_range:    //普工薪资范围
                // The salary list depends on the clearing form, because gClearing_from itself is
                // passed as the dictionary key; with the default this sends initDateGet("日薪", 6).
                // The empty check catches a clearing pick whose key was empty.
                if (TextUtils.isEmpty(gClearing_from)) {
                    ToastUtils.showPhone(mContext, "请选择选择结算方式", 3);
                } else {
                    if (NetworkConnectedUtils.isNetworkConnect(mContext))
                        mPresenter.initDateGet(gClearing_from, 6);
                    else
                        ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case R.id.tv_skilled_salary_range:    //技工薪资范围
                // Same rule for the skilled group, using sClearing_from and request code 16.
                if (TextUtils.isEmpty(sClearing_from)) {
                    ToastUtils.showPhone(mContext, "请选择选择结算方式", 3);
                } else {
                    if (NetworkConnectedUtils.isNetworkConnect(mContext))
                        mPresenter.initDateGet(sClearing_from, 16);
                    else
                        ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case R.id.tv_general_welfare:          //普工福利待遇
                // The general and skilled groups share the "welfare_0_1" list under different
                // codes; the manager list uses "welfare_2" with code 28.
                if (NetworkConnectedUtils.isNetworkConnect(mContext))
                    mPresenter.initDateGet("welfare_0_1", 8);
                else
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                break;
            case R.id.tv_skilled_welfare:          //技工福利待遇
                if (NetworkConnectedUtils.isNetworkConnect(mContext))
                    mPresenter.initDateGet("welfare_0_1", 18);
                else
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                break;
            case R.id.tv_manage_welfare:          //管理福利待遇
                if (NetworkConnectedUtils.isNetworkConnect(mContext))
                    mPresenter.initDateGet("welfare_2", 28);
                else
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                break;
            case R.id.tv_general_number:     //普工数量
                if (NetworkConnectedUtils.isNetworkConnect(mContext))
                    mPresenter.initDateGet("empnum", 200);
                else
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                break;
            case R.id.tv_skilled_number:     //技工数量
                if (NetworkConnectedUtils.isNetworkConnect(mContext))
                    mPresenter.initDateGet("empnum", 201);
                else
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                break;
            case R.id.tv_manage_number:     //管理数量
                if (NetworkConnectedUtils.isNetworkConnect(mContext))
                    mPresenter.initDateGet("empnum", 202);
                else
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                break;
            case R.id.tv_manage_max_project:     //管理负责项目最大规模
                // Code 500 opens the "MaxProject" popup, which only the manager form uses.
                if (NetworkConnectedUtils.isNetworkConnect(mContext))
                    mPresenter.initDateGet("comp_size", 500);
                else
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                break;
            case R.id.tv_manage_salary_range:     //管理薪资范围
                // Uses the fixed "月薪" key, matching the clearingForm that the manager branch of
                // submit sets.
                if (NetworkConnectedUtils.isNetworkConnect(mContext))
                    mPresenter.initDateGet("月薪", 26);
                else
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                break;
            case R.id.tv_general_type:      //普工工种
                // Craft type comes from SelectNationActivity; the "type" extra is the event type
                // that later sets the matching label and craftType, here and in the two cases
                // below.
                intent = new Intent(mContext, SelectNationActivity.class);
                intent.putExtra("type", "GeneralWorkerWorkType");
                startActivity(intent);
                break;
            case R.id.tv_skilled_type:      //技工工种
                intent = new Intent(mContext, SelectNationActivity.class);
                intent.putExtra("type", "SkilledWorkerWorkType");
                startActivity(intent);
                break;
            case R.id.tv_manage_type:      //管理工种
                intent = new Intent(mContext, SelectNationActivity.class);
                intent.putExtra("type", "ManagerWorkerWorkType");
                startActivity(intent);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus event) {
        // Each popup or picker screen posts back a MyEventBus whose type is the string it was
        // given. The content is the display text for the view, and the key is the value stored in
        // the bean. Types with no case here are ignored. All three groups write the same bean
        // setters, so until submit the bean holds the most recent pick from any group.
        switch (event.getType()) {            //传递的职位数据
            case "GeneralWorkerWorkType":           //普工工种类型
                tv_general_type.setText(event.getContent());
                // The key, not the displayed content, is what the request carries; the label text
                // is used only by the empty checks at submit.
                mBean.setCraftType(event.getKey());
                break;
            case "SkilledWorkerWorkType":           //技工工种类型
                tv_skilled_type.setText(event.getContent());
                mBean.setCraftType(event.getKey());
                break;
            case "ManagerWorkerWorkType":           //管理工种类型
                tv_manage_type.setText(event.getContent());
                mBean.setCraftType(event.getKey());
                break;
            case "WorkerEducationBackGroud":                       //普工学历
                tv_general_edu.setText(event.getContent());
                mBean.setEduReq(event.getKey());
                break;
            case "SkilledWorkerEducationBackGroud":               //技工学历
                tv_skilled_edu.setText(event.getContent());
                mBean.setEduReq(event.getKey());
                break;
            case "ManagerWorkerEducationBackGroud":              //管理学历
                tv_manage_edu.setText(event.getContent());
                mBean.setEduReq(event.getKey());
                break;
            case "GeneralWorkerAge":                   //普工年龄
                tv_general_age.setText(event.getContent());
                mBean.setAgeReq(event.getKey());
                break;
            case "SkilledWorkerAge":                  //技工年龄
                tv_skilled_age.setText(event.getContent());
                mBean.setAgeReq(event.getKey());
                break;
            case "ManagerWorkerAge":                 //管理年龄
                tv_manage_age.setText(event.getContent());
                mBean.setAgeReq(event.getKey());
                break;
            case "GeneralPositionWorkerNativePlace":            //普工籍贯
                tv_general_native_place.setText(event.getContent());
                mBean.setAddressReq(event.getKey());
                break;
            case "SkilledPositionWorkerNativePlace":           //技工籍贯
                tv_skilled_native_place.setText(event.getContent());
                mBean.setAddressReq(event.getKey());
                break;
            case "ManagerPositionWorkerNativePlace":           //管理籍贯
                tv_manage_native_place.setText(event.getContent());
                mBean.setAddressReq(event.getKey());
                break;
            case "WorkerWorkingYear":                       //普工工作经验
                tv_general_work_experience.setText(event.getContent());
                mBean.setWorkExperience(event.getKey());
                break;
            case "SkilledWorkerWorkingYear":               //技工工作经验
                tv_skilled_work_experience.setText(event.getContent());
                mBean.setWorkExperience(event.getKey());
                break;
            case "ManagerWorkerWorkingYear":              //管理工作经验
                tv_manage_work_experience.setText(event.getContent());
                mBean.setWorkExperience(event.getKey());
                break;
            case "WorkerProficiency":                    //普工熟练程度
                tv_general_proficiency.setText(event.getContent());
                mBean.setProficiency(event.getKey());
                break;
            case "SkilledWorkerProficiency":            //技工熟练程度
                tv_skilled_proficiency.setText(event.getContent());
                mBean.setProficiency(event.getKey());
                break;
            case "GeneralWorkerClearingFrom":           //普工结算方式
                // A new clearing form invalidates the salary range chosen under the old one, so
                // both the label and the bean value are cleared, and the empty label then fails
                // the submit check until a new range is picked. gClearing_from is updated so the
                // next salary request uses the new key.
                tv_general_pay_type.setText(event.getContent());
                mBean.setClearingForm(event.getKey());
                gClearing_from = event.getKey();
                tv_general_salary_range.setText("");
                mBean.setSalaryRange(null);
                break;
            case "SkilledWorkerClearingFrom":          //技工结算方式
                // Same reset for the skilled group; both groups clear the shared salaryRange, so a
                // clearing pick in one group also erases a range picked in the other.
                tv_skilled_pay_type.setText(event.getContent());
                mBean.setClearingForm(event.getKey());
                sClearing_from = event.getKey();
                tv_skilled_salary_range.setText("");
                mBean.setSalaryRange(null);
                break;
            case "GeneralWorkerExpectedSalary":       //普工薪资范围
                tv_general_salary_range.setText(event.getContent());
                mBean.setSalaryRange(event.getKey());
                break;
            case "SkilledWorkerExpectedSalary":       //技工薪资范围
                tv_skilled_salary_range.setText(event.getContent());
                mBean.setSalaryRange(event.getKey());
                break;
            case "ManagerWorkerExpectedSalary":       //管理薪资范围
                tv_manage_salary_range.setText(event.getContent());
                mBean.setSalaryRange(event.getKey());
                break;
            case "SkilledWorkerChargeUnit":           //技工计价单位
                tv_skilled_charge_unit.setText(event.getContent());
                mBean.setPriceUnit(event.getKey());
                break;
            case "HopeGeneralWorkerPaypalType":     //普工付款方式
                tv_general_payment_method.setText(event.getContent());
                mBean.setPayType(event.getKey());
                break;
            case "HopeSkilledWorkerPaypalType":    //技工付款方式
                tv_skilled_payment_method.setText(event.getContent());
                mBean.setPayType(event.getKey());
                break;
            case "HopeGeneralWorkerWelfare":    //普工福利待遇
                tv_general_welfare.setText(event.getContent());
                mBean.setWelfare(event.getKey());
                break;
            case "HopeSkilledWorkerWelfare":    //技工福利待遇
                tv_skilled_welfare.setText(event.getContent());
                mBean.setWelfare(event.getKey());
                break;
            case "HopeManagerWorkerWelfare":    //管理福利待遇
                tv_manage_welfare.setText(event.getContent());
                mBean.setWelfare(event.getKey());
                break;
            case "SkilledWorkerCertificate":         //技工证书要求
                tv_skilled_certificate.setText(event.getContent());
                mBean.setCertificationReq(event.getKey());
                break;
            case "HopeGeneralWorkerSex":          //普工性别
                tv_general_sex.setText(event.getContent());
                mBean.setSex(event.getKey());
                break;
            case "HopeSkilledWorkerSex":       //技工性别
                tv_skilled_sex.setText(event.getContent());
                mBean.setSex(event.getKey());
                break;
            case "HopeManagerWorkerSex":         //管理性别
                tv_manage_sex.setText(event.getContent());
                mBean.setSex(event.getKey());
                break;
            case "HopeGeneralWorkerNumeber":     //普工数量
                tv_general_number.setText(event.getContent());
                mBean.setEmployNumber(event.getKey());
                break;
            case "HopeSkilledWorkerNumber":    //技工数量
                tv_skilled_number.setText(event.getContent());
                mBean.setEmployNumber(event.getKey());
                // Only the skilled headcount also fills tnumbers; the general and manager
                // headcounts set employNumber alone.
                mBean.setTnumbers(event.getKey());
                break;
            case "HopeManagerWorkerNumber":   //管理数量
                tv_manage_number.setText(event.getContent());
                mBean.setEmployNumber(event.getKey());
                break;
            case "MaxProject":      //最大规模
                tv_manage_max_project.setText(event.getContent());
                // The general and skilled branches of submit null this field, so it is sent only
                // for manager postings.
                mBean.setProjectMaxSize(event.getKey());
                break;
            case "FaceRec":       //刷脸是否成功
                // Sends the bean exactly as the last submit tap prepared and signed it; no
                // validation runs on this path and the stored ID number is not checked.
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initAddPositionDate(JSONHelper.beanTo2Map(mBean));
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;

        }
    }

    private void initShow(int requestCode, List<NationBean.DataBean> data) {
        // Maps a request code to its popup, giving it a title and the event type string the choice
        // is reported under. Every popup anchors at the bottom centre of home, and a code with no
        // case here opens nothing.
        switch (requestCode) {
            case 100:             //普工性别
                mChoosePopupWindow = new ChoosePopupWindow(mContext, data, "HopeGeneralWorkerSex", "性别");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 200:                //普工招聘数量
                mChoosePopupWindow = new ChoosePopupWindow(mContext, data, "HopeGeneralWorkerNumeber", "招聘人数");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 101:             //技工性别
                mChoosePopupWindow = new ChoosePopupWindow(mContext, data, "HopeSkilledWorkerSex", "性别");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 102:      //管理性别
                mChoosePopupWindow = new ChoosePopupWindow(mContext, data, "HopeManagerWorkerSex", "性别");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 201:           //技工招聘数量
                mChoosePopupWindow = new ChoosePopupWindow(mContext, data, "HopeSkilledWorkerNumber", "招聘人数");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 202:
                mChoosePopupWindow = new ChoosePopupWindow(mContext, data, "HopeManagerWorkerNumber", "招聘人数");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 1:                     //学历
                mChoosePopupWindow = new ChoosePopupWindow(mContext, data, "WorkerEducationBackGroud", "学历要求");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 11:
                mChoosePopupWindow = new ChoosePopupWindow(mContext, data, "SkilledWorkerEducationBackGroud", "学历要求");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 21:
                mChoosePopupWindow = new ChoosePopupWindow(mContext, data, "ManagerWorkerEducationBackGroud", "学历要求");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 2:                      //年龄
                mChoosePopupWindow = new ChoosePopupWindow(mContext, data, "GeneralWorkerAge", "年龄要求");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 12:
                mChoosePopupWindow = new ChoosePopupWindow(mContext, data, "SkilledWorkerAge", "年龄要求");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 22:
                mChoosePopupWindow = new ChoosePopupWindow(mContext, data, "ManagerWorkerAge", "年龄要求");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 3:                      //经验要求
                mChoosePopupWindow = new ChoosePopupWindow(mContext, data, "WorkerWorkingYear", "工作经验");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 13:
                mChoosePopupWindow = new ChoosePopupWindow(mContext, data, "SkilledWorkerWorkingYear", "工作经验");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 23:
                mChoosePopupWindow = new ChoosePopupWindow(mContext, data, "ManagerWorkerWorkingYear", "工作经验");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 4:                     //熟练程度
                mChoosePopupWindow = new ChoosePopupWindow(mContext, data, "WorkerProficiency", getResources().getString(R.string.proficiency));
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 14:
                mChoosePopupWindow = new ChoosePopupWindow(mContext, data, "SkilledWorkerProficiency", getResources().getString(R.string.proficiency));
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 5:              //结算方式
                mChoosePopupWindow = new ChoosePopupWindow(mContext, data, "GeneralWorkerClearingFrom", getResources().getString(R.string.clearing_form));
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 15:
                mChoosePopupWindow = new ChoosePopupWindow(mContext, data, "SkilledWorkerClearingFrom", getResources().getString(R.string.clearing_form));
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 6:               //薪资范围
                mChoosePopupWindow = new ChoosePopupWindow(mContext, data, "GeneralWorkerExpectedSalary", "薪资范围");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 16:
                mChoosePopupWindow = new ChoosePopupWindow(mContext, data, "SkilledWorkerExpectedSalary", "薪资范围");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 26:
                mChoosePopupWindow = new ChoosePopupWindow(mContext, data, "ManagerWorkerExpectedSalary", "月薪范围");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 7:                  //付款方式
                mChoosePopupWindow = new ChoosePopupWindow(mContext, data, "HopeGeneralWorkerPaypalType", "付款方式");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 17:
                mChoosePopupWindow = new ChoosePopupWindow(mContext, data, "HopeSkilledWorkerPaypalType", "付款方式");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 8:                   //福利待遇
                // Welfare lists open WelfarePopupWindow, which takes an event type but no title.
                mWelfarePopupWindow = new WelfarePopupWindow(mContext, data, "HopeGeneralWorkerWelfare");
                mWelfarePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 18:
                mWelfarePopupWindow = new WelfarePopupWindow(mContext, data, "HopeSkilledWorkerWelfare");
                mWelfarePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 28:
                mWelfarePopupWindow = new WelfarePopupWindow(mContext, data, "HopeManagerWorkerWelfare");
                mWelfarePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 10:                   //技工证书要求
                mChoosePopupWindow = new ChoosePopupWindow(mContext, data, "SkilledWorkerCertificate", "证书要求");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 19:                   //技工计价单位
                mChoosePopupWindow = new ChoosePopupWindow(mContext, data, "SkilledWorkerChargeUnit", getResources().getString(R.string.charge_unit));
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 20:                   //技工单价
                mChoosePopupWindow = new ChoosePopupWindow(mContext, data, "SkilledWorkerUnitCost", getResources().getString(R.string.unit_cost));
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 500:                   //管理最大项目规模
                // Its event type "MaxProject" is handled in onEventMainThread, where it sets
                // projectMaxSize.
                mChoosePopupWindow = new ChoosePopupWindow(mContext, data, "MaxProject", "项目规模");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;

        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onDateGet(NationBean bean, int requestCode) {
        // Only errCode 1 opens a popup; any other code is dropped without a message, so the tap
        // appears to do nothing.
        if (bean.getErrCode() == 1) {
            initShow(requestCode, bean.getData());
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters so the bus stops delivering to this destroyed activity, and dismisses a
        // showing dialog so it is not left attached to a finished activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (loginDialog != null) {
            if (loginDialog.isShowing()) {
                loginDialog.dismiss();
            }
        }
    }

    @Override
    public void onRegiserDate(RegisterBean bean) {

    }

    @Override
    public void onAddPositionDate(BaseBean bean) {
        // Codes other than 1 are ignored, leaving the form filled in as it was.
        if (bean.getErrCode() == 1) {
            // With no stored ID number, which the "FaceRec" path does not check, the flow ends at
            // once: a toast, finish, and then MyAppManager.getInstance().exit().
            if (TextUtils.isEmpty(SharePreferenceUtil.getIdcar(mContext))) {
                ToastUtils.showPhone(mContext, "您的招聘信息已发布成功", 1);
                finish();
                MyAppManager.getInstance().exit();
            } else {
                try {
                    // Posts an "AddPosition" event; onEventMainThread here has no case for that
                    // type, so only other subscribers act on it.
                    eventBus = new MyEventBus();
                    eventBus.setType("AddPosition");
                    EventBus.getDefault().post(eventBus);

                    View mview = LayoutInflater.from(mContext).inflate(R.layout.login_dialog, null);
                    // Asks whether to publish another position; back and outside touches are
                    // disabled below, so one of the two buttons must be pressed to go on.
                    loginDialog = new LoginDialog(mContext, "发布成功，是否继续发布新职位", mview, 2);
                    loginDialog.setOnPositiveListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Positive button: dismisses the dialog and resets the form through
                            // initNull, so a new posting can be made for the same project.
                            loginDialog.dismiss();
                            //重置发布信息
                            initNull();
                        }
                    });
                    loginDialog.setOnNegativeListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loginDialog.dismiss();
                            ToastUtils.showPhone(mContext, "您的招聘信息已发布成功", 1);
                            // Negative button: the toast shows first, and finish plus
                            // MyAppManager.getInstance().exit() run 1800 ms later on a Handler
                            // bound to the calling thread's looper, so the toast is visible before
                            // the screen closes.
                            Handler handler = new Handler(new Handler.Callback() {
                                @Override
                                public boolean handleMessage(Message message) {
                                    finish();
                                    MyAppManager.getInstance().exit();
                                    return false;
                                }
                            });
                            handler.sendEmptyMessageDelayed(0, 1800);
                        }
                    });

                    loginDialog.setCanceledOnTouchOutside(false);
                    loginDialog.setCancelable(false);
                    loginDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showPhone(mContext, "您的招聘信息已发布成功", 1);
                    finish();
                    MyAppManager.getInstance().exit();
                }

            }
        }
    }

    /**
     * Rebuilds the bean with only projectNo and clearingForm, resets both clearing-form fields and
     * empties every form view, so the submit checks require fresh picks. The first block hides all
     * groups with showType 0 and talentType -1, and the final block restores the skilled default
     * exactly as initView does. tv_group_number is not cleared, so its teams value carries over.
     */
    private void initNull() {
        //重置发布信息
        mBean = new NewPositionBean();
        showType = 0;
        talentType = -1;
        tv_talent_type.setText("");
        ll_general.setVisibility(View.GONE);
        ll_skilled.setVisibility(View.GONE);
        ll_manage.setVisibility(View.GONE);

        // Without resetting gClearing_from and sClearing_from, the next salary request would use
        // the previous posting's clearing key.
        mBean.setProjectNo(id);
        mBean.setClearingForm("日薪");
        gClearing_from = "日薪";
        sClearing_from = "日薪";
        tv_general_type.setText("");
        tv_general_number.setText("");
        et_general_describe.setText("");
        tv_general_edu.setText("");
        tv_general_age.setText("");
        tv_general_sex.setText("");
        tv_general_native_place.setText("");
        tv_general_work_experience.setText("");
        tv_general_proficiency.setText("");
        tv_general_pay_type.setText("");
        tv_general_salary_range.setText("");
        tv_general_payment_method.setText("");
        tv_general_welfare.setText("");

        tv_skilled_type.setText("");
        tv_skilled_number.setText("");
        et_skilled_describe.setText("");
        tv_skilled_edu.setText("");
        tv_skilled_age.setText("");
        tv_skilled_sex.setText("");
        tv_skilled_native_place.setText("");
        tv_skilled_work_experience.setText("");
        tv_skilled_proficiency.setText("");
        tv_skilled_certificate.setText("");
        // Checks radio1 and shows ll_1; the final block below repeats this and also unchecks
        // radio2.
        radio1.setChecked(true);
        ll_1.setVisibility(View.VISIBLE);
        ll_2.setVisibility(View.GONE);

        tv_skilled_pay_type.setText("");
        tv_skilled_salary_range.setText("");
        tv_skilled_charge_unit.setText("");
        et_skilled_unit_cost.setText("");
        tv_skilled_payment_method.setText("");
        tv_skilled_welfare.setText("");
        tv_manage_type.setText("");
        tv_manage_number.setText("");
        et_manage_describe.setText("");
        et_manage_department.setText("");
        et_manage_lightspot.setText("");
        et_manage_nature.setText("");
        tv_manage_edu.setText("");
        tv_manage_sex.setText("");
        tv_manage_age.setText("");
        tv_manage_native_place.setText("");
        tv_manage_work_experience.setText("");
        tv_manage_max_project.setText("");
        tv_manage_salary_range.setText("");
        tv_manage_welfare.setText("");

        // This final state matches initView, so showType 1 again means the next type tap switches
        // to general.
        ll_select.setVisibility(View.GONE);
        ll_general.setVisibility(View.GONE);
        ll_skilled.setVisibility(View.VISIBLE);
        ll_manage.setVisibility(View.GONE);
        tv_talent_type.setText(getResources().getString(R.string.skilled_worker));
        showType = 1;
        talentType = 1;
        radio1.setChecked(true);
        radio2.setChecked(false);
        ll_1.setVisibility(View.VISIBLE);
        ll_2.setVisibility(View.GONE);

    }

    @Override
    public String initViewName() {
        return "用人才—发布/修改项目—发布/修改岗位";
    }
}
