/*
 * Shows the pay-a-reward screen: amount and body come from the arguments, and payment types from
 * the presenter fill a one-column list. A throttled pay click asks the presenter to release and
 * pay for the question. The isPaying flag blocks repeat submissions; the presenter updates it
 * through setIsPay. When the snackbar times out, the screen either finishes with RESULT_OK after
 * the success message or clears the flag.
 */
package com.evratix.thinksnsplus.modules.know.pay_a_reward

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import butterknife.BindView
import com.jakewharton.rxbinding.view.RxView
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.widget.recycleview.MaxRecyclerView
import com.evratix.baseproject.widget.recycleview.MaxWidthGridLayoutManager
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.EventKnowHomeBean
import com.evratix.thinksnsplus.modules.know.adapter.RewardPayAdapter
import com.evratix.thinksnsplus.modules.know.pay_a_reward.result.PayARewardResultActivity
import java.util.concurrent.TimeUnit
import org.simple.eventbus.EventBus
import rx.android.schedulers.AndroidSchedulers

class PayARewardFragment : TSFragment<PayARewardContract.Presenter>(), PayARewardContract.View {

    @BindView(R.id.recyclerView)
    lateinit var recyclerView: MaxRecyclerView

    @BindView(R.id.bt_pay)
    lateinit var bt_pay: Button

    private val spanCount = 1

    override var amount: String = ""
        private set

    override var body: String = ""
        private set

    var cashTypes: ArrayList<String> = ArrayList<String>()

    var adapter: RewardPayAdapter? = null

    // 防止重复提交支付
    private var isPaying = false

    companion object Factory {
        /**
         * Request code that PayARewardActivity.start passes to startActivityForResult.
         */
        private var requestCode = 3000

        fun newInstance(bundle: Bundle): PayARewardFragment {
            val fragment = PayARewardFragment()
            fragment.arguments = bundle
            return fragment
        }

        fun getRequestCode(): Int {
            return requestCode
        }
    }

    override fun setCenterTitle(): String {
        return getString(R.string.know_pay_a_reward)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // amount and body are filled before super.onCreate runs; if the bundle lacks either key,
        // the !! throws.
        val bundle = arguments
        if (bundle != null) {
            amount = bundle.getString("amount")!!
            body = bundle.getString("string")!!
        }
        super.onCreate(savedInstanceState)
    }

    override fun initView(rootView: View?) {
        adapter = RewardPayAdapter(context!!, R.layout.adapter_pay_a_reward, cashTypes)
        recyclerView.layoutManager = MaxWidthGridLayoutManager(context, spanCount)
        recyclerView.adapter = adapter

        initPayButton()
        // Types are requested only after the adapter exists, so the callback always has somewhere
        // to put them.
        mPresenter.getKnowledgeQuestionCashTypes()
    }

    override fun setKnowledgeQuestionCashTypes(list: List<String>) {
        adapter?.addAllData(list)
        adapter?.notifyDataSetChanged()
    }

    fun initPayButton() {
        // Clicks within one second of the last accepted one are dropped; a click does nothing
        // while the list is empty or a payment is in progress.
        RxView.clicks(bt_pay)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (adapter != null && adapter!!.itemCount > 0) {
                        if (!isPaying) {
                            // Set before the request so later clicks are ignored until
                            // setIsPay(false) or a non-success snackbar clears it.
                            isPaying = true
                            mPresenter.knowledgeQuestionRelease()
                        }
                    }

                }
    }

    override fun snackViewDismissWhenTimeOut(prompt: Prompt, message: String) {
        super.snackViewDismissWhenTimeOut(prompt)
        // Only a success prompt with the offer_a_reward_success text ends the flow: it posts
        // EventKnowHomeBean(1) under tag event_know_home, opens the result screen, returns
        // RESULT_OK and finishes; anything else re-enables paying.
        if (activity != null && Prompt.SUCCESS == prompt && getString(R.string.offer_a_reward_success) == message) {
            EventBus.getDefault().post(EventKnowHomeBean(1), "event_know_home")
            isPaying = true
            PayARewardResultActivity.start(activity)
            activity!!.setResult(Activity.RESULT_OK)
            activity!!.finish()
        } else {
            isPaying = false
        }

    }

    override val payType: String
        get() {
            // Returns the payment type at the adapter's selected index; the presenter reads it
            // when releasing the question.
            return adapter!!.getItem(adapter!!.selectedIndex) as String
        }

    override fun setIsPay(isPay: Boolean) {
        this.isPaying = isPay
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_pay_a_reward
    }

    override fun setToolBarBackgroud(): Int {
        return R.color.white
    }

    override fun showToolBarDivider(): Boolean {
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
