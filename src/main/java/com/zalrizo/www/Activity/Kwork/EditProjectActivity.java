/*
 * Adds (type "1") or edits (type "2") one project entry of a resume. The start time, end time and
 * role text come from picker popups and from EditProDutyActivity. All three come back as EventBus
 * events handled in onEventMainThread, so the activity registers in initPresenter and unregisters
 * in onDestroy. Save checks five fields, copies them into bean, signs the result and sends an add
 * or update through EditProPresenter. Delete asks for confirmation and sends the entry's no. Each
 * presenter callback posts AddResumePro, ChangeResumePro or DeleteResumePro and finishes, but only
 * when errCode is 1.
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
import com.zalrizo.www.Presenter.EditProPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.JSONHelper;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.EditProView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditProjectActivity extends BaseActivity<EditProPresenter> implements EditProView{

    @BindView(R.id.home)
    LinearLayout home;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.et_pro_name)
    EditText et_pro_name;
    @BindView(R.id.tv_duty)
    TextView tv_duty;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.et_url)
    EditText et_url;
    private TimePopupWindow timePopupWindow;
    private TimeEndPopupWindow timeEndPopupWindow;
    /**
     * start_time and end_time start empty and take the saved times in edit mode. Each is passed to
     * the opposite picker as its bound, and they change when a picker event arrives.
     */
    private String type,start_time = "",end_time = "",resumeNo;
    /**
     * In add mode this is a new empty ProListBean; in edit mode it is the Serializable "data"
     * extra. Save fills it in place, and this same object is posted back in the add and change
     * events.
     */
    private MyResumeBean.DataBean.ProListBean bean;
    private MyEventBus eventBus;
    /**
     * Taken from the "position" extra (default 0) in edit mode only, and echoed back in the change
     * and delete events.
     */
    private int position;
    private Intent intent;
    /**
     * Holds only the "no" key, which is all the delete request signs.
     */
    private Map<String,Object> map;

    @Override
    public int getRootViewId() {
        return R.layout.activity_edit_project;
    }

    @Override
    public void initView() {
        tv_title.setText("项目经历");
        tv_right.setText(getResources().getString(R.string.save));
        tv_right.setTextColor(getResources().getColor(R.color.orange));
        type = getIntent().getStringExtra("type");
        // Any type other than "1" is treated as edit mode, which expects a "data" extra.
        if (type.equals("1")){
            // Read only in add mode; save copies it into bean.
            resumeNo = getIntent().getStringExtra("resumeNo");
            tv_delete.setVisibility(View.GONE);
            bean = new MyResumeBean.DataBean.ProListBean();
        }else {//2
            bean = (MyResumeBean.DataBean.ProListBean) getIntent().getSerializableExtra("data");
            position = getIntent().getIntExtra("position",0);
            tv_delete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initPresenter() {
        // Registers before any picker or duty screen can post, matching the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        mPresenter = new EditProPresenter();
    }

    @Override
    public void initData() {
        // In edit mode the time fields are prefilled, and start_time and end_time take the saved
        // times so the pickers are bounded from the start.
        if (type.equals("2")){//编辑，需要传入编辑原数据
            et_pro_name.setText(bean.getProjectName());
            tv_duty.setText(bean.getRole());
            et_content.setText(bean.getDutyDesc());
            et_url.setText(bean.getUrl());
            tv_start_time.setText(bean.getStartTime());
            tv_end_time.setText(bean.getEndTime());
            // A null saved time becomes "", so each picker gets an empty bound rather than null.
            start_time = bean.getStartTime() == null ? "" : bean.getStartTime();
            end_time = bean.getEndTime() == null ? "" : bean.getEndTime();
        }
    }

    @OnClick({R.id.iv_left,R.id.tv_right,R.id.tv_start_time,R.id.tv_end_time,R.id.tv_duty,R.id.tv_delete})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.tv_delete://删除
                ScreenUtils.onHinddenMethod(mContext,home);
                View dialogView = LayoutInflater.from(mContext).inflate(R.layout.login_dialog, null);
                // The message says deletion cannot be undone. The dialog stays open until the user
                // confirms with a network connection, or cancels.
                final LoginDialog loginDialog = new LoginDialog(mContext,"删除后将无法恢复，确定删除？", dialogView,1);
                loginDialog.setOnPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The network is checked only on confirm. When offline, a toast shows and
                        // the dialog stays up.
                        if(NetworkConnectedUtils.isNetworkConnect(mContext)){
                            loginDialog.dismiss();
                            map  = new HashMap<>();
                            map.put("no", bean.getNo());
                            // The signature covers only the "no" key; the token is passed as a
                            // separate argument.
                            mPresenter.initDeleteProDate(bean.getNo(), SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
                        }else {
                            ToastUtils.showPhone(mContext, mContext.getResources().getString(R.string.no_wifi),3);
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
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_duty:
                ScreenUtils.onHinddenMethod(mContext,home);
                intent = new Intent(mContext, EditProDutyActivity.class);
                // In edit mode the duty screen gets the role stored in bean, not the text on
                // screen. A role changed earlier in this session is written to bean only at save,
                // so reopening the duty screen shows the saved role.
                if (type.equals("2")){
                    intent.putExtra("type",2);
                    intent.putExtra("content",bean.getRole());
                }else intent.putExtra("type",1);
                startActivity(intent);
                break;
            case R.id.tv_start_time:
                ScreenUtils.onHinddenMethod(mContext,home);
                // Each picker gets the opposite time as its bound: end_time here, start_time for
                // the end picker. The tag strings match the cases handled in onEventMainThread.
                timePopupWindow = new TimePopupWindow(mContext,"EditProAddTime","开始时间",1,end_time);
                timePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.tv_end_time:
                ScreenUtils.onHinddenMethod(mContext,home);
                timeEndPopupWindow = new TimeEndPopupWindow(mContext,"EditProEndTime","结束时间",1,start_time);
                timeEndPopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.tv_right:
                ScreenUtils.onHinddenMethod(mContext,home);
                // Five fields are required and the url is optional. Duty and times are not
                // trimmed, because they are set by events rather than typed.
                if (TextUtils.isEmpty(et_pro_name.getText().toString().trim())){
                    ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information),3);
                    return;
                }
                if (TextUtils.isEmpty(tv_duty.getText().toString())){
                    ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information),3);
                    return;
                }
                if (TextUtils.isEmpty(tv_start_time.getText().toString())){
                    ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information),3);
                    return;
                }
                if (TextUtils.isEmpty(tv_end_time.getText().toString())){
                    ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information),3);
                    return;
                }
                if (TextUtils.isEmpty(et_content.getText().toString().trim())){
                    ToastUtils.showPhone(mContext,getResources().getString(R.string.please_refine_the_information),3);
                    return;
                }
                // Only a new entry needs resumeNo; an edited bean keeps whatever it had in "data".
                if (type.equals("1")) bean.setResumeNo(resumeNo);
                bean.setProjectName(et_pro_name.getText().toString().trim());
                bean.setRole(tv_duty.getText().toString().trim());
                bean.setStartTime(tv_start_time.getText().toString());
                bean.setEndTime(tv_end_time.getText().toString());
                bean.setDutyDesc(et_content.getText().toString().trim());
                bean.setUrl(et_url.getText().toString().trim());
                // The signature is built after every field is set but before setToken in this
                // call. Changing a field after this line would leave it outside the signature.
                bean.setSign(ParamSignUtil.sign(JSONHelper.beanToMap(bean)));
                bean.setToken(SharePreferenceUtil.getToken(mContext));
                // bean is updated even when offline, and a later save rebuilds every field anyway.
                if(NetworkConnectedUtils.isNetworkConnect(mContext)){
                    if (type.equals("1")) mPresenter.initAddProDate(JSONHelper.beanTo2Map(bean));
                    else mPresenter.initUpdateProDate(JSONHelper.beanTo2Map(bean));

                }else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi),3);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onEventMainThread(MyEventBus eventbus) {
        switch (eventbus.getType()){
            case "EditProAddTime":
                start_time = eventbus.getContent();
                tv_start_time.setText(eventbus.getContent());
                bean.setStartTime(eventbus.getContent());
                break;
            case"EditProEndTime":
                end_time = eventbus.getContent();
                tv_end_time.setText(eventbus.getContent());
                bean.setEndTime(eventbus.getContent());
                break;
            case "EditDuty":
                tv_duty.setText(eventbus.getContent());
                break;
        }

    }

    @Override
    public void onAddDate(FirstBean bean) {
        // Any errCode other than 1 leaves the screen open without a message here. On success, the
        // returned no is stored on bean before posting, so the receiver gets an entry that can
        // later be updated or deleted by no.
        if (bean.getErrCode()==1){
            this.bean.setNo(bean.getData().getNo());
            eventBus = new MyEventBus();
            eventBus.setType("AddResumePro");
            eventBus.setProBean(this.bean);
            EventBus.getDefault().post(eventBus);
            finish();
        }
    }

    @Override
    public void onUpdateDate(BaseBean bean) {
        if (bean.getErrCode()==1){
            eventBus = new MyEventBus();
            eventBus.setType("ChangeResumePro");
            // Posts the same bean object together with position, so the receiver can replace the
            // entry at that index.
            eventBus.setProBean(this.bean);
            eventBus.setPosition(position);
            EventBus.getDefault().post(eventBus);
            finish();
        }
    }

    @Override
    public void onDeleteDate(BaseBean bean) {
        if (bean.getErrCode()==1){
            eventBus = new MyEventBus();
            // The delete event carries only position, not the bean.
            eventBus.setType("DeleteResumePro");
            eventBus.setPosition(position);
            EventBus.getDefault().post(eventBus);
            finish();
        }
    }

    /**
     * 需要初始化设置界面名称
     */
    @Override
    public String initViewName() {
        return "找工作—我的简历—新增/修改项目信息";
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, so no picker or duty event reaches this activity once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
