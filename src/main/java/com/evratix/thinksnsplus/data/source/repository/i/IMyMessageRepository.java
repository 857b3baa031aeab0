/*
 * Three list queries, for comments, likes and history, each taking the same primitive userId,
 * maxId and limit, so none can be null, and returning an RxJava Observable of a list.
 */
package com.evratix.thinksnsplus.data.source.repository.i;

import com.evratix.thinksnsplus.data.beans.MessageCommentBean;
import com.evratix.thinksnsplus.data.beans.MyHistoryBean;
import com.evratix.thinksnsplus.data.beans.MyLikeBean;

import java.util.List;

import rx.Observable;

public interface IMyMessageRepository {
    Observable<List<MessageCommentBean>> getCommentList(long userId, long maxId, int limit);
    Observable<List<MyLikeBean>> getLikedList(long userId, long maxId, int limit);
    Observable<List<MyHistoryBean>> getHistoryList(long userId, long maxId, int limit);
}
