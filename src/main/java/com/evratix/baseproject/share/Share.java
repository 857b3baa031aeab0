package com.evratix.baseproject.share;

/**
 * Where a share goes: an outside platform or an action inside the app.
 */
public enum Share {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, COPY, FORWARD, LETTER, REPORT, COLLECT, DELETE, STICKTOP
}
