/*
 * Binds BaseConvert to List<TopicListBean>, so Gson restores a typed topic list.
 */
package com.evratix.thinksnsplus.data.source.local.converter;

import com.evratix.thinksnsplus.data.beans.TopicListBean;

import java.util.List;

public class TopicListConverter extends BaseConvert<List<TopicListBean>> {
}
