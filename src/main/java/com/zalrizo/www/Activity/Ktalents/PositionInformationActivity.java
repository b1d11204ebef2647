/*
 * Shows a read-only detail page for one job position. The page gets a position id and a project
 * name from its launching Intent. initData sends a signed request through PositionDetailPresenter.
 * The presenter answers through the PositionDetailView callbacks: onPositionGetDate stores the
 * returned data and calls initShow. initShow reveals one of three sections, chosen by the
 * position's talent type, then fills it and locks its fields. mPresenter must be created in
 * initPresenter before initData runs, because initData calls it directly.
 */
package com.zalrizo.www.Activity.Ktalents;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.GetPositionBean;
import com.zalrizo.www.Presenter.PositionDetailPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.PositionDetailView;

import java.util.HashMap;
import java.util.Map;

public class PositionInformationActivity extends BaseActivity<PositionDetailPresenter> implements PositionDetailView {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_skilled)
    View ll_skilled;
    @BindView(R.id.ll_general)
    View ll_general;
    @BindView(R.id.ll_manage)
    View ll_manage;
    @BindView(R.id.tv_project_name)
    TextView tv_project_name;
    @BindView(R.id.tv_worker_type)
    TextView tv_worker_type;

    @BindView(R.id.mRadioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;

    @BindView(R.id.tv_skilled_charge_unit)
    TextView tv_skilled_charge_unit;
    @BindView(R.id.et_skilled_unit_cost)
    EditText et_skilled_unit_cost;

    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;

    @BindView(R.id.tv_skilled_salary_range)
    TextView tv_skilled_salary_range;
    @BindView(R.id.tv_skilled_pay_type)
    TextView tv_skilled_pay_type;
    @BindView(R.id.tv_general_salary_range)
    TextView tv_general_salary_range;
    @BindView(R.id.tv_general_pay_type)
    TextView tv_general_pay_type;

    @BindView(R.id.tv_general_type)
    TextView tv_general_type;
    @BindView(R.id.tv_general_number)
    TextView tv_general_number;
    @BindView(R.id.tv_general_edu)
    TextView tv_general_edu;
    @BindView(R.id.tv_general_age)
    TextView tv_general_age;
    @BindView(R.id.tv_general_sex)
    TextView tv_general_sex;
    @BindView(R.id.tv_general_native_place)
    TextView tv_general_native_place;
    @BindView(R.id.tv_general_work_experience)
    TextView tv_general_work_experience;
    @BindView(R.id.tv_general_proficiency)
    TextView tv_general_proficiency;
    @BindView(R.id.tv_general_payment_method)
    TextView tv_general_payment_method;
    @BindView(R.id.tv_general_welfare)
    TextView tv_general_welfare;
    @BindView(R.id.et_general_describe)
    EditText et_general_describe;
    @BindView(R.id.tv_skilled_type)
    TextView tv_skilled_type;
    @BindView(R.id.tv_skilled_number)
    TextView tv_skilled_number;
    @BindView(R.id.tv_skilled_edu)
    TextView tv_skilled_edu;
    @BindView(R.id.tv_skilled_age)
    TextView tv_skilled_age;
    @BindView(R.id.tv_skilled_sex)
    TextView tv_skilled_sex;
    @BindView(R.id.tv_skilled_native_place)
    TextView tv_skilled_native_place;
    @BindView(R.id.tv_skilled_work_experience)
    TextView tv_skilled_work_experience;
    @BindView(R.id.tv_skilled_proficiency)
    TextView tv_skilled_proficiency;
    @BindView(R.id.tv_skilled_certificate)
    TextView tv_skilled_certificate;
    @BindView(R.id.tv_skilled_payment_method)
    TextView tv_skilled_payment_method;
    @BindView(R.id.tv_skilled_welfare)
    TextView tv_skilled_welfare;
    @BindView(R.id.et_skilled_describe)
    EditText et_skilled_describe;


    @BindView(R.id.tv_manage_type)
    TextView tv_manage_type;
    @BindView(R.id.tv_manage_number)
    TextView tv_manage_number;
    @BindView(R.id.tv_manage_salary_range)
    TextView tv_manage_salary_range;
    @BindView(R.id.tv_manage_edu)
    TextView tv_manage_edu;
    @BindView(R.id.tv_manage_age)
    TextView tv_manage_age;
    @BindView(R.id.tv_manage_sex)
    TextView tv_manage_sex;
    @BindView(R.id.tv_manage_native_place)
    TextView tv_manage_native_place;
    @BindView(R.id.tv_manage_welfare)
    TextView tv_manage_welfare;
    @BindView(R.id.tv_manage_work_experience)
    TextView tv_manage_work_experience;
    @BindView(R.id.tv_manage_max_project)
    TextView tv_manage_max_project;
    @BindView(R.id.et_manage_department)
    EditText et_manage_department;
    @BindView(R.id.et_manage_lightspot)
    EditText et_manage_lightspot;
    @BindView(R.id.et_manage_nature)
    EditText et_manage_nature;
    @BindView(R.id.et_manage_describe)
    EditText et_manage_describe;

    /**
     * Position id from the Intent extra "id". It is sent in the request and is also the only entry
     * in the signed parameter map.
     */
    private String positionID;
    /**
     * Project name from the Intent extra "name". It is shown as-is, so a missing extra leaves that
     * label with null text.
     */
    private String projectName;
    /**
     * Holds only the "positionNo" entry. It is built solely so ParamSignUtil can compute the
     * signature passed with the request.
     */
    private Map<String, Object> map;
    /**
     * Payload of the last successful response. initShow reads from this field, so it must be
     * assigned before initShow is called.
     */
    private GetPositionBean.DataBean bean;

    /**
     * Reads the Intent extras and sets the static labels before any data arrives.
     */
    @Override
    public void initView() {
        positionID = getIntent().getStringExtra("id");
        projectName = getIntent().getStringExtra("name");

        tv_title.setText("职位信息");

        tv_project_name.setText(projectName);

        // Both pricing radio buttons are disabled so the user cannot change the pricing manner.
        // The checked state is set only by initShow, from the server value.
        radio1.setEnabled(false);
        radio2.setEnabled(false);

    }


    @Override
    public void initPresenter() {
        mPresenter = new PositionDetailPresenter();
    }

    /**
     * Builds the signature map and starts the request, then attaches the radio group listener. The
     * listener is attached after the request call, but the response arrives later through
     * onPositionGetDate, so it is in place before initShow checks a button.
     */
    @Override
    public void initData() {
        map = new HashMap<>();
        // The key "positionNo" is what gets signed. The same id also goes to the presenter as a
        // separate argument, so the id and its signature must stay in step.
        map.put("positionNo", positionID);

        // With no network the request is not sent and only a toast appears. No retry follows, so
        // the sections stay hidden until the activity is opened again.
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            mPresenter.initGetPositionDate(positionID, SharePreferenceUtil.getToken(mContext),
                    ParamSignUtil.sign(map));
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);

        }

        // The buttons are disabled, so this listener reacts to the programmatic setChecked calls
        // in initShow. It swaps between the per-unit pricing row (ll_1) and the unit-price row
        // (ll_2). initShow also sets both visibilities itself, so the result is the same either
        // way.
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
                        break;
                }
            }
        });

    }

    /**
     * The only click binding is the back arrow, which closes the activity.
     */
    @OnClick(R.id.iv_left)
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.iv_left:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Left empty, so request completion has no visible effect here.
     */
    @Override
    public void onCompleted() {

    }

    /**
     * Left empty, so a failed request shows no message and the page stays blank apart from the
     * title and project name.
     */
    @Override
    public void onError(Throwable e) {

    }

    /**
     * Receives the presenter's result. Only an error code of 1 counts as success. Any other code
     * is ignored without feedback, and bean and the sections are left unchanged.
     */
    @Override
    public void onPositionGetDate(GetPositionBean bean) {
        if (bean.getErrCode() == 1) {

            // The outer bean parameter shadows the field, so the field is set explicitly through
            // this before initShow reads it.
            this.bean = bean.getData();
            initShow();

        }

    }

    /**
     * Talent type "0", "1" or "2" selects the general, skilled or management section. Each case
     * only makes its own section VISIBLE and does not hide the other two. Any other value matches
     * the default branch, which fills nothing and leaves the worker-type label empty.
     */
    private void initShow() {
        switch (bean.getTalentType()) {
            // Type "0" fills the general-worker section. This section shows salary range and
            // clearing form directly, without the pricing-manner choice the skilled section uses.
            case "0"://普通工人
                tv_worker_type.setText("普通工人");
                ll_general.setVisibility(View.VISIBLE);
                tv_general_type.setText(bean.getCraftType());
                tv_general_number.setText(bean.getEmployNumber());
                tv_general_edu.setText(bean.getEduReq());
                tv_general_age.setText(bean.getAgeReq());
                tv_general_sex.setText(bean.getSex());
                tv_general_native_place.setText(bean.getAddressReq());
                tv_general_work_experience.setText(bean.getWorkExperience());
                tv_general_proficiency.setText(bean.getProficiency());
                tv_general_pay_type.setText(bean.getClearingForm());
                tv_general_salary_range.setText(bean.getSalaryRange());
                tv_general_payment_method.setText(bean.getPayType());
                tv_general_welfare.setText(bean.getWelfare());
                et_general_describe.setText(bean.getJobDescription());
                // A null key listener keeps the EditText focusable and selectable but stops
                // keyboard input. The description is therefore display-only.
                et_general_describe.setKeyListener(null);

                // Every filled field is recoloured with BlackText3 after its text is set. Any
                // field added to this section needs the same setText, setTextColor and, for
                // EditTexts, setKeyListener(null) lines to match its neighbours.
                tv_general_type.setTextColor(getResources().getColor(R.color.BlackText3));
                tv_general_number.setTextColor(getResources().getColor(R.color.BlackText3));
                tv_general_edu.setTextColor(getResources().getColor(R.color.BlackText3));
                tv_general_age.setTextColor(getResources().getColor(R.color.BlackText3));
                tv_general_sex.setTextColor(getResources().getColor(R.color.BlackText3));
                tv_general_native_place.setTextColor(getResources().getColor(R.color.BlackText3));
                tv_general_work_experience.setTextColor(getResources().getColor(R.color.BlackText3));
                tv_general_proficiency.setTextColor(getResources().getColor(R.color.BlackText3));
                tv_general_pay_type.setTextColor(getResources().getColor(R.color.BlackText3));
                tv_general_salary_range.setTextColor(getResources().getColor(R.color.BlackText3));
                tv_general_payment_method.setTextColor(getResources().getColor(R.color.BlackText3));
                tv_general_welfare.setTextColor(getResources().getColor(R.color.BlackText3));
                et_general_describe.setTextColor(getResources().getColor(R.color.BlackText3));

                break;
            // Type "1" fills the skilled-worker section. It is the only section with the
            // certificate field and the pricing-manner branch.
            case "1"://技术工人
                tv_worker_type.setText("技术工人");
                ll_skilled.setVisibility(View.VISIBLE);
                tv_skilled_type.setText(bean.getCraftType());
                tv_skilled_number.setText(bean.getEmployNumber());
                tv_skilled_edu.setText(bean.getEduReq());
                tv_skilled_age.setText(bean.getAgeReq());
                tv_skilled_sex.setText(bean.getSex());
                tv_skilled_native_place.setText(bean.getAddressReq());
                tv_skilled_work_experience.setText(bean.getWorkExperience());
                tv_skilled_proficiency.setText(bean.getProficiency());
                tv_skilled_certificate.setText(bean.getCertificationReq());
                // Pricing manner "1" checks radio1 and shows ll_1 with clearing form and salary
                // range. Any other value, for example "2", checks radio2 and shows ll_2 with
                // charge unit and unit cost. Only the fields of the chosen row are filled and
                // recoloured. The hidden row keeps its layout defaults.
                if (bean.getPricingManner().equals("1")) {
                    // setChecked fires the group listener, which sets the same visibilities as the
                    // next two lines.
                    radio1.setChecked(true);
                    ll_1.setVisibility(View.VISIBLE);
                    ll_2.setVisibility(View.GONE);
                    tv_skilled_pay_type.setText(bean.getClearingForm());
                    tv_skilled_salary_range.setText(bean.getSalaryRange());

                    tv_skilled_pay_type.setTextColor(getResources().getColor(R.color.BlackText3));
                    tv_skilled_salary_range.setTextColor(getResources().getColor(R.color.BlackText3));


                } else {
                    radio2.setChecked(true);
                    ll_1.setVisibility(View.GONE);
                    ll_2.setVisibility(View.VISIBLE);
                    tv_skilled_charge_unit.setText(bean.getPriceUnit());
                    et_skilled_unit_cost.setText(bean.getHopeUnit());

                    tv_skilled_charge_unit.setTextColor(getResources().getColor(R.color.BlackText3));
                    et_skilled_unit_cost.setTextColor(getResources().getColor(R.color.BlackText3));
                    // Only the unit-cost EditText needs locking in this branch. The charge unit is
                    // a TextView.
                    et_skilled_unit_cost.setKeyListener(null);

                }
                // These fields are common to both pricing manners, so they are filled after the
                // branch rather than inside it.
                tv_skilled_payment_method.setText(bean.getPayType());
                tv_skilled_welfare.setText(bean.getWelfare());
                et_skilled_describe.setText(bean.getJobDescription());
                et_skilled_describe.setKeyListener(null);


                tv_skilled_type.setTextColor(getResources().getColor(R.color.BlackText3));
                tv_skilled_number.setTextColor(getResources().getColor(R.color.BlackText3));
                tv_skilled_edu.setTextColor(getResources().getColor(R.color.BlackText3));
                tv_skilled_age.setTextColor(getResources().getColor(R.color.BlackText3));
                tv_skilled_sex.setTextColor(getResources().getColor(R.color.BlackText3));
                tv_skilled_native_place.setTextColor(getResources().getColor(R.color.BlackText3));
                tv_skilled_work_experience.setTextColor(getResources().getColor(R.color.BlackText3));
                tv_skilled_proficiency.setTextColor(getResources().getColor(R.color.BlackText3));
                tv_skilled_certificate.setTextColor(getResources().getColor(R.color.BlackText3));
                tv_skilled_payment_method.setTextColor(getResources().getColor(R.color.BlackText3));
                tv_skilled_welfare.setTextColor(getResources().getColor(R.color.BlackText3));
                et_skilled_describe.setTextColor(getResources().getColor(R.color.BlackText3));
                break;
            // Type "2" fills the management section. It adds department, highlights, nature and
            // maximum project size, and has no pay-type or proficiency fields.
            case "2"://管理人员
                tv_worker_type.setText("管理人员");
                ll_manage.setVisibility(View.VISIBLE);
                tv_manage_type.setText(bean.getCraftType());
                tv_manage_number.setText(bean.getEmployNumber());
                // Department, highlights and nature are EditTexts, so each one is locked with a
                // null key listener right after its text is set.
                et_manage_department.setText(bean.getBelongDepart());
                et_manage_department.setKeyListener(null);
                et_manage_lightspot.setText(bean.getJobHighlights());
                et_manage_lightspot.setKeyListener(null);
                et_manage_nature.setText(bean.getJobNature());
                et_manage_nature.setKeyListener(null);
                tv_manage_edu.setText(bean.getEduReq());
                tv_manage_age.setText(bean.getAgeReq());
                tv_manage_sex.setText(bean.getSex());
                tv_manage_native_place.setText(bean.getAddressReq());
                tv_manage_work_experience.setText(bean.getWorkExperience());
                // Maximum project size appears only for management positions.
                tv_manage_max_project.setText(bean.getProjectMaxSize());
                tv_manage_salary_range.setText(bean.getSalaryRange());
                tv_manage_welfare.setText(bean.getWelfare());
                et_manage_describe.setText(bean.getJobDescription());
                et_manage_describe.setKeyListener(null);


                tv_manage_type.setTextColor(getResources().getColor(R.color.BlackText3));
                tv_manage_number.setTextColor(getResources().getColor(R.color.BlackText3));
                et_manage_department.setTextColor(getResources().getColor(R.color.BlackText3));
                et_manage_lightspot.setTextColor(getResources().getColor(R.color.BlackText3));
                et_manage_nature.setTextColor(getResources().getColor(R.color.BlackText3));
                tv_manage_edu.setTextColor(getResources().getColor(R.color.BlackText3));
                tv_manage_age.setTextColor(getResources().getColor(R.color.BlackText3));
                tv_manage_sex.setTextColor(getResources().getColor(R.color.BlackText3));
                tv_manage_native_place.setTextColor(getResources().getColor(R.color.BlackText3));
                tv_manage_work_experience.setTextColor(getResources().getColor(R.color.BlackText3));
                tv_manage_max_project.setTextColor(getResources().getColor(R.color.BlackText3));
                tv_manage_salary_range.setTextColor(getResources().getColor(R.color.BlackText3));
                tv_manage_welfare.setTextColor(getResources().getColor(R.color.BlackText3));
                et_manage_describe.setTextColor(getResources().getColor(R.color.BlackText3));
                break;
            default:
                break;
        }


    }

    /**
     * Layout inflated by BaseActivity for this screen. The ids bound above must exist in it.
     */
    @Override
    public int getRootViewId() {
        return R.layout.activity_position_information;
    }

    /**
     * Returns a fixed label naming this screen. The shown code does not use it.
     */
    @Override
    public String initViewName() {
        return "用人才—岗位信息展示";
    }
}
