package com.zalrizo.www.Activity.KUser;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Presenter.MyQrCodePresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.LogUtil;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ShareUtils;
import com.zalrizo.www.View.MyQrCodeView;
import com.umeng.socialize.UMShareAPI;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Shows the user's QR code with id and name, and shares that image as a bitmap. The code is drawn
 * from the user's QR data (the "qc_icon_url" extra) and saved to the pictures folder.
 */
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


    String iconUrl = "";
    String userNameStr = "";

    /**
     * 二维码图片的边长（像素）
     */
    private static final int QR_SIZE = 400;

    @Override
    public int getRootViewId() {
        return R.layout.activity_my_qc_code;
    }

    @Override
    public void initView() {
        tvTitle.setText("我的二维码");
        // If the extra is missing, getStringExtra returns null and the name line reads "姓名：null"
        // through string concatenation.
        iconUrl = getIntent().getStringExtra("qc_icon_url");
        userNameStr = getIntent().getStringExtra("user_name");
        tvQrCode.setText("Id："+SharePreferenceUtil.getUserNo(mContext));
        tvName.setText("姓名："+userNameStr);
        ivRight.setImageDrawable(getResources().getDrawable(R.mipmap.share));
    }

    @OnClick({R.id.iv_left, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                try {
                    // The drawing cache must be enabled before getDrawingCache; the bitmap is
                    // taken before the cache is switched off again.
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
        // Runs after initView has read iconUrl; without QR data user_pixmap is shown.
        Bitmap qrCode = createQrCode(iconUrl);
        if (qrCode == null) {
            imgQrIcon.setImageResource(R.mipmap.user_pixmap);
        } else {
            imgQrIcon.setImageBitmap(qrCode);
            saveToPictures(qrCode);
        }
    }

    /**
     * 用 zxing 把二维码内容画成黑白图片；内容为空或画不出时返回 null
     */
    private static Bitmap createQrCode(String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE, hints);
            int[] pixels = new int[QR_SIZE * QR_SIZE];
            for (int y = 0; y < QR_SIZE; y++) {
                for (int x = 0; x < QR_SIZE; x++) {
                    pixels[y * QR_SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            return null;
        }
    }

    /**
     * 保存到相册目录（Pictures），文件名带用户编号，已有时覆盖
     */
    private void saveToPictures(Bitmap bitmap) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, "qrcode_" + SharePreferenceUtil.getUserNo(mContext) + ".png");
        try {
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("无法创建目录：" + dir);
            }
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            LogUtil.e("MyQrCodeActivity", "二维码保存失败：" + e.getMessage());
        }
    }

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
        // Results must reach UMShareAPI so a share started from this screen receives the answer
        // from the external app.
        UMShareAPI.get( this ).onActivityResult( requestCode, resultCode, data);
    }
}
