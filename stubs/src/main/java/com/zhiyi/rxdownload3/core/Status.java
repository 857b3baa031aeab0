// Plain stand-in for the rxdownload3 fork (com.zhiyi.rxdownload3): the download status type the views' callbacks
// name; nothing in the app starts a download.
package com.zhiyi.rxdownload3.core;

public class Status {
}
