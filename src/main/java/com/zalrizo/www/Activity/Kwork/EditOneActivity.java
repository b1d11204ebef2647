/*
 * Edits the basic section of a job-seeker's resume. The serialized bean passed in under "data"
 * fills the form, and choice fields are filled through popups or picker screens whose picks come
 * back as EventBus events. Save validates the form, signs the bean and submits it. Requests go
 * through EditResumePresenter, and answers return through the EditResumeView callbacks onDateGet,
 * onWearDateGet and onUpdateDate, each acting only when the returned error code is 1. The single
 * bean field is the shared state: initData reads it, the event handler writes picked keys into it,
 * and save adds name and phone before signing and sending it.
 */
package com.zalrizo.www.Activity.Kwork;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hyphenate.easeui.utils.EaseUserDataUtils;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.AreaBean;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.MyResumeBean;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.MyView.AreaPopupWindow;
import com.zalrizo.www.MyView.ChoosePopupWindow;
import com.zalrizo.www.Presenter.EditResumePresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.ACache;
import com.zalrizo.www.Utils.AnalyzingDataFormat;
import com.zalrizo.www.Utils.JSONHelper;
import com.zalrizo.www.Utils.LogUtil;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamAesUtil;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.EditResumeView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 找工作—我的简历—修改基本信息
 */
public class EditOneActivity extends BaseActivity<EditResumePresenter> implements EditResumeView {

    /**
     * Root layout: every popup is anchored to it, and it is passed to ScreenUtils.onHinddenMethod
     * before most taps are handled.
     */
    @BindView(R.id.home)
    LinearLayout home;
    @BindView(R.id.tv_title)
    TextView tv_title;                      //标题
    /**
     * Right-hand title text, turned into the save action in initView.
     */
    @BindView(R.id.tv_right)
    TextView tv_right;                      //保存

    /**
     * Only name and phone are typed; all fields below them are TextViews whose text changes
     * through initData or onEventMainThread.
     */
    @BindView(R.id.et_name)
    EditText et_name;                       //姓名
    @BindView(R.id.et_telephone)
    EditText et_telephone;                  //手机号
    /**
     * Shows a picked label, while the bean keeps the matching key; the two can differ.
     */
    @BindView(R.id.tv_age)
    TextView tv_age;                        //年龄
    @BindView(R.id.tv_sex)
    TextView tv_sex;                        //性别
    @BindView(R.id.tv_nation)
    TextView tv_nation;                     //民族
    @BindView(R.id.tv_native_place)
    TextView tv_native_place;               //籍贯
    @BindView(R.id.tv_health)
    TextView tv_health;                     //健康状况
    @BindView(R.id.tv_max_edu)
    TextView tv_max_edu;                    //最高学历
    @BindView(R.id.tv_work_year)
    TextView tv_work_year;                  //工作年限
    @BindView(R.id.tv_work_city)
    TextView tv_work_city;                  //工作城市

    /**
     * Reused by both picker screens; each tap overwrites it before starting the activity.
     */
    private Intent intent;

    /**
     * Created only after a successful save, to announce the edited bean.
     */
    private MyEventBus eventBus;
    /**
     * The resume section under edit and the object that is signed and sent. Displayed text holds
     * labels, while this bean holds the keys the server expects.
     */
    private MyResumeBean.DataBean.UserBaseBean bean;

    /**
     * A new window is created on every server answer; an earlier one is never reused.
     */
    private ChoosePopupWindow mChoosePopupWindow;  //年龄、性别、健康状况、最高学历、工作年限弹框
    /**
     * Built either from cached area data or from a fresh server answer.
     */
    private AreaPopupWindow mAreaPopupWindow;      //地址弹框
    /**
     * Stores area data under the key "AreaData", so later taps on the work city skip the network.
     */
    private ACache mACache;                        //缓存
    /**
     * Raw JSON read from the cache on the last work-city tap; null means nothing has been cached
     * yet.
     */
    private String cache;
    /**
     * Must run before initData, which reads the bean taken here. The starting intent has to carry
     * the bean as a serializable extra named "data".
     */
    @Override
    public void initView() {
        tv_title.setText("基本信息");
        tv_right.setText(getResources().getString(R.string.save));
        tv_right.setTextColor(getResources().getColor(R.color.orange));

        bean = (MyResumeBean.DataBean.UserBaseBean) getIntent().getSerializableExtra("data");

        mACache = ACache.get(mContext);
    }

