/*
 * Form for adding or editing one work-experience entry of a resume. The "type" extra sets the
 * mode: "1" starts a fresh bean and reads resumeNo, while any other value takes the entry and its
 * list position from the intent and shows the delete button. Category, specialty and both dates
 * come back from other screens or popups as EventBus events with type names set here, and
 * onEventMainThread writes them into the views and the bean. Save checks the fields, copies them
 * into the bean, signs it and calls add or update. On errCode 1 the presenter callbacks post an
 * AddResumeWork, ChangeResumeWork or DeleteResumeWork event with the bean or position, then
 * finish. bean and type are read by every handler, so initView must run before initData and before
 * any event arrives.
 */
package com.zalrizo.www.Activity.Kwork;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.FirstBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.MyResumeBean;
import com.zalrizo.www.MyView.LoginDialog;
import com.zalrizo.www.MyView.TimeEndPopupWindow;
import com.zalrizo.www.MyView.TimePopupWindow;
import com.zalrizo.www.Presenter.EditWorkPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.JSONHelper;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.EditWorkView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//编辑我的简历页面
public class EditWorkActivity extends BaseActivity<EditWorkPresenter> implements EditWorkView {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.home)
    LinearLayout home;
    @BindView(R.id.et_company_name)
    EditText et_company_name;//公司名称
    @BindView(R.id.tv_work_category)
    TextView tv_work_category;//工程类别
    @BindView(R.id.tv_speciality)
    TextView tv_speciality;//所属专业
    @BindView(R.id.et_position)
    EditText et_position;//职务
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;//入职时间
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;//离职时间
    @BindView(R.id.et_content)
    EditText et_content;//工作内容
    @BindView(R.id.tv_delete)
    TextView tv_delete;//删除
    /**
     * Holder for the outgoing event. A new instance is created for each post.
     */
    private MyEventBus eventBus;
    private Intent intent;
    /**
     * The single record being edited. Picks and saves write into it, and the same object is posted
     * back to the list page.
     */
    private MyResumeBean.DataBean.WorkListBean bean;
    /**
     * Index of this entry in the list page. It is read only in edit mode and defaults to 0 if the
     * extra is absent.
     */
    private int position;
    /**
     * start_time and end_time hold the chosen dates. Each is passed to the other date's popup, and
     * both start empty until a date is picked or loaded in initData.
     */
    private String type,resumeNo,end_time = "",start_time = "";
    private TimePopupWindow timePopupWindow;//开始时间
    private TimeEndPopupWindow timeEndPopupWindow;//结束时间
    /**
     * Parameters for the delete request signature; it holds only the entry number.
     */
    private Map<String, Object> map;

    @OnClick({R.id.iv_left,R.id.tv_delete, R.id.tv_right, R.id.tv_work_category, R.id.tv_speciality, R.id.tv_start_time, R.id.tv_end_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_delete://刪除
                ScreenUtils.onHinddenMethod(mContext, home);
                final View view1 = LayoutInflater.from(mContext).inflate(R.layout.login_dialog, null);
                // The delete request is sent only from the dialog's positive button; the negative
                // button just closes it.
                final LoginDialog loginDialog = new LoginDialog(mContext, "删除后将无法恢复，确定删除？", view1,1);
                View.OnClickListener or = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When offline the dialog stays open and only a toast is shown, so the
                        // user can try again.
                        if (NetworkConnectedUtils.isNetworkConnect(mContext)){
                            loginDialog.dismiss();
                            map = new HashMap<String, Object>();
                            map.put("no",bean.getNo());
                            // The token goes as its own argument, outside the signed map.
                            mPresenter.initDeleteWorkDate(bean.getNo(),
                                    SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
                        }else {
                            ToastUtils.showPhone(mContext, mContext.getResources().getString(R.string.no_wifi), 3);
                        }
                    }
                };
                loginDialog.setOnPositiveListener(or);
                loginDialog.setOnNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loginDialog.dismiss();
                    }
                });
                loginDialog.show();
                break;
            case R.id.tv_right:
                ScreenUtils.onHinddenMethod(mContext, home);
                // Required fields are checked in order, and the first empty one stops the save
                // with the same toast. Specialty is not checked, and only typed fields are
                // trimmed; the picker-filled ones are not.
                if (TextUtils.isEmpty(et_company_name.getText().toString().trim())) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                if (TextUtils.isEmpty(tv_work_category.getText().toString())) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                if (TextUtils.isEmpty(et_position.getText().toString().trim())) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                if (TextUtils.isEmpty(tv_start_time.getText().toString())) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                if (TextUtils.isEmpty(tv_end_time.getText().toString())) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                // Only a new entry needs resumeNo set; an edited bean arrives from the intent with
                // its own fields.
                if (type.equals("1")){
                    bean.setResumeNo(resumeNo);
                }
                bean.setPosition(et_position.getText().toString().trim());
                bean.setCompanyName(et_company_name.getText().toString().trim());
                bean.setProffArea(tv_speciality.getText().toString().trim());
                bean.setStartTime(tv_start_time.getText().toString());
                bean.setEndTime(tv_end_time.getText().toString());
                bean.setJobContent(et_content.getText().toString().trim());
                // The sign is taken after every form field is copied in and before setToken runs
                // on this save. Changing any field after this line would leave the sign out of
                // date.
                bean.setSign(ParamSignUtil.sign(JSONHelper.beanToMap(bean)));
                bean.setToken(SharePreferenceUtil.getToken(mContext));
                // The bean has already been updated at this point, so when offline the edits stay
                // in memory but nothing is sent.
                if (NetworkConnectedUtils.isNetworkConnect(mContext)){
                    // Type "1" creates the entry; any other type updates the existing one.
                    if (type.equals("1")){
                        mPresenter.initAddWorkDate(JSONHelper.beanTo2Map(bean));
                    }else {
                        mPresenter.initUpdateWorkDate(JSONHelper.beanTo2Map(bean));
                    }
                }else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case R.id.tv_work_category://工程类别
                intent = new Intent(mContext, SelectNationActivity.class);
                intent.putExtra("type", "EditWorkWorkCategory");
                startActivity(intent);
                break;
            case R.id.tv_speciality://所属专业
                // Specialty can only be picked after a category, because the picker is given the
                // category text as "name".
                if (!TextUtils.isEmpty(tv_work_category.getText().toString())){
                    intent = new Intent(mContext, SelectNationActivity.class);
                    intent.putExtra("type", "EditWorkSpeciality");
                    intent.putExtra("name",tv_work_category.getText().toString());
                    startActivity(intent);
                }else {
                    ToastUtils.showPhone(mContext, "请先选择工程类别", 3);
                }
                break;
            case R.id.tv_start_time:
                ScreenUtils.onHinddenMethod(mContext, home);
                // The popup gets the event type it should post back, its title and the current end
                // date.
                timePopupWindow = new TimePopupWindow(mContext, "EditWorkAddTime", "入职时间", 1,end_time);
                timePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.tv_end_time:
                ScreenUtils.onHinddenMethod(mContext, home);
                // Mirrors the start-date popup, but it is given the current start date instead.
                timeEndPopupWindow = new TimeEndPopupWindow(mContext, "EditWorkEndTime", "离职时间", 1,start_time);
                timeEndPopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus eventBus) {
        switch (eventBus.getType()){
            // A new category clears the specialty in both the view and the bean, so a specialty
            // chosen for the previous category is not saved.
            case "EditWorkWorkCategory":
                tv_work_category.setText(eventBus.getContent());
                bean.setEnginType(eventBus.getContent());
                bean.setProffArea("");
                tv_speciality.setText("");
                break;
            case "EditWorkSpeciality"://所属专业
                tv_speciality.setText(eventBus.getContent());
                bean.setProffArea(eventBus.getContent());
                break;
            case "EditWorkAddTime"://入职时间
                // Keeping start_time current means the next end-date popup receives this value.
                start_time = eventBus.getContent();
                tv_start_time.setText(eventBus.getContent());
                bean.setStartTime(eventBus.getContent());
                break;
            case "EditWorkEndTime"://离职时间
                end_time = eventBus.getContent();
                tv_end_time.setText(eventBus.getContent());
                bean.setEndTime(eventBus.getContent());
                break;
        }
    }
    @Override
    public void initView() {
        tv_title.setText("工作经历");
        tv_right.setText(getResources().getString(R.string.save));
        tv_right.setTextColor(getResources().getColor(R.color.orange));
        type = getIntent().getStringExtra("type");
        // type comes from the intent, and every later branch on this page depends on it.
        if (type.equals("1")) {
            resumeNo = getIntent().getStringExtra("resumeNo");
            tv_delete.setVisibility(View.GONE);
            bean = new MyResumeBean.DataBean.WorkListBean();
        } else {
            // Edit mode takes the bean the list page passed, so changes made here go into the
            // object posted back in ChangeResumeWork.
            bean = (MyResumeBean.DataBean.WorkListBean) getIntent().getSerializableExtra("data");
            position = getIntent().getIntExtra("position",0);
            tv_delete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initPresenter() {
        EventBus.getDefault().register(this);
        mPresenter = new EditWorkPresenter();
    }

    @Override
    public void initData() {
        // The fields are filled in only for type "2".
        if (type.equals("2")){
            et_company_name.setText(bean.getCompanyName());
            tv_work_category.setText(bean.getEnginType());
            tv_speciality.setText(bean.getProffArea());
            et_position.setText(bean.getPosition());
            tv_start_time.setText(bean.getStartTime());
            tv_end_time.setText(bean.getEndTime());
            // Null dates become "", so the popups are always given a string.
            start_time = bean.getStartTime() == null ? "" : bean.getStartTime();
            end_time = bean.getEndTime() == null ? "" : bean.getEndTime();
            et_content.setText(bean.getJobContent());
        }
    }

    @Override
    public void onAddDate(FirstBean firstBean) {
        // Codes other than 1 leave the page open and post nothing.
        if (firstBean.getErrCode()==1){
            // The number assigned by the server is stored on the bean, so the list page holds it
            // for later edits or deletes.
            bean.setNo(firstBean.getData().getNo());
            eventBus = new MyEventBus();
            eventBus.setType("AddResumeWork");
            eventBus.setWorkBean(bean);
            EventBus.getDefault().post(eventBus);
            finish();
        }
    }

    @Override
    public void onUpdateDate(BaseBean baseBean) {
        if (baseBean.getErrCode()==1) {
            eventBus = new MyEventBus();
            eventBus.setType("ChangeResumeWork");
            eventBus.setWorkBean(bean);
            // The position from the intent lets the list page replace the same row.
            eventBus.setPosition(position);
            EventBus.getDefault().post(eventBus);
            finish();
        }
    }

    @Override
    public void onDeleteDate(BaseBean baseBean) {
        if (baseBean.getErrCode()==1){
            eventBus = new MyEventBus();
            eventBus.setType("DeleteResumeWork");
            // A delete sends only the position; the list page removes that index.
            eventBus.setPosition(position);
            EventBus.getDefault().post(eventBus);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initPresenter.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCompleted() {

    }

    /**
     * Errors are not shown here; the form stays open with its current values.
     */
    @Override
    public void onError(Throwable e) {

    }


    @Override
    public int getRootViewId() {
        return R.layout.activity_edit_work;
    }

    @Override
    public String initViewName() {
        return "找工作—我的简历—新增/修改工作信息";
    }
}
