/*
 * Fetches an image code for a phone number, then requests a phone code with that phone and an
 * image code, forwarding each answer to ImageCodeView. The second request is signed here with
 * ParamSignUtil instead of taking a sign from the caller.
 */
package com.zalrizo.www.Presenter;

import com.zalrizo.www.Api.Api;
import com.zalrizo.www.Api.SimpleCallback;
import com.zalrizo.www.Base.BasePresenter;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.ImageCodeBean;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.View.ImageCodeView;

import java.util.HashMap;

public class ImageCodePresenter extends BasePresenter<ImageCodeView> {

    public void getImageCodePic(String phone) {
        Api.getImageCodePic(phone, new SimpleCallback<ImageCodeBean>(mView) {
            @Override
            public void onNext(ImageCodeBean imageCodeBean) {
                mView.onImageCodeGet(imageCodeBean);
            }
        });
    }

    /**
     * The payload repeats the values passed to PostCodeLogin, with type fixed to "login". If any
     * argument changes, the payload must change with it, or the sign will no longer cover what is
     * sent.
     */
    public void getPhoneCode(String phone,String imageCode) {
        HashMap<String, Object> payload = new HashMap<>();
        payload.put("phone", phone);
        payload.put("type", "login");
        payload.put("imageCode", imageCode);
        Api.PostCodeLogin(phone, "login",imageCode, ParamSignUtil.sign(payload),new SimpleCallback<BaseBean>(mView) {
            @Override
            public void onNext(BaseBean baseBean) {
                mView.onPhoneCodeGet(baseBean);
            }
        });
    }
}
