/*
 * Screen for creating a new project (type 1) or viewing and editing an existing one (type 2),
 * chosen by the "type" intent extra. initView sets up the mode. initData fetches the existing
 * project in edit mode and attaches text watchers, and the presenter reports results back through
 * the NewGroupProjectView callbacks. Pickers opened from onClick send their choice back as
 * MyEventBus posts, which onEventMainThread writes into the matching field. After each field
 * change, initFinished's result is passed to ScreenUtils.initRightShow with tv_right. Tapping
 * tv_right copies the fields into the shared NewProjectBean, signs it, and sends a create or
 * update request.
 */
package com.zalrizo.www.Activity.Ktalents;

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

import com.google.gson.Gson;
import com.zalrizo.www.Activity.Kwork.SelectNationActivity;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.AddProjectBean;
import com.zalrizo.www.Bean.AreaBean;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.GetProjectBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.NewProjectBean;
import com.zalrizo.www.MyView.AreaPopupWindow;
import com.zalrizo.www.MyView.TimeChoosePopupWindow;
import com.zalrizo.www.Presenter.NewGroupProjectPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.ACache;
import com.zalrizo.www.Utils.JSONHelper;
import com.zalrizo.www.Utils.MyAppManager;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.NewGroupProjectView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发布/修改项目页面
 */

