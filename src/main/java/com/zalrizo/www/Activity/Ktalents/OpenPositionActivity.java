/*
 * Collects one job posting for a project under one of three talent sections (general, skilled or
 * manager) and sends it through NewPositionPresenter. Most fields are picked rather than typed. A
 * tap asks the presenter for a dictionary list with an index, onDateGet passes that list to
 * initShow, and initShow opens a popup carrying an event type string that onEventMainThread
 * matches. The handler then shows the label and stores the key on the one shared NewPositionBean.
 * Work type and native place use picker activities started with the same kind of type string. On
 * submit the visible section is checked field by field, values that belong only to other sections
 * are cleared, and the bean is signed, given the token and sent, unless no ID card number is
 * stored, in which case certification is started first.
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
import com.zalrizo.www.Presenter.NewPositionPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.JSONHelper;
import com.zalrizo.www.Utils.LogUtil;
import com.zalrizo.www.Utils.MyAppManager;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.NewPositionView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the NewPositionView the presenter reports to. Of its callbacks only onDateGet, which
 * opens pickers, and onAddPositionDate, which handles a finished submit, act on their input here.
 */
public class OpenPositionActivity extends BaseActivity<NewPositionPresenter> implements NewPositionView {


    /**
     * Shows the project name from the "name" extra. The name is only displayed and is never
     * written to the bean.
     */
    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Tapping this label cycles the three sections. Its text is the first thing submit checks, so
     * while it is empty, as after initNull, nothing can be submitted.
     */
    @BindView(R.id.tv_talent_type)
    TextView tv_talent_type;

    /**
     * Container of the general section. After any tap on tv_talent_type exactly one of ll_general,
     * ll_skilled and ll_manage is visible, and initNull hides all three.
     */
    @BindView(R.id.ll_general)
    View ll_general;

    @BindView(R.id.tv_general_type)
    TextView tv_general_type;

    @BindView(R.id.tv_general_number)
    TextView tv_general_number;

    /**
     * Typed by the user rather than picked. Its trimmed text becomes the bean's jobDescription
     * only when a general posting is submitted.
     */
    @BindView(R.id.et_general_describe)
    EditText et_general_describe;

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

    /**
     * Shows the general clearing form. Its picker is opened by the ll_general_pay_type case in
     * onClick, and a new choice here empties tv_general_salary_range.
     */
    @BindView(R.id.tv_general_pay_type)
    TextView tv_general_pay_type;

    /**
     * Its options are fetched under the current gClearing_from key, so the list offered depends on
     * the clearing form picked before it.
     */
    @BindView(R.id.tv_general_salary_range)
    TextView tv_general_salary_range;

    @BindView(R.id.tv_general_payment_method)
    TextView tv_general_payment_method;

    @BindView(R.id.tv_general_welfare)
    TextView tv_general_welfare;

    @BindView(R.id.tv_manage_type)
    TextView tv_manage_type;

    @BindView(R.id.ll_manage)
    View ll_manage;

    @BindView(R.id.tv_manage_number)
    TextView tv_manage_number;

    /**
     * Typed department. It is checked for emptiness and copied, trimmed, into belongDepart only
     * for a manager posting.
     */
    @BindView(R.id.et_manage_department)
    EditText et_manage_department;


    @BindView(R.id.et_manage_describe)
    EditText et_manage_describe;

    /**
     * Typed job highlights, copied trimmed into jobHighlights for a manager posting.
     */
    @BindView(R.id.et_manage_lightspot)
    EditText et_manage_lightspot;

    /**
     * Typed job nature, copied trimmed into jobNature for a manager posting.
     */
    @BindView(R.id.et_manage_nature)
    EditText et_manage_nature;

    @BindView(R.id.tv_manage_edu)
    TextView tv_manage_edu;

    @BindView(R.id.tv_manage_age)
    TextView tv_manage_age;

    @BindView(R.id.tv_manage_sex)
    TextView tv_manage_sex;

    @BindView(R.id.tv_manage_native_place)
    TextView tv_manage_native_place;

    @BindView(R.id.tv_manage_work_experience)
    TextView tv_manage_work_experience;

    /**
     * Filled from the "MaxProject" event, which also sets projectMaxSize. The general and skilled
     * submits set that field back to null.
     */
    @BindView(R.id.tv_manage_max_project)
    TextView tv_manage_max_project;

    @BindView(R.id.tv_manage_salary_range)
    TextView tv_manage_salary_range;

    @BindView(R.id.tv_manage_welfare)
    TextView tv_manage_welfare;

    @BindView(R.id.ll_skilled)
    View ll_skilled;

