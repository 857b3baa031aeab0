/*
 * Binds BaseConvert to UserInfoBean, so the column holds one user as JSON.
 */
package com.evratix.thinksnsplus.data.source.local.converter;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class UserInfoBeanConverter extends BaseConvert<UserInfoBean> {
}
