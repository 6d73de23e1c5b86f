// Stand-in for Umeng share (com.umeng.socialize): the members this app calls.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, MORE
}