public class NewGroupProjectActivity extends BaseActivity<NewGroupProjectPresenter> implements NewGroupProjectView {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.et_project_name)
    EditText et_project_name;
    @BindView(R.id.tv_project_address)
    TextView tv_project_address;
    @BindView(R.id.tv_project_time)
    TextView tv_project_time;
    @BindView(R.id.et_project_contact)
    EditText et_project_contact;
    @BindView(R.id.et_project_phone)
    EditText et_project_phone;
    @BindView(R.id.et_project_material)
    EditText et_project_material;
    @BindView(R.id.iv_project_address)
    ImageView iv_project_address;
    @BindView(R.id.iv_project_time)
    ImageView iv_project_time;
    @BindView(R.id.iv_project_type)
    ImageView iv_project_type;
    @BindView(R.id.iv_project_professional)
    ImageView iv_project_professional;
    @BindView(R.id.tv_project_type)
    TextView tv_project_type;
    @BindView(R.id.tv_project_professional)
    TextView tv_project_professional;
    @BindView(R.id.home)
    LinearLayout home;
    //项目周期
    private TimeChoosePopupWindow mChoosePopupWindow;
    //省市区选择
    private AreaPopupWindow mAreaPopupWindow;
    /**
     * Screen mode read from the intent in initView, defaulting to 1 when the extra is absent.
     * Every picker branch in onClick and the fetch in initData check it.
     */
    private int type;
    /**
     * Raw area JSON read from ACache under "AreaData". It is null until onWearDateGet has stored a
     * response.
     */
    private String cache;
    private ACache mACache;
    /**
     * Request body reused for every submit from this screen. It carries user_no in new mode and
     * itemId in edit mode, set once in initView.
     */
    private NewProjectBean bean;
    private Intent intent;
    /**
     * Holds only itemId, used solely to compute the signature for the project fetch in initData.
     */
    private Map<String, Object> map;
    private String projectID;
    /**
     * List position from the intent in edit mode, echoed back unchanged in the UpdateProject
     * event.
     */
    private int position;
    private MyEventBus eventBus;

    @Override
    public void initView() {
        // Prefills contact and phone from saved preferences. In edit mode, onGetDateGet later
        // overwrites them with the project's stored values.
        et_project_contact.setText(SharePreferenceUtil.getNikeNmae(mContext));
        et_project_phone.setText(SharePreferenceUtil.getPhone(mContext));
        MyAppManager.getInstance().addActivity(mContext);
        mACache = ACache.get(mContext);
        type = getIntent().getIntExtra("type", 1);
        bean = new NewProjectBean();
        switch (type) {
            case 1:
                bean.setUser_no(SharePreferenceUtil.getUserNo(mContext));
                tv_title.setText(getResources().getString(R.string.new_project));
                tv_right.setText("发布项目");
                break;
            case 2:
                position = getIntent().getIntExtra("position", 0);
                projectID = getIntent().getStringExtra("id");
                bean.setItemId(projectID);
                tv_title.setText("项目信息");
                tv_right.setText(getResources().getString(R.string.save));
                // A null key listener keeps name and material displayed but not typeable. The
                // hidden arrow icons and grey text mark address, time, type and profession as
                // fixed, while contact and phone stay editable.
                et_project_name.setKeyListener(null);
                et_project_material.setKeyListener(null);
                iv_project_address.setVisibility(View.INVISIBLE);
                iv_project_time.setVisibility(View.INVISIBLE);
                iv_project_type.setVisibility(View.INVISIBLE);
                iv_project_professional.setVisibility(View.INVISIBLE);
                et_project_name.setTextColor(getResources().getColor(R.color.BlackText3));
                tv_project_address.setTextColor(getResources().getColor(R.color.BlackText3));
                tv_project_time.setTextColor(getResources().getColor(R.color.BlackText3));
                tv_project_type.setTextColor(getResources().getColor(R.color.BlackText3));
                tv_project_professional.setTextColor(getResources().getColor(R.color.BlackText3));
                break;
        }

    }

    @Override
    public void initPresenter() {
        // Registered here and unregistered in onDestroy, so picker events only reach a live
        // screen.
        EventBus.getDefault().register(this);
        mPresenter = new NewGroupProjectPresenter();
    }

    /**
     * Each case matches the type string this screen handed to a picker in onClick:
     * "NewProjectWorkType" and "NewProjectChooseSpeciality" to SelectNationActivity,
     * "HopeWorkerArea" to AreaPopupWindow, "ProjectTime" to TimeChoosePopupWindow. Other types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus bus) {
        switch (bus.getType()) {
            case "NewProjectWorkType":
                tv_project_type.setText(bus.getContent());
                // The profession is cleared because its picker is opened with the category name,
                // so a speciality from the old category would not match the new one.
                tv_project_professional.setText("");
                ScreenUtils.initRightShow(mContext, initFinished(), tv_right);
                break;
            case "NewProjectChooseSpeciality":
                tv_project_professional.setText(bus.getContent());
                ScreenUtils.initRightShow(mContext, initFinished(), tv_right);
                break;
            case "HopeWorkerArea":
                tv_project_address.setText(bus.getContent());
                ScreenUtils.initRightShow(mContext, initFinished(), tv_right);
                break;
            case "ProjectTime":
                tv_project_time.setText(bus.getContent());
                ScreenUtils.initRightShow(mContext, initFinished(), tv_right);
                break;
        }
    }

    @Override
    public void initData() {
        // The signature covers the same single itemId parameter that is sent with the request.
        if (type == 2) {
            map = new HashMap<>();
            map.put("itemId", projectID);
            if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                mPresenter.initGetProjectDate(projectID, SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
            } else {
                // Without a network the fetch is not retried, and the fields keep what initView
                // put there.
                ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
            }
        }
        // Only these three inputs get watchers. The picker-filled fields re-check completeness in
        // onEventMainThread instead, and onGetDateGet's setText on these three also fires the
        // watchers.
        ininTextChange(et_project_name);
        ininTextChange(et_project_contact);
        ininTextChange(et_project_phone);
    }

    /**
     * 设置完成键是否显示
     *
     * @param edittext 被监控的输入框
     */
    private void ininTextChange(EditText edittext) {
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                ScreenUtils.initRightShow(mContext, initFinished(), tv_right);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * 判断每项是否填充完成
     *
     * @return true为全部完成，false代表未完成
     */
    private boolean initFinished() {
        // Requires name, cycle, contact, phone and address, and only the name is trimmed. A name
        // of "   " therefore fails, while a contact of "   " passes. Type, profession and material
        // are optional.
        return !TextUtils.isEmpty(et_project_name.getText().toString().trim()) &&
                !TextUtils.isEmpty(tv_project_time.getText().toString()) &&
                !TextUtils.isEmpty(et_project_contact.getText().toString()) &&
                !TextUtils.isEmpty(et_project_phone.getText().toString()) &&
                !TextUtils.isEmpty(tv_project_address.getText().toString());
    }

    @OnClick({R.id.iv_left, R.id.tv_project_address, R.id.tv_project_time, R.id.tv_right, R.id.ll_project_type, R.id.tv_project_professional})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_project_type:
                // In edit mode the pickers for type, profession, address and time do nothing,
                // matching the hidden arrows set in initView.
                if (type == 1) {
                    intent = new Intent(mContext, SelectNationActivity.class);
                    intent.putExtra("type", "NewProjectWorkType");
                    startActivity(intent);
                }
                break;
            case R.id.tv_project_professional:
                if (type == 1) {
                    // The speciality list is requested by category name, so a category must be
                    // chosen first.
                    if (!TextUtils.isEmpty(tv_project_type.getText().toString())) {
                        intent = new Intent(mContext, SelectNationActivity.class);
                        intent.putExtra("type", "NewProjectChooseSpeciality");
                        intent.putExtra("name", tv_project_type.getText().toString());
                        startActivity(intent);
                    } else {
                        ToastUtils.showPhone(mContext, "请先选择工程类别", 3);
                    }
                }
                break;
            case R.id.tv_project_address:
                ScreenUtils.onHinddenMethod(mContext, home);
                if (type == 1) {
                    // On a cache hit the popup is built from stored JSON straight away. On a miss
                    // the area list is fetched, and onWearDateGet stores it and shows the popup,
                    // so the network is used only until the first success.
                    cache = mACache.getAsString("AreaData");
                    if (cache != null) {
                        AreaBean bean = new Gson().fromJson(cache, AreaBean.class);
                        mAreaPopupWindow = new AreaPopupWindow(mContext, bean, "HopeWorkerArea");
                        mAreaPopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    } else {
                        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                            mPresenter.initWearDateGet(SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(new HashMap()));
                        } else {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                        }
                    }
                }
                break;
            case R.id.tv_project_time:
                if (type == 1) {
                    mChoosePopupWindow = new TimeChoosePopupWindow(mContext, "ProjectTime", "项目周期");
                    mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
            case R.id.tv_right:
                ScreenUtils.onHinddenMethod(mContext, home);
                // The same completeness check used for the right-hand label gates the submit.
                if (!initFinished()) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                bean.setItemNam(et_project_name.getText().toString().trim());
                bean.setItemContact(et_project_contact.getText().toString().trim());
                bean.setContactNumber(et_project_phone.getText().toString().trim());
                bean.setProfessionType(tv_project_professional.getText().toString().trim());
                bean.setProjectType(tv_project_type.getText().toString());
                bean.setItemCycle(tv_project_time.getText().toString());
                bean.setItemAddress(tv_project_address.getText().toString());
                // The signature is computed from the bean as it stands at this point, before the
                // token is assigned on the next line.
                bean.setSign(ParamSignUtil.sign(JSONHelper.beanToMap(bean)));
                bean.setToken(SharePreferenceUtil.getToken(mContext));
                // New mode creates the project and edit mode updates it by the itemId set in
                // initView. Both send the same signed field map.
                switch (type) {
                    case 1:
                        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                            mPresenter.initNewProjectDate(JSONHelper.beanTo2Map(bean));
                        } else {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                        }
                        break;
                    case 2:
                        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                            mPresenter.initUpdateProjectDate(JSONHelper.beanTo2Map(bean));
                        } else {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                        }
                        break;
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * 添加项目
     *
     * @param bean AddProjectBean
     */
    @Override
    public void onDateGet(AddProjectBean bean) {
        // Only errCode 1 is handled. Any other code leaves the screen unchanged with no message.
        if (bean.getErrCode() == 1) {
            // AddProject is posted before moving on to OpenGroupPositionActivity with the new
            // item's id and name. This screen is not finished here.
            eventBus = new MyEventBus();
            eventBus.setType("AddProject");
            EventBus.getDefault().post(eventBus);
            intent = new Intent(mContext, OpenGroupPositionActivity.class);
            intent.putExtra("name", et_project_name.getText().toString().trim());
            intent.putExtra("id", bean.getData().getItemId());
            startActivity(intent);
        }
    }

    /**
     * 更新项目
     */
    @Override
    public void onUpdateDateGet(BaseBean bean) {
        // On success the UpdateProject event carries the original list position and the current
        // trimmed name, then the screen closes.
        if (bean.getErrCode() == 1) {
            eventBus = new MyEventBus();
            eventBus.setType("UpdateProject");
            eventBus.setPosition(position);
            eventBus.setContent(et_project_name.getText().toString().trim());
            EventBus.getDefault().post(eventBus);
            finish();
        }
    }

    /**
     * 获取项目信息
     *
     * @param bean GetProjectBean
     */
    @Override
    public void onGetDateGet(GetProjectBean bean) {
        if (bean.getErrCode() == 1) {
            et_project_name.setText(bean.getData().getItemName());
            tv_project_time.setText(bean.getData().getItemCycle());
            tv_project_address.setText(bean.getData().getItemAddress());
            // Material is always shown empty in edit mode; it is not filled from the fetched data.
            et_project_material.setText("");
            tv_project_type.setText(bean.getData().getProjectType());
            tv_project_professional.setText(bean.getData().getProfessionType());
            et_project_contact.setText(bean.getData().getItemContact());
            et_project_phone.setText(bean.getData().getContactNumber());
        }
    }

    @Override
    public void onWearDateGet(AreaBean areaBean) {
        if (areaBean.getErrCode() == 1) {
            // The area list is cached so later address taps skip the network, then the popup opens
            // just as on a cache hit.
            mACache.put("AreaData", JSONHelper.toJSON(areaBean));
            mAreaPopupWindow = new AreaPopupWindow(mContext, areaBean, "HopeWorkerArea");
            mAreaPopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_group_new_project;
    }

    @Override
    public String initViewName() {
        return "用人才—发布/修改项目";
    }
}
