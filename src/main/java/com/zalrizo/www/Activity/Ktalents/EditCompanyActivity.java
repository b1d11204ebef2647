/*
 * Loads the user's organization record, shows it in an editable form, and saves the changes
 * through CompanyEditPresenter. initData requests the record, and onMainDateGet stores it in bean
 * and mBean and fills the form. After that, text watchers and EventBus picker results keep
 * isFinished and the save text colour up to date. Tapping save validates the input, builds a
 * signed map from mBean and sends it. onDateUpdateGet then posts the updated organization on
 * EventBus and closes the screen. The activity listens on EventBus from initPresenter until
 * onDestroy.
 */
package com.zalrizo.www.Activity.Ktalents;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.easeui.utils.EaseUserDataUtils;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.MyCompanyBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.UploadBean;
import com.zalrizo.www.MyView.ChoosePopupWindow;
import com.zalrizo.www.MyView.TimePopupWindow;
import com.zalrizo.www.Presenter.CompanyEditPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.AnalyzingDataFormat;
import com.zalrizo.www.Utils.JSONHelper;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamAesUtil;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.CompanyEditView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditCompanyActivity extends BaseActivity<CompanyEditPresenter> implements CompanyEditView {


    /**
     * A new popup is built each time a size list arrives in onDateGet.
     */
    private ChoosePopupWindow mChoosePopupWindow;
    private TimePopupWindow timePopupWindow;
    /**
     * First holds only userNo so the load request can be signed. On save it is replaced by a new
     * map built from mBean.
     */
    private Map<String, Object> map;
    /**
     * True when every field required for the current organization type is non-empty. It gates the
     * save action and sets the save text colour. It starts false, so a save before the data loads
     * only shows a toast.
     */
    private boolean isFinished = false;
    /**
     * The full load response. It stays null until a successful onMainDateGet.
     */
    private MyCompanyBean bean;
    private MyEventBus eventBus;
    /**
     * The same object as bean.getData().getOrganBase(). Picker results and the edited name and
     * address are written into it, and save turns it into the request map.
     */
    private MyCompanyBean.DataBean.OrganBaseBean mBean;


    /**
     * Root layout used as the anchor for both popups and passed when hiding the keyboard.
     */
    @BindView(R.id.home)
    LinearLayout home;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.ll_company_number)
    LinearLayout ll_company_number;
    @BindView(R.id.ll_company_time)
    LinearLayout ll_company_time;
    @BindView(R.id.tv_company_name_type)
    TextView tv_company_name_type;
    @BindView(R.id.tv_company_address_type)
    TextView tv_company_address_type;
    @BindView(R.id.tv_company_number_type)
    TextView tv_company_number_type;
    @BindView(R.id.et_company_name)
    EditText et_company_name;
    @BindView(R.id.et_company_address)
    EditText et_company_address;
    @BindView(R.id.tv_company_number)
    TextView tv_company_number;
    @BindView(R.id.tv_company_time)
    TextView tv_company_time;
    @BindView(R.id.et_company_user)
    EditText et_company_user;
    @BindView(R.id.et_company_telephone)
    EditText et_company_telephone;

    @Override
    public int getRootViewId() {
        return R.layout.activity_edit_company;
    }

    @Override
    public void initView() {
        tv_title.setText("基本信息");
        tv_right.setText(getResources().getString(R.string.save));
    }

    @Override
    public void initPresenter() {
        // Registering here, before any data loads, lets picker results reach onEventMainThread.
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        mPresenter = new CompanyEditPresenter();
    }

    @Override
    public void initData() {
        // Only userNo goes into the signed map. Without a network connection only a toast appears,
        // the form stays empty and isFinished stays false.
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            map = new HashMap<>();
            map.put("userNo", SharePreferenceUtil.getUserNo(mContext));
            mPresenter.initMainDateGet(SharePreferenceUtil.getUserNo(mContext), "", SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
        } else {
            ToastUtils.showPhone(mContext, mContext.getResources().getString(R.string.no_wifi), 3);
        }
    }

    /**
     * Requires bean and mBean to be set. The phone is shown decrypted, and save encrypts it again.
     * An organization identity of "1" uses the first label set and shows the size and
     * founding-date rows. Any other value uses the second label set and hides those rows, and
     * initFinished then ignores them.
     */
    private void initShow() {

        et_company_name.setText(mBean.getOrganName());
        et_company_address.setText(mBean.getAdress());
        et_company_user.setText(bean.getData().getEmpName());

        et_company_telephone.setText(ParamAesUtil.decryptPhone(bean.getData().getPhone()));
        if (mBean.getOrganIdentity().equals("1")) {
            tv_company_name_type.setText("公司全称");
            tv_company_address_type.setText("公司地址");
            tv_company_number_type.setText("公司规模");
            ll_company_number.setVisibility(View.VISIBLE);
            tv_company_number.setText(mBean.getCompSize());
            ll_company_time.setVisibility(View.VISIBLE);
            tv_company_time.setText(mBean.getEstablish());
        } else {
            tv_company_name_type.setText("班组全称");
            tv_company_address_type.setText("班组地址");
            tv_company_number_type.setText("班组规模");
            ll_company_number.setVisibility(View.GONE);
            ll_company_time.setVisibility(View.GONE);
        }

        // The watchers are attached after the setText calls, so filling the form does not trigger
        // them. onMainDateGet computes isFinished once afterwards.
        ininTextChange(et_company_telephone);
        ininTextChange(et_company_name);
        ininTextChange(et_company_user);
        ininTextChange(et_company_address);
    }

    /**
     * Adds a watcher that, on each text change, recomputes isFinished and colours the save text
     * orange when the form is complete and BlackText3 otherwise.
     */
    private void ininTextChange(EditText text) {
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                isFinished = initFinished();
                if (isFinished) {
                    tv_right.setTextColor(getResources().getColor(R.color.orange));
                } else {
                    tv_right.setTextColor(getResources().getColor(R.color.BlackText3));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @OnClick({R.id.iv_left, R.id.tv_company_number, R.id.tv_company_time, R.id.tv_right})
    public void onClick(View view) {
        // Hides the soft keyboard before any click is handled.
        ScreenUtils.onHinddenMethod(mContext, home);
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_company_number:
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    // The size list comes back through onDateGet, which opens the chooser.
                    mPresenter.initDateGet("comp_size", 1);
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case R.id.tv_company_time:
                // The tag "CompanyTime" matches the event type that onEventMainThread handles by
                // storing the chosen date.
                timePopupWindow = new TimePopupWindow(mContext, "CompanyTime", "成立时间", 1, "0");
                timePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.tv_right:
                // Checks run in order: completeness first, then phone format, then the request is
                // built. For example, if every field is filled but the phone is "12345", the
                // please_telephone toast appears and nothing is sent.
                if (!isFinished) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                } else if (!AnalyzingDataFormat.isMobileNO(et_company_telephone.getText().toString().trim())) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_telephone), 3);
                } else {
                    // Name and address are copied into mBean before beanToMap so the map carries
                    // the current edits. Size and date are already in mBean from picker events.
                    mBean.setOrganName(et_company_name.getText().toString().trim());
                    mBean.setAdress(et_company_address.getText().toString().trim());
                    map = JSONHelper.beanToMap(mBean);
                    // The employer id, encrypted phone and contact name are added on top of the
                    // organization's own fields.
                    map.put("empId", bean.getData().getEmployerNo());
                    String s = et_company_telephone.getText().toString().trim();
                    map.put("phone", ParamAesUtil.encryptPhone(s));
                    map.put("empName", et_company_user.getText().toString().trim());
                    // The signature covers the entries already in the map; the token is put after it, unsigned.
                    map.put("sign", ParamSignUtil.sign(map));
                    map.put("token", SharePreferenceUtil.getToken(mContext));
                    // The network check comes after the map is built. When offline, mBean still
                    // keeps the edited name and address even though nothing is sent.
                    if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                        mPresenter.initDateUpdateGet(map);
                    } else {
                        ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                    }
                }


                break;
        }
    }


    @Override
    public void onDateGet(NationBean bean, int flag) {
        // An error code of 1 means success, and any other code is ignored. The
        // "ManagerCompanySize" tag matches the case in onEventMainThread that stores the chosen
        // size.
        if (bean.getErrCode() == 1) {
            mChoosePopupWindow = new ChoosePopupWindow(mContext, bean.getData(), "ManagerCompanySize", "公司规模");
            mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    public void onDateUpdateGet(BaseBean bean) {
        // On success, the cached company name is updated in EaseUserDataUtils and shared
        // preferences. Then ChangeCompanyBasic is posted with mBean for any other subscribers, and
        // the screen closes. On any other code, the screen stays open with no message.
        if (bean.getErrCode() == 1) {
            EaseUserDataUtils.getInstance().setCompanyName(mBean.getOrganName());
            SharePreferenceUtil.setCompanyName(mContext, mBean.getOrganName());
            eventBus = new MyEventBus();
            eventBus.setType("ChangeCompanyBasic");
            eventBus.setOrganBaseBean(mBean);
            EventBus.getDefault().post(eventBus);
            finish();
        }
    }


    /**
     * Runs on the main thread, so it can update views. Each case stores the picked value in mBean,
     * shows it, and recomputes isFinished exactly as the text watchers do. Any other event type is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus mMyEventBus) {
        switch (mMyEventBus.getType()) {
            case "ManagerCompanySize":
                mBean.setCompSize(mMyEventBus.getContent());
                tv_company_number.setText(mMyEventBus.getContent());
                isFinished = initFinished();
                if (isFinished) {
                    tv_right.setTextColor(getResources().getColor(R.color.orange));
                } else {
                    tv_right.setTextColor(getResources().getColor(R.color.BlackText3));
                }
                break;
            case "CompanyTime":
                mBean.setEstablish(mMyEventBus.getContent());
                tv_company_time.setText(mMyEventBus.getContent());
                isFinished = initFinished();
                if (isFinished) {
                    tv_right.setTextColor(getResources().getColor(R.color.orange));
                } else {
                    tv_right.setTextColor(getResources().getColor(R.color.BlackText3));
                }
                break;
        }
    }

    /**
     * Identity "1" requires six values: name, address, phone, contact, founding date and size. Any
     * other identity requires only the four edit texts. The size and date texts are checked
     * without trimming. For example, with identity "2" and an empty size, the result is still
     * true.
     */
    private boolean initFinished() {

        if (bean.getData().getOrganBase().getOrganIdentity().equals("1")) {
            if (!TextUtils.isEmpty(et_company_name.getText().toString().trim())
                    && !TextUtils.isEmpty(et_company_address.getText().toString().trim())
                    && !TextUtils.isEmpty(et_company_telephone.getText().toString().trim())
                    && !TextUtils.isEmpty(et_company_user.getText().toString().trim())
                    && !TextUtils.isEmpty(tv_company_time.getText().toString())
                    && !TextUtils.isEmpty(tv_company_number.getText().toString())
                    ) {
                return true;
            }
        } else {
            if (!TextUtils.isEmpty(et_company_name.getText().toString().trim())
                    && !TextUtils.isEmpty(et_company_address.getText().toString().trim())
                    && !TextUtils.isEmpty(et_company_telephone.getText().toString().trim())
                    && !TextUtils.isEmpty(et_company_user.getText().toString().trim())
                    ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCompleted() {

    }

    /**
     * Errors are not handled here, and the screen keeps its current state.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onMainDateGet(MyCompanyBean bean) {
        // Both fields are stored before initShow because initShow and initFinished read them.
        if (bean.getErrCode() == 1) {
            this.bean = bean;
            mBean = bean.getData().getOrganBase();
            initShow();
            isFinished = initFinished();
        }
    }

    @Override
    public void onDateUploadGet(UploadBean bean) {

    }

    @Override
    public void onBusinessGet(BaseBean bean) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus, which initPresenter registered, so no further picker events
        // are delivered once the activity is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String initViewName() {
        return "用人才—我的公司—修改基本信息";
    }
}
