/*
 * Shows the user's QR code image, name and user number, and lets the user share the displayed QR
 * image. initView reads the icon URL and name from the launching Intent and fills the text views.
 * initData loads the image from the iconUrl that initView stored, so it relies on initView having
 * run first. The share button snapshots the image view into a bitmap and hands it to ShareUtils,
 * and onActivityResult forwards results to UMShareAPI so a share started here can complete.
 */
package com.zalrizo.www.Activity.KUser;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Presenter.MyQrCodePresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.ImageLoaderHelper;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ShareUtils;
import com.zalrizo.www.View.MyQrCodeView;
import com.umeng.socialize.UMShareAPI;

public class MyQrCodeActivity extends BaseActivity<MyQrCodePresenter> implements MyQrCodeView {

    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_qr_icon)
    ImageView imgQrIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_qr_code)
    TextView tvQrCode;


    /**
     * These defaults are replaced in initView; getStringExtra returns null when an extra is
     * absent.
     */
    String iconUrl = "";
    String userNameStr = "";

    @Override
    public int getRootViewId() {
        return R.layout.activity_my_qc_code;
    }

    @Override
    public void initView() {
        tvTitle.setText("我的二维码");
        iconUrl = getIntent().getStringExtra("qc_icon_url");
        userNameStr = getIntent().getStringExtra("user_name");
        // The user number comes from shared preferences, not from the intent.
        tvQrCode.setText("Id："+SharePreferenceUtil.getUserNo(mContext));
        tvName.setText("姓名："+userNameStr);
        ivRight.setImageDrawable(getResources().getDrawable(R.mipmap.share));
    }

    /**
     * iv_left closes the screen; iv_right shares the QR image.
     */
    @OnClick({R.id.iv_left, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                try {
                    // getDrawingCache returns null unless caching is enabled, and caching is
                    // turned off again right after the snapshot is taken.
                    imgQrIcon.setDrawingCacheEnabled(true);
                    Bitmap bitmap = Bitmap.createBitmap(imgQrIcon.getDrawingCache());
                    imgQrIcon.setDrawingCacheEnabled(false);
                    ShareUtils.getInstance(mContext).shareImage(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public String initViewName() {
        return "我的二维码界面";
    }

    @Override
    public void initPresenter() {
        mPresenter = new MyQrCodePresenter();
    }

    @Override
    public void initData() {
        // Loads iconUrl into the QR image view, passing R.mipmap.user_pixmap as well.
        ImageLoaderHelper.display(mContext,imgQrIcon,iconUrl,R.mipmap.user_pixmap);
    }

    /**
     * Callbacks required by MyQrCodeView; no code here calls the presenter, so they are left
     * empty.
     */
    @Override
    public void scanSubmitDate(BaseBean bean) {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on so the sharing library can finish callbacks for a share started
        // from this activity.
        UMShareAPI.get( this ).onActivityResult( requestCode, resultCode, data);
    }
}
