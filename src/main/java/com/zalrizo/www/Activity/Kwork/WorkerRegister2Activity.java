/*
 * Runs the second step of a worker registration flow. It reads a "type" extra and a JobsSearchBean
 * from the intent, shows one of two input groups, fills the bean with the user's choices, and
 * passes it on. Choices arrive in two ways. Some lists are fetched by the presenter and shown in a
 * ChoosePopupWindow, while others open SelectNationActivity; both send a MyEventBus event back,
 * and that event updates the bean and the labels on the main thread. After each change,
 * initFinished decides how ScreenUtils styles the next button. Tapping it forwards type and bean
 * to a general or a skilled follow-up activity. The EventBus registration made in initPresenter is
 * paired with the unregister in onDestroy.
 */
package com.zalrizo.www.Activity.Kwork;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.JobsSearchBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.MyView.ChoosePopupWindow;
import com.zalrizo.www.Presenter.WorkerRegister2Presenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.MyAppManager;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.WorkerRegister2View;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkerRegister2Activity extends BaseActivity<WorkerRegister2Presenter> implements WorkerRegister2View {
    @BindView(R.id.tv_current_type_of_work)
    TextView tv_current_type_of_work;
    @BindView(R.id.tv_proficiency)
    TextView tv_proficiency;
    @BindView(R.id.tv_cer)
    TextView tv_cer;
    @BindView(R.id.tv_works_category)
    TextView tv_works_category;
    @BindView(R.id.tv_highest_education)
    TextView tv_highest_education;
    @BindView(R.id.tv_year_of_working)
    TextView tv_year_of_working;
    @BindView(R.id.et_company)
    EditText et_company;
    @BindView(R.id.tv_skill_speciality)
    TextView tv_skill_speciality;
    @BindView(R.id.tv_position)
    TextView tv_position;
    @BindView(R.id.tv_manage_speciality)
    TextView tv_manage_speciality;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.home)
    LinearLayout home;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_type)
    TextView tv_type;

    /**
     * Reused for every navigation in onClick; it holds only the most recently built intent.
     */
    private Intent intent;
    /**
     * Expected to be "ManagerWorker" or "SkilledWorker". It must be non-null, since every switch
     * on it throws NullPointerException for null, and initFinished treats any value other than
     * "ManagerWorker" like the skilled case.
     */
    private String type;
    private ChoosePopupWindow mChoosePopupWindow;
    /**
     * The bean carried from the previous step; events change this same instance, and it is then
     * put into the next activity's intent.
     */
    private JobsSearchBean mBean;

    @Override
    public void initView() {
        MyAppManager.getInstance().addActivity(mContext);
        type = getIntent().getStringExtra("type");
        mBean = (JobsSearchBean) getIntent().getSerializableExtra("data");
        // The left side shows a text back button instead of the icon; onClick finishes the screen
        // on tv_left.
        iv_left.setVisibility(View.GONE);
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText(getResources().getString(R.string.register_message) + "(2/5)");
        tv_right.setText(getResources().getString(R.string.next));
        // ll_2 holds the manager inputs and ll_1 the skilled-worker inputs; any other type leaves
        // both groups as the layout defines them.
        switch (type) {
            case "ManagerWorker":
                ll_1.setVisibility(View.GONE);
                ll_2.setVisibility(View.VISIBLE);
                break;
            case "SkilledWorker":
                ll_1.setVisibility(View.VISIBLE);
                ll_2.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void initPresenter() {
        mPresenter = new WorkerRegister2Presenter();
        // Registration happens here, so events sent before initPresenter runs do not reach this
        // screen.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // Only the company field is typed into; every other field changes through events, so this
        // watcher is the one place that re-checks completion on each keystroke.
        et_company.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ScreenUtils.initRightShow(mContext, initFinished(), tv_right);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_worker_register2;
    }

    @Override
    public String initViewName() {
        return "找工作—注册人才类型—个人基本信息—当前状态信息";
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @OnClick({R.id.tv_left, R.id.tv_right, R.id.tv_cer, R.id.ll_year_of_working, R.id.ll_type, R.id.ll_works_category,
            R.id.tv_skill_speciality, R.id.ll_highest_education, R.id.ll_current_type_of_work,
            R.id.ll_proficiency, R.id.ll_position, R.id.tv_manage_speciality})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                // Next proceeds only when initFinished holds; otherwise a toast asks the user to
                // complete the form.
                if (initFinished()) {
                    switch (type) {
                        case "ManagerWorker":
                            // The company text is copied into the bean only here, because the
                            // watcher does not store it as the user types.
                            mBean.setCurrCompany(et_company.getText().toString().trim());
                            intent = new Intent(mContext, WorkerRegisterGeneralActivity.class);
                            intent.putExtra("type", type);
                            intent.putExtra("data", mBean);
                            startActivity(intent);
                            break;
                        case "SkilledWorker":
                            intent = new Intent(mContext, WorkerRegisterSkilledActivity.class);
                            intent.putExtra("type", type);
                            intent.putExtra("data", mBean);
                            startActivity(intent);
                            break;
                    }
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                }
                break;
            case R.id.tv_cer:
                // Popup lists need the network. The number passed to initDateGet is the choice
                // code that comes back in onDateGet: 1 education, 2 working years, 3 proficiency,
                // 4 certificate.
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("certificate", 4);
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case R.id.ll_year_of_working:
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("work_exp", 2);
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            // Both the type row and the category row open the same category picker.
            case R.id.ll_type:
            case R.id.ll_works_category:
                intent = new Intent(mContext, SelectNationActivity.class);
                intent.putExtra("type", "WorkerWorksCategory");
                startActivity(intent);
                break;
            case R.id.tv_skill_speciality:
                // The speciality list depends on the chosen category, which is passed as "name";
                // without a category the picker is not opened.
                if (!TextUtils.isEmpty(tv_works_category.getText().toString())) {
                    intent = new Intent(mContext, SelectNationActivity.class);
                    intent.putExtra("name", tv_works_category.getText().toString());
                    intent.putExtra("type", "WorkerWorksSpeciality");
                    startActivity(intent);
                } else {
                    ToastUtils.showPhone(mContext, "请先选择工程类别", 3);
                }
                break;
            case R.id.ll_highest_education:
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("education", 1);
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case R.id.ll_current_type_of_work:
                intent = new Intent(mContext, SelectNationActivity.class);
                intent.putExtra("type", "WorkerWorkType");
                startActivity(intent);
                break;
            case R.id.ll_proficiency:
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("prof_level", 3);
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case R.id.ll_position:
                intent = new Intent(mContext, SelectNationActivity.class);
                intent.putExtra("type", "ManagerWorkerPosition");
                startActivity(intent);
                break;
            case R.id.tv_manage_speciality:
                // The manager group reads tv_type, which the category event fills with the same
                // text as tv_works_category.
                if (!TextUtils.isEmpty(tv_type.getText().toString())) {
                    intent = new Intent(mContext, SelectNationActivity.class);
                    intent.putExtra("name", tv_type.getText().toString());
                    intent.putExtra("type", "WorkerWorksSpeciality");
                    startActivity(intent);
                } else {
                    ToastUtils.showPhone(mContext, "请先选择工程类别", 3);
                }
                break;
        }
    }

    @Override
    public void onDateGet(NationBean bean, int choice) {
        // Only errCode 1 opens a popup; any other code is dropped without a message.
        if (bean.getErrCode() == 1) {
            initShow(choice, bean.getData());
        }
    }

    private void initShow(int choice, List<NationBean.DataBean> data) {
        // The choice code picks the event type tag the popup sends back, and onEventMainThread
        // matches on it. For example, choice 2 uses "WorkerWorkingYear", which later sets workYear
        // and tv_year_of_working.
        switch (choice) {
            case 1:
                mChoosePopupWindow = new ChoosePopupWindow(mContext, data, "WorkerEducationBackGroud", getResources().getString(R.string.highest_education));
                // Each popup is anchored to the bottom centre of the root layout home.
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 2:
                mChoosePopupWindow = new ChoosePopupWindow(mContext, data, "WorkerWorkingYear", getResources().getString(R.string.year_of_working));
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 3:
                mChoosePopupWindow = new ChoosePopupWindow(mContext, data, "WorkerProficiency", getResources().getString(R.string.proficiency));
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 4:
                mChoosePopupWindow = new ChoosePopupWindow(mContext, data, "SkilledWorkerCertificate", "证书要求");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
        }
    }

    //返回结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus event) {
        // For most events the key goes into the bean and the content becomes the visible label.
        switch (event.getType()) {
            case "WorkerEducationBackGroud":
                mBean.setMaxEdu(event.getKey());
                tv_highest_education.setText(event.getContent());
                ScreenUtils.initRightShow(mContext, initFinished(), tv_right);
                break;
            case "WorkerWorkingYear":
                mBean.setWorkYear(event.getKey());
                tv_year_of_working.setText(event.getContent());
                ScreenUtils.initRightShow(mContext, initFinished(), tv_right);
                break;
            // The speciality depends on the category, so a new category clears both speciality
            // labels and professionalType. initFinished then stays false until a speciality is
            // picked again.
            case "WorkerWorksCategory":
                mBean.setProType(event.getKey());
                tv_works_category.setText(event.getContent());
                tv_type.setText(event.getContent());
                tv_skill_speciality.setText("");
                tv_manage_speciality.setText("");
                mBean.setProfessionalType("");
                ScreenUtils.initRightShow(mContext, initFinished(), tv_right);
                break;
            case "WorkerWorkType":
                // The "WorkerWorkType" and "ManagerWorkerPosition" events both write currPosition;
                // only one of their rows is visible for a given type.
                mBean.setCurrPosition(event.getKey());
                tv_current_type_of_work.setText(event.getContent());
                ScreenUtils.initRightShow(mContext, initFinished(), tv_right);
                break;
            case "WorkerProficiency":
                mBean.setQualification(event.getKey());
                tv_proficiency.setText(event.getContent());
                ScreenUtils.initRightShow(mContext, initFinished(), tv_right);
                break;
            case "ManagerWorkerPosition":
                tv_position.setText(event.getContent());
                mBean.setCurrPosition(event.getKey());
                ScreenUtils.initRightShow(mContext, initFinished(), tv_right);
                break;
            case "SkilledWorkerCertificate":
                // The certificate stores its display text, not its key, in a field chosen by type.
                // The button is not refreshed here because initFinished does not check the
                // certificate.
                tv_cer.setText(event.getContent());
                switch (type) {
                    case "ManagerWorker":
                        mBean.setProCertificateName(event.getContent());
                        break;
                    case "SkilledWorker":
                        mBean.setTecCertificateName(event.getContent());
                        break;
                }
                break;
            case "WorkerWorksSpeciality":
                // Both speciality labels get the same text, so whichever group is visible shows
                // it.
                mBean.setProfessionalType(event.getKey());
                tv_skill_speciality.setText(event.getContent());
                tv_manage_speciality.setText(event.getContent());
                ScreenUtils.initRightShow(mContext, initFinished(), tv_right);
                break;
        }
    }

    /**
     * The manager case needs education, working years, company, category (tv_type), position and
     * speciality; any other type needs education, working years, category, work type, proficiency
     * and speciality. Because of trim, whitespace-only text counts as empty, but the speciality
     * labels are not trimmed. Example: a manager with every field set except a blank company gets
     * false, so tapping Next shows the toast.
     */
    private boolean initFinished() {
        return type.equals("ManagerWorker") ? !TextUtils.isEmpty(tv_highest_education.getText().toString().trim()) &&
                !TextUtils.isEmpty(tv_year_of_working.getText().toString().trim()) &&
                !TextUtils.isEmpty(et_company.getText().toString().trim()) &&
                !TextUtils.isEmpty(tv_type.getText().toString().trim()) &&
                !TextUtils.isEmpty(tv_position.getText().toString().trim()) &&
                !TextUtils.isEmpty(tv_manage_speciality.getText().toString())
                : !TextUtils.isEmpty(tv_highest_education.getText().toString().trim()) &&
                !TextUtils.isEmpty(tv_year_of_working.getText().toString().trim()) &&
                !TextUtils.isEmpty(tv_works_category.getText().toString().trim()) &&
                !TextUtils.isEmpty(tv_current_type_of_work.getText().toString().trim()) &&
                !TextUtils.isEmpty(tv_proficiency.getText().toString().trim()) &&
                !TextUtils.isEmpty(tv_skill_speciality.getText().toString());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initPresenter, so the bus keeps no reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
