/*
 * Screen for creating a new project (type 1, the default) or viewing and saving an existing one
 * (type 2, with an id and list position taken from the intent). Picker screens and popups send
 * chosen values back through EventBus. Text watchers on the name, contact and phone fields do the
 * same work: every change re-runs initFinished and lets ScreenUtils update the right-hand button.
 * Submitting copies the form into the shared NewProjectBean, signs it and hands it to the
 * presenter. The presenter's callbacks fill the form, cache area data, or broadcast the result to
 * other screens, and the EventBus registration made in initPresenter is undone in onDestroy.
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
import com.zalrizo.www.Presenter.NewProjectPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.ACache;
import com.zalrizo.www.Utils.JSONHelper;
import com.zalrizo.www.Utils.MyAppManager;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.NewProjectView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新项目
 */

public class NewProjectActivity extends BaseActivity<NewProjectPresenter> implements NewProjectView {

    @BindView(R.id.home)
    LinearLayout home;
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
    TextView  tv_project_type;
    @BindView(R.id.tv_project_professional)
    TextView  tv_project_professional;

    /**
     * Holds the outgoing result message; a fresh MyEventBus is created for each post.
     */
    private MyEventBus           eventBus;
    /**
     * Request body built up over the screen's life: initView sets the user number (create) or the
     * item id (edit), and each submit writes the form values, sign and token into it.
     */
    private NewProjectBean       bean;

    /**
     * 1 creates a project and 2 edits the one named by projectID; every picker click checks it, so
     * in type 2 those rows cannot be changed.
     */
    private int                     type;
    /**
     * Index of the project in the calling list; it is read only in type 2 and sent back with the
     * UpdateProject event.
     */
    private int                     position;
    private Intent                  intent;
    private TimeChoosePopupWindow   mChoosePopupWindow;
    private ACache                  mACache;
    /**
     * Raw JSON of the area list read from ACache; null means it has not been fetched and stored
     * yet.
     */
    private String                  cache;
    private AreaPopupWindow         mAreaPopupWindow;
    private String                  projectID;
    /**
     * Parameters signed for the project detail request; it holds only itemId.
     */
    private Map<String,Object>      map;

    @Override
    public int getRootViewId() {
        return R.layout.activity_new_project;
    }

    @Override
    public String initViewName() {
        return "用人才—发布/修改项目";
    }

