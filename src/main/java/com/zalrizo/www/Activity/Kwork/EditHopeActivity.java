/*
 * Builds the screen for adding or viewing one expected-job entry of a resume. The intent's "type"
 * extra "1" opens an empty, editable form; any other value locks the form, and "2" fills it from
 * the record in the "data" extra. The entry lives in the HopeJobBean field bean, which picker
 * results arriving over EventBus in onEventMainThread fill in, while the TextViews only show
 * matching labels. A picker tap either opens SelectNationActivity, reads cached area data, or asks
 * EditHopeJobPresenter for options, whose reply returns through onDateGet or onWearDateGet and
 * opens a tagged popup. Saving checks the fields the current talent type requires, signs the bean
 * and sends it; deleting sends the record number, and each success callback posts an event and
 * closes the screen.
 */
package com.zalrizo.www.Activity.Kwork;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.AreaBean;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.FirstBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.MyResumeBean;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.MyView.AreaPopupWindow;
import com.zalrizo.www.MyView.ChoosePopupWindow;
import com.zalrizo.www.MyView.LoginDialog;
import com.zalrizo.www.MyView.WelfarePopupWindow;
import com.zalrizo.www.Presenter.EditHopeJobPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.ACache;
import com.zalrizo.www.Utils.JSONHelper;
import com.zalrizo.www.Utils.LogUtil;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.EditHopeJobView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the EditHopeJobView for its presenter: every request goes out through mPresenter and
 * each reply returns through one of the callbacks at the end of the class. Each of the four data
 * callbacks acts only when the reply's error code is 1.
 */
