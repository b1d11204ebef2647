/*
 * Collects a talent profile's company details and submits them as a registration update. These
 * details are the name, address, size, founding time and work category. Text edits and event-bus
 * results both recompute whether the required fields are filled, and tint the confirm label to
 * match. The size chooser is filled from a presenter lookup, while the category and time pickers
 * post their choice back through EventBus. Confirming copies the form into the bean passed in
 * through the "data" extra, signs it and sends the mapped bean to the presenter. An errCode 1
 * reply calls the app manager's exit and then opens MainActivity with setCurrentItem 1.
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

import com.zalrizo.www.Activity.KHome.MainActivity;
import com.zalrizo.www.Activity.Kwork.SelectNationActivity;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.RegisterBean;
import com.zalrizo.www.Bean.UpdateTalentsBean;
import com.zalrizo.www.MyView.ChoosePopupWindow;
import com.zalrizo.www.MyView.TimePopupWindow;
import com.zalrizo.www.Presenter.NewPositionPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.ImageLoaderHelper;
import com.zalrizo.www.Utils.JSONHelper;
import com.zalrizo.www.Utils.MyAppManager;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.NewPositionView;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TalentsCompanyActivity extends BaseActivity<NewPositionPresenter> implements NewPositionView {
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.home)
    LinearLayout home;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_work_category)
    TextView tv_work_category;
    @BindView(R.id.et_company_name)
    EditText et_company_name;
    @BindView(R.id.et_company_address)
    EditText et_company_address;
    @BindView(R.id.tv_company_size)
    TextView tv_company_size;
    @BindView(R.id.tv_company_time)
    TextView tv_company_time;
    /**
     * Cached result of initFinished, refreshed after every text change and picker event; the
     * confirm click reads this flag rather than checking the fields again.
     */
    private boolean isFinished = false;
    /**
     * Read from the "data" extra in initView and then filled in place by the picker events and the
     * confirm click before it is mapped and sent; initView dereferences it at once, so the extra
     * must be present.
     */
    private UpdateTalentsBean bean;
    private ChoosePopupWindow mChoosePopupWindow;
    private TimePopupWindow timePopupWindow;
    @BindView(R.id.iv_user)
    ImageView iv_user;
    @BindView(R.id.tv_name)
    TextView tv_name;
    private Intent intent;
    @Override
    public void initView() {
        // Registers this screen with the app manager, whose exit is called from onRegiserDate
        // after a successful update.
        MyAppManager.getInstance().addActivity(mContext);
        bean = (UpdateTalentsBean) getIntent().getSerializableExtra("data");
        tv_title.setText(getResources().getString(R.string.company_information));
        tv_right.setText("确定");
        tv_name.setText(bean.getCnName());
        ImageLoaderHelper.displayCircle(mContext, iv_user, bean.getPhoto(), R.mipmap.user_pixmap);
    }

    @Override
    public void initPresenter() {
        // Registration here is paired with the unregister in onDestroy, so picker events only
        // reach this screen while it exists.
        EventBus.getDefault().register(this);
        mPresenter = new NewPositionPresenter();
    }

    @Override
    public void initData() {
        // Only the two edit texts get watchers; the size, time and category labels are set from
        // the event handler, which recomputes the confirm state itself.
        ininTextChange(et_company_name);
        ininTextChange(et_company_address);
    }

    private void ininTextChange(EditText text) {
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke in either field. For example, with size, time and
                // category already chosen, typing the first non-space character of the address
                // flips the label to orange.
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

    /**
     * True only when the address, size, time and category texts are each non-empty after trimming,
     * so whitespace-only input counts as missing.
     */
    private boolean initFinished() {
        if (!TextUtils.isEmpty(et_company_address.getText().toString().trim())
                && !TextUtils.isEmpty(tv_company_size.getText().toString().trim())
                && !TextUtils.isEmpty(tv_company_time.getText().toString().trim())
                && !TextUtils.isEmpty(tv_work_category.getText().toString().trim())) {
            return true;
        } else {
            return false;
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.tv_company_size, R.id.tv_company_time,R.id.ll_work_category})
    public void onClick(View v) {
        ScreenUtils.onHinddenMethod(mContext, home);
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_work_category:
                // The type extra tells the picker which event type to post back; onEventMainThread
                // matches the same "TalentsCompanyWorksCategory" string.
                intent = new Intent(mContext, SelectNationActivity.class);
                intent.putExtra("type", "TalentsCompanyWorksCategory");
                startActivity(intent);
                break;
            case R.id.tv_company_size:
                // The size options are fetched on each tap; the chooser itself is opened from
                // onDateGet when the reply arrives.
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("comp_size", 1);
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case R.id.tv_company_time:
                // The "CompanyTime" tag matches the case in onEventMainThread that stores the
                // picked time in the bean and the label.
                timePopupWindow = new TimePopupWindow(mContext, "CompanyTime", "成立时间", 1, "0");
                timePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.tv_right:
                // Relies on the cached flag, so a tap with missing fields only shows a toast and
                // sends nothing.
                if (!isFinished) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                // Name and address are each written to two bean fields, and the name is also saved
                // to preferences, all before the network check, so these writes stay in effect
                // even when the device is offline and nothing is sent.
                SharePreferenceUtil.setCompanyName(mContext, et_company_name.getText().toString().trim());
                bean.setOrganName(et_company_name.getText().toString().trim());
                bean.setOrganNames(et_company_name.getText().toString().trim());
                bean.setConnAdress(et_company_address.getText().toString().trim());
                bean.setAdress(et_company_address.getText().toString().trim());
                // The sign comes from the bean map (less the token and an earlier sign), and the
                // bean is then mapped again so the request carries the sign and token too.
                bean.setToken(SharePreferenceUtil.getToken(mContext));
                bean.setSign(ParamSignUtil.sign(JSONHelper.beanToMap(bean), Arrays.asList("sign", "token")));
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initRegister(JSONHelper.beanToMap(bean));
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus mBus) {
        // Each branch stores the picked value in the bean, shows it and recomputes the confirm
        // state; event types not listed here are ignored.
        switch (mBus.getType()) {
            case "TalentsCompanyWorksCategory":
                // The category is kept in both proTypes and proType.
                bean.setProTypes(mBus.getContent());
                bean.setProType(mBus.getContent());
                tv_work_category.setText(mBus.getContent());
                isFinished = initFinished();
                if (isFinished) {
                    tv_right.setTextColor(getResources().getColor(R.color.orange));
                } else {
                    tv_right.setTextColor(getResources().getColor(R.color.BlackText3));
                }
                break;
            case "ManagerCompanySize":
                bean.setCompSize(mBus.getContent());
                tv_company_size.setText(mBus.getContent());
                isFinished = initFinished();
                if (isFinished) {
                    tv_right.setTextColor(getResources().getColor(R.color.orange));
                } else {
                    tv_right.setTextColor(getResources().getColor(R.color.BlackText3));
                }
                break;
            case "CompanyTime":
                bean.setEstablish(mBus.getContent());
                tv_company_time.setText(mBus.getContent());
                isFinished = initFinished();
                if (isFinished) {
                    tv_right.setTextColor(getResources().getColor(R.color.orange));
                } else {
                    tv_right.setTextColor(getResources().getColor(R.color.BlackText3));
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_talents_company;
    }

    @Override
    public String initViewName() {
        return "用人才—注册企业类型—公司期望信息";
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onAddPositionDate(BaseBean bean) {

    }

    @Override
    public void onRegiserDate(RegisterBean bean) {
        // Only errCode 1 is acted on; any other code leaves the screen as it is, with no message.
        if (bean.getErrCode() == 1) {
            MyAppManager.getInstance().exit();
            Intent intent = new Intent(mContext, MainActivity.class);
            intent.putExtra("setCurrentItem", 1);
            ToastUtils.showPhone(mContext, "企业升级成功", 3);
            startActivity(intent);
        }
    }

    @Override
    public void onDateGet(NationBean mBean, int type) {
        // Replies with other codes are ignored; the chooser is tagged "ManagerCompanySize" so its
        // selection returns to that case in onEventMainThread.
        if (mBean.getErrCode() == 1) {
            mChoosePopupWindow = new ChoosePopupWindow(mContext, mBean.getData(), "ManagerCompanySize", "公司规模");
            mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }
}
