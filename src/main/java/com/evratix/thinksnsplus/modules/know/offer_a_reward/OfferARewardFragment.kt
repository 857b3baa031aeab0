/*
 * Reward-offer screen UI: a three-column grid of reward amounts, a question box with a live
 * character count, and an agreement link. In initView it binds Rx listeners and asks the presenter
 * for the amounts and the agreement text. The presenter replies through
 * setKnowledgeQuestionOfferTypes and setRewardAgreement. The pay button is enabled only for
 * non-blank text. Tapping it opens PayARewardActivity with the selected amount and the trimmed
 * text.
 */
package com.evratix.thinksnsplus.modules.know.offer_a_reward

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import butterknife.BindView
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.widget.recycleview.MaxRecyclerView
import com.evratix.baseproject.widget.recycleview.MaxWidthGridLayoutManager
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.modules.know.adapter.RewardAmountAdapter
import com.evratix.thinksnsplus.modules.know.pay_a_reward.PayARewardActivity
import com.evratix.thinksnsplus.modules.login.agreement.WebViewWithContentActivity
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView
import java.util.concurrent.TimeUnit
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1

class OfferARewardFragment : TSFragment<OfferARewardContract.Presenter>(), OfferARewardContract.View {

    override fun setCenterTitle(): String {
        return getString(R.string.know_launch_a_reward)
    }

    private val columnCount = 3
    var offerTypes = ArrayList<String>()
    var adapter:RewardAmountAdapter?=null

    @BindView(R.id.rv_reward_amount)
    lateinit var rv_reward_amount: MaxRecyclerView

    @BindView(R.id.et_word_content)
    lateinit var et_word_content: UserInfoInroduceInputView

    @BindView(R.id.tv_word_number)
    lateinit var tv_word_number: TextView

    @BindView(R.id.tv_bottom_hint)
    lateinit var tv_bottom_hint: TextView

    @BindView(R.id.tv_reward_agreement)
    lateinit var tvRewardAgreement: TextView

    @BindView(R.id.bt_pay_and_ask_questions)
    lateinit var bt_pay_and_ask_questions: Button
    /**
     * The default of 60 is replaced in initView by the integer resource, and that value is what
     * the counter shows.
     */
    var maxWordCount = 60
    private var rewardAgreement = ""

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_offer_a_reward
    }

    override fun initView(rootView: View?) {
        maxWordCount = resources.getInteger(R.integer.offer_a_reward_max_size)

         // context!! throws if the fragment is detached. The adapter starts from the empty
         // offerTypes list and receives the amounts once the presenter responds.
         adapter = RewardAmountAdapter(context!!,R.layout.adapter_offer_a_reward_amount, offerTypes)
        rv_reward_amount.layoutManager = MaxWidthGridLayoutManager(context,columnCount)
        rv_reward_amount.adapter = adapter
        bindListeners()
        // Both requests are asynchronous, so the grid and the agreement content may still be empty
        // while the user interacts.
        mPresenter.getKnowledgeQuestionOfferTypes()
        mPresenter.getRewardAgreement()
    }

    override fun initData() {
        super.initData()
        tv_bottom_hint.text=getString(R.string.know_bottom_hint)
        // The link text is fixed HTML with a colored title; the content shown on tap comes from
        // the fetched rewardAgreement.
        tvRewardAgreement.text= Html.fromHtml("支付即代表同意<font color='#EE3332'>《解析投资悬赏协议》</font>")
        // The counter starts at zero, for example "0/60" when the resource holds 60.
        tv_word_number.text="0/$maxWordCount"
    }
    /**
     * Refreshes the whole list after the new amounts are added to the adapter.
     */
    override fun setKnowledgeQuestionOfferTypes(list: List<String>) {
        adapter?.addAllData(list)
        adapter?.notifyDataSetChanged()
    }

    override fun setToolBarBackgroud(): Int {
        return R.color.white
    }

    override fun showToolBarDivider(): Boolean {
        return true
    }

    fun bindListeners(){
        // throttleFirst keeps the first tap in each one-second window and drops the rest, so a
        // quick double tap opens only one payment screen.
        RxView.clicks(bt_pay_and_ask_questions)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())// 在主线程里
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    adapter?.let {
                        // Payment starts only when at least one amount exists and the text is not
                        // blank. The amount is the item at selectedIndex, and the text is sent
                        // trimmed.
                        if (it.itemCount > 0 && !TextUtils.isEmpty(et_word_content.etContent.text.trim())) {

                            // The amount passed on is whatever item the adapter's selectedIndex
                            // points to at the moment of the tap.
                            PayARewardActivity.start(activity!!,it.getItem(it.selectedIndex), et_word_content.etContent.text.trim().toString())
                        }
                    }
                }

        // textChanges emits the current text on subscribe, so the button starts disabled for an
        // empty box; input made only of spaces also keeps it disabled.
        RxTextView.textChanges(et_word_content.etContent)
                .map(NonBlankTextPredicate)
                .subscribe{b-> bt_pay_and_ask_questions.isEnabled = b }

        // Counts the raw length including spaces: "  hi" shows 4 here, while the pay check and the
        // sent text use the trimmed value.
        RxTextView.textChanges(et_word_content.etContent)
                .map(TextLengthMapper)
                .subscribe{
                    tv_word_number.text = "$it/$maxWordCount"
                }

        RxView.clicks(tvRewardAgreement)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())// 在主线程里
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Opens whatever agreement text has arrived so far; it is empty if the request
                    // has not finished or has failed.
                    WebViewWithContentActivity.start(context, getString(R.string.know_reward_agreement), rewardAgreement)
                }

    }

    override fun setRewardAgreement(rewardAgreement: String) {
        this.rewardAgreement = rewardAgreement
    }

    /**
     * Stateless mapper shared by the counter subscription; the empty string maps to 0.
     */
    private object TextLengthMapper : Func1<CharSequence, Int> {
        override fun call(t: CharSequence): Int = t.length
    }

    /**
     * Trims before checking, so "   " maps to false and "a " maps to true.
     */
    private object NonBlankTextPredicate : Func1<CharSequence, Boolean> {
        override fun call(t: CharSequence): Boolean = !TextUtils.isEmpty(t.toString().trim())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(): OfferARewardFragment {
            return OfferARewardFragment()
        }
    }
}