public class EditHopeActivity extends BaseActivity<EditHopeJobPresenter> implements EditHopeJobView {
    //点击类型的标识
    private int showType = 0;
    /**
     * Set by the tv_type cycle for a new entry, or from the record's talent type when viewing. It
     * selects which fields the save step checks, is written to the bean as text on save, and picks
     * the popup tag in onWearDateGet. It stays -1 until one of those paths runs.
     */
    private int talentType = -1;//0:普工，1,技工，2：管理
    @BindView(R.id.et_professional_type)
    EditText et_professional_type;
    @BindView(R.id.et_unit_cost)
    EditText et_unit_cost;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_expected_salary)
    TextView tv_expected_salary;
    @BindView(R.id.tv_general_position)
    TextView tv_general_position;
    @BindView(R.id.tv_charge_unit)
    TextView tv_charge_unit;
    @BindView(R.id.tv_clearing_form)
    TextView tv_clearing_form;
    @BindView(R.id.tv_general_daily_wage)
    TextView tv_general_daily_wage;
    @BindView(R.id.tv_general_work_type)
    TextView tv_general_work_type;
    @BindView(R.id.tv_skilled_work_type)
    TextView tv_skilled_work_type;
    @BindView(R.id.tv_general_paypal_type)
    TextView tv_general_paypal_type;
    @BindView(R.id.tv_skilled_paypal_type)
    TextView tv_skilled_paypal_type;
    @BindView(R.id.tv_general_welfare)
    TextView tv_general_welfare;
    @BindView(R.id.tv_skilled_welfare)
    TextView tv_skilled_welfare;
    @BindView(R.id.tv_general_month_wage)
    TextView tv_general_month_wage;
    @BindView(R.id.tv_skilled_area)
    TextView tv_skilled_area;
    @BindView(R.id.tv_general_area)
    TextView tv_general_area;
    @BindView(R.id.tv_skilled_work_category)
    TextView tv_skilled_work_category;
    @BindView(R.id.tv_general_work_category)
    TextView tv_general_work_category;
    @BindView(R.id.tv_skilled_speciality)
    TextView tv_skilled_speciality;
    @BindView(R.id.tv_general_speciality)
    TextView tv_general_speciality;
    @BindView(R.id.view_skilled)
    View view_skilled;
    @BindView(R.id.view_general_manage)
    View view_general_manage;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.mRadioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.ll_general)
    LinearLayout ll_general;
    @BindView(R.id.ll_manage)
    LinearLayout ll_manage;
    @BindView(R.id.iv_type)
    ImageView iv_type;
    @BindView(R.id.iv_general_work_category)
    ImageView iv_general_work_category;
    @BindView(R.id.iv_general_work_type)
    ImageView iv_general_work_type;
    @BindView(R.id.iv_general_position)
    ImageView iv_general_position;
    @BindView(R.id.iv_general_daily_wage)
    ImageView iv_general_daily_wage;
    @BindView(R.id.iv_general_paypal_type)
    ImageView iv_general_paypal_type;
    @BindView(R.id.iv_general_month_wage)
    ImageView iv_general_month_wage;
    @BindView(R.id.iv_general_welfare)
    ImageView iv_general_welfare;
    @BindView(R.id.iv_general_area)
    ImageView iv_general_area;
    @BindView(R.id.iv_skilled_work_category)
    ImageView iv_skilled_work_category;
    @BindView(R.id.iv_skilled_work_type)
    ImageView iv_skilled_work_type;
    @BindView(R.id.iv_clearing_form)
    ImageView iv_clearing_form;
    @BindView(R.id.iv_expected_salary)
    ImageView iv_expected_salary;
    @BindView(R.id.iv_charge_unit)
    ImageView iv_charge_unit;
    @BindView(R.id.iv_unit_cost)
    ImageView iv_unit_cost;
    @BindView(R.id.iv_skilled_paypal_type)
    ImageView iv_skilled_paypal_type;
    @BindView(R.id.iv_skilled_welfare)
    ImageView iv_skilled_welfare;
    @BindView(R.id.iv_skilled_area)
    ImageView iv_skilled_area;
    @BindView(R.id.iv_skilled_speciality)
    ImageView iv_skilled_speciality;
    @BindView(R.id.iv_general_speciality)
    ImageView iv_general_speciality;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    /**
     * Holds only the single "no" entry built for the delete request's signature, and is rebuilt on
     * each confirmed delete.
     */
    private Map<String, Object> map;
    /**
     * The entry being edited: a fresh bean for a new entry, or the deserialized "data" extra
     * otherwise. Picker events write codes or labels into it and the save step sends it whole, so
     * apart from the two EditText values copied in at save time, its fields rather than the
     * TextViews are what get sent.
     */
    private MyResumeBean.DataBean.HopeJobBean bean;
    /**
     * Each SelectNationActivity launch builds a new Intent and stores it here before starting it.
     */
    private Intent intent;
    private AreaPopupWindow mAreaPopupWindow;
    private ChoosePopupWindow mChoosePopupWindow;
    private WelfarePopupWindow mWelfarePopupWindow;
    /**
     * The "type" extra: "1" marks a new, editable entry, and initData fills the form from the
     * record only when it is "2".
     */
    private String type;
    private ACache mACache;
    /**
     * The last "AreaData" string read from mACache, or null when nothing was cached.
     */
    private String cache;
    /**
     * Rebuilt for each success event posted by onAddDate or onDeleteDate.
     */
    private MyEventBus eventBus;
    /**
     * Index received as the "position" extra, defaulting to 0 when absent, and sent back unchanged
     * in the DeleteResumeHope event.
     */
    private int position;

    @Override
    public int getRootViewId() {
        return R.layout.activity_edit_two;
    }

    @Override
    public String initViewName() {
        return "找工作—我的简历—新增期望工作信息";
    }

    @Override
    public void initView() {
        // The cache is used only by the two area pickers and by onWearDateGet.
        mACache = ACache.get(mContext);
        tv_title.setText("期望工作");
        // getStringExtra returns null when the extra is missing, and the equals call just below
        // would then throw, so every caller must pass "type".
        type = getIntent().getStringExtra("type");
        if (type.equals("1")) {
            tv_delete.setVisibility(View.GONE);
            tv_right.setText(getResources().getString(R.string.save));
            tv_right.setTextColor(getResources().getColor(R.color.orange));
            // A new entry starts from an empty bean; its number is filled in only after the server
            // confirms the add in onAddDate.
            bean = new MyResumeBean.DataBean.HopeJobBean();
            if (type.equals("1")) {
                // showType is still 0 here, so this takes case 0: the form opens in the
                // skilled-worker layout with radio1 checked, and showType moves to 1 so the first
                // tv_type tap switches to the general layout. The other two cases repeat the
                // tv_type handler's steps.
                switch (showType) {
                    case 0:
                        view_general_manage.setVisibility(View.GONE);
                        view_skilled.setVisibility(View.VISIBLE);
                        tv_type.setText(getResources().getString(R.string.skilled_worker));
                        showType = 1;
                        talentType = 1;
                        // The group listener that keeps ValuationType in step with the radios is
                        // attached only in initData, so the value is written directly below;
                        // radio1 was just checked, so it becomes "0".
                        radio1.setChecked(true);
                        radio2.setChecked(false);
                        ll_1.setVisibility(View.VISIBLE);
                        ll_2.setVisibility(View.GONE);
                        if (radio1.isChecked()) {
                            bean.setValuationType("0");
                        } else {
                            bean.setValuationType("1");
                        }
                        break;
                    case 1:
                        view_general_manage.setVisibility(View.VISIBLE);
                        view_skilled.setVisibility(View.GONE);
                        tv_type.setText(getResources().getString(R.string.general_worker));
                        ll_general.setVisibility(View.VISIBLE);
                        ll_manage.setVisibility(View.GONE);
                        showType = 2;
                        talentType = 0;
                        break;
                    case 2:
                        view_general_manage.setVisibility(View.VISIBLE);
                        view_skilled.setVisibility(View.GONE);
                        tv_type.setText(getResources().getString(R.string.manager_worker));
                        ll_general.setVisibility(View.GONE);
                        ll_manage.setVisibility(View.VISIBLE);
                        showType = 0;
                        talentType = 2;
                        break;
                }
            }
        } else {
            // The cast needs the caller to put a HopeJobBean under "data"; initData reads its
            // talent type straight away.
            bean = (MyResumeBean.DataBean.HopeJobBean) getIntent().getSerializableExtra("data");
            position = getIntent().getIntExtra("position", 0);
            tv_delete.setVisibility(View.VISIBLE);
            // In viewing mode the picker arrows are hidden, the radios disabled and the labels
            // greyed, and every picker branch in onClick is also guarded by type "1", so no picker
            // can change the record's fields.
            iv_type.setVisibility(View.INVISIBLE);
            iv_general_work_category.setVisibility(View.INVISIBLE);
            iv_general_work_type.setVisibility(View.INVISIBLE);
            iv_general_position.setVisibility(View.INVISIBLE);
            iv_general_daily_wage.setVisibility(View.INVISIBLE);
            iv_general_paypal_type.setVisibility(View.INVISIBLE);
            iv_general_month_wage.setVisibility(View.INVISIBLE);
            iv_general_welfare.setVisibility(View.INVISIBLE);
            iv_general_area.setVisibility(View.INVISIBLE);
            iv_skilled_work_category.setVisibility(View.INVISIBLE);
            iv_skilled_work_type.setVisibility(View.INVISIBLE);
            iv_clearing_form.setVisibility(View.INVISIBLE);
            iv_expected_salary.setVisibility(View.INVISIBLE);
            iv_charge_unit.setVisibility(View.INVISIBLE);
            iv_unit_cost.setVisibility(View.INVISIBLE);
            iv_skilled_paypal_type.setVisibility(View.INVISIBLE);
            iv_skilled_welfare.setVisibility(View.INVISIBLE);
            iv_skilled_area.setVisibility(View.INVISIBLE);
            iv_skilled_speciality.setVisibility(View.INVISIBLE);
            iv_general_speciality.setVisibility(View.INVISIBLE);
            radio1.setEnabled(false);
            radio2.setEnabled(false);
            tv_type.setTextColor(getResources().getColor(R.color.BlackText3));
            tv_general_work_category.setTextColor(getResources().getColor(R.color.BlackText3));
            tv_general_work_type.setTextColor(getResources().getColor(R.color.BlackText3));
            tv_general_position.setTextColor(getResources().getColor(R.color.BlackText3));
            tv_general_daily_wage.setTextColor(getResources().getColor(R.color.BlackText3));
            tv_general_paypal_type.setTextColor(getResources().getColor(R.color.BlackText3));
            tv_general_month_wage.setTextColor(getResources().getColor(R.color.BlackText3));
            tv_general_welfare.setTextColor(getResources().getColor(R.color.BlackText3));
            tv_general_area.setTextColor(getResources().getColor(R.color.BlackText3));
            tv_skilled_work_category.setTextColor(getResources().getColor(R.color.BlackText3));
            tv_skilled_work_type.setTextColor(getResources().getColor(R.color.BlackText3));
            tv_clearing_form.setTextColor(getResources().getColor(R.color.BlackText3));
            tv_expected_salary.setTextColor(getResources().getColor(R.color.BlackText3));
            tv_charge_unit.setTextColor(getResources().getColor(R.color.BlackText3));
            et_unit_cost.setTextColor(getResources().getColor(R.color.BlackText3));
            // Removing the key listener stops typing into the unit cost while its text stays
            // visible.
            et_unit_cost.setKeyListener(null);
            tv_skilled_paypal_type.setTextColor(getResources().getColor(R.color.BlackText3));
            tv_skilled_welfare.setTextColor(getResources().getColor(R.color.BlackText3));
            tv_skilled_area.setTextColor(getResources().getColor(R.color.BlackText3));
            tv_skilled_speciality.setTextColor(getResources().getColor(R.color.BlackText3));
            tv_general_speciality.setTextColor(getResources().getColor(R.color.BlackText3));
        }

    }

    @Override
    public void initPresenter() {
        // Registration must happen before any picker event can arrive; it is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Every network branch in onClick calls mPresenter, so it must exist before the first tap.
        mPresenter = new EditHopeJobPresenter();
    }

    /**
     * Attaches the radio listener first, then for a "2" record fills the form from bean, so it
     * relies on initView having set bean.
     */
    @Override
    public void initData() {
        // Keeps ValuationType in step with the radios: radio1 shows ll_1 and writes "0", radio2
        // shows ll_2 and writes "1". On save, radio1 requires clearing form and expected salary,
        // while radio2 requires charge unit and unit cost.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio1:
                        ll_1.setVisibility(View.VISIBLE);
                        ll_2.setVisibility(View.GONE);
                        bean.setValuationType("0");
                        break;
                    case R.id.radio2:
                        ll_1.setVisibility(View.GONE);
                        ll_2.setVisibility(View.VISIBLE);
                        bean.setValuationType("1");
                        break;
                }
            }
        });
        // Only a "2" record is shown here; a switch on a null String throws, so the record must
        // carry a talent type.
        if (type.equals("2")) {
            // Each case selects the layout that matches the stored talent type, then copies the
            // stored values into the labels of that layout.
            switch (bean.getTalentType()) {
                case "0":
                    view_general_manage.setVisibility(View.VISIBLE);
                    view_skilled.setVisibility(View.GONE);
                    tv_type.setText(getResources().getString(R.string.general_worker));
                    ll_general.setVisibility(View.VISIBLE);
                    ll_manage.setVisibility(View.GONE);
                    showType = 2;
                    talentType = 0;
                    // The profession EditText is filled for every talent type and read back for
                    // every type at save time.
                    et_professional_type.setText(bean.getProfType());
                    tv_general_work_category.setText(bean.getHopeProType());
                    tv_general_work_type.setText(bean.getQualification());
                    tv_general_daily_wage.setText(bean.getHopeSalaryRange());
                    tv_general_paypal_type.setText(bean.getHopePayType());
                    tv_general_welfare.setText(bean.getHopeWelfare());
                    tv_general_area.setText(bean.getHopeWorkArea());
                    tv_general_speciality.setText(bean.getHopeProfessionalType());
                    break;
                case "1":
                    view_general_manage.setVisibility(View.GONE);
                    view_skilled.setVisibility(View.VISIBLE);
                    tv_type.setText(getResources().getString(R.string.skilled_worker));
                    ll_general.setVisibility(View.GONE);
                    ll_manage.setVisibility(View.VISIBLE);
                    showType = 2;
                    talentType = 1;
                    et_professional_type.setText(bean.getProfType());
                    tv_skilled_work_category.setText(bean.getHopeProType());
                    tv_skilled_work_type.setText(bean.getQualification());
                    tv_skilled_speciality.setText(bean.getHopeProfessionalType());
                    // Only "0" selects radio1 and the ll_1 half; any other value selects radio2
                    // and ll_2. A null ValuationType would throw here.
                    if (bean.getValuationType().equals("0")) {
                        radio1.setChecked(true);
                        radio2.setChecked(false);
                        ll_1.setVisibility(View.VISIBLE);
                        ll_2.setVisibility(View.GONE);
                    } else {
                        radio1.setChecked(false);
                        radio2.setChecked(true);
                        ll_1.setVisibility(View.GONE);
                        ll_2.setVisibility(View.VISIBLE);
                    }
                    // Fields from both halves are filled whichever radio is checked; the hidden
                    // half just stays out of view.
                    tv_clearing_form.setText(bean.getCalcuType());
                    tv_expected_salary.setText(bean.getHopeSalaryRange());
                    tv_charge_unit.setText(bean.getPriceUnit());
                    et_unit_cost.setText(bean.getHopePriceRange());
                    tv_skilled_paypal_type.setText(bean.getHopePayType());
                    tv_skilled_welfare.setText(bean.getHopeWelfare());
                    tv_skilled_area.setText(bean.getHopeWorkArea());
                    break;
                case "2":
                    view_general_manage.setVisibility(View.VISIBLE);
                    view_skilled.setVisibility(View.GONE);
                    tv_type.setText(getResources().getString(R.string.manager_worker));
                    ll_general.setVisibility(View.GONE);
                    ll_manage.setVisibility(View.VISIBLE);
                    // The showType set here matters only if tv_type is tapped, and that tap is
                    // ignored unless type is "1".
                    showType = 0;
                    talentType = 2;
                    et_professional_type.setText(bean.getProfType());
                    tv_general_work_category.setText(bean.getHopeProType());
                    tv_general_position.setText(bean.getQualification());
                    tv_general_month_wage.setText(bean.getHopeSalaryRange());
                    tv_general_welfare.setText(bean.getHopeWelfare());
                    tv_general_area.setText(bean.getHopeWorkArea());
                    tv_general_speciality.setText(bean.getHopeProfessionalType());
                    break;
            }

        }

    }

    /**
     * One handler covers the header buttons, save, delete, the type switch and every picker; the
     * type switch and the picker cases do nothing unless type is "1".
     */
    @OnClick({R.id.tv_delete, R.id.tv_type, R.id.tv_right, R.id.iv_left, R.id.tv_expected_salary, R.id.tv_general_daily_wage, R.id.tv_general_month_wage, R.id.tv_general_paypal_type, R.id.tv_skilled_paypal_type, R.id.tv_general_welfare, R.id.tv_skilled_welfare, R.id.tv_skilled_work_category, R.id.tv_skilled_work_type, R.id.tv_general_work_type, R.id.tv_general_work_category, R.id.tv_general_position, R.id.tv_general_area, R.id.tv_skilled_area, R.id.tv_skilled_speciality, R.id.tv_general_speciality, R.id.tv_charge_unit, R.id.tv_clearing_form})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // Closes without saving and posts no event.
                finish();
                break;
            case R.id.tv_right:
                // An empty type label stops the save with the generic prompt before any per-type
                // check runs.
                if (tv_type.getText().equals("")) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                // Each check stops at the first empty label with the same prompt. Example: a
                // general-worker form with category, work type and daily wage filled but no pay
                // type stops at the fourth check. No speciality or profession is checked, so those
                // may be sent empty.
                switch (talentType) {
                    case 0:
                        if (TextUtils.isEmpty(tv_general_work_category.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(tv_general_work_type.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(tv_general_daily_wage.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(tv_general_paypal_type.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(tv_general_welfare.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(tv_general_area.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        break;
                    case 1:
                        if (TextUtils.isEmpty(tv_skilled_work_category.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(tv_skilled_work_type.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        // Only the half chosen by the radios is required; the other half may stay
                        // empty.
                        if (radio1.isChecked()) {
                            if (TextUtils.isEmpty(tv_clearing_form.getText().toString())) {
                                ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }
                            if (TextUtils.isEmpty(tv_expected_salary.getText().toString())) {
                                ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }
                        }
                        if (radio2.isChecked()) {
                            if (TextUtils.isEmpty(tv_charge_unit.getText().toString())) {
                                ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }
                            if (TextUtils.isEmpty(et_unit_cost.getText().toString())) {
                                ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }
                        }

                        // These three checks apply to the skilled type whichever radio is checked.
                        if (TextUtils.isEmpty(tv_skilled_paypal_type.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(tv_skilled_welfare.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(tv_skilled_area.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        break;
                    // The manager type has no pay-type check because its pay settings are fixed
                    // just below.
                    case 2:
                        if (TextUtils.isEmpty(tv_general_work_category.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(tv_general_position.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(tv_general_month_wage.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(tv_general_welfare.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        if (TextUtils.isEmpty(tv_general_area.getText().toString())) {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                            return;
                        }
                        break;
                }
                // Turns the int into text, e.g. talentType 2 becomes "2", the same codes initData
                // switches on.
                bean.setTalentType(talentType + "");
                bean.setUserNo(SharePreferenceUtil.getUserNo(mContext));
                // Manager pay settings are fixed rather than picked: pay type "月" and calculation
                // type "月薪" overwrite whatever the bean held.
                if (talentType == 2) { //管理的计费方式是月
                    bean.setHopePayType("月");
                    bean.setCalcuType("月薪");
                } else if (talentType == 1) {
                    // The unit cost is typed rather than picked, so it is copied from the EditText
                    // here; with radio1 checked, HopePriceRange is left as it was.
                    if (radio2.isChecked()) { //按单量计费
                        bean.setHopePriceRange(et_unit_cost.getText().toString().trim());
                    }
                }
                // Copied and trimmed for every talent type; nothing above checks it, so it may be
                // empty.
                bean.setProfType(et_professional_type.getText().toString().trim());
                // Signed once every field is set, so the signature covers each field sent; the token follows.
                bean.setSign(ParamSignUtil.sign(JSONHelper.beanToMap(bean)));
                bean.setToken(SharePreferenceUtil.getToken(mContext));
                // With no connection nothing is sent and the form stays filled; the add reply
                // arrives in onAddDate. The save path does not branch on type, so a viewed record
                // is sent through the same add call.
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    // beanTo2Map builds a fresh map from the bean, which now includes the sign and
                    // token, and the presenter sends that map.
                    mPresenter.initAddHopeDate(JSONHelper.beanTo2Map(bean));
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case R.id.tv_delete:
                // The confirmation dialog is built fresh on each tap; only its positive button
                // sends anything.
                View view1 = LayoutInflater.from(mContext).inflate(R.layout.login_dialog, null);
                final LoginDialog dialog = new LoginDialog(mContext, "删除后将无法恢复，确定删除？", view1, 1);
                dialog.setOnPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // While offline the dialog stays open with a message; it is dismissed only
                        // when the request goes out.
                        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                            dialog.dismiss();
                            // The signature covers only the record number, while the number, token
                            // and signature reach the presenter as separate arguments; the reply
                            // comes back through onDeleteDate.
                            map = new HashMap<String, Object>();
                            map.put("no", bean.getNo());
                            mPresenter.initDeleteHopeDate(bean.getNo(), SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
                        } else {
                            ToastUtils.showPhone(mContext, mContext.getResources().getString(R.string.no_wifi), 3);
                        }
                    }
                });
                dialog.setOnNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            // Ignored outside new mode. Each tap moves showType round 0, 1, 2: from 0 to the
            // skilled layout (talentType 1), from 1 to general (0), from 2 to manager (2), then
            // back to 0. Example: a new form opens as skilled with showType 1, so one tap gives
            // general and two taps give manager. Switching layouts leaves any values already
            // written into the bean.
            case R.id.tv_type:
                if (type.equals("1")) {
                    switch (showType) {
                        case 0:
                            view_general_manage.setVisibility(View.GONE);
                            view_skilled.setVisibility(View.VISIBLE);
                            tv_type.setText(getResources().getString(R.string.skilled_worker));
                            showType = 1;
                            talentType = 1;
                            // Re-entering the skilled layout always resets the radios to radio1,
                            // so ValuationType becomes "0" below.
                            radio1.setChecked(true);
                            radio2.setChecked(false);
                            ll_1.setVisibility(View.VISIBLE);
                            ll_2.setVisibility(View.GONE);
                            if (radio1.isChecked()) {
                                bean.setValuationType("0");
                            } else {
                                bean.setValuationType("1");
                            }
                            break;
                        case 1:
                            view_general_manage.setVisibility(View.VISIBLE);
                            view_skilled.setVisibility(View.GONE);
                            tv_type.setText(getResources().getString(R.string.general_worker));
                            ll_general.setVisibility(View.VISIBLE);
                            ll_manage.setVisibility(View.GONE);
                            showType = 2;
                            talentType = 0;
                            break;
                        case 2:
                            view_general_manage.setVisibility(View.VISIBLE);
                            view_skilled.setVisibility(View.GONE);
                            tv_type.setText(getResources().getString(R.string.manager_worker));
                            ll_general.setVisibility(View.GONE);
                            ll_manage.setVisibility(View.VISIBLE);
                            showType = 0;
                            talentType = 2;
                            break;
                    }
                }
                break;
            case R.id.tv_expected_salary:
                //期望工资
                if (type.equals("1")) {
                    // Expected-salary options depend on the clearing form chosen first.
                    // clearing_from holds that choice's key and is sent as the lookup key with
                    // reply code 7; until a clearing form is picked it is empty and only a prompt
                    // appears.
                    if (TextUtils.isEmpty(clearing_from)) {
                        ToastUtils.showPhone(mContext, "请选择选择结算方式", 3);
                    } else {
                        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                            mPresenter.initDateGet(clearing_from, 7);
                        } else {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                        }
                    }
                }
                break;
            case R.id.tv_general_daily_wage:
                //日薪
                if (type.equals("1")) {
                    if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                        // The number passed with each lookup is echoed back in onDateGet and picks
                        // the popup in initShow: 1 daily wage, 3 monthly wage, 8 charge unit, 6
                        // clearing form.
                        mPresenter.initDateGet("日薪", 1);
                    } else {
                        ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                    }
                }
                break;
            case R.id.tv_general_month_wage:
                //月薪
                if (type.equals("1")) {
                    if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                        mPresenter.initDateGet("月薪", 3);
                    } else {
                        ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                    }
                }
                break;
            case R.id.tv_charge_unit:
                //计费单位
                if (type.equals("1")) {
                    if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                        mPresenter.initDateGet("valu_unit", 8);
                    } else {
                        ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                    }
                }
                break;
            case R.id.tv_clearing_form:
                //结算方式
                if (type.equals("1")) {
                    if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                        mPresenter.initDateGet("bala_type", 6);
                    } else {
                        ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                    }
                }
                break;

            case R.id.tv_general_paypal_type:
            case R.id.tv_skilled_paypal_type:
                //计薪方式
                if (type.equals("1")) {
                    if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                        // Both sections look up "pay_type"; only the reply code differs, 2 for
                        // general and 10 for skilled, so the popup's tag sends the result to that
                        // section's label.
                        if (view.getId() == R.id.tv_general_paypal_type) {
                            mPresenter.initDateGet("pay_type", 2);
                        } else {
                            mPresenter.initDateGet("pay_type", 10);
                        }
                    } else {
                        ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                    }
                }
                break;
            case R.id.tv_general_welfare:
            case R.id.tv_skilled_welfare:
                //福利
                if (type.equals("1")) {
                    if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                        // Same split as pay type: one "welfare_0_1" lookup, with reply code 4 for
                        // the general section and 11 for the skilled one.
                        if (view.getId() == R.id.tv_general_welfare) {
                            mPresenter.initDateGet("welfare_0_1", 4);
                        } else {
                            mPresenter.initDateGet("welfare_0_1", 11);
                        }
                    } else {
                        ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                    }
                }
                break;
            //工种类别
            case R.id.tv_skilled_work_category:
                if (type.equals("1")) {
                    // Category, work type and position lists are chosen in SelectNationActivity,
                    // and the "type" string it is given matches a case in onEventMainThread that
                    // writes the choice.
                    intent = new Intent(mContext, SelectNationActivity.class);
                    intent.putExtra("type", "HopeSkilledWorkerWorksCategory");
                    startActivity(intent);
                }
                break;
            case R.id.tv_general_work_category:
                if (type.equals("1")) {
                    intent = new Intent(mContext, SelectNationActivity.class);
                    intent.putExtra("type", "HopeGeneralWorkerWorksCategory");
                    startActivity(intent);
                }
                break;
            //工种
            case R.id.tv_skilled_work_type:
                if (type.equals("1")) {
                    intent = new Intent(mContext, SelectNationActivity.class);
                    intent.putExtra("type", "HopeSkilledWorkerWorkType");
                    startActivity(intent);
                }
                break;
            //工种
            case R.id.tv_general_work_type:
                if (type.equals("1")) {
                    intent = new Intent(mContext, SelectNationActivity.class);
                    intent.putExtra("type", "HopeGeneralWorkerWorkType");
                    startActivity(intent);
                }
                break;
            //岗位
            case R.id.tv_general_position:
                if (type.equals("1")) {
                    intent = new Intent(mContext, SelectNationActivity.class);
                    intent.putExtra("type", "HopeManagerWorkerPosition");
                    startActivity(intent);
                }
                break;
            //期望工作地点
            case R.id.tv_skilled_area:
                if (type.equals("1")) {
                    //尝试去缓存中取数据
                    cache = mACache.getAsString("AreaData");
                    LogUtil.e("info", "onClick: 打印缓存的城市：" + cache);
                    if (cache != null) { //判断缓存的数据是否为空
                        // This local bean is the parsed area data and hides the entry field of the
                        // same name only inside this block.
                        AreaBean bean = new Gson().fromJson(cache, AreaBean.class);
                        mAreaPopupWindow = new AreaPopupWindow(mContext, bean, "HopeSkilledWorkerArea");
                        mAreaPopupWindow.showAtLocation((View) findViewById(R.id.home), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    } else {
                        //如果为空就去服务器中获取参数
                        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                            // The area request has no parameters of its own, so its signature is
                            // computed over an empty map.
                            mPresenter.initWearDateGet(SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(new HashMap<String, Object>()));
                        } else {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                        }

                    }
                }
                break;
            case R.id.tv_general_area:
                if (type.equals("1")) {
                    //尝试去缓存中取数据
                    cache = mACache.getAsString("AreaData");
                    LogUtil.e("info", "onClick: 打印缓存的城市：" + cache);
                    if (cache != null) { //判断缓存的数据是否为空
                        AreaBean bean = new Gson().fromJson(cache, AreaBean.class);
                        mAreaPopupWindow = new AreaPopupWindow(mContext, bean, "HopeGeneralWorkerArea");
                        mAreaPopupWindow.showAtLocation((View) findViewById(R.id.home), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    } else {
                        //如果为空就去服务器中获取参数
                        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                            // Same fallback as the skilled branch; the request does not say which
                            // section asked, so onWearDateGet picks the popup tag from talentType.
                            mPresenter.initWearDateGet(SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(new HashMap<String, Object>()));
                        } else {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                        }
                    }
                }
                break;
            //期望专业
            case R.id.tv_skilled_speciality:
                if (type.equals("1")) {
                    // Specialities are looked up by the chosen category's label, passed as "name",
                    // so a category must be picked first; picking a new category clears the
                    // speciality in onEventMainThread.
                    if (!TextUtils.isEmpty(tv_skilled_work_category.getText().toString())) {
                        intent = new Intent(mContext, SelectNationActivity.class);
                        intent.putExtra("name", tv_skilled_work_category.getText().toString());
                        intent.putExtra("type", "HopeSkilledWorkerSpeciality");
                        startActivity(intent);
                    } else {
                        ToastUtils.showPhone(mContext, "请先选择工程类别", 3);
                    }

                }
                break;
            case R.id.tv_general_speciality:
                if (type.equals("1")) {
                    // Same rule as the skilled speciality, with the general category's label as
                    // the lookup name.
                    if (!TextUtils.isEmpty(tv_general_work_category.getText().toString())) {
                        intent = new Intent(mContext, SelectNationActivity.class);
                        intent.putExtra("type", "HopeGeneralWorkerSpeciality");
                        intent.putExtra("name", tv_general_work_category.getText().toString());
                        startActivity(intent);
                    } else {
                        ToastUtils.showPhone(mContext, "请先选择工程类别", 3);
                    }

                }
                break;
        }
    }

    /**
     * Key of the chosen clearing form, used as the lookup key for expected salary; only the
     * SkilledWorkerClearingFrom event sets it, so it stays empty until a clearing form is picked.
     */
    private String clearing_from = "";

    /**
     * Maps the reply code from onDateGet to a popup: a titled ChoosePopupWindow for codes 1, 2, 3,
     * 6, 7, 8 and 10, a WelfarePopupWindow for 4 and 11. Each popup gets a tag string that matches
     * a case in onEventMainThread and is shown at the bottom of the R.id.home view. No other code,
     * such as 5 or 9, opens a popup.
     */
    private void initShow(int type, List<NationBean.DataBean> data) {
        switch (type) {
            case 1: // 普工日薪
                mChoosePopupWindow = new ChoosePopupWindow(mContext, data, "HopeGeneralWorkerDailyWage", getResources().getString(R.string.daily_wage_range));
                mChoosePopupWindow.showAtLocation((View) findViewById(R.id.home), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 2: // 普工计薪方式
                mChoosePopupWindow = new ChoosePopupWindow(mContext, data, "HopeGeneralWorkerPaypalType", getResources().getString(R.string.paypal_type));
                mChoosePopupWindow.showAtLocation((View) findViewById(R.id.home), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 3: // 管理月薪
                mChoosePopupWindow = new ChoosePopupWindow(mContext, data, "HopeManagerWorkerMonthWay", getResources().getString(R.string.month_wage_range));
                mChoosePopupWindow.showAtLocation((View) findViewById(R.id.home), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 4: // 普工福利
                mWelfarePopupWindow = new WelfarePopupWindow(mContext, data, "HopeGeneralWorkerWelfare");
                mWelfarePopupWindow.showAtLocation((View) findViewById(R.id.home), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 6: // 技工结算方式
                mChoosePopupWindow = new ChoosePopupWindow(mContext, data, "SkilledWorkerClearingFrom", getResources().getString(R.string.clearing_form));
                mChoosePopupWindow.showAtLocation((View) findViewById(R.id.home), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 7: // 技工期望工资
                mChoosePopupWindow = new ChoosePopupWindow(mContext, data, "SkilledWorkerExpectedSalary", getResources().getString(R.string.expected_salary));
                mChoosePopupWindow.showAtLocation((View) findViewById(R.id.home), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 8://技工计费单位
                mChoosePopupWindow = new ChoosePopupWindow(mContext, data, "SkilledWorkerChargeUnit", getResources().getString(R.string.charge_unit));
                mChoosePopupWindow.showAtLocation((View) findViewById(R.id.home), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 10:// 技工计薪方式
                mChoosePopupWindow = new ChoosePopupWindow(mContext, data, "HopeSkilledWorkerPaypalType", getResources().getString(R.string.paypal_type));
                mChoosePopupWindow.showAtLocation((View) findViewById(R.id.home), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 11:// 技工福利
                mWelfarePopupWindow = new WelfarePopupWindow(mContext, data, "HopeSkilledWorkerWelfare");
                mWelfarePopupWindow.showAtLocation((View) findViewById(R.id.home), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
        }
    }

    /**
     * Receives picker choices on the main thread and routes them by the event's type string. Coded
     * fields take getKey() into the bean and getContent() into the label, while the area, position
     * and speciality choices store the content text itself. Sections share bean fields:
     * Qualification holds the general or skilled work type or the manager position, and
     * HopeSalaryRange holds daily, monthly or expected salary.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus event) {
        switch (event.getType()) {
            // The manager position goes into Qualification, the field initData reads back into
            // tv_general_position for a manager record.
            case "HopeManagerWorkerPosition": //岗位
                tv_general_position.setText(event.getContent());
                bean.setQualification(event.getContent());
                break;
            case "HopeGeneralWorkerArea": //期望工作地点--普工
                tv_general_area.setText(event.getContent());
                bean.setHopeWorkArea(event.getContent());
                break;
            // The speciality list was looked up by the old category, so both the bean's speciality
            // and its label are cleared.
            case "HopeGeneralWorkerWorksCategory": //工种类别
                bean.setHopeProType(event.getKey());
                bean.setHopeProfessionalType("");
                tv_general_speciality.setText("");
                tv_general_work_category.setText(event.getContent());
                break;
            case "HopeGeneralWorkerSpeciality": //期望专业--普工
                tv_general_speciality.setText(event.getContent());
                bean.setHopeProfessionalType(event.getContent());
                break;
            case "HopeGeneralWorkerWorkType": //普工工种
                bean.setQualification(event.getKey());
                tv_general_work_type.setText(event.getContent());
                break;
            case "HopeGeneralWorkerDailyWage": //日薪
                bean.setHopeSalaryRange(event.getKey());
                tv_general_daily_wage.setText(event.getContent());
                break;
            case "HopeManagerWorkerMonthWay": //月薪
                tv_general_month_wage.setText(event.getContent());
                bean.setHopeSalaryRange(event.getKey());
                break;
            case "HopeGeneralWorkerPaypalType": //普工计薪方式
                bean.setHopePayType(event.getKey());
                tv_general_paypal_type.setText(event.getContent());
                break;
            case "HopeGeneralWorkerWelfare": //普工福利
                bean.setHopeWelfare(event.getKey());
                tv_general_welfare.setText(event.getContent());
                break;
            // Same reset as the general category: a new skilled category clears the skilled
            // speciality.
            case "HopeSkilledWorkerWorksCategory": //技工工种类别
                bean.setHopeProType(event.getKey());
                bean.setHopeProfessionalType("");
                tv_skilled_speciality.setText("");
                tv_skilled_work_category.setText(event.getContent());
                break;
            case "HopeSkilledWorkerWorkType": //技工工种
                bean.setQualification(event.getKey());
                tv_skilled_work_type.setText(event.getContent());
                break;
            case "HopeSkilledWorkerPaypalType": //技工计薪方式
                bean.setHopePayType(event.getKey());
                tv_skilled_paypal_type.setText(event.getContent());
                break;
            case "HopeSkilledWorkerWelfare": //技工福利
                bean.setHopeWelfare(event.getKey());
                tv_skilled_welfare.setText(event.getContent());
                break;
            // A new clearing form changes which expected-salary options apply, so the old salary
            // range and its label are cleared and clearing_from takes the new key for the next
            // expected-salary lookup.
            case "SkilledWorkerClearingFrom": //结算方式
                tv_clearing_form.setText(event.getContent());
                clearing_from = event.getKey();
                bean.setCalcuType(event.getKey());
                bean.setHopeSalaryRange("");
                tv_expected_salary.setText("");
                break;
            case "SkilledWorkerExpectedSalary": //期望工资
                tv_expected_salary.setText(event.getContent());
                bean.setHopeSalaryRange(event.getKey());
                break;
            case "SkilledWorkerChargeUnit": //计费单位
                tv_charge_unit.setText(event.getContent());
                bean.setPriceUnit(event.getKey());
                break;
            case "HopeSkilledWorkerArea": //期望工作地点--技工
                tv_skilled_area.setText(event.getContent());
                bean.setHopeWorkArea(event.getContent());
                break;
            case "HopeSkilledWorkerSpeciality": //期望专业
                tv_skilled_speciality.setText(event.getContent());
                bean.setHopeProfessionalType(event.getContent());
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
     * On success the server's new record number is stored in the entry before it is posted as
     * AddResumeHope, then the screen closes; with any other error code the screen stays open and
     * this method shows nothing.
     */
    @Override
    public void onAddDate(FirstBean bean) {
        if (bean.getErrCode() == 1) {
            // The parameter hides the field of the same name, so this.bean is needed to reach the
            // entry.
            this.bean.setNo(bean.getData().getNo());
            eventBus = new MyEventBus();
            eventBus.setType("AddResumeHope");
            eventBus.setHopeBean(this.bean);
            EventBus.getDefault().post(eventBus);
            finish();
        }
    }

    /**
     * On success posts DeleteResumeHope with the position received at launch, then closes; other
     * error codes leave the screen open.
     */
    @Override
    public void onDeleteDate(BaseBean bean) {
        if (bean.getErrCode() == 1) {
            eventBus = new MyEventBus();
            eventBus.setType("DeleteResumeHope");
            eventBus.setPosition(position);
            EventBus.getDefault().post(eventBus);
            finish();

        }
    }

    //网络获取的工资、福利等数据
    @Override
    public void onDateGet(NationBean bean, int type) {
        // The int parameter hides the String field type; here it is the reply code sent with
        // initDateGet, which initShow maps to a popup.
        if (bean.getErrCode() == 1) {
            initShow(type, bean.getData());
        }
    }

    //点击期望工作地点获取城市数据
    @Override
    public void onWearDateGet(AreaBean bean) {
        if (bean.getErrCode() == 1) {
            // The whole reply is stored as JSON under "AreaData", the key both area pickers read,
            // and later taps parse it with Gson into AreaBean instead of asking the server.
            mACache.put("AreaData", JSONHelper.toJSON(bean));
            // 技工的地点选择结果需回到技工一栏
            String areaType = talentType == 1 ? "HopeSkilledWorkerArea" : "HopeGeneralWorkerArea";
            mAreaPopupWindow = new AreaPopupWindow(mContext, bean, areaType);
            mAreaPopupWindow.showAtLocation((View) findViewById(R.id.home), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Unregisters the subscriber added in initPresenter, after the base class teardown has run.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
