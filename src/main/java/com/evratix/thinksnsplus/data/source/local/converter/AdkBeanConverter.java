/*
 * Fixes BaseConvert's type to List<DynamicDetailBeanV2.AdkBean>, so Gson restores typed AdkBean
 * lists.
 */
package com.evratix.thinksnsplus.data.source.local.converter;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;

import java.util.List;

public class AdkBeanConverter extends BaseConvert<List<DynamicDetailBeanV2.AdkBean>> {
}
