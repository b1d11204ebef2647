/*
 * Opens the Umeng social share panel for either a web link or a bitmap, offering the same four
 * SHARE_MEDIA targets and showing a toast when a share fails. getInstance stores the given
 * Activity in a static field and returns one shared instance, so it must be called before shareWeb
 * or shareImage, and each call replaces the activity used by later shares. A private helper
 * downloads an image from a URL into a Bitmap.
 */
package com.zalrizo.www.Utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class ShareUtils {

    /**
     * Written by every getInstance call and read by both share methods and their callbacks; a
     * callback that fires late uses whichever activity was stored last.
     */
    private static Activity mActivity;
    private static ShareUtils shareUtils = new ShareUtils();

    public static ShareUtils getInstance(Activity mActivity) {
        ShareUtils.mActivity = mActivity;
        return shareUtils;
    }

    /**
     * 分享网址
     * @param title
     * @param image
     * @param desciption
     * @param weburl
     */
    public void shareWeb(String title, String image, String desciption, String weburl) {

        UMImage umImage = new UMImage(mActivity, image);//网络图片
        UMWeb umWeb = new UMWeb(weburl);
        umWeb.setTitle(title);
        umWeb.setThumb(umImage);
        umWeb.setDescription(desciption);

        // open() shows the chooser; of the four callbacks only onError acts, so a success or a
        // cancel passes without any message.
        new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)

                .withMedia(umWeb)

                .setCallback(new UMShareListener() {

                    @Override

                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override

                    public void onResult(SHARE_MEDIA share_media) {


                    }

                    @Override

                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtils.showPhone(mActivity,"分享失败", 3);

                    }

                    @Override

                    public void onCancel(SHARE_MEDIA share_media) {

                    }

                }).open();

    }

    /**
     * 分享图片
     * @param bitmap
     */
    public void shareImage(Bitmap bitmap){

        UMImage umImage = new UMImage(mActivity, bitmap);
        // The image is set as its own thumbnail, so the share panel previews the same bitmap that
        // is sent.
        umImage.setThumb(umImage);

        new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .withMedia(umImage)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {


                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtils.showPhone(mActivity,"分享失败", 3);

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }

                }).open();

    }

    /**
     * Blocks the calling thread while it connects and reads the stream; it returns null when an
     * IOException occurs or BitmapFactory cannot decode the data, so callers need to check for
     * null.
     */
    private Bitmap returnBitmap(String url){

        URL fileUrl = null;
        Bitmap bitmap = null;
        try {
            fileUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        try {
            HttpURLConnection conn = (HttpURLConnection) fileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
