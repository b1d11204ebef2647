/*
 * Shows an image captcha for the phone number passed in the launch Intent, and sends the typed
 * characters with that number to the presenter. initData reads the number and, if it is present,
 * calls getImageCode. The presenter's reply reaches onImageCodeGet, which decodes Base64 data into
 * a Bitmap. getPhoneCode submits the input, and onPhoneCodeGet either closes the screen with
 * RESULT_OK or loads a fresh image for another try. The root view is stretched to the full screen
 * so a tap anywhere outside the code panel closes it.
 */
package com.zalrizo.www.Activity.KLogin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.ImageCodeBean;
import com.zalrizo.www.Presenter.ImageCodePresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.AnalyzingDataFormat;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.ImageCodeView;

public class ImageCodeActivity extends BaseActivity<ImageCodePresenter> implements ImageCodeView {

    /**
     * Extra key shared by getIntent and initData; if the two disagree, phone reads back empty and
     * the screen finishes at once.
     */
    public static final String PHONE_NUM = "Phone_num";
    @BindView(R.id.tv_code_btn)
    TextView tv_code_btn;
    @BindView(R.id.iv_code)
    ImageView imageView;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.code_view)
    LinearLayout code_view;
    /**
     * Set once in initData; each later image request and code submission sends this value.
     */
    String phone = "";

    /**
     * Success is reported only through setResult(RESULT_OK), so callers need
     * startActivityForResult to see it, as LoginActivity does.
     */
    public static Intent getIntent(Context context, String phone) {
        Intent intent = new Intent(context, ImageCodeActivity.class);
        intent.putExtra(PHONE_NUM, phone);
        return intent;
    }

    @Override
    public void initView() {
        // Each tap sends a new image request; the picture changes only when onImageCodeGet
        // arrives.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getImageCode();
            }
        });

        tv_code_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPhoneCode();
            }
        });

        // Gives the root view the display's pixel size, e.g. 720x1280 on a 720x1280 screen, so the
        // whole screen is the tap target that calls finish below.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int mRealSizeHeight = dm.heightPixels;// 屏幕高（像素，如：1280px）
        int mRealSizeWidth = dm.widthPixels;// 屏幕宽（像素，如：720px）
        ViewGroup.LayoutParams params = rootView.getLayoutParams();
        params.height = mRealSizeHeight;
        params.width = mRealSizeWidth;
        rootView.setLayoutParams(params);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This empty listener makes the panel consume its own clicks; without it, taps on the
        // panel would fall through to rootView and close the screen.
        code_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public void initPresenter() {
        mPresenter = new ImageCodePresenter();
    }

    @Override
    public void initData() {
        // A missing or empty number ends the screen before any request is made.
        phone = getIntent().getStringExtra(PHONE_NUM);
        if (TextUtils.isEmpty(phone)) {
            finish();
            return;
        }
        getImageCode();
    }

    private void getImageCode() {
        // Network is checked before the phone format, so offline users see the no-network toast
        // even if the number is bad.
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            if (AnalyzingDataFormat.isMobileNO(phone)) {
                mPresenter.getImageCodePic(phone);
            } else {
                ToastUtils.showPhone(mContext, getResources().getString(R.string.please_telephone), 3);
            }
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }

    }

    private void getPhoneCode() {
        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
            // Input is trimmed, so whitespace-only text counts as empty; no length check is done
            // here.
            String s = et_code.getText().toString().trim();
            if (TextUtils.isEmpty(s)) {
                ToastUtils.showPhone(mContext, getResources().getString(R.string.please_enter_code), 3);
                return;
            }
            mPresenter.getPhoneCode(phone, s);
        } else {
            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
        }

    }


    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onCompleted() {

    }


    @Override
    public void onImageCodeGet(ImageCodeBean imageCodeBean) {
        // Only errCode 1 counts as success; any other code replaces the picture with err_image.
        if (imageCodeBean.getErrCode() == 1) {
            String code = imageCodeBean.getData();

            // Empty data returns early, leaving whatever image was shown before.
            if (TextUtils.isEmpty(code)) return;
            byte[] decodedString = new byte[0];
            Bitmap decodedByte = null;
            // If Base64 decoding throws, decodedByte stays null; BitmapFactory also returns null
            // for bytes it cannot decode. In both cases setImageBitmap(null) clears the view.
            try {
                decodedString = Base64.decode(code, Base64.DEFAULT);
                decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            } catch (Exception e) {
                e.printStackTrace();
            }
            imageView.setImageBitmap(decodedByte);
        } else {
            imageView.setImageResource(R.mipmap.err_image);
        }
    }

    @Override
    public void onPhoneCodeGet(BaseBean baseBean) {
        // On any code other than 1, a new image is requested so the next attempt uses a fresh
        // picture; the text already typed stays in et_code.
        if (baseBean.getErrCode() == 1) {
            setResult(RESULT_OK);
            finish();
        } else {
            getImageCode();
        }
    }

    @Override
    protected void onDestroy() {
        // Called before super.onDestroy, while the focused view still has its window token.
        hintKeyBoard();
        super.onDestroy();
    }

    public void hintKeyBoard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //如果window上view获取焦点 && view不为空
        if (imm.isActive() && getCurrentFocus() != null) {
            //拿到view的token 不为空
            if (getCurrentFocus().getWindowToken() != null) {
                //隐藏输入法
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            }
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_image_code;
    }

    @Override
    public String initViewName() {
        return "获取图片验证码";
    }
}
