// Plain stand-in for the Umeng share SDK (com.umeng.socialize), a share service: the share platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
}
