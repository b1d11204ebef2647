/*
 * Edits one skill entry of a resume: adding a new entry (type "1") or changing or deleting an
 * existing one (any other type). initView picks the mode from the Intent and prepares bean.
 * Tapping the grade field fetches options through the presenter and shows them in a
 * ChoosePopupWindow tagged "SkillGrade"; the handler for that event type sets both the shown text
 * and the stored key. Saving checks the two inputs, then fills, signs and sends bean to the add or
 * update call; delete asks for confirmation first. Each successful reply posts an AddResumeSkill,
 * ChangeResumeSkill or DeleteResumeSkill event with the bean or its position, then closes the
 * screen.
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
import com.zalrizo.www.Presenter.EditSkillPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.JSONHelper;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.EditSkillView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述:新增/修改简历——技能信息
 */
public class EditSkillActivity extends BaseActivity<EditSkillPresenter> implements EditSkillView {

    //标题
    @BindView(R.id.tv_title)
    TextView tv_title;
    //保存
    @BindView(R.id.tv_right)
    TextView tv_right;
    //技能名称
    @BindView(R.id.et_skill_name)
    EditText et_skill_name;
    //技能熟练程度
    @BindView(R.id.tv_grade)
    TextView tv_grade;
    //删除
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    //点击隐藏键盘
    @BindView(R.id.home)
    LinearLayout home;
    //传递数据类
    private MyEventBus eventBus;
    //请求封装数据类
    private Map<String, Object> map;
    //选择框
    private ChoosePopupWindow mChoosePopupWindow;
    //简历码
    private String resumeNo;
    //添加/修改
    private String type;
    //技能
    private MyResumeBean.DataBean.SkillListBean bean;
    //index
    private int position;

    @Override
    public int getRootViewId() {
        return R.layout.activity_edit_skill;
    }

