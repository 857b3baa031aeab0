/*
 * Loads the reward amount options and the agreement text from KnowRepository and passes each
 * result to the view. Each subscription is registered through addSubscription.
 */
package com.evratix.thinksnsplus.modules.know.offer_a_reward

import com.evratix.thinksnsplus.base.BasePresenter
import com.evratix.thinksnsplus.data.source.repository.KnowRepository
import javax.inject.Inject
import rx.functions.Action1

class OfferARewardPresenter @Inject constructor(rootView: OfferARewardContract.View) :
    BasePresenter<OfferARewardContract.View>(rootView),
    OfferARewardContract.Presenter {

    @Inject
    lateinit var knowRepository: KnowRepository


    override fun getKnowledgeQuestionOfferTypes() {
        addSubscription(knowRepository.getKnowledgeQuestionOfferTypes().subscribe(object : Action1<List<String>> {
            override fun call(t: List<String>) {
                mRootView.setKnowledgeQuestionOfferTypes(t)
            }
        }, OfferTypesErrorHandler))
    }

    override fun getRewardAgreement() {
        addSubscription(knowRepository.question().subscribe(object : Action1<String?> {
            override fun call(t: String?) {
                // A null agreement becomes an empty string, so the view's non-null setter never
                // receives null.
                mRootView.setRewardAgreement(t.orEmpty())
            }
        }, RewardAgreementErrorHandler))
    }
    /**
     * Errors are only printed and the view is not told, so the amount grid stays as it was.
     */
    private object OfferTypesErrorHandler : Action1<Throwable> {
        override fun call(t: Throwable) {
            t.printStackTrace()
        }
    }
    /**
     * On failure the fragment keeps its previous agreement text, initially empty.
     */
    private object RewardAgreementErrorHandler : Action1<Throwable> {
        override fun call(t: Throwable) {
            t.printStackTrace()
        }
    }

}
