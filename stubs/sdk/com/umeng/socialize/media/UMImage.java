// Stand-in for the Umeng share SDK's UMImage (not served by any registry): an image to share, from a URL or a
// bitmap. Sharing is not rebuilt, so it only holds what it is given.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    private final String imageUrl;
    private final Bitmap bitmap;
    private UMImage thumb;

    /** 网络图片 */
    public UMImage(Context context, String imageUrl) {
        this.imageUrl = imageUrl;
        this.bitmap = null;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.imageUrl = null;
        this.bitmap = bitmap;
    }

    /** 缩略图 */
    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
