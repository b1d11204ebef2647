// Stand-in for the Umeng share SDK's ShareAction (not served by any registry): sharing is a service that is not
// rebuilt, so open() shares nothing and reports to the listener that the share was cancelled.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private Object media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    /** 分享面板上显示的平台 */
    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.displayList = platforms == null ? new SHARE_MEDIA[0] : platforms;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * No share happens: the listener hears onCancel, for the first platform of the display list (null when
     * the list is empty).
     */
    public void open() {
        if (listener != null) {
            listener.onCancel(displayList.length > 0 ? displayList[0] : null);
        }
    }
}
