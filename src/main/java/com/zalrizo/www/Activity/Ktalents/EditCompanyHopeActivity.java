/*
 * Lets the user add or edit one expected-project item of a company profile, held in a
 * MyCompanyBean.DataBean.ExpectItemListBean. The "type" extra picks the mode: "1" builds a new
 * bean, and any other value loads a serialized bean and its list position. Each field is chosen on
 * another screen or in a popup, and the choice comes back as a MyEventBus event that
 * onEventMainThread writes into both the text view and the bean. Save checks the text views, signs
 * the bean and sends it to the presenter as an add or an update; delete signs a small map instead.
 * On success each presenter callback posts a MyEventBus event carrying the bean or the position,
 * then finishes; EventBus registration in initPresenter is undone in onDestroy.
 */
package com.zalrizo.www.Activity.Ktalents;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zalrizo.www.Activity.Kwork.SelectNationActivity;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.AreaBean;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.FirstBean;
import com.zalrizo.www.Bean.MyCompanyBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.MyView.AreaPopupWindow;
import com.zalrizo.www.MyView.ChoosePopupWindow;
import com.zalrizo.www.MyView.LoginDialog;
import com.zalrizo.www.Presenter.EditCompanyHopePresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.ACache;
import com.zalrizo.www.Utils.JSONHelper;
import com.zalrizo.www.Utils.LogUtil;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.EditCompanyHopeView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//期望承接项目
public class EditCompanyHopeActivity extends BaseActivity<EditCompanyHopePresenter> implements EditCompanyHopeView {

    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.iv_work_type)
    ImageView iv_work_type;
    @BindView(R.id.tv_work_type)
    TextView tv_work_type;
    @BindView(R.id.iv_position)
    ImageView iv_position;
    @BindView(R.id.tv_position)
    TextView tv_position;
    @BindView(R.id.home)
    LinearLayout home;

    @BindView(R.id.tv_work_category)
    TextView tv_work_category;
    @BindView(R.id.iv_address)
    ImageView iv_address;
    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.iv_total)
    ImageView iv_total;
    @BindView(R.id.tv_total)
    TextView tv_total;

    @BindView(R.id.iv_pay_type)
    ImageView iv_pay_type;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;

    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.iv_contract_type)
    ImageView iv_contract_type;
    @BindView(R.id.tv_contract_type)
    TextView tv_contract_type;
    @BindView(R.id.ll_work_type)
    LinearLayout ll_work_type;
    @BindView(R.id.ll_position)
    LinearLayout ll_position;
    @BindView(R.id.iv_work_category)
    ImageView iv_work_category;

    /**
     * Area tree cached as JSON under "AreaData": read on an address tap and written by
     * onWearDateGet after a fetch, so only the first tap needs the network.
     */
    private ACache mACache;
    private AreaPopupWindow mAreaPopupWindow;
    /**
     * Reused for every launch of SelectNationActivity; only the "type" and optional "name" extras
     * differ.
     */
    private Intent intent;
    private ChoosePopupWindow mChoosePopupWindow;
    private String cache;
    /**
     * The item being edited; event handlers fill it field by field, save sends it whole and delete
     * reads its itemNo.
     */
    private MyCompanyBean.DataBean.ExpectItemListBean bean;
    /**
     * List index of the edited item, read only in edit mode (default 0), and sent back in the
     * update and delete events so the caller can find the row.
     */
    private int position;
    /**
     * "1" means add; initView treats every other value as edit, while initData fills the views
     * only for "2".
     */
    private String type;
    /**
     * Built only for the delete request, where it serves solely as the input to the signature.
     */
    private Map<String,Object> map;
    private MyEventBus eventBus;

    @Override
    public void initView() {
        mACache = ACache.get(mContext);

        tv_title.setText("期望承接项目");
        // The "type" extra is required; without it the equals call below throws
        // NullPointerException.
        type=getIntent().getStringExtra("type");
        tv_right.setText(getResources().getString(R.string.save));
        tv_right.setTextColor(getResources().getColor(R.color.orange));
        if (type.equals("1")){

            bean=new MyCompanyBean.DataBean.ExpectItemListBean();
            tv_delete.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);

            // showType still holds its initial 0 here, so a new item takes case 0: it starts as
            // "清包" with bearingType "0", and showType becomes 1 so the first tap on the contract
            // type offers "专业分包".
            switch (showType) {
                case 0:
                    showType = 1;
                    ll_work_type.setVisibility(View.VISIBLE);
                    ll_position.setVisibility(View.GONE);
                    tv_contract_type.setText("清包");
                    bean.setBearingType("0");
                    break;
                case 1:
                    if (SharePreferenceUtil.getIsRegTeam(mContext).equals("1")) {
                        if (SharePreferenceUtil.getIsRegCompany(mContext).equals("0")) {
                            ToastUtils.showPhone(mContext, "班组只能发布清包项目",3);
                            break;
                        } else if (SharePreferenceUtil.getIsAuthCompany(mContext).equals("2")) {
                            showType = 0;
                            ll_work_type.setVisibility(View.GONE);
                            ll_position.setVisibility(View.VISIBLE);
                            tv_contract_type.setText("专业分包");
                            bean.setBearingType("1");
                        }else{
                            ToastUtils.showPhone(mContext, "班组只能发布清包项目",3);
                            break;
                        }
                    }else{
                        showType = 0;
                        ll_work_type.setVisibility(View.GONE);
                        ll_position.setVisibility(View.VISIBLE);
                        tv_contract_type.setText("专业分包");
                        bean.setBearingType("1");
                    }


                    break;
            }


        }else{

            // Edit mode needs a "data" extra with a non-null bearingType, or the next lines throw.
            bean=(MyCompanyBean.DataBean.ExpectItemListBean) getIntent().getSerializableExtra("data");
            view.setVisibility(View.VISIBLE);
            position=getIntent().getIntExtra("position",0);
            // showType is set to the opposite of the stored contract type, so a tap on
            // tv_contract_type switches to the other one, as in add mode.
            if (bean.getBearingType().equals("0")){

                showType=1;
            }else{
                showType=0;
            }
            tv_delete.setVisibility(View.VISIBLE);
        }
        // Both modes stamp the current userNo, so an edited item is always saved under the user
        // who is signed in.
        bean.setUserNo(SharePreferenceUtil.getUserNo(mContext));
    }

    @Override
    public void initPresenter() {
        EventBus.getDefault().register(this);
        mPresenter = new EditCompanyHopePresenter();
    }

    @Override
    public void initData() {
        // Only type "2" copies the loaded bean into the views. professionType appears in
        // tv_work_type for bearingType "0" and in tv_position for any other value.
        if (type.equals("2")){
            if (bean.getBearingType().equals("0")){
                tv_contract_type.setText("清包");
                ll_work_type.setVisibility(View.VISIBLE);
                ll_position.setVisibility(View.GONE);

                tv_work_type.setText(bean.getProfessionType());
            }else{
                tv_contract_type.setText("专业分包");
                ll_work_type.setVisibility(View.GONE);
                ll_position.setVisibility(View.VISIBLE);

                tv_position.setText(bean.getProfessionType());
            }

            tv_work_category.setText(bean.getProjectType());
            tv_address.setText(bean.getExpectType());
            tv_total.setText(bean.getProjectSize());
            tv_pay_type.setText(bean.getPaymentType());
        }

    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_edit_company_hope;
    }


    @OnClick({R.id.tv_delete,R.id.tv_right, R.id.iv_left, R.id.tv_work_type, R.id.tv_position,R.id.tv_work_category,R.id.tv_contract_type,
            R.id.tv_address,R.id.tv_total,R.id.tv_pay_type})
    public void onClick(View view) {
        // Runs before every click branch, including back and delete.
        ScreenUtils.onHinddenMethod(mContext, home);
        switch (view.getId()) {
            case R.id.tv_delete:

                View dialogView = LayoutInflater.from(mContext).inflate(R.layout.login_dialog, null);
                final LoginDialog loginDialog = new LoginDialog(mContext, "删除后将无法恢复，确定删除？",dialogView, 1);
                loginDialog.setOnPositiveListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Network is checked before dismissing, so the confirmation stays
                                // open when offline and the user can retry.
                                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {

                                    loginDialog.dismiss();

                                    // The signed map holds userNo, itemNo and state "1", but the
                                    // presenter gets userNo, itemNo, the token and the sign, so
                                    // state only enters the signature; the result arrives in
                                    // onDeleteDate.
                                    map=new HashMap<>();
                                    map.put("userNo",SharePreferenceUtil.getUserNo(mContext));
                                    map.put("itemNo",bean.getItemNo());
                                    map.put("state","1");

                                    mPresenter.initDeleteCompanyHopeDate(SharePreferenceUtil.getUserNo(mContext),
                                            bean.getItemNo(),SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
                                } else {
                                    ToastUtils.showPhone(mContext, mContext.getResources().getString(R.string.no_wifi),3);
                                }



                            }
                        });
                loginDialog.setOnNegativeListener(
                        new View.OnClickListener() {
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

            case R.id.tv_total:
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    // The second argument is a request code that onDateGet hands back to initShow:
                    // 1 opens the project-size popup and 2 the payment-type popup.
                    mPresenter.initDateGet("itmeTotalPrice1",1);
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi),3);
                }


                break;

            case R.id.tv_pay_type:
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("paymentType",2);
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi),3);
                }


                break;
            case R.id.tv_work_category:
                // The selection screen answers with a MyEventBus event whose type matches the
                // "type" extra, here "FourWorksCategory", which onEventMainThread handles.
                intent = new Intent(mContext, SelectNationActivity.class);
                intent.putExtra("type", "FourWorksCategory");
                startActivity(intent);
                break;
            case R.id.tv_work_type:
                /***
                 *
                 * 当前全部工种
                 * **/
                intent = new Intent(mContext, SelectNationActivity.class);
                intent.putExtra("type", "FourWorkType");
                startActivity(intent);
                break;

            case R.id.tv_position:
                /****
                 *
                 *当前工程类别下的专业分包
                 * ***/
                if (!TextUtils.isEmpty(tv_work_category.getText().toString())) {
                    intent = new Intent(mContext, SelectNationActivity.class);
                    intent.putExtra("type", "FourSpeciality");
                    intent.putExtra("name", tv_work_category.getText().toString());
                    startActivity(intent);
                } else {
                    ToastUtils.showPhone(mContext, "请先选择工程类别",3);
                }
                break;

            case R.id.tv_address:

                // On a cache hit the popup is built straight from the cached JSON; on a miss the
                // area tree is fetched and onWearDateGet caches it and opens the same popup.
                cache = mACache.getAsString("AreaData");
                LogUtil.e("info", "onClick: 打印缓存的城市：" + cache);
                if (cache != null) {
                    // This local AreaBean shadows the field named bean only inside this branch.
                    AreaBean bean = new Gson().fromJson(cache, AreaBean.class);
                    // The popup gets the event type "HopeGeneralWorkerArea" that onEventMainThread
                    // handles to fill the address.
                    mAreaPopupWindow = new AreaPopupWindow(mContext, bean, "HopeGeneralWorkerArea");
                    mAreaPopupWindow.showAtLocation((View) findViewById(R.id.home), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                } else {
                    if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                        mPresenter.initWearDateGet(SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(new HashMap<String, Object>()));
                    } else {
                        ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi),3);
                    }
                }
                break;

            case R.id.tv_contract_type:
                this.view.setVisibility(View.VISIBLE);
                // Each tap moves to the contract type that showType points at. Case 1 lets a
                // registered team ("1") switch to "专业分包" only when IsRegCompany is not "0" and
                // IsAuthCompany is "2"; otherwise it shows a toast and returns with nothing
                // changed. A user who is not a team always switches.
                switch (showType) {
                    case 0:
                        showType = 1;
                        ll_work_type.setVisibility(View.VISIBLE);
                        ll_position.setVisibility(View.GONE);
                        tv_contract_type.setText("清包");
                        bean.setBearingType("0");
                        break;
                    case 1:
                        if (SharePreferenceUtil.getIsRegTeam(mContext).equals("1")) {
                            if (SharePreferenceUtil.getIsRegCompany(mContext).equals("0")) {
                                ToastUtils.showPhone(mContext, "班组只能发布清包项目",3);
                                return;
                            } else if (SharePreferenceUtil.getIsAuthCompany(mContext).equals("2")) {
                                showType = 0;
                                ll_work_type.setVisibility(View.GONE);
                                ll_position.setVisibility(View.VISIBLE);
                                tv_contract_type.setText("专业分包");
                                bean.setBearingType("1");
                            }else{
                                ToastUtils.showPhone(mContext, "班组只能发布清包项目",3);
                                return;
                            }
                        }else{
                            showType = 0;
                            ll_work_type.setVisibility(View.GONE);
                            ll_position.setVisibility(View.VISIBLE);
                            tv_contract_type.setText("专业分包");
                            bean.setBearingType("1");
                        }


                        break;
                }
                break;
            case R.id.tv_right:
                // Checks run in view order and the first empty field stops the save with one
                // general message; contract type is checked first because it decides which
                // profession field comes next.
                if (TextUtils.isEmpty(tv_contract_type.getText().toString())) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information),3);
                    return;
                }

                if (TextUtils.isEmpty(tv_work_category.getText().toString())) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information),3);
                    return;
                }

                // professionType is taken from the view that matches the contract type, because
                // both selections write the same bean field and the other view may still hold an
                // older pick.
                if (tv_contract_type.getText().toString().equals("清包")){
                    if (TextUtils.isEmpty(tv_work_type.getText().toString())) {
                        ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information),3);
                        return;
                    }
                    bean.setProfessionType(tv_work_type.getText().toString());
                }else if (tv_contract_type.getText().toString().equals("专业分包")){
                    if (TextUtils.isEmpty(tv_position.getText().toString())) {
                        ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information),3);
                        return;
                    }
                    bean.setProfessionType(tv_position.getText().toString());
                }


                if (TextUtils.isEmpty(tv_address.getText().toString())) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information),3);
                    return;
                }

                if (TextUtils.isEmpty(tv_total.getText().toString())) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information),3);
                    return;
                }
                if (TextUtils.isEmpty(tv_pay_type.getText().toString())) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information),3);
                    return;
                }

                // The sign is computed from the bean; the sign and token already on it (an edited
                // item or a retried save) are left out, as the server leaves them out.
                bean.setSign(ParamSignUtil.sign(JSONHelper.beanToMap(bean), Arrays.asList("sign", "token")));
                // The token is set after signing, and the comment above says it is left out of the
                // signature anyway.
                bean.setToken(SharePreferenceUtil.getToken(mContext));
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {

                    // The same bean goes either way: add for type "1", update for any other type;
                    // the results come back in onAddDate or onUpdateDate.
                    if ( type.equals("1")){

                        mPresenter.initAddCompanyHopeDate(JSONHelper.beanTo2Map(bean));
                    }else{

                        mPresenter.initUpdateCompanyHopeDate(JSONHelper.beanTo2Map(bean));
                    }
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi),3);
                }
                break;

        }
    }

    /**
     * 0 means the next contract-type step gives "清包", and 1 means it tries "专业分包"; it always holds
     * the opposite of the contract type shown.
     */
    private int showType = 0;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus bus) {
        // Each case sets the view and the bean together, so the values checked on save match what
        // goes to the server.
        switch (bus.getType()) {
            case "HopeGeneralWorkerArea":
                tv_address.setText(bus.getContent());
                bean.setExpectType(bus.getContent());
                break;


            case "FourWorksCategory":

                tv_work_category.setText(bus.getContent());
                bean.setProjectType(bus.getContent());
                // If the chosen category reads "专业分包", the stored profession is cleared. The
                // speciality text is cleared on every category change because specialities belong
                // to a category, but tv_work_type keeps its text.
                if (bus.getContent().equals("专业分包")){
                    bean.setProfessionType("");
                }

                tv_position.setText("");

                break;

            case "FourWorkType":
                tv_work_type.setText(bus.getContent());
                // Work type and speciality share professionType; on save it is taken from the
                // field matching the contract type.
                bean.setProfessionType(bus.getContent());
                break;

            case "FourSpeciality":
                tv_position.setText(bus.getContent());
                bean.setProfessionType(bus.getContent());
                break;
            // "AddOutTotal" and "AddOutPayType" are the event types that initShow gives to its
            // ChoosePopupWindow instances.
            case "AddOutTotal":
                tv_total.setText(bus.getContent());
                bean.setProjectSize(bus.getContent());

                break;

            case "AddOutPayType":
                tv_pay_type.setText(bus.getContent());
                bean.setPaymentType(bus.getContent());

                break;

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initPresenter, so a finished screen no longer receives
        // selection events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAddDate(FirstBean data) {
        // errCode 1 is the only success value; any other code leaves the screen open with no
        // message.
        if (data.getErrCode() == 1) {

           // The server-assigned number goes into the bean, so the item in the caller's list can
           // later be edited or deleted by itemNo.
           bean.setItemNo(data.getData().getNo());

            eventBus=new MyEventBus();
            eventBus.setType("AddCompanyHope");
            eventBus.setExpectItemListBean(bean);
            EventBus.getDefault().post(eventBus);
            finish();
        }
    }

    @Override
    public void onUpdateDate(FirstBean data) {
        if (data.getErrCode() == 1) {

           // The position goes with the updated bean so the receiver can replace that row instead
           // of adding one.
           eventBus=new MyEventBus();
            eventBus.setType("UpdateCompanyHope");
            eventBus.setExpectItemListBean(bean);
            eventBus.setPosition(position);
            EventBus.getDefault().post(eventBus);
            finish();

        }
    }

    @Override
    public void onDeleteDate(BaseBean data) {
        if (data.getErrCode() == 1) {

            // Only the position is sent, since the item is already gone on the server.
            eventBus=new MyEventBus();
            eventBus.setType("DeleteCompanyHope");
            eventBus.setPosition(position);
            EventBus.getDefault().post(eventBus);
            finish();

        }
    }

    @Override
    public void onDateGet(NationBean data, int type) {
        if (data.getErrCode() == 1) {
            initShow(type,data.getData());
        }
    }

    private void initShow(int type,List<NationBean.DataBean> list) {
        // Codes other than 1 and 2 open no popup. Each popup gets its own event type and title, so
        // one ChoosePopupWindow field serves both lists.
        switch (type){
            case 1:
                mChoosePopupWindow = new ChoosePopupWindow(mContext, list,"AddOutTotal","期望项目规模");
                mChoosePopupWindow.showAtLocation((View) findViewById(R.id.home), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;

            case 2:
                mChoosePopupWindow = new ChoosePopupWindow(mContext, list,"AddOutPayType","期望付款方式");
                mChoosePopupWindow.showAtLocation((View) findViewById(R.id.home), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;

        }

    }

    @Override
    public void onWearDateGet(AreaBean data) {
        if (data.getErrCode() == 1) {

            // The area tree is cached before the popup opens, so the next address tap takes the
            // cache branch in onClick.
            mACache.put("AreaData", JSONHelper.toJSON(data));
            mAreaPopupWindow = new AreaPopupWindow(mContext, data, "HopeGeneralWorkerArea");
            mAreaPopupWindow.showAtLocation((View) findViewById(R.id.home), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        }
    }

    /**
     * Completion and errors are not handled here, so a failed request leaves the screen as it was,
     * with no message.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public String initViewName() {
        return "我的公司—新增/修改期望承接项目信息";
    }
}
