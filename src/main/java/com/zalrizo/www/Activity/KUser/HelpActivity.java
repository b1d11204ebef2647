package com.zalrizo.www.Activity.KUser;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.TalkBean;
import com.zalrizo.www.Bean.UploadBean;
import com.zalrizo.www.Presenter.HelpPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.JSONHelper;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.HelpView;

/**
 * 帮助与反馈
 * The typed text goes to the advice interface (the same one TalkActivity uses) with advice type
 * "2", the one type the other feedback screens leave free.
 */
public class HelpActivity extends BaseActivity<HelpPresenter> implements HelpView {

    TextView tv_title;
    EditText et_content;
    TextView tv_submit;

    private TalkBean bean;

    @Override
    public int getRootViewId() {
        return R.layout.activity_help;
    }

    @Override
    public void initPresenter() {
        mPresenter = new HelpPresenter();
    }

    @Override
    public void initView() {
        tv_title = findViewById(R.id.tv_title);
        et_content = findViewById(R.id.et_content);
        tv_submit = findViewById(R.id.tv_submit);
        tv_title.setText("帮助与反馈");
        et_content.setHint("请输入您的问题或建议");
    }

    @Override
    public void initData() {
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        String content = et_content.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showPhone(mContext, "请输入反馈内容", 3);
            return;
        }
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            bean = new TalkBean();
            bean.setWriteContent(content);
            bean.setAdviceType("2");
            bean.setUserId(SharePreferenceUtil.getUserNo(mContext));
            // As in TalkActivity: signed before the token is set, so the token is not signed.
            bean.setSign(ParamSignUtil.sign(JSONHelper.beanToMap(bean)));
            bean.setToken(SharePreferenceUtil.getToken(mContext));
            mPresenter.initTalkDate(JSONHelper.beanTo2Map(bean));
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }
    }

    @Override
    public void onTalkGet(BaseBean baseBean) {
        // Any other code has already been shown by ApiObserver; the screen stays open to try again.
        if (baseBean.getErrCode() == 1) {
            ToastUtils.showPhone(mContext, "感谢您的反馈", 3);
            finish();
        }
    }

    /**
     * The advice request has no field for a picture, so this screen asks for no upload
     * credentials and nothing arrives here.
     */
    @Override
    public void onDateGet(UploadBean uploadBean) {

    }

    @Override
    public String initViewName() {
        return "个人中心—帮助与反馈";
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
