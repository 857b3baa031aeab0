package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.MessageCommentBean;
import com.evratix.thinksnsplus.data.beans.MyHistoryBean;
import com.evratix.thinksnsplus.data.beans.MyLikeBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * All three lists are paged by an "index" cursor. The long arguments are primitives, so author and
 * index are always sent, while a null limit is left out of the query.
 */
public interface MyMessageClient
{
    /**
     * 获取点赞列表的请求
     * @param commentableId 作者 id
     * @param max_id 分页查询
     *  @return 返回点赞列表集
     */
    @GET("api/v2/user/my-likes")
    Observable<List<MyLikeBean>> getLikedList(@Query("author") long commentableId, @Query("index") long max_id, @Query("limit") Integer limit);

    /**
     * 获取评论列表的请求
     * @param commentableId 作者 id
     * @param max_id 分页查询
     *  @return 返回评论列表集
     */
    @GET("api/v2/comments")
    Observable<List<MessageCommentBean>> getCommentList(@Query("author") long commentableId, @Query("index") long max_id, @Query("limit") Integer limit);

    /**
     * 获取浏览历史列表的请求
     * @return 返回历史记录列表集
     */
    @GET("api/v2/history/user")
    Observable<List<MyHistoryBean>> getHistoryList(@Query("index") long max_id, @Query("limit") Integer limit);
}
