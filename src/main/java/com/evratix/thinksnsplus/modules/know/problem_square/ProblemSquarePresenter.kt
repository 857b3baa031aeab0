/*
 * Loads pages of questions from KnowRepository and forwards the results to the list view. It
 * treats business failures and exceptions alike as failed requests. There is no local cache, so
 * the cache request always reports an empty list. It also listens for the event_know_home event to
 * trigger a refresh.
 */
package com.evratix.thinksnsplus.modules.know.problem_square

import com.evratix.thinksnsplus.base.BasePresenter
import com.evratix.thinksnsplus.base.ResponseSubscriber
import com.evratix.thinksnsplus.data.beans.EventKnowHomeBean
import com.evratix.thinksnsplus.data.beans.KnowListBean
import com.evratix.thinksnsplus.data.source.repository.KnowRepository
import javax.inject.Inject
import org.simple.eventbus.Subscriber

class ProblemSquarePresenter @Inject constructor(rootView: ProblemSquareContract.View) : BasePresenter<ProblemSquareContract.View>(rootView), ProblemSquareContract.Presenter {

    @Inject
    lateinit var knowRepository: KnowRepository


    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // The subscription is registered through addSubscription. On success the page is passed on
        // unchanged, together with the isLoadMore flag.
        addSubscription(knowRepository.getKnowQuestionList(maxId)
                .subscribe(object : ResponseSubscriber<List<KnowListBean>>() {
                    override fun onSuccess(data: List<KnowListBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    // Business failures show a message and also end the list request, like
                    // exceptions.
                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showMessage(message)
                        mRootView.onResponseError(Throwable(message), isLoadMore)
                    }

                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                }))
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // Always reports an empty list, so items come only from the network request.
        mRootView.onCacheResponseSuccess(ArrayList(), isLoadMore)
    }

    override fun insertOrUpdateData(data: MutableList<KnowListBean>, isLoadMore: Boolean): Boolean {
        // Stores nothing and reports success.
        return true
    }

    override fun useEventBus(): Boolean {
        // Returning true lets the presenter receive the event_know_home events handled below.
        return true
    }

    @Subscriber(tag = "event_know_home")
    fun upDataKnowHome(knowHomeBean:EventKnowHomeBean){
        // Only a value of 1 starts a refresh. Any other value of isUpDataKnowType is ignored.
        if (knowHomeBean.isUpDataKnowType==1){
            mRootView.startRefrsh()
        }
    }




}
