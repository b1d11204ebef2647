/*
 * Form for adding or changing one education entry of a resume, chosen by the intent's "type": "1"
 * starts from an empty bean for the given resumeNo, and any other value edits the bean and list
 * index passed in. Degree, start and end dates come back from popup windows as EventBus messages,
 * which onEventMainThread writes both to the screen and to the bean. Saving validates the form,
 * signs the bean and sends it through the presenter. On success the add, update and delete
 * callbacks post an event describing the result and close this page.
 */
package com.zalrizo.www.Activity.Kwork;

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
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.MyView.ChoosePopupWindow;
import com.zalrizo.www.MyView.LoginDialog;
import com.zalrizo.www.MyView.TimeEndPopupWindow;
import com.zalrizo.www.MyView.TimePopupWindow;
import com.zalrizo.www.Presenter.EditEduPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.JSONHelper;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.EditEduView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新增/修改教育经历
 */
public class EditEduActivity extends BaseActivity<EditEduPresenter> implements EditEduView {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_school_name)
    EditText et_school_name;
    @BindView(R.id.et_speciality)
    EditText et_speciality;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_position)
    TextView tv_position;
    @BindView(R.id.home)
    LinearLayout home;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    private String type, resumeNo;
    /**
     * The entry being edited; in add mode it is new, and its number is set only after the server
     * accepts it in onAddDate.
     */
    private MyResumeBean.DataBean.EduListBean bean;
    //底部选择弹框
    private ChoosePopupWindow mChoosePopupWindow;
    private TimePopupWindow timePopupWindow;//开始时间
    private TimeEndPopupWindow timeEndPopupWindow;//结束时间
    private MyEventBus eventBus;
    private Map<String, Object> map;
    private int position;//当前条目下标

    /**
     * These hold the dates picked in this session, or in edit mode the saved dates until then.
     * Each is passed to the opposite picker as its limit.
     */
    private String start_time = "", end_time = "";

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        tv_title.setText("教育经历");
        tv_right.setText(getResources().getString(R.string.save));
        tv_right.setTextColor(getResources().getColor(R.color.orange));
        // Only type "1" counts as add; the delete button is hidden there because the new entry has
        // no number yet.
        if (type.equals("1")) {
            tv_delete.setVisibility(View.GONE);
            resumeNo = getIntent().getStringExtra("resumeNo");
            bean = new MyResumeBean.DataBean.EduListBean();
        } else { //修改
            bean = (MyResumeBean.DataBean.EduListBean) getIntent().getSerializableExtra("data");
            position = getIntent().getIntExtra("position", 0);
            tv_delete.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initPresenter() {
        EventBus.getDefault().register(this);
        mPresenter = new EditEduPresenter();
    }

    @Override
    public void initData() {
        // Fills the form from the passed bean and seeds start_time and end_time from the shown
        // dates, so each picker is bounded by the saved dates before anything is picked.
        if (type.equals("2")) {
            et_school_name.setText(bean.getSchoolName());
            et_speciality.setText(bean.getProfession());
            tv_start_time.setText(bean.getStartTime());
            tv_end_time.setText(bean.getEndTime());
            start_time = tv_start_time.getText().toString();
            end_time = tv_end_time.getText().toString();
            tv_position.setText(bean.getQualification());
        }
    }

    /**
     * EventBus回调接口
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus eventBus) {
        switch (eventBus.getType()) {
            // The degree label shows the message's display text, while the bean stores the key
            // from the same message.
            case "EditEduPosition":
                tv_position.setText(eventBus.getContent());
                bean.setQualification(eventBus.getKey());
                break;
            case "EditEduAddTime":
                // Each date is written to the limit field, the label and the bean together, so the
                // save step and the opposite picker see the same value.
                start_time = eventBus.getContent();
                tv_start_time.setText(eventBus.getContent());
                bean.setStartTime(eventBus.getContent());
                break;
            case "EditEduEndTime":
                end_time = eventBus.getContent();
                tv_end_time.setText(eventBus.getContent());
                bean.setEndTime(eventBus.getContent());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the EventBus registration made in initPresenter.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_position, R.id.tv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                // Five required values are checked in order, and any empty one stops the save with
                // the same message; only the two typed fields are trimmed, while the rest come
                // from pickers or the passed bean.
                if (TextUtils.isEmpty(et_school_name.getText().toString().trim())) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                if (TextUtils.isEmpty(et_speciality.getText().toString().trim())) {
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
                if (TextUtils.isEmpty(tv_position.getText().toString())) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }

                // Only a new entry needs resumeNo set here; in edit mode the passed bean keeps the
                // resume fields it came with.
                if (type.equals("1")) {
                    bean.setResumeNo(resumeNo);
                }
                bean.setSchoolName(et_school_name.getText().toString().trim());
                bean.setProfession(et_speciality.getText().toString().trim());
                bean.setStartTime(tv_start_time.getText().toString());
                bean.setEndTime(tv_end_time.getText().toString());

                //签名
                bean.setSign(ParamSignUtil.sign(JSONHelper.beanToMap(bean)));
                bean.setToken(SharePreferenceUtil.getToken(mContext));
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    if (type.equals("1")) {
                        // The request is built from a second map of the bean, which now also
                        // carries the sign and token just set.
                        mPresenter.initAddEduDate(JSONHelper.beanTo2Map(bean));
                    } else {
                        mPresenter.initUpdateEduDate(JSONHelper.beanTo2Map(bean));
                    }
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case R.id.tv_position:
                ScreenUtils.onHinddenMethod(mContext, home);
                //学历学位
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    // Loads the "education" options with which = 1; onDateGet passes that number
                    // to initShow, which opens the degree popup only for 1.
                    mPresenter.initDateGet("education", 1);
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case R.id.tv_start_time:
                ScreenUtils.onHinddenMethod(mContext, home);
                // The start picker gets end_time as its bound, and the end picker gets start_time.
                // In add mode either bound is empty until the other date has been picked.
                timePopupWindow = new TimePopupWindow(mContext, "EditEduAddTime", "入学时间", 1, end_time);
                timePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.tv_end_time:
                ScreenUtils.onHinddenMethod(mContext, home);
                // Tagged "EditEduEndTime" to match the end date case, with start_time as its
                // limit.
                timeEndPopupWindow = new TimeEndPopupWindow(mContext, "EditEduEndTime", "毕业时间", 1, start_time);
                timeEndPopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.tv_delete:
                //删除教育经历
                final View dialogView = LayoutInflater.from(mContext).inflate(R.layout.login_dialog, null);
                final LoginDialog loginDialog = new LoginDialog(mContext, "删除后将无法恢复，确定删除？", dialogView, 1);
                loginDialog.setOnPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a network the dialog stays open and only a toast is shown; with
                        // one it closes, and the delete request is signed over the entry's number
                        // alone.
                        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                            loginDialog.dismiss();

                            map = new HashMap<>();
                            map.put("no", bean.getNo());
                            mPresenter.initDeleteEduDate(bean.getNo(), SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
                        } else {
                            ToastUtils.showPhone(mContext, mContext.getResources().getString(R.string.no_wifi), 3);
                        }
                    }
                });
                loginDialog.setOnNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loginDialog.dismiss();
                    }
                });
                loginDialog.show();
                break;
        }
    }

    @Override
    public void onAddDate(FirstBean bean) {
        if (bean.getErrCode() == 1) {
            // The parameter shadows the field, so this.bean is the edited entry: it takes the
            // number the server returned, the same field the delete request reads.
            this.bean.setNo(bean.getData().getNo());
            eventBus = new MyEventBus();
            eventBus.setType("AddResumeEdu");
            eventBus.setEduBean(this.bean);
            EventBus.getDefault().post(eventBus);
            finish();
        }
    }

    @Override
    public void onUpdateDate(BaseBean bean) {
        // Carries the edited bean and the index it was opened with; as in the other callbacks, any
        // error code other than 1 leaves the page open.
        if (bean.getErrCode() == 1) {
            eventBus = new MyEventBus();
            eventBus.setType("ChangeResumeEdu");
            eventBus.setEduBean(this.bean);
            eventBus.setPosition(position);
            EventBus.getDefault().post(eventBus);
            finish();
        }
    }

    @Override
    public void onDeleteDate(BaseBean bean) {
        if (bean.getErrCode() == 1) {
            eventBus = new MyEventBus();
            eventBus.setType("DeleteResumeEdu");
            // Only the index is sent for a delete; it is the value from the intent, or 0 if none
            // was given.
            eventBus.setPosition(position);
            EventBus.getDefault().post(eventBus);
            finish();
        }

    }

    @Override
    public void onDateGet(NationBean bean, int which) {
        if (bean.getErrCode() == 1) {
            initShow(which, bean.getData());
        }
    }

    private void initShow(int which, List<NationBean.DataBean> list) {
        // Only which == 1 is handled; any other value fetches data but shows nothing.
        if (which == 1) {
            // The popup's tag "EditEduPosition" is the event type that writes the chosen degree
            // back to the label and bean.
            mChoosePopupWindow = new ChoosePopupWindow(mContext, list, "EditEduPosition", "学历");
            mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_edit_edu;
    }

    /**
     * Presenter completion and errors change nothing on this page.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public String initViewName() {
        return "找工作—我的简历—新增/修改教育信息";
    }
}
