// Stand-in for the Umeng share SDK, which cannot run here: the platforms the app shares to.
package com.umeng.socialize.bean;

/**
 * Only five values here; the Umeng enum lists many more platforms.
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA
}
