// Stand-in for the Umeng share SDK's SHARE_MEDIA (not served by any registry): the platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /** 微信 */
    WEIXIN,
    /** 微信朋友圈 */
    WEIXIN_CIRCLE,
    QQ,
    /** QQ空间 */
    QZONE
}
