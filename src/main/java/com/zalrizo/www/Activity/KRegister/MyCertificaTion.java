/*
 * Shows a certification status screen with an avatar, a name and a status text. All of these come
 * from SharePreferenceUtil, and the fromType intent extra picks between the personal set and the
 * team set. All the work happens in initView, and the data, presenter and error callbacks are
 * empty. The back arrow just finishes the activity.
 */
package com.zalrizo.www.Activity.KRegister;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.ImageLoaderHelper;
import com.zalrizo.www.Utils.SharePreferenceUtil;

/**
 * banner的实名认证状态界面
 */
public class MyCertificaTion extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_user_icon)
    ImageView ivUserIcon;
    @BindView(R.id.tv_name_info)
    TextView tvNameInfo;
    @BindView(R.id.tv_info_status)
    TextView tvInfoStatus;
    /**
     * Holds the fromType extra; it becomes null if the intent carries no such extra.
     */
    private String fromActivity = "";

    @Override
    public int getRootViewId() {
        return R.layout.activity_my_certification;
    }

    @Override
    public String initViewName() {
        return "banner实名认证状态界面";
    }

    @Override
    public void initData() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tv_title.setText("我的认证");
        fromActivity = getIntent().getStringExtra("fromType");
        // Only the exact string "1" selects the personal values; a missing extra (null) or any
        // other value falls to the team branch, since equals on the literal accepts null.
        if ("1".equals(fromActivity)) {
            //个人认证
            ImageLoaderHelper.displayCircle(mContext, ivUserIcon,
                    SharePreferenceUtil.getNikeNmaePic(mContext),
                    R.mipmap.user_pixmap);
            tvNameInfo.setText(SharePreferenceUtil.getNikeNmae(mContext));
            tvInfoStatus.setText(getResources().getString(R.string.my_certifica_tion));

        } else {
            //团队认证
            ImageLoaderHelper.displayCircle(mContext, ivUserIcon,
                    SharePreferenceUtil.getNikeNmaePicComp(mContext),
                    R.mipmap.user_pixmap);
            tvNameInfo.setText(SharePreferenceUtil.getNineNameComp(mContext));
            tvInfoStatus.setText(getResources().getString(R.string.my_certifica_tion_group));

        }

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Bound through ButterKnife; the switch reacts only to the back arrow id.
     */
    @OnClick({R.id.iv_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }
}