    /**
     * Pay mode of the skilled section. radio1 is daily pay and radio2 is piecework, per the labels
     * in initData. Submit reads radio1.isChecked() to decide which fields are required and which
     * values are sent.
     */
    @BindView(R.id.mRadioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    /**
     * Panel tied to radio1. When radio1 is checked, submit requires the skilled pay type and
     * salary range.
     */
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    /**
     * Panel tied to radio2. In piecework mode, submit requires the charge unit and the typed unit
     * cost instead.
     */
    @BindView(R.id.ll_2)
    LinearLayout ll_2;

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

    @BindView(R.id.tv_skilled_pay_type)
    TextView tv_skilled_pay_type;

    @BindView(R.id.tv_skilled_salary_range)
    TextView tv_skilled_salary_range;

    /**
     * Picked piecework charge unit. Its key goes into priceUnit.
     */
    @BindView(R.id.tv_skilled_charge_unit)
    TextView tv_skilled_charge_unit;

    /**
     * Typed unit cost. It is sent as hopeUnit only when radio2 is checked.
     */
    @BindView(R.id.et_skilled_unit_cost)
    EditText et_skilled_unit_cost;

    @BindView(R.id.tv_skilled_payment_method)
    TextView tv_skilled_payment_method;

    @BindView(R.id.tv_skilled_welfare)
    TextView tv_skilled_welfare;

    @BindView(R.id.et_skilled_describe)
    EditText et_skilled_describe;

    /**
     * Root view, used both to hide the soft keyboard on each click and as the anchor for popups
     * shown at the bottom centre of the screen.
     */
    @BindView(R.id.home)
    LinearLayout home;

    /**
     * Each single-choice pick replaces this with a new popup. Welfare picks use
     * mWelfarePopupWindow instead, because they open a different popup class.
     */
    private ChoosePopupWindow mChoosePopupWindow;
    private WelfarePopupWindow mWelfarePopupWindow;
    /**
     * One Intent field reused for every picker or certification activity this screen starts. Each
     * case builds a new Intent before using it.
     */
    private Intent intent;

    /**
     * Read only by the tv_talent_type case to choose which section to show next. The cycle goes
     * skilled, then general, then manager, then back to skilled.
     */
    private int showType = 0;      //0 表示显示的是管理人才界面 1表示熟练人才界面，2表示普通人才界面

    /**
     * Clearing-form keys for the general and skilled sections. They are used as the dictionary key
     * when salary-range options are fetched, so both start as a usable value and are replaced by
     * the key of each clearing-form pick.
     */
    private String gClearing_from="日薪",sClearing_from="日薪";

    /**
     * Used only to post the "AddPosition" event after a successful submit.
     */
    private MyEventBus eventBus;
    /**
     * The success dialog. onDestroy closes it if it is still showing.
     */
    LoginDialog loginDialog;
    /**
     * Project number from the "id" extra. It is written into every new bean, including the fresh
     * one initNull creates.
     */
    private String id;
    private String name;

    /**
     * The one request bean shared by all three sections. Each pick writes its key into the same
     * field whatever section it came from, so a field holds the most recent pick.
     */
    private NewPositionBean mBean;
    /**
     * Code of the chosen section as sent in talentType: 0 general, 1 skilled, 2 manager. -1 means
     * none chosen, which no submit case handles.
     */
    private int talentType=-1;

    @Override
    public int getRootViewId() {
        return R.layout.activity_open_position;
    }

    @Override
    public String initViewName() {
        return "用人才—发布/修改项目—发布/修改岗位";
    }

    /**
     * Reads the project's name and number from the starting intent and ties a fresh bean to that
     * number. If "id" is absent, projectNo stays null.
     */
    @Override
    public void initView() {
        tv_title.setText("发布职位");
        name = getIntent().getStringExtra("name");
        id = getIntent().getStringExtra("id");
        tv_name.setText(name);
        mBean = new NewPositionBean();
        mBean.setProjectNo(id);
    }

    /**
     * Registers this activity on EventBus so picker results can reach onEventMainThread. The
     * matching unregister is in onDestroy.
     */
    @Override
    public void initPresenter() {
        EventBus.getDefault().register(this);
        mPresenter = new NewPositionPresenter();
    }

    /**
     * Wires the skilled section's pay-mode radios so only the panel for the checked mode is shown.
     */
    @Override
    public void initData() {
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    //日薪
                    case R.id.radio1:
                        ll_1.setVisibility(View.VISIBLE);
                        ll_2.setVisibility(View.GONE);
                        break;
                    //计件
                    case R.id.radio2:
                        ll_1.setVisibility(View.GONE);
                        ll_2.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onRegiserDate(RegisterBean bean) {

    }

    /**
     * Handles every view listed in the annotation. Each tap first hides the keyboard, then
     * dispatches on the view id.
     */
    @OnClick({2131230983, 2131231653, 2131231654, 2131231659, 2131231478, 2131231466, 2131231463, 2131231476,
            2131231468, 2131231481, 2131231474, 2131231083, 2131231469, 2131231475, 2131231471, 2131231479, 2131231641,
            2131231631, 2131231639, 2131231627, 2131231632, 2131231644, 2131231637, 2131231633, 2131231634, 2131231638,
            2131231630, 2131231635, 2131231642, 2131231629, 2131231530, 2131231523, 2131231522, 2131231528, 2131231525,
            2131231532, 2131231527, 2131231531, 2131231526, 2131231524})
    public void onClick(View view){
        // Runs before the switch, so a picker never opens over a raised keyboard.
        ScreenUtils.onHinddenMethod(mContext, home);//隐藏键盘
        switch (view.getId()){
            case R.id.iv_left:
                finish();
                break;
            // Worked example from a fresh screen, where showType is 0. The first tap shows the
            // skilled section and sends "1". The second shows general and sends "0". The third
            // shows manager and sends "2". The fourth returns to skilled. Other sections keep
            // their entered text while hidden.
            case R.id.tv_talent_type:
                switch (showType){
                    case 0:
                        ll_general.setVisibility(View.GONE);
                        ll_skilled.setVisibility(View.VISIBLE);
                        ll_manage.setVisibility(View.GONE);
                        tv_talent_type.setText(getResources().getString(R.string.skilled_worker));
                        showType=1;
                        talentType=1;
                        // The panels are set explicitly because setChecked does not fire the group
                        // listener when radio1 was already checked, and then ll_1 and ll_2 would
                        // not be updated.
                        radio1.setChecked(true);
                        radio2.setChecked(false);
                        ll_1.setVisibility(View.VISIBLE);
                        ll_2.setVisibility(View.GONE);
                        break;
                    case 1:
                        ll_general.setVisibility(View.VISIBLE);
                        ll_skilled.setVisibility(View.GONE);
                        ll_manage.setVisibility(View.GONE);
                        tv_talent_type.setText(getResources().getString(R.string.general_worker));
                        showType=2;
                        talentType=0;
                        break;
                    case 2:
                        ll_general.setVisibility(View.GONE);
                        ll_skilled.setVisibility(View.GONE);
                        ll_manage.setVisibility(View.VISIBLE);
                        tv_talent_type.setText(getResources().getString(R.string.manager_worker));
                        showType=0;
                        talentType=2;
                        break;
                }
                // talentType is stored as a string, for example "1" for skilled, every time the
                // section changes, so the bean always matches the section last shown.
                mBean.setTalentType(""+talentType);
                break;
            // Opens the work-type picker. The "type" extra is the same string onEventMainThread
            // matches, here "ManagerWorkerWorkType", so the two must stay in step.
            case R.id.tv_manage_type:           //管理工种
                intent=new Intent(mContext,SelectNationActivity.class);
                intent.putExtra("type","ManagerWorkerWorkType");
                startActivity(intent);
                break;
            case R.id.tv_general_type:           //普通工种
                intent=new Intent(mContext,SelectNationActivity.class);
                intent.putExtra("type","GeneralWorkerWorkType");
                startActivity(intent);
                break;
            case R.id.tv_skilled_type:          //熟练工种
                intent=new Intent(mContext,SelectNationActivity.class);
                intent.putExtra("type","SkilledWorkerWorkType");
                startActivity(intent);
                break;
            // Dictionary pick pattern used by most cases below. With a connection, the presenter
            // fetches the "education" list tagged with 21. onDateGet hands the tag to initShow,
            // which opens the manager education popup. Without a connection only the no-network
            // toast is shown.
            case R.id.tv_manage_edu:
                if(NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("education", 21);
                }else{
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            // The same "education" list tagged 11 opens the skilled education popup. Tags follow
            // one scheme: 1–8 general, 10–19 skilled, 21–28 manager, 100–102 sex, 200–202
            // headcount and 500 project size.
            case R.id.tv_skilled_edu:
                if(NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("education", 11);
                }else{
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            // Tag 1 opens the general education popup.
            case R.id.tv_general_edu:
                if(NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("education", 1);
                }else{
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            // All three sections fetch the same "age_comp" list. Only the tag (22, 12 or 2)
            // decides which section's label and event receive the pick.
            case R.id.tv_manage_age:
                if(NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("age_comp", 22);
                }else{
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case R.id.tv_skilled_age:
                if(NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("age_comp", 12);
                }else{
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case R.id.tv_general_age:
                if(NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("age_comp", 2);
                }else{
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            // Sex picks use tags 100 to 102, which fall outside the per-section ranges.
            case R.id.tv_manage_sex:
                if(NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("sex_comp", 102);
                }else{
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case R.id.tv_skilled_sex:
                if(NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("sex_comp", 101);
                }else{
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case R.id.tv_general_sex:
                if(NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("sex_comp", 100);
                }else{
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            // Native place uses its own picker activity. The extra decides which label and
            // addressReq update arrive back.
            case R.id.tv_manage_native_place:
                intent=new Intent(mContext,SelectNativePlaceActivity.class);
                intent.putExtra("type","ManagerPositionWorkerNativePlace");
                startActivity(intent);
                break;
            case R.id.tv_skilled_native_place:
                intent=new Intent(mContext,SelectNativePlaceActivity.class);
                intent.putExtra("type","SkilledPositionWorkerNativePlace");
                startActivity(intent);
                break;
            case R.id.tv_general_native_place:
                intent=new Intent(mContext,SelectNativePlaceActivity.class);
                intent.putExtra("type","GeneralPositionWorkerNativePlace");
                startActivity(intent);
                break;
            // Work experience uses the "work_exp" list for all sections. The key lands in
            // workExperience.
            case R.id.tv_manage_work_experience:
                if(NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("work_exp", 23);
                }else{
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case R.id.tv_skilled_work_experience:
                if(NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("work_exp", 13);
                }else{
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case R.id.tv_general_work_experience:
                if(NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("work_exp", 3);
                }else{
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            // Only the skilled and general sections have a proficiency pick. The manager submit
            // sets proficiency back to null.
            case R.id.tv_skilled_proficiency:
                if(NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("prof_level", 14);
                }else{
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case R.id.tv_general_proficiency:
                if(NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("prof_level", 4);
                }else{
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            // The certificate pick exists only in the skilled section, tagged 10. The general and
            // manager submits null certificationReq.
            case R.id.tv_skilled_certificate:
                if(NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("certificate", 10);
                }else{
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            // The general clearing form is opened from the ll_general_pay_type view. Tag 5 leads
            // to the "GeneralWorkerClearingFrom" event, which updates gClearing_from.
            case R.id.ll_general_pay_type:
                if(NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("bala_type", 5);
                }else{
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            // Tag 15 leads to "SkilledWorkerClearingFrom", which updates sClearing_from.
            case R.id.tv_skilled_pay_type:
                if(NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("bala_type", 15);
                }else{
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            // The clearing-form key itself is the dictionary key for the salary list. For example,
            // with the default "日薪" this becomes initDateGet("日薪", 16). The empty check can only
            // trigger if a clearing-form event delivered an empty key.
            case R.id.tv_skilled_salary_range:
                if(TextUtils.isEmpty(sClearing_from)){
                    ToastUtils.showPhone(mContext,"请选择选择结算方式", 3);
                    return;
                }
                if(NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet(sClearing_from, 16);
                }else{
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            // Same as the skilled case, using gClearing_from and tag 6.
            case R.id.tv_general_salary_range:
                if(TextUtils.isEmpty(gClearing_from)){
                    ToastUtils.showPhone(mContext,"请选择选择结算方式", 3);
                    return;
                }
                if(NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet(gClearing_from, 6);
                }else{
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            // The manager salary list is always fetched under the fixed monthly key "月薪". The
            // manager submit sets the same value as clearingForm.
            case R.id.tv_manage_salary_range:
                if(NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("月薪", 26);
                }else{
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            // Charge unit for piecework, tag 19. Its key lands in priceUnit.
            case R.id.tv_skilled_charge_unit:
                if(NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("valu_unit", 19);
                }else{
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            // Payment method: tags 17 for skilled and 7 for general, both from the "pay_type"
            // list. The manager submit nulls payType.
            case R.id.tv_skilled_payment_method:
                if(NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("pay_type", 17);
                }else{
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case R.id.tv_general_payment_method:
                if(NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("pay_type", 7);
                }else{
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            // The general (8) and skilled (18) welfare picks share the "welfare_0_1" list, while
            // the manager uses "welfare_2" (28). All three tags open WelfarePopupWindow rather
            // than the single-choice popup.
            case R.id.tv_general_welfare:
                if(NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("welfare_0_1", 8);
                }else{
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case R.id.tv_manage_welfare:
                if(NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("welfare_2", 28);
                }else{
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            // Project size, tag 500, exists only for the manager section.
            case R.id.tv_manage_max_project:
                if(NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("comp_size", 500);
                }else{
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case R.id.tv_skilled_welfare:
                if(NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("welfare_0_1", 18);
                }else{
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            // Headcount comes from the "empnum" list for all sections. Tags 200–202 route the pick
            // to the matching section.
            case R.id.tv_manage_number:         //管理人才的招聘人数
                if(NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("empnum", 202);
                }else{
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case R.id.tv_general_number:        //普通人才的招聘人数
                if(NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("empnum", 200);
                }else{
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case R.id.tv_skilled_number:        //熟练人才的招聘人数
                if(NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("empnum", 201);
                }else{
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            // Submit order: require a section, run that section's checks, adjust the bean, log,
            // sign, add the token, then send or go to certification.
            case R.id.tv_submit:
                if(TextUtils.isEmpty(tv_talent_type.getText().toString())){
                    ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }else{
                    // Only codes 0, 1 and 2 have cases. With -1 no section checks run, so only the
                    // tv_talent_type label guards this point.
                    switch (talentType){
                        case 0:
                            // Checks run top to bottom. The first empty field shows the same
                            // refine-information toast and returns, and the bean is not changed
                            // until every check passes.
                            if(TextUtils.isEmpty(tv_general_type.getText().toString())){
                                ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }
                            if(TextUtils.isEmpty(tv_general_number.getText().toString())){
                                ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }
                            if(TextUtils.isEmpty(tv_general_edu.getText().toString())){
                                ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }
                            if(TextUtils.isEmpty(tv_general_age.getText().toString())){
                                ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }
                            if(TextUtils.isEmpty(tv_general_sex.getText().toString())){
                                ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }
                            if(TextUtils.isEmpty(tv_general_native_place.getText().toString())){
                                ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }
                            if(TextUtils.isEmpty(tv_general_work_experience.getText().toString())){
                                ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }
                            if(TextUtils.isEmpty(tv_general_proficiency.getText().toString())){
                                ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }
                            if(TextUtils.isEmpty(tv_general_pay_type.getText().toString())){
                                ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }
                            if(TextUtils.isEmpty(tv_general_salary_range.getText().toString())){
                                ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }
                            if(TextUtils.isEmpty(tv_general_payment_method.getText().toString())){
                                ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }
                            if(TextUtils.isEmpty(tv_general_welfare.getText().toString())){
                                ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }
                            if(TextUtils.isEmpty(et_general_describe.getText().toString())){
                                ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }
                            // The one bean holds what every section picked, so the values only
                            // another section has are taken out here, and the clearing form is this
                            // section's own.
                            mBean.setClearingForm(gClearing_from);
                            mBean.setCertificationReq(null);
                            mBean.setPricingManner(null);
                            mBean.setPriceUnit(null);
                            mBean.setHopeUnit(null);
                            mBean.setProjectMaxSize(null);
                            // The description is the only typed general value. Every other general
                            // value already reached the bean as a picked key.
                            mBean.setJobDescription(et_general_describe.getText().toString().trim());
                            break;
                        // Skilled checks up to the certificate are common to both pay modes. The
                        // mode-specific checks follow.
                        case 1:
                            if(TextUtils.isEmpty(tv_skilled_type.getText().toString())){
                                ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }
                            if(TextUtils.isEmpty(tv_skilled_number.getText().toString())){
                                ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }
                            if(TextUtils.isEmpty(tv_skilled_edu.getText().toString())){
                                ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }
                            if(TextUtils.isEmpty(tv_skilled_age.getText().toString())){
                                ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }
                            if(TextUtils.isEmpty(tv_skilled_sex.getText().toString())){
                                ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }
                            if(TextUtils.isEmpty(tv_skilled_native_place.getText().toString())){
                                ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }
                            if(TextUtils.isEmpty(tv_skilled_work_experience.getText().toString())){
                                ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }
                            if(TextUtils.isEmpty(tv_skilled_proficiency.getText().toString())){
                                ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }
                            if(TextUtils.isEmpty(tv_skilled_certificate.getText().toString())){
                                ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }

                            // pricingManner is "1" for daily pay and "2" for piecework. It is set
                            // before the mode's own checks, so a failed check still leaves it on
                            // the bean, and the next submit sets it again.
                            if(radio1.isChecked()){
                                mBean.setPricingManner("1");
                                if(TextUtils.isEmpty(tv_skilled_pay_type.getText().toString())){
                                    ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information), 3);
                                    return;
                                }
                                if(TextUtils.isEmpty(tv_skilled_salary_range.getText().toString())){
                                    ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information), 3);
                                    return;
                                }
                            }else{
                                mBean.setPricingManner("2");
                                // Piecework requires a picked charge unit and a typed unit cost
                                // instead of a pay type and salary range.
                                if(TextUtils.isEmpty(tv_skilled_charge_unit.getText().toString())){
                                    ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information), 3);
                                    return;
                                }
                                if(TextUtils.isEmpty(et_skilled_unit_cost.getText().toString())){
                                    ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information), 3);
                                    return;
                                }
                            }


                            // These checks apply in both pay modes.
                            if(TextUtils.isEmpty(tv_skilled_payment_method.getText().toString())){
                                ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }
                            if(TextUtils.isEmpty(tv_skilled_welfare.getText().toString())){
                                ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }
                            if(TextUtils.isEmpty(et_skilled_describe.getText().toString())){
                                ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }
                            // The unit cost text is copied only in piecework mode, so an entry
                            // typed while piecework was selected is not sent after switching
                            // back to daily pay.
                            mBean.setHopeUnit(radio1.isChecked() ? null : et_skilled_unit_cost.getText().toString().trim());
                            // Only daily pay sends a clearing form, taken from sClearing_from. In
                            // piecework mode the field is sent as null.
                            mBean.setClearingForm(radio1.isChecked() ? sClearing_from : null);
                            // projectMaxSize belongs to the manager section and is cleared so a
                            // value picked there earlier is not sent with a skilled posting.
                            mBean.setProjectMaxSize(null);
                            mBean.setJobDescription(et_skilled_describe.getText().toString().trim());
                            break;
                        // The manager section checks its picked fields and also four typed fields:
                        // department, highlights, nature and description.
                        case 2:
                            if(TextUtils.isEmpty(tv_manage_type.getText().toString())){
                                ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }
                            if(TextUtils.isEmpty(tv_manage_number.getText().toString())){
                                ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }
                            if(TextUtils.isEmpty(et_manage_department.getText().toString())){
                                ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }
                            if(TextUtils.isEmpty(et_manage_lightspot.getText().toString())){
                                ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }
                            if(TextUtils.isEmpty(et_manage_nature.getText().toString())){
                                ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }
                            if(TextUtils.isEmpty(tv_manage_edu.getText().toString())){
                                ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }
                            if(TextUtils.isEmpty(tv_manage_age.getText().toString())){
                                ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }
                            if(TextUtils.isEmpty(tv_manage_sex.getText().toString())){
                                ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }
                            if(TextUtils.isEmpty(tv_manage_native_place.getText().toString())){
                                ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }
                            if(TextUtils.isEmpty(tv_manage_work_experience.getText().toString())){
                                ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }
                            if(TextUtils.isEmpty(tv_manage_max_project.getText().toString())){
                                ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }
                            if(TextUtils.isEmpty(tv_manage_salary_range.getText().toString())){
                                ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }
                            if(TextUtils.isEmpty(tv_manage_welfare.getText().toString())){
                                ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }
                            if(TextUtils.isEmpty(et_manage_describe.getText().toString())){
                                ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information), 3);
                                return;
                            }
                            // Monthly pay, as its salary options are; the values only the skilled and
                            // general sections have are taken out.
                            mBean.setClearingForm("月薪");
                            mBean.setProficiency(null);
                            mBean.setCertificationReq(null);
                            mBean.setPricingManner(null);
                            mBean.setPriceUnit(null);
                            mBean.setHopeUnit(null);
                            mBean.setPayType(null);
                            mBean.setJobDescription(et_manage_describe.getText().toString().trim());
                            // The three typed manager-only fields are copied trimmed just before
                            // sending, so later edits are always picked up.
                            mBean.setBelongDepart(et_manage_department.getText().toString().trim());
                            mBean.setJobHighlights(et_manage_lightspot.getText().toString().trim());
                            mBean.setJobNature(et_manage_nature.getText().toString().trim());
                            break;
                    }
                }
                // Logs the bean as converted by beanToMap. The request itself is built with
                // beanTo2Map below.
                LogUtil.e("info","onClick: 打印当前的数据："+ JSONHelper.beanToMap(mBean).toString());
                // The signature is computed over the bean before setToken runs on this pass.
                // Changing the order of these two lines changes what the signer receives.
                mBean.setSign(ParamSignUtil.sign(JSONHelper.beanToMap(mBean)));
                mBean.setToken(SharePreferenceUtil.getToken(mContext));
                // With no stored ID card number, the bean is not sent. Certification is started,
                // and the "FaceRec" event case later sends this same signed bean.
                if(TextUtils.isEmpty(SharePreferenceUtil.getIdcar(mContext))){
                    //还没有录入身份证信息
                    intent=new Intent(mContext,CertificationActivity.class);
                    intent.putExtra("type","TalentsCompany");
                    startActivity(intent);
                }else{
                    if(NetworkConnectedUtils.isNetworkConnect(mContext)) {
                        // Only sent with a connection. On failure the user must tap submit again,
                        // which rebuilds the sign.
                        mPresenter.initAddPositionDate(JSONHelper.beanTo2Map(mBean));
                    }else{
                        ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                    }
                }
                break;
        }
    }

    /**
     * Runs on the main thread, so labels can be set directly. Types with no case, including the
     * "AddPosition" event this activity posts itself, are ignored. Each case shows the event's
     * content and stores its key in the matching bean field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus eventBus) {
        switch (eventBus.getType()){
            // All three work-type events write craftType, so the last pick wins whichever section
            // made it.
            case "GeneralWorkerWorkType":       //普通工种
                tv_general_type.setText(eventBus.getContent());
                mBean.setCraftType(eventBus.getKey());
                break;
            case "SkilledWorkerWorkType":       //熟练工种
                tv_skilled_type.setText(eventBus.getContent());
                mBean.setCraftType(eventBus.getKey());
                break;
            case "ManagerWorkerWorkType":       //管理人才工种
                tv_manage_type.setText(eventBus.getContent());
                mBean.setCraftType(eventBus.getKey());
                break;
            // Education picks from any section land in eduReq.
            case "WorkerEducationBackGroud":        //普通人才学历
                tv_general_edu.setText(eventBus.getContent());
                mBean.setEduReq(eventBus.getKey());
                break;
            case "SkilledWorkerEducationBackGroud":       //熟练人才学历
                tv_skilled_edu.setText(eventBus.getContent());
                mBean.setEduReq(eventBus.getKey());
                break;
            case "ManagerWorkerEducationBackGroud":       //管理人才学历
                tv_manage_edu.setText(eventBus.getContent());
                mBean.setEduReq(eventBus.getKey());
                break;
            // Age picks land in ageReq.
            case "GeneralWorkerAge":        //普通人才年龄
                tv_general_age.setText(eventBus.getContent());
                mBean.setAgeReq(eventBus.getKey());
                break;
            case "SkilledWorkerAge":       //熟练人才年龄
                tv_skilled_age.setText(eventBus.getContent());
                mBean.setAgeReq(eventBus.getKey());
                break;
            case "ManagerWorkerAge":       //管理人才年龄
                tv_manage_age.setText(eventBus.getContent());
                mBean.setAgeReq(eventBus.getKey());
                break;
            // Native-place picks from the picker activity land in addressReq.
            case "GeneralPositionWorkerNativePlace":       //普通人才籍贯
                tv_general_native_place.setText(eventBus.getContent());
                mBean.setAddressReq(eventBus.getKey());
                break;
            case "SkilledPositionWorkerNativePlace":       //熟练人才籍贯
                tv_skilled_native_place.setText(eventBus.getContent());
                mBean.setAddressReq(eventBus.getKey());
                break;
            case "ManagerPositionWorkerNativePlace":       //管理人才籍贯
                tv_manage_native_place.setText(eventBus.getContent());
                mBean.setAddressReq(eventBus.getKey());
                break;
            // Work-experience picks land in workExperience.
            case "WorkerWorkingYear":        //普通人才工作年限
                tv_general_work_experience.setText(eventBus.getContent());
                mBean.setWorkExperience(eventBus.getKey());
                break;
            case "SkilledWorkerWorkingYear":       //熟练人才工作年限
                tv_skilled_work_experience.setText(eventBus.getContent());
                mBean.setWorkExperience(eventBus.getKey());
                break;
            case "ManagerWorkerWorkingYear":        //管理人才工作年限
                tv_manage_work_experience.setText(eventBus.getContent());
                mBean.setWorkExperience(eventBus.getKey());
                break;
            // Proficiency picks land in proficiency.
            case "WorkerProficiency":       //普通人才熟练度
                tv_general_proficiency.setText(eventBus.getContent());
                mBean.setProficiency(eventBus.getKey());
                break;
            case "SkilledWorkerProficiency":        //熟练人才熟练度
                tv_skilled_proficiency.setText(eventBus.getContent());
                mBean.setProficiency(eventBus.getKey());
                break;
            // The picked key is kept in gClearing_from as well as the bean, because the general
            // salary-range options are loaded under that key. A new clearing form clears a general
            // salary range that was already picked.
            case "GeneralWorkerClearingFrom"://普通人才结算方式
                tv_general_pay_type.setText(eventBus.getContent());
                mBean.setClearingForm(eventBus.getKey());
                gClearing_from=eventBus.getKey();
                tv_general_salary_range.setText("");
                mBean.setSalaryRange(null);
                break;
            // The same applies to sClearing_from for the skilled salary range. A new clearing form
            // clears a skilled salary range that was already picked.
            case "SkilledWorkerClearingFrom":       //熟练人才结算方式
                tv_skilled_pay_type.setText(eventBus.getContent());
                mBean.setClearingForm(eventBus.getKey());
                sClearing_from=eventBus.getKey();
                tv_skilled_salary_range.setText("");
                mBean.setSalaryRange(null);
                break;
            // The salary range key is stored as picked. A later clearing-form pick in the same
            // section empties it again.
            case "GeneralWorkerExpectedSalary":     //普通人才日薪薪资
                tv_general_salary_range.setText(eventBus.getContent());
                mBean.setSalaryRange(eventBus.getKey());
                break;
            case "SkilledWorkerExpectedSalary":     //熟练人才日薪薪资
                tv_skilled_salary_range.setText(eventBus.getContent());
                mBean.setSalaryRange(eventBus.getKey());
                break;
            case "ManagerWorkerExpectedSalary":     //管理人才月薪薪资
                tv_manage_salary_range.setText(eventBus.getContent());
                mBean.setSalaryRange(eventBus.getKey());
                break;
            // priceUnit is only filled here, and only the general and manager submits null it.
            case "SkilledWorkerChargeUnit":         //熟练人才计件工资计价单位
                tv_skilled_charge_unit.setText(eventBus.getContent());
                mBean.setPriceUnit(eventBus.getKey());
                break;
            // Payment method picks land in payType.
            case "HopeGeneralWorkerPaypalType":     //普通人才付款方式
                tv_general_payment_method.setText(eventBus.getContent());
                mBean.setPayType(eventBus.getKey());
                break;
            case "HopeSkilledWorkerPaypalType":     //熟练人才付款方式
                tv_skilled_payment_method.setText(eventBus.getContent());
                mBean.setPayType(eventBus.getKey());
                break;
            // Welfare picks from the multi-choice popup land in welfare.
            case "HopeGeneralWorkerWelfare":        //普通人才福利
                tv_general_welfare.setText(eventBus.getContent());
                mBean.setWelfare(eventBus.getKey());
                break;
            case "HopeSkilledWorkerWelfare":        //熟练人才福利
                tv_skilled_welfare.setText(eventBus.getContent());
                mBean.setWelfare(eventBus.getKey());
                break;
            case "HopeManagerWorkerWelfare":        //管理人才福利
                tv_manage_welfare.setText(eventBus.getContent());
                mBean.setWelfare(eventBus.getKey());
                break;
            // The certificate key is kept only through a skilled submit.
            case "SkilledWorkerCertificate":        //熟练人才证书要求
                tv_skilled_certificate.setText(eventBus.getContent());
                mBean.setCertificationReq(eventBus.getKey());
                break;
            // Sex picks land in sex.
            case "HopeGeneralWorkerSex":        //普通人才性别要求
                tv_general_sex.setText(eventBus.getContent());
                mBean.setSex(eventBus.getKey());
                break;
            case "HopeSkilledWorkerSex":        //熟练人才性别要求
                tv_skilled_sex.setText(eventBus.getContent());
                mBean.setSex(eventBus.getKey());
                break;
            case "HopeManagerWorkerSex":        //管理人才性别要求
                tv_manage_sex.setText(eventBus.getContent());
                mBean.setSex(eventBus.getKey());
                break;
            // Headcount picks land in employNumber.
            case "HopeGeneralWorkerNumeber"://普通人才招聘人数
                tv_general_number.setText(eventBus.getContent());
                mBean.setEmployNumber(eventBus.getKey());
                break;
            case "HopeSkilledWorkerNumber"://熟练人才招聘人数
                tv_skilled_number.setText(eventBus.getContent());
                mBean.setEmployNumber(eventBus.getKey());
                break;
            case "HopeManagerWorkerNumber"://管理人才招聘人数
                tv_manage_number.setText(eventBus.getContent());
                mBean.setEmployNumber(eventBus.getKey());
                break;
            // Project size for the manager section lands in projectMaxSize.
            case "MaxProject"://管理人才项目规模
                tv_manage_max_project.setText(eventBus.getContent());
                mBean.setProjectMaxSize(eventBus.getKey());
                break;
            // Sends the bean exactly as the last submit left it, with its sign and token, and does
            // not run the section checks again.
            case "FaceRec":
                if(NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initAddPositionDate(JSONHelper.beanTo2Map(mBean));
                }else{
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
        }
    }

    /**
     * Turns a tag from initDateGet into the matching popup, passing the fetched list unchanged. A
     * tag with no case opens nothing.
     */
    private void initShow(int type, List<NationBean.DataBean> mList){
        switch (type){
            case 100:           //普通人才性别要求
                // Every single-choice popup gets the event type string that onEventMainThread
                // matches, plus a title, and is shown at the bottom centre of home.
                mChoosePopupWindow=new ChoosePopupWindow(mContext, mList,"HopeGeneralWorkerSex","性别");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 101:           //熟练人才性别要求
                mChoosePopupWindow=new ChoosePopupWindow(mContext, mList,"HopeSkilledWorkerSex","性别");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 102:           //管理人才性别要求
                mChoosePopupWindow=new ChoosePopupWindow(mContext, mList,"HopeManagerWorkerSex","性别");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 1:             //普通人才学历
                mChoosePopupWindow=new ChoosePopupWindow(mContext, mList,"WorkerEducationBackGroud","学历要求");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 2:             //普通人才年龄
                mChoosePopupWindow=new ChoosePopupWindow(mContext, mList,"GeneralWorkerAge","年龄要求");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 3:             //普通人才工作年限
                mChoosePopupWindow=new ChoosePopupWindow(mContext, mList,"WorkerWorkingYear","工作经验");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 4:             //普通人才熟练度
                mChoosePopupWindow=new ChoosePopupWindow(mContext, mList,"WorkerProficiency",getResources().getString(R.string.proficiency));
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            // This popup's event changes gClearing_from and clears the general salary range.
            case 5://普通人才结算方式
                mChoosePopupWindow=new ChoosePopupWindow(mContext, mList,"GeneralWorkerClearingFrom", getResources().getString(R.string.clearing_form));
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 6://普通人才日薪薪资
                mChoosePopupWindow=new ChoosePopupWindow(mContext, mList,"GeneralWorkerExpectedSalary","薪资范围");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 7://普通人才付款方式
                mChoosePopupWindow=new ChoosePopupWindow(mContext, mList,"HopeGeneralWorkerPaypalType","付款方式");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            // The welfare popup takes only the list and an event type, with no title argument.
            case 8://普通人才福利
                mWelfarePopupWindow=new WelfarePopupWindow(mContext, mList,"HopeGeneralWorkerWelfare");
                mWelfarePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 10:        //熟练人才证书要求
                mChoosePopupWindow=new ChoosePopupWindow(mContext, mList,"SkilledWorkerCertificate","证书要求");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 11:        //熟练人才学历
                mChoosePopupWindow=new ChoosePopupWindow(mContext, mList,"SkilledWorkerEducationBackGroud","学历要求");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 12:        //熟练人才年龄
                mChoosePopupWindow=new ChoosePopupWindow(mContext, mList,"SkilledWorkerAge","年龄要求");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 13:        //熟练人才工作年限
                mChoosePopupWindow=new ChoosePopupWindow(mContext, mList,"SkilledWorkerWorkingYear","工作经验");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 14:        //熟练人才熟练度
                mChoosePopupWindow=new ChoosePopupWindow(mContext, mList,"SkilledWorkerProficiency",getResources().getString(R.string.proficiency));
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            // Skilled clearing form. Its event changes sClearing_from and clears the skilled
            // salary range.
            case 15:
                mChoosePopupWindow=new ChoosePopupWindow(mContext, mList,"SkilledWorkerClearingFrom",getResources().getString(R.string.clearing_form));
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 16:        //熟练人才日薪薪资
                mChoosePopupWindow=new ChoosePopupWindow(mContext, mList,"SkilledWorkerExpectedSalary","薪资范围");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 17:        //熟练人才付款方式
                mChoosePopupWindow=new ChoosePopupWindow(mContext, mList,"HopeSkilledWorkerPaypalType","付款方式");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 18:        //熟练人才福利
                mWelfarePopupWindow=new WelfarePopupWindow(mContext, mList,"HopeSkilledWorkerWelfare");
                mWelfarePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 19:        //熟练人才计件工资计价单位
                mChoosePopupWindow=new ChoosePopupWindow(mContext, mList,"SkilledWorkerChargeUnit",getResources().getString(R.string.charge_unit));
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 20:        //熟练人才计件工资计件单价
                mChoosePopupWindow=new ChoosePopupWindow(mContext, mList,"SkilledWorkerUnitCost",getResources().getString(R.string.unit_cost));
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 21:        //管理人才学历
                mChoosePopupWindow=new ChoosePopupWindow(mContext, mList,"ManagerWorkerEducationBackGroud","学历要求");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 22:        //管理人才年龄
                mChoosePopupWindow=new ChoosePopupWindow(mContext, mList,"ManagerWorkerAge","年龄要求");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 23:        //管理人才工作年限
                mChoosePopupWindow=new ChoosePopupWindow(mContext, mList,"ManagerWorkerWorkingYear","工作经验");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            // Monthly salary range for the manager section, filled from the fixed "月薪" list.
            case 26:        //管理人才月薪范围
                mChoosePopupWindow=new ChoosePopupWindow(mContext, mList,"ManagerWorkerExpectedSalary","月薪范围");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 28:        //管理人才福利
                mWelfarePopupWindow=new WelfarePopupWindow(mContext, mList,"HopeManagerWorkerWelfare");
                mWelfarePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            // Headcount popups. Each event type writes employNumber and one section's label.
            case 200:
                mChoosePopupWindow=new ChoosePopupWindow(mContext, mList,"HopeGeneralWorkerNumeber","招聘人数");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 201:
                mChoosePopupWindow=new ChoosePopupWindow(mContext, mList,"HopeSkilledWorkerNumber","招聘人数");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 202:
                mChoosePopupWindow=new ChoosePopupWindow(mContext, mList,"HopeManagerWorkerNumber","招聘人数");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            // Project size popup. Its "MaxProject" event writes projectMaxSize.
            case 500:
                mChoosePopupWindow=new ChoosePopupWindow(mContext, mList,"MaxProject","项目规模");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
        }
    }

    /**
     * Unregisters from EventBus so events stop reaching this activity after it is destroyed, and
     * closes the success dialog if it is still showing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if(loginDialog!=null&&loginDialog.isShowing())
            loginDialog.dismiss();
    }

    /**
     * Here mBean is the NationBean parameter, not the position bean field.
     */
    @Override
    public void onDateGet(NationBean mBean, int index) {
        // Only errCode 1 opens a popup. Any other code leaves the screen unchanged with no
        // message.
        if(mBean.getErrCode()==1){
            initShow(index,mBean.getData());
        }
    }

    @Override
    public void onAddPositionDate(BaseBean baseBean) {
        // Any errCode other than 1 is ignored here, so the form stays as it was.
        if(baseBean.getErrCode()==1){
            // With no stored ID card number, the screen shows success and ends at once instead of
            // offering another posting.
            if(TextUtils.isEmpty(SharePreferenceUtil.getIdcar(mContext))){
                ToastUtils.showPhone(mContext, "您的招聘信息已发布成功", 1);
                finish();
                MyAppManager.getInstance().exit();
            }else {
                try {
                    // Notifies other subscribers that a position was added. This activity's own
                    // handler has no case for "AddPosition".
                    eventBus = new MyEventBus();
                    eventBus.setType("AddPosition");
                    EventBus.getDefault().post(eventBus);

                    View mView = LayoutInflater.from(mContext).inflate(R.layout.login_dialog, null);
                    loginDialog = new LoginDialog(mContext, "发布成功，是否继续发布新职位", mView, 2);
                    loginDialog.setOnPositiveListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Keeps the screen open and clears every section for another posting
                            // on the same project.
                            loginDialog.dismiss();
                            initNull();
                        }
                    });
                    loginDialog.setOnNegativeListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loginDialog.dismiss();
                            ToastUtils.showPhone(mContext, "您的招聘信息已发布成功", 1);
                            // Created on the main thread during a click, so the delayed message
                            // runs there too.
                            Handler mHandler = new Handler(new Handler.Callback() {
                                @Override
                                public boolean handleMessage(Message msg) {
                                    finish();
                                    MyAppManager.getInstance().exit();
                                    return false;
                                }
                            });
                            // finish and MyAppManager's exit run 1800 ms after the success toast
                            // is shown.
                            mHandler.sendEmptyMessageDelayed(0,1800);
                        }
                    });
                    // Neither an outside touch nor the back key closes the dialog, so one of its
                    // two buttons must be chosen.
                    loginDialog.setCanceledOnTouchOutside(false);
                    loginDialog.setCancelable(false);//点返回键也不会消失
                    loginDialog.show();
                }catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showPhone(mContext, "您的招聘信息已发布成功", 1);
                    finish();
                    MyAppManager.getInstance().exit();
                }
            }
        }
    }

    /**
     * Returns the screen to its state before any section was chosen, for a second posting on the
     * same project.
     */
    private void initNull(){
        // A new bean drops every key from the last posting, so projectNo must be set on it again
        // from id.
        mBean=new NewPositionBean();
        // With showType 0, the next tap on tv_talent_type shows the skilled section first.
        showType = 0;      //0 表示显示的是管理人才界面 1表示熟练人才界面，2表示普通人才界面
        // talentType -1 together with the empty label blocks submit until a section is chosen
        // again.
        talentType=-1;
        tv_talent_type.setText("");
        ll_general.setVisibility(View.GONE);
        ll_skilled.setVisibility(View.GONE);
        ll_manage.setVisibility(View.GONE);
        mBean.setProjectNo(id);
        //普通人才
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
        //熟练人才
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
        // The panels are set explicitly because the group listener does not fire when radio1 was
        // already checked.
        radio1.setChecked(true);
        ll_1.setVisibility(View.VISIBLE);
        ll_2.setVisibility(View.GONE);
        tv_skilled_pay_type.setText("");
        tv_skilled_salary_range.setText("");
        tv_skilled_charge_unit.setText("");
        et_skilled_unit_cost.setText("");
        tv_skilled_payment_method.setText("");
        tv_skilled_welfare.setText("");
        //管理人才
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
    }
}
