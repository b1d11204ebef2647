// Stand-in for the Umeng share SDK's UMWeb (not served by any registry): a web page to share. Sharing is not
// rebuilt, so it only holds what it is given.
package com.umeng.socialize.media;

public class UMWeb {

    private final String url;
    private String title;
    private String description;
    private UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /** 缩略图 */
    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
