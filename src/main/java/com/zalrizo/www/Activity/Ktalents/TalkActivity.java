/*
 * Shows a feedback form whose five radio options and text hint depend on the "type" intent extra,
 * then submits the chosen option and the typed text through TalkPresenter. initView must run
 * first: it fills in the labels and sets content, which the radio listener then keeps matched to
 * the checked option. On submit, onClick fills the shared TalkBean, signs it and hands its map to
 * the presenter. The reply comes back through onTalkGet, which posts a MyEventBus event for some
 * types and closes the screen.
 */
package com.zalrizo.www.Activity.Ktalents;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.TalkBean;
import com.zalrizo.www.Presenter.TalkPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.JSONHelper;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.TalkView;

import org.greenrobot.eventbus.EventBus;

public class TalkActivity extends BaseActivity<TalkPresenter> implements TalkView {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_s)
    TextView tv_s;
    @BindView(R.id.mRadioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio3)
    RadioButton radio3;
    @BindView(R.id.radio4)
    RadioButton radio4;
    @BindView(R.id.radio5)
    RadioButton radio5;
    @BindView(R.id.et_content)
    EditText et_content;
    /**
     * Feedback kind read from the intent; it picks the labels, which extra intent values are read,
     * and which event is posted on success.
     */
    private String type;
    private String id;
    /**
     * Created once per screen and refilled on every submit tap, so a later submit overwrites the
     * earlier values.
     */
    private TalkBean bean;
    /**
     * Stays empty unless type is 3, 5 or 6, so every other kind submits an empty order id.
     */
    private String orderId = "";
    /**
     * Label of the checked option, sent as the chosen content; starts as the first option's label.
     */
    private String content = "";
    private MyEventBus eventBus;
    /**
     * List position sent back in the success event; it is only read from the intent for type 4 and
     * otherwise keeps its default of 0.
     */
    private int position;

    @Override
    public void initView() {
        tv_title.setText("反馈");
        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        bean = new TalkBean();
        // The type extra must be present, because switching on a null String throws
        // NullPointerException. A value not listed here leaves the layout's own labels and hint in
        // place.
        switch (type) {
            case "0":
                radio1.setText("薪资不真实");
                radio2.setText("工作经验或学历要求不真实");
                radio3.setText("公司信息不真实");
                radio4.setText("岗位信息不真实");
                radio5.setText("其他");
                et_content.setHint("请您详细描述问题，以便蝌蚪帮您核实情况。");
                break;
            // Types 1 and 4 offer four choices, so the fifth button is hidden and can never be
            // checked.
            case "1":
                radio1.setText("通过平台，该岗位人才已招聘到位");
                radio2.setText("通过平台，该岗位人才已部分招聘到位");
                radio3.setText("平台人员不符合要求，不在该平台招聘了");
                radio4.setText("其他原因");
                radio5.setVisibility(View.GONE);
                et_content.setHint("期待您的宝贵意见");
                break;
            case "3":
                orderId = getIntent().getStringExtra("orderId");
                radio1.setText("薪资不真实");
                radio2.setText("工作经验或学历要求不真实");
                radio3.setText("公司信息不真实");
                radio4.setText("岗位信息不真实");
                radio5.setText("其他");
                et_content.setHint("请您详细描述问题，以便蝌蚪帮您核实情况。");
                break;
            case "4":
                // Falls back to 0 when the caller supplies no position.
                position = getIntent().getIntExtra("position", 0);
                radio1.setText("通过平台，已找到合适的接包方");
                radio2.setText("通过平台，已找到部分合适的接包方");
                radio3.setText("平台接包方不符合要求，不在该平台发包项目了");
                radio4.setText("其他原因");
                radio5.setVisibility(View.GONE);
                et_content.setHint("期待您的宝贵意见");
                break;
            case "5":
                orderId = getIntent().getStringExtra("orderId");
                radio1.setText("薪资不真实");
                radio2.setText("工作经验或学历要求不真实");
                radio3.setText("公司信息不真实");
                radio4.setText("岗位信息不真实");
                radio5.setText("其他");
                et_content.setHint("请您详细描述问题，以便蝌蚪帮您核实情况。");
                break;
            case "6":
                orderId = getIntent().getStringExtra("orderId");
                radio1.setText("薪资不真实");
                radio2.setText("工作经验或学历要求不真实");
                radio3.setText("公司信息不真实");
                radio4.setText("岗位信息不真实");
                radio5.setText("其他");
                et_content.setHint("请您详细描述问题，以便蝌蚪帮您核实情况。");
                break;
        }

        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Copies the checked button's label into content. Labels 3 to 5 are trimmed and
                // labels 1 and 2 are not, so leading or trailing spaces on the first two would be
                // submitted as they are.
                switch (checkedId) {
                    case R.id.radio1:
                        content = radio1.getText().toString();
                        break;
                    case R.id.radio2:
                        content = radio2.getText().toString();
                        break;
                    case R.id.radio3:
                        content = radio3.getText().toString().trim();
                        break;
                    case R.id.radio4:
                        content = radio4.getText().toString().trim();
                        break;
                    case R.id.radio5:
                        content = radio5.getText().toString().trim();
                        break;
                }
            }
        });
        // The first option is the preselected choice
        content = radio1.getText().toString();
    }

    @Override
    public void initPresenter() {
        mPresenter = new TalkPresenter();
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_talk;
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.iv_left, R.id.tv_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_submit:
                // Text typed into the box is trimmed, so input made only of spaces is submitted as
                // an empty string.
                bean.setWriteContent(et_content.getText().toString().trim());
                bean.setChooseContent(content);
                bean.setAdviceType(type);
                bean.setOrderId(orderId);
                bean.setProjectNo(id);
                bean.setUserId(SharePreferenceUtil.getUserNo(mContext));
                // The signature is computed from the bean's fields as set so far, and the token is
                // only set after this call.
                bean.setSign(ParamSignUtil.sign(JSONHelper.beanToMap(bean)));
                bean.setToken(SharePreferenceUtil.getToken(mContext));
                // Offline taps only show a toast: no request is made and the form stays open with
                // its input.
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initTalkDate(JSONHelper.beanTo2Map(bean));
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
        }
    }

    @Override
    public String initViewName() {
        return "反馈信息";
    }

    /**
     * Failures are ignored here, so a failed request leaves the form open with no message.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onCompleted() {

    }

    /**
     * Only errCode 1 counts as success. Any other code leaves the form open and shows nothing.
     */
    @Override
    public void onTalkGet(BaseBean bean) {
        if (bean.getErrCode() == 1) {
            // Types 0 and 5 match none of these branches and simply close the screen. Types 4 and
            // 6 also send the stored position so the receiver can tell which list item the
            // feedback was for.
            if (type.equals("1")) {
                eventBus = new MyEventBus();
                eventBus.setType("PositionTalk");
                EventBus.getDefault().post(eventBus);
            } else if (type.equals("3")) {
                eventBus = new MyEventBus();
                eventBus.setType("NotTalk");
                EventBus.getDefault().post(eventBus);
            } else if (type.equals("4") || type.equals("6")) {
                eventBus = new MyEventBus();
                eventBus.setType("ReleasePositionTalk");
                eventBus.setPosition(position);
                EventBus.getDefault().post(eventBus);
            }
            finish();
        }
    }
}