    @Override
    public void initView() {
        MyAppManager.getInstance().addActivity(mContext);
        // Contact and phone default to the signed-in user's saved name and phone; in edit mode
        // onGetDateGet overwrites them with the project's own values.
        et_project_contact.setText(SharePreferenceUtil.getNikeNmae(mContext));
        et_project_phone.setText(SharePreferenceUtil.getPhone(mContext));
        mACache  = ACache.get(mContext);
        // A missing extra counts as 1, so a caller that passes nothing opens the create form.
        type     = getIntent().getIntExtra("type",1);
        bean = new NewProjectBean();
        switch (type){
            case 1:
                // Only new projects carry the user number; an edited project is identified by
                // itemId instead.
                bean.setUser_no(SharePreferenceUtil.getUserNo(mContext));
                tv_title.setText(getResources().getString(R.string.new_project));
                tv_right.setText("发布项目");
                break;
            case 2:
                position    = getIntent().getIntExtra("position",0);
                projectID   = getIntent().getStringExtra("id");
                bean.setItemId(projectID);
                tv_title.setText("项目信息");
                tv_right.setText(getResources().getString(R.string.save));
                // Removing the key listener keeps the name and material fields visible but stops
                // typing into them; contact and phone stay editable in edit mode.
                et_project_name.setKeyListener(null);
                et_project_material.setKeyListener(null);
                // The hidden arrows match the click branches, which also check type == 1, so in
                // edit mode these rows do nothing when tapped.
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
        // Paired with the unregister in onDestroy; between the two calls every MyEventBus post
        // reaches onEventMainThread.
        EventBus.getDefault().register(this);
        mPresenter = new NewProjectPresenter();
    }



    //  定义处理接收的方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus bus)
    {
        // Each case writes the picked value into its row and then refreshes the right-hand button,
        // because these TextViews have no text watcher of their own. Types not listed here, such
        // as the AddProject and UpdateProject events this screen posts, are ignored.
        switch (bus.getType()){

            case "NewProjectWorkType":
                tv_project_type.setText(bus.getContent());
                // The speciality picker is opened with the current project type as its name extra,
                // so choosing a new type clears the speciality picked for the old one.
                tv_project_professional.setText("");
                ScreenUtils.initRightShow(mContext,initFinished(),tv_right);
                break;
            case "NewProjectChooseSpeciality":
                tv_project_professional.setText(bus.getContent());
                ScreenUtils.initRightShow(mContext,initFinished(),tv_right);
                break;
            case "HopeWorkerArea":      /* 期望工作城市 */
                tv_project_address.setText(bus.getContent());
                ScreenUtils.initRightShow(mContext,initFinished(),tv_right);
                break;
            case "ProjectTime":
                tv_project_time.setText(bus.getContent());
                ScreenUtils.initRightShow(mContext,initFinished(),tv_right);
                break;
        }
    }

    @Override
    public void initData() {

        // Only edit mode loads existing data; the request is signed over a map that holds just
        // itemId.
        if(type == 2){

            map = new HashMap<>();
            map.put("itemId",projectID);
            if(NetworkConnectedUtils.isNetworkConnect(mContext)) {
                mPresenter.initGetProjectDate(projectID, SharePreferenceUtil.getToken(mContext),ParamSignUtil.sign(map));
            }else{
                // With no network the form keeps only the prefilled contact and phone.
                ToastUtils.showPhone(mContext,getResources().getString(R.string.no_wifi), 3);
            }
        }
        // If the detail reply arrives after these watchers are attached, setting the name, contact
        // and phone fires them, and the button state follows the loaded values.
        ininTextChange(et_project_name);
        ininTextChange(et_project_contact);
        ininTextChange(et_project_phone);

    }

    /**
     * 输入监听
     */
    private void ininTextChange(EditText text) {
        // Only onTextChanged acts: each keystroke re-evaluates completeness, so the button tracks
        // the form as it is typed.
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //匹配键盘点击
                ScreenUtils.initRightShow(mContext,initFinished(),tv_right);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     *  判断是否输入完成
     */
    private boolean initFinished() {
        // Required fields are name, cycle, contact, phone and address; type and speciality are not
        // checked. Only the name is trimmed, so a name of "  " fails while a contact of " "
        // passes.
        if(TextUtils.isEmpty(et_project_name.getText().toString().trim()) || TextUtils.isEmpty( tv_project_time.getText().toString())
                || TextUtils.isEmpty( et_project_contact.getText().toString()) ||TextUtils.isEmpty( et_project_phone.getText().toString()) ||TextUtils.isEmpty( tv_project_address.getText().toString())){
            return false;
        }else {
            return true;
        }

    }

    @OnClick({R.id.iv_left,R.id.tv_right,R.id.tv_project_time,R.id.ll_project_type,R.id.tv_project_address,R.id.tv_project_professional})
    public void onClick(View view){

        // The picker branches open only when type is 1; in type 2 those clicks fall through with
        // no effect.
        switch (view.getId()){
            case R.id.iv_left:
                finish();
                break;

            case R.id.ll_project_type:
                if(type == 1){
                    intent = new Intent(mContext,SelectNationActivity.class);
                    intent.putExtra("type","NewProjectWorkType");
                    startActivity(intent);
                }
                break;

            case R.id.tv_project_professional:
                if(type == 1){
                    // The speciality list is requested with the chosen project type, so if no type
                    // is chosen a hint toast is shown instead.
                    if(!TextUtils.isEmpty(tv_project_type.getText().toString())) {
                        intent = new Intent(mContext, SelectNationActivity.class);
                        intent.putExtra("type", "NewProjectChooseSpeciality");
                        intent.putExtra("name",tv_project_type.getText().toString());
                        startActivity(intent);
                    }else {
                        ToastUtils.showPhone(mContext, "请先选择工程类别", 3);
                    }
                }
                break;

            case R.id.tv_project_address:
                ScreenUtils.onHinddenMethod(mContext,home);
                if(type == 1){
                    // Area data comes from the ACache entry AreaData when present; otherwise it is
                    // requested, and onWearDateGet stores it and opens the same popup.
                    cache = mACache.getAsString("AreaData");
                    if(cache!=null){
                        AreaBean bean = new Gson().fromJson(cache, AreaBean.class);
                        // The popup is tagged HopeWorkerArea, the event type onEventMainThread
                        // handles for the address row.
                        mAreaPopupWindow = new AreaPopupWindow(mContext,bean,"HopeWorkerArea");
                        mAreaPopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }else{
                        if(NetworkConnectedUtils.isNetworkConnect(mContext)) {
                            mPresenter.initWearDateGet(SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(new HashMap<String, Object>()));
                        }else{
                            ToastUtils.showPhone(mContext,getResources().getString(R.string.no_wifi), 3);
                        }
                    }
                }
                break;

            /* 项目周期 */
            case R.id.tv_project_time:
                if(type == 1){
                    mChoosePopupWindow = new TimeChoosePopupWindow(mContext,"ProjectTime","项目周期");
                    mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;

            case R.id.tv_right:       /* 发布，保存 */
                ScreenUtils.onHinddenMethod(mContext,home);
                // An incomplete form only shows a toast and sends nothing.
                if(initFinished()){
                    bean.setItemNam(et_project_name.getText().toString().trim());
                    bean.setItemContact(et_project_contact.getText().toString().trim());
                    bean.setContactNumber(et_project_phone.getText().toString().trim());
                    bean.setProfessionType(tv_project_professional.getText().toString().trim());
                    bean.setProjectType(tv_project_type.getText().toString());
                    bean.setItemCycle(tv_project_time.getText().toString());
                    bean.setItemAddress(tv_project_address.getText().toString());
                    // The sign is computed over the bean's map as it stands here, before this pass
                    // assigns the token; the bean is then converted again to build the request.
                    bean.setSign(ParamSignUtil.sign(JSONHelper.beanToMap(bean)));
                    bean.setToken(SharePreferenceUtil.getToken(mContext));
                    // Type 1 creates and type 2 updates; both send the same bean, which in type 2
                    // carries the itemId set in initView.
                    switch (type){
                        case 1:
                            if(NetworkConnectedUtils.isNetworkConnect(mContext)) {
                                mPresenter.initNewProjectDate(JSONHelper.beanTo2Map(bean));
                            }else{
                                ToastUtils.showPhone(mContext,getResources().getString(R.string.no_wifi), 3);
                            }

                            break;
                        case 2:
                            if(NetworkConnectedUtils.isNetworkConnect(mContext)) {
                                mPresenter.initUpdateProjectDate(JSONHelper.beanTo2Map(bean));
                            }else{
                                ToastUtils.showPhone(mContext,getResources().getString(R.string.no_wifi), 3);
                            }
                            break;
                    }
                }else{
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                }

                break;



        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initPresenter, so bus events stop reaching this screen once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDateGet(AddProjectBean bean) {
        // ErrCode 1 is the success case; other codes leave the form as it is. On success the
        // AddProject event is broadcast and the next screen receives the project name and the new
        // item id; finish is not called, so this screen stays on the back stack.
        if(bean.getErrCode() == 1){
            eventBus          = new MyEventBus();
            eventBus.setType("AddProject");
            EventBus.getDefault().post(eventBus);
            intent = new Intent(mContext,OpenPositionActivity.class);
            intent.putExtra("name",et_project_name.getText().toString().trim());
            intent.putExtra("id",bean.getData().getItemId());
            startActivity(intent);
        }
    }

    @Override
    public void onUpdateDateGet(BaseBean bean) {
        // On success the UpdateProject event carries the list position and the current name, and
        // then the screen closes.
        if(bean.getErrCode() == 1){
            eventBus          = new MyEventBus();
            eventBus.setType("UpdateProject");
            eventBus.setPosition(position);
            eventBus.setContent(et_project_name.getText().toString().trim());
            EventBus.getDefault().post(eventBus);
            finish();
        }
    }

    @Override
    public void onGetDateGet(GetProjectBean bean) {
        // Fills every row from the stored project and sets the material field to empty.
        if(bean.getErrCode() == 1){
            et_project_name.setText(bean.getData().getItemName());
            tv_project_time.setText(bean.getData().getItemCycle());
            tv_project_address.setText(bean.getData().getItemAddress());
            et_project_material.setText("");
            tv_project_type.setText(bean.getData().getProjectType());
            tv_project_professional.setText(bean.getData().getProfessionType());
            et_project_contact.setText(bean.getData().getItemContact());
            et_project_phone.setText(bean.getData().getContactNumber());
        }
    }

    @Override
    public void onWearDateGet(AreaBean bean) {
        // Caches the list as JSON under AreaData so later address clicks skip the request, then
        // opens the popup the click asked for.
        if(bean.getErrCode() == 1){
            mACache.put("AreaData", JSONHelper.toJSON(bean));
            mAreaPopupWindow = new AreaPopupWindow(mContext,bean,"HopeWorkerArea");
            mAreaPopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onCompleted() {

    }
}
