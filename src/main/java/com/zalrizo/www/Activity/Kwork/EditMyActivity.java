/*
 * Edits one block of free text and saves it to the server: a resume's self-evaluation, or a
 * company introduction when type is 2. initView reads the type, starting text and record number
 * from the intent and fills the screen. Pressing save trims the text, signs the two request fields
 * and calls the presenter method for that type. The presenter answers through onDateGet or
 * onCompanyDateGet. On errCode 1 these post the saved text and close the screen.
 */
package com.zalrizo.www.Activity.Kwork;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Presenter.EditDescPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.EditDescView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑简介：1.我的简历的自我评价 2.我的公司的简介
 * The "type" extra is an int. "resumeNo" carries the number of the record to change: the
 * user base number for type 1, the organ number for type 2. The saved text goes back through an
 * "EditDescChange" or "EditCompanyDescChange" event.
 */
public class EditMyActivity extends BaseActivity<EditDescPresenter> implements EditDescView {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.et_content)
    EditText et_content;
    //1.自我评价 2.公司简介
    private int type;
    /**
     * Starts as the intent's text, then holds the trimmed text last sent; the success callbacks
     * post this value.
     */
    private String content;
    //简历基本信息编号 / 公司编号
    private String resumeNo;
    private Map<String, Object> map;
    private MyEventBus eventBus;

    @Override
    public int getRootViewId() {
        return R.layout.activity_edit_my;
    }

    @Override
    public void initView() {
        // A missing type defaults to 1. Any value other than 2 is handled as the self-evaluation
        // case throughout.
        type = getIntent().getIntExtra("type", 1);
        content = getIntent().getStringExtra("content");
        resumeNo = getIntent().getStringExtra("resumeNo");
        if (type == 2) {
            tv_title.setText("公司简介");
        } else {
            tv_title.setText("自我评价");
        }
        tv_right.setText(getResources().getString(R.string.save));
        tv_right.setTextColor(getResources().getColor(R.color.orange));
        et_content.setText(content);
    }

    @Override
    public void initPresenter() {
        mPresenter = new EditDescPresenter();
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                // Back calls ScreenUtils.onHinddenMethod and closes without sending anything, so
                // unsaved edits are dropped.
                ScreenUtils.onHinddenMethod(mContext, v);
                finish();
                break;
            case R.id.tv_right:
                ScreenUtils.onHinddenMethod(mContext, v);
                // Whitespace-only input counts as empty and keeps the screen open.
                content = et_content.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    // The signed map carries the same two fields the request sends.
                    map = new HashMap<>();
                    // For record number N, type 2 signs {organNo=N, introduce=text} and calls
                    // initCompanyDateChange, while any other type signs {no=N, descContent=text}
                    // and calls initDateChange.
                    if (type == 2) {
                        map.put("organNo", resumeNo);
                        map.put("introduce", content);
                        mPresenter.initCompanyDateChange(resumeNo, content, SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
                    } else {
                        map.put("no", resumeNo);
                        map.put("descContent", content);
                        mPresenter.initDateChange(resumeNo, content, SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
                    }
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
        }
    }

    //自我评价修改成功
    @Override
    public void onDateGet(BaseBean bean) {
        // Any other errCode leaves the screen open, shows no message and posts nothing.
        if (bean.getErrCode() == 1) {
            eventBus = new MyEventBus();
            eventBus.setType("EditDescChange");
            eventBus.setContent(content);
            // Posted before finish. Subscribers receive the trimmed text that was sent, not the
            // raw input.
            EventBus.getDefault().post(eventBus);
            finish();
        }
    }

    //公司简介修改成功
    @Override
    public void onCompanyDateGet(BaseBean bean) {
        // Matches onDateGet but uses the company event type, so listeners can tell the two edits
        // apart.
        if (bean.getErrCode() == 1) {
            eventBus = new MyEventBus();
            eventBus.setType("EditCompanyDescChange");
            eventBus.setContent(content);
            EventBus.getDefault().post(eventBus);
            finish();
        }
    }

    @Override
    public String initViewName() {
        // Reads the type field set in initView, so the label names the case being edited.
        if (type == 2) {
            return "我的公司—修改公司简介";
        }
        return "找工作—我的简历—修改自我评价";
    }

    @Override
    public void onCompleted() {

    }

    /**
     * Failures are ignored, so the screen stays open with the text kept for another try.
     */
    @Override
    public void onError(Throwable e) {

    }
}
