/*
 * Loads hot curriculum pages from BaseCurriculumRepository and reports each result to the view. It
 * keeps at most one of its own requests running at a time. Cache reads return an empty list, and
 * no data is stored.
 */
package com.evratix.thinksnsplus.modules.curriculum.hot

import com.evratix.thinksnsplus.base.ResponseSubscriber
import com.evratix.thinksnsplus.base.fordownload.BasePresenterForDownload
import com.evratix.thinksnsplus.data.beans.ClassIndexBean
import com.evratix.thinksnsplus.data.source.repository.BaseCurriculumRepository
import javax.inject.Inject
import rx.Subscription

class CurriculumHotPresenter @Inject constructor(rootView: CurriculumHotContract.View) : BasePresenterForDownload<CurriculumHotContract.View>(rootView), CurriculumHotContract.Presenter {

    @Inject
    lateinit var mBaseCurriculumRepository: BaseCurriculumRepository

    private var subscription: Subscription? = null

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // Cancels an earlier request that is still running, so an older response cannot land after
        // a newer one.
        if (subscription != null && !subscription!!.isUnsubscribed)
            subscription?.unsubscribe()
        subscription = mBaseCurriculumRepository.classIndex(maxId).subscribe(object : ResponseSubscriber<List<ClassIndexBean>>() {
            override fun onSuccess(data: List<ClassIndexBean>) {
                mRootView.onNetResponseSuccess(data, isLoadMore)
            }

            override fun onFailure(message: String, code: Int) {
                // On a failure, the server message is shown to the user and also passed on as an
                // error built from that same message.
                mRootView.showMessage(message)
                mRootView.onResponseError(Throwable(message), isLoadMore)
            }

            override fun onException(throwable: Throwable) {
                mRootView.onResponseError(throwable, isLoadMore)
            }
        })
        // The subscription is also registered through addSubscription in the base presenter.
        addSubscription(subscription)
    }


    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // There is no cache, so this always answers with an empty list.
        mRootView.onCacheResponseSuccess(ArrayList(), isLoadMore)
    }

    /**
     * Nothing is persisted, and this returns true unconditionally.
     */
    override fun insertOrUpdateData(data: MutableList<ClassIndexBean>, isLoadMore: Boolean): Boolean = true

}