    @Override
    public void initPresenter() {
        // Registered before any pick can be made, so results from popups and picker screens reach
        // onEventMainThread.
        EventBus.getDefault().register(this);   //注册Eventbus
        mPresenter = new EditResumePresenter();
    }

    /**
     * Copies the bean into the form. The phone is kept encrypted in the bean and shown decrypted;
     * save encrypts it again.
     */
    @Override
    public void initData() {
        et_name.setText(bean.getCnName());
        // Puts the cursor after the existing name, so typing appends to it.
        et_name.setSelection(bean.getCnName().length());
        String phone = bean.getConnNo();
        et_telephone.setText(ParamAesUtil.decryptPhone(phone));
        // Appending to "" turns the value into text, so setText always receives a String.
        tv_age.setText(bean.getAge() + "");
        tv_sex.setText(bean.getSex());
        tv_nation.setText(bean.getNation());
        tv_native_place.setText(bean.getOrigo());
        tv_health.setText(bean.getHealth());
        tv_max_edu.setText(bean.getMaxEdu());
        tv_work_year.setText(bean.getWorkYear() + "");
        tv_work_city.setText(bean.getCity());
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_edit_one;
    }

    /**
     * One handler serves all ten clickable views; the binding class forwards every tap here, and
     * the view id picks the case.
     */
    @OnClick({R.id.iv_left, R.id.tv_right, R.id.tv_age, R.id.tv_sex, R.id.tv_nation,
            R.id.tv_native_place, R.id.tv_health, R.id.tv_max_edu, R.id.tv_work_year,
            R.id.tv_work_city})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:    //返回键
                finish();
                break;
            case R.id.tv_right:   //保存
                ScreenUtils.onHinddenMethod(mContext, home);
                // Checks run in a fixed order and stop at the first empty field, so only one toast
                // appears, and every empty field gets the same generic message.
                if (TextUtils.isEmpty(et_name.getText().toString().trim())) {     //姓名
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                if (TextUtils.isEmpty(tv_age.getText().toString())) {              //年龄
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                if (TextUtils.isEmpty(tv_sex.getText().toString())) {              //性别
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                if (TextUtils.isEmpty(tv_nation.getText().toString())) {           //民族
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                if (TextUtils.isEmpty(tv_native_place.getText().toString())) {     //籍贯
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                if (TextUtils.isEmpty(et_telephone.getText().toString().trim())) { //手机号
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                if (TextUtils.isEmpty(tv_health.getText().toString())) {             //健康状况
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                if (TextUtils.isEmpty(tv_max_edu.getText().toString())) {            //最高学历
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                if (TextUtils.isEmpty(tv_work_year.getText().toString())) {              //工作年限
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                if (TextUtils.isEmpty(tv_work_city.getText().toString())) {                  //工作城市
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                // The format is checked only after all fields are non-empty. An empty phone
                // therefore gets the generic message, and a badly formed one gets the
                // phone-specific message.
                if (!AnalyzingDataFormat.isMobileNO(et_telephone.getText().toString().trim())) {    //电话号码
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_telephone), 3);
                    return;
                }
                // Only name and phone are copied from the form here; the choice fields were
                // already written into the bean as each pick arrived.
                bean.setCnName(et_name.getText().toString().trim());     //姓名

                String phone = et_telephone.getText().toString().trim();
                // Stored encrypted, mirroring the decrypt in initData.
                bean.setConnNo(ParamAesUtil.encryptPhone(phone));       //手机号

                // Signed after the new name and encrypted phone are set, so the signature covers
                // the edited values; the sign and token of a saved bean are not signed.
                bean.setSign(ParamSignUtil.sign(JSONHelper.beanToMap(bean), Arrays.asList("sign", "token")));    //签名

                LogUtil.e("info", "onClick: 打印当前的数据：" + JSONHelper.toJSON(bean));
                //在打印之后再设置token，避免token写入日志
                bean.setToken(SharePreferenceUtil.getToken(mContext));
                // When offline, the bean still keeps the new name, phone, sign and token, but
                // nothing is sent and the screen stays open.
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    // The answer arrives in onUpdateDate.
                    mPresenter.initUpdateDate(JSONHelper.beanTo2Map(bean));
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            // The string names the option list to fetch. The number comes back unchanged in
            // onDateGet, where initShow uses it to choose the popup: age 1, sex 2, health 3,
            // education 4, work_exp 5.
            case R.id.tv_age:    //选择年龄
                ScreenUtils.onHinddenMethod(mContext, home);
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("age", 1);
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case R.id.tv_health:    //选择健康状况
                ScreenUtils.onHinddenMethod(mContext, home);
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("health", 3);
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case R.id.tv_max_edu:        //选择最高学历
                ScreenUtils.onHinddenMethod(mContext, home);
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("education", 4);
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            // Picker screens are started without a network check. The type string sent is the
            // event type onEventMainThread matches, GeneralWorkerNation here and
            // GeneralWorkerNativePlace below.
            case R.id.tv_nation:        //选择民族
                intent = new Intent(mContext, SelectNationActivity.class);
                intent.putExtra("type", "GeneralWorkerNation");
                startActivity(intent);
                break;
            case R.id.tv_native_place:       //选择籍贯
                intent = new Intent(mContext, SelectNativePlaceActivity.class);
                intent.putExtra("type", "GeneralWorkerNativePlace");
                startActivity(intent);
                break;
            case R.id.tv_sex:          //选择性别
                ScreenUtils.onHinddenMethod(mContext, home);
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("sex", 2);
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case R.id.tv_work_city:       //选择工作城市
                ScreenUtils.onHinddenMethod(mContext, home);
                // Area data is requested from the server only while nothing is cached; once
                // onWearDateGet stores it, later taps build the popup from the cache.
                cache = mACache.getAsString("AreaData");
                if (cache != null) {
                    Gson gson = new Gson();
                    // This local bean holds area data and hides the resume field of the same name
                    // inside this case.
                    AreaBean bean = gson.fromJson(cache, AreaBean.class);

                    // The "NowCity" tag is the type onEventMainThread handles to fill the work
                    // city.
                    mAreaPopupWindow = new AreaPopupWindow(mContext, bean, "NowCity");
                    mAreaPopupWindow.showAtLocation((View) this.findViewById(R.id.home), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                } else {
                    if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                        // Signs an empty parameter map, because this request carries only the
                        // token.
                        mPresenter.initWearDateGet(SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(new HashMap()));
                    } else {
                        ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                    }
                }
                break;
            case R.id.tv_work_year:    //选择工作年限
                ScreenUtils.onHinddenMethod(mContext, home);
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("work_exp", 5);
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
        }
    }

    //展示popupWindows
    private void initShow(int type, List<NationBean.DataBean> list) {
        // Example: a tap on highest education sends type 4. This case then builds a popup titled
        // highest_education and tagged ResumeMaxEdu, the same string onEventMainThread handles to
        // set tv_max_edu and the bean's education key. A type outside 1 to 5 shows nothing.
        switch (type) {
            case 1:
                mChoosePopupWindow = new ChoosePopupWindow(mContext, list, "ResumeAge", getResources().getString(R.string.age));
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 2:
                mChoosePopupWindow = new ChoosePopupWindow(mContext, list, "ResumeSex", getResources().getString(R.string.gender));
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 3:
                mChoosePopupWindow = new ChoosePopupWindow(mContext, list, "ResumeHealth", getResources().getString(R.string.health_degree));
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 4:
                mChoosePopupWindow = new ChoosePopupWindow(mContext, list, "ResumeMaxEdu", getResources().getString(R.string.highest_education));
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 5:
                mChoosePopupWindow = new ChoosePopupWindow(mContext, list, "ResumeWorkYear", getResources().getString(R.string.year_of_working));
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
        }
    }

    //接收Eventbus传过来的数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus bus) {
        // Delivered on the main thread, so views are set directly. Each case shows the label and
        // stores the key in the bean, except the work city, which stores the shown text itself.
        // Types with no case, such as ChangeResumeBasic posted by this screen, have no effect
        // here.
        switch (bus.getType()) {
            case "ResumeAge":    //年龄
                tv_age.setText(bus.getContent());
                bean.setAge(bus.getKey());
                break;
            case "ResumeSex":   //性别
                tv_sex.setText(bus.getContent());
                bean.setSex(bus.getKey());
                break;
            case "GeneralWorkerNation":    //民族
                tv_nation.setText(bus.getContent());
                bean.setNation(bus.getKey());
                break;
            case "GeneralWorkerNativePlace":    //籍贯
                tv_native_place.setText(bus.getContent());
                bean.setOrigo(bus.getKey());
                break;
            case "ResumeHealth":  //健康状况
                tv_health.setText(bus.getContent());
                bean.setHealth(bus.getKey());
                break;
            case "ResumeMaxEdu":    //最高学历
                tv_max_edu.setText(bus.getContent());
                bean.setMaxEdu(bus.getKey());
                break;
            case "ResumeWorkYear":    //工作年限
                tv_work_year.setText(bus.getContent());
                bean.setWorkYear(bus.getKey());
                break;
            case "NowCity":    //工作城市
                tv_work_city.setText(bus.getContent());
                bean.setCity(bus.getContent());
                break;
        }
    }


    //地址返回
    @Override
    public void onWearDateGet(AreaBean bean) {
        // On success the answer is cached as JSON before the popup opens, so the next tap reads it
        // from ACache. Any other error code is dropped without a message.
        if (bean.getErrCode() == 1) {
            mACache.put("AreaData", JSONHelper.toJSON(bean));
            mAreaPopupWindow = new AreaPopupWindow(mContext, bean, "NowCity");
            mAreaPopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    //popupwindow返回
    @Override
    public void onDateGet(NationBean bean, int type) {
        // type is the number given to initDateGet, passed on so initShow picks the popup for the
        // field that was tapped.
        if (bean.getErrCode() == 1) {
            initShow(type, bean.getData());
        }
    }

    //修改个人简历返回
    @Override
    public void onUpdateDate(BaseBean bean) {
        // Only error code 1 counts as success; otherwise nothing happens and the screen stays open
        // with the edits in place.
        if (bean.getErrCode() == 1){

            //未注册团队或企业时，同步更新聊天昵称
            if (SharePreferenceUtil.getIsRegTeam(mContext).equals("1") || SharePreferenceUtil.getIsRegCompany(mContext).equals("1")){
            }else {
                // Reached only when neither the team flag nor the company flag equals "1".
                EaseUserDataUtils.getInstance().setMyNickName(et_name.getText().toString().trim());
            }

            //缓存电话号码
            SharePreferenceUtil.setPhone(mContext, et_telephone.getText().toString().trim());

            //发送消息
            eventBus = new MyEventBus();
            // this.bean is needed because the parameter named bean is the server reply. Listeners
            // get the very object that was sent, with the new name and the encrypted phone.
            eventBus.setType("ChangeResumeBasic");
            eventBus.setUserBean(this.bean);
            EventBus.getDefault().post(eventBus);

            // Finishes only after posting, so listeners already hold the updated bean when this
            // screen closes.
            finish();
        }
    }

    @Override
    public String initViewName() {
        // Fixed label for this screen, returned to the base class.
        return "找工作—我的简历—修改基本信息";
    }

    /**
     * Presenter failures show no message on this screen; the form simply stays as it was.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onCompleted() {

    }


}