    @Override
    public void initView() {
        tv_title.setText("添加技能");

        tv_right.setText(getResources().getString(R.string.save));
        tv_right.setTextColor(getResources().getColor(R.color.orange));
        // Only "1" selects add mode; every other value takes the edit path and expects a "data"
        // extra.
        type = getIntent().getStringExtra("type");
        if (type.equals("1")) {
            tv_delete.setVisibility(View.GONE);
            // The resume number is read only when adding; an existing entry is updated through the
            // fields it already carries.
            resumeNo = getIntent().getStringExtra("resumeNo");
            // Add mode starts from an empty bean. Name, grade, user number, sign and token are
            // filled in later, on grade choice and on save.
            bean = new MyResumeBean.DataBean.SkillListBean();

        } else {
            bean = (MyResumeBean.DataBean.SkillListBean) getIntent().getSerializableExtra("data");
            // position defaults to 0 if absent. It is sent back unchanged in the change and delete
            // events so the list screen can find the row.
            position = getIntent().getIntExtra("position", 0);
            tv_delete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Registration must happen before the grade popup can post its "SkillGrade" event.
     */
    @Override
    public void initPresenter() {
        //注册EventBus
        EventBus.getDefault().register(this);
        mPresenter = new EditSkillPresenter();
    }

    @Override
    public void initData() {
        // Only edit mode pre-fills the inputs, using the values carried by the passed bean.
        if (type.equals("2")) {
            //显示数据
            et_skill_name.setText(bean.getSkillName());
            tv_grade.setText(bean.getGrade());
        }

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * One handler for back, grade, save and delete, dispatched on the clicked view's id.
     */
    @OnClick({R.id.iv_left, R.id.tv_grade, R.id.tv_right, R.id.tv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_delete:
                // Hides the keyboard before the confirmation dialog covers the screen.
                ScreenUtils.onHinddenMethod(mContext, home);

                View dialogView = LayoutInflater.from(mContext).inflate(R.layout.login_dialog, null);
                final LoginDialog loginDialog = new LoginDialog(mContext,
                        "删除后将无法恢复，确定删除？",
                        dialogView,
                        1);
                loginDialog.setOnPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The connection is checked when deletion is confirmed. When offline, the
                        // dialog stays open and a toast is shown.
                        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                            loginDialog.dismiss();
                            map = new HashMap<>();
                            // Only the entry number is signed, and the same number is passed as
                            // the request's first argument.
                            map.put("no", bean.getNo());
                            mPresenter.initDeleteSkillDate(bean.getNo(), SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));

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
            case R.id.tv_grade:
                //隐藏键盘
                ScreenUtils.onHinddenMethod(mContext, home);
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    // Asks for the option list under the key "prof_level"; the reply arrives in
                    // onDateGet, which opens the popup.
                    mPresenter.initDateGet("prof_level", 1);
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case R.id.tv_right:
                //隐藏键盘
                ScreenUtils.onHinddenMethod(mContext, home);
                // The name is trimmed, so a value of only spaces counts as empty. The grade check
                // reads the displayed text as it stands.
                if (TextUtils.isEmpty(et_skill_name.getText().toString().trim())) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                if (TextUtils.isEmpty(tv_grade.getText().toString())) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                // The resume number is set only when adding; an edited bean keeps the one it came
                // with.
                if (type.equals("1")) {
                    bean.setResumeNo(resumeNo);
                }
                bean.setUserNo(SharePreferenceUtil.getUserNo(mContext));
                bean.setSkillName(et_skill_name.getText().toString().trim());
                // The signature is built from the bean's current fields before the token is set,
                // so a new bean is signed without a token and with no earlier sign value.
                bean.setSign(ParamSignUtil.sign(JSONHelper.beanToMap(bean)));
                bean.setToken(SharePreferenceUtil.getToken(mContext));
                // The connection is checked only after bean has been filled, so an offline attempt
                // still leaves the new name, user number and sign on bean.
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    if (type.equals("1"))
                        mPresenter.initAddSkillDate(JSONHelper.beanTo2Map(bean));
                    else
                        mPresenter.initUpdateSkillDate(JSONHelper.beanTo2Map(bean));
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
        }
    }

    /**
     * EventBus通信
     * <p>
     * threadMode = ThreadMode.MAIN 表示在主线程中接收处理事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus bus) {
        switch (bus.getType()) {
            // The popup's display text goes to the screen, while its key is what bean stores and
            // sends on save.
            case "SkillGrade":
                tv_grade.setText(bus.getContent());
                bean.setGrade(bus.getKey());
                break;
        }
    }

    /**
     * 添加数据成功
     */
    @Override
    public void onAddDate(FirstBean bean) {
        if (bean.getErrCode() == 1) {

            // The parameter shadows the field, hence this.bean. The server's number is copied in
            // so the entry posted to the list carries its id for later edits and deletes.
            this.bean.setNo(bean.getData().getNo());

            eventBus = new MyEventBus();
            eventBus.setType("AddResumeSkill");
            eventBus.setSkillBean(this.bean);

            // The event is posted before finish, so the list screen, still registered, updates as
            // this one closes.
            EventBus.getDefault().post(eventBus);
            finish();
        }
    }

    /**
     * 修改数据成功
     */
    @Override
    public void onUpdateDate(BaseBean bean) {
        if (bean.getErrCode() == 1) {
            eventBus = new MyEventBus();
            eventBus.setType("ChangeResumeSkill");
            eventBus.setSkillBean(this.bean);
            // Reports the index received at launch, which the list uses to replace the right row.
            eventBus.setPosition(position);

            EventBus.getDefault().post(eventBus);
            finish();
        }
    }

    /**
     * 删除数据成功
     */
    @Override
    public void onDeleteDate(BaseBean bean) {
        if (bean.getErrCode() == 1) {
            eventBus = new MyEventBus();
            eventBus.setType("DeleteResumeSkill");
            // A deletion event carries only the position, with no bean.
            eventBus.setPosition(position);
            EventBus.getDefault().post(eventBus);
            finish();
        }
    }

    /**
     * 获取数据成功
     */
    @Override
    public void onDateGet(NationBean bean, int index) {
        if (bean.getErrCode() == 1) {
            // The tag "SkillGrade" is the event type that onEventMainThread handles to apply the
            // chosen option.
            mChoosePopupWindow = new ChoosePopupWindow(mContext, bean.getData(), "SkillGrade", "熟练程度");
            // Anchored on the root layout at the bottom, centred horizontally, with no offset.
            mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }


    /**
     * Unregisters so that events posted after the screen closes are not delivered to it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解绑EventBus
        EventBus.getDefault().unregister(this);
    }


    @Override
    public String initViewName() {
        return "找工作\u2014我的简历\u2014新增/修改技能信息";
    }
}
