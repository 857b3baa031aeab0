/*
 * Loads purchased courses through BaseCurriculumRepository.classHave and passes the results or
 * errors to the view. Each network request cancels the one still in flight, and the new
 * subscription is also registered with the base presenter. Nothing is cached: the cache step
 * answers with an empty list, and saving reports success without storing anything.
 */
package com.evratix.thinksnsplus.modules.curriculum.purchased

import com.evratix.thinksnsplus.base.ResponseSubscriber
import com.evratix.thinksnsplus.base.fordownload.BasePresenterForDownload
import com.evratix.thinksnsplus.data.beans.ClassIndexBean
import com.evratix.thinksnsplus.data.source.repository.BaseCurriculumRepository
import javax.inject.Inject
import rx.Subscription

class CurriculumPurchasedPresenter @Inject constructor(rootView: CurriculumPurchasedContract.View) : BasePresenterForDownload<CurriculumPurchasedContract.View>(rootView), CurriculumPurchasedContract.Presenter {

    @Inject
    lateinit var mBaseCurriculumRepository: BaseCurriculumRepository
    /**
     * Holds only the latest request, so a new refresh or load-more can cancel it.
     */
    private var subscription: Subscription? = null

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        if (subscription != null && !subscription!!.isUnsubscribed) {
            subscription!!.unsubscribe()
        }

        // maxId carries the page number produced by the fragment's getMaxId.
        subscription = mBaseCurriculumRepository.classHave(maxId).subscribe(object : ResponseSubscriber<List<ClassIndexBean>>() {
            override fun onSuccess(data: List<ClassIndexBean>) {
                mRootView.onNetResponseSuccess(data, isLoadMore)
            }

            // Server-side failures show the message and report the error to the view.
            override fun onFailure(message: String, code: Int) {
                mRootView.showMessage(message)
                mRootView.onResponseError(Throwable(message), isLoadMore)
            }

            // Exceptions are reported without showing a message, unlike onFailure.
            override fun onException(throwable: Throwable) {
                mRootView.onResponseError(throwable, isLoadMore)
            }
        })
        addSubscription(subscription)
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(ArrayList<ClassIndexBean>(), isLoadMore)
    }

    override fun insertOrUpdateData(data: MutableList<ClassIndexBean>, isLoadMore: Boolean): Boolean {
        return true
    }
}
