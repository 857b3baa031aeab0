/*
 * Local repository on the shared DAO base for chat comments; its single lookup never reads
 * storage.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChatSourceFactory extends BaseDaoRepository<Object> {
    @Inject
    public ChatSourceFactory(Application context) {
        super(context);
    }

    /**
     * 本地保存、尚未发出的评论；本程序的评论都直接发往服务器，不在本地保存，所以没有
     */
    public List<DynamicCommentBean> getLocalCommentsByFeedMark(Long feedMark) {
        // Every call returns a new empty mutable list, whatever feedMark is (null included), so
        // callers can safely add to the result.
        return new ArrayList<>();
    }
}
