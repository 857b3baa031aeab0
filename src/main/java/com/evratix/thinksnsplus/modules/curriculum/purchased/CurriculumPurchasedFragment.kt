/*
 * Shows the user's purchased courses as a paged list and opens a course's details when a row is
 * tapped. Dagger injection runs on an IO thread with this fragment passed in as the view. Loading
 * starts the first time the fragment becomes visible, and later resumes reload the list once it
 * has rows.
 */
package com.evratix.thinksnsplus.modules.curriculum.purchased

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.fordownload.BaseListFragment
import com.evratix.thinksnsplus.data.beans.ClassIndexBean
import com.evratix.thinksnsplus.modules.curriculum.CurriculumDetailsActivity
import com.evratix.thinksnsplus.modules.curriculum.adapter.PurchasedCurriculumDelegate
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import javax.inject.Inject
import rx.Observable
import rx.schedulers.Schedulers

class CurriculumPurchasedFragment : BaseListFragment<CurriculumPurchasedContract.Presenter, ClassIndexBean>(), CurriculumPurchasedContract.View {

    @Inject
    lateinit var mCurriculumPurchasedPresenter: CurriculumPurchasedPresenter

    /**
     * Set after the first refresh triggered by visibility, so later visibility changes don't start
     * loading again.
     */
    private var isDataRequested = false

    override fun onResume() {
        super.onResume()
        // Skips the empty case so the first load stays with setUserVisibleHint; once rows are
        // shown, returning to the screen reloads them.
        if (mListDatas.isNotEmpty()) {
            refreshData()
        }
    }

    override fun setLoadingViewHolderClick() {
        super.setLoadingViewHolderClick()
        // Tapping the loading view retries the same way as tapping the empty view.
        onEmptyViewClick()
    }


    override fun refreshData() {
        super.refreshData()
        // Clears any snackbar and loading overlay left from an earlier attempt when a refresh
        // begins.
        dismissSnackBar()
        closeLoadingView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Needs both visibility and a presenter; the flag limits this to one automatic refresh per
        // fragment instance.
        if (isVisibleToUser && mPresenter != null && !isDataRequested) {
            startRefrsh()
            isDataRequested = true
        }
    }

    override fun getMaxId(data: MutableList<ClassIndexBean>): Long? {
        // Returns the next page number rather than an id taken from the data: with page at 1, the
        // request gets 2.
        return (page + 1).toLong()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        // Injection runs on an IO thread through subscribeOn, so initView returns before the
        // presenter field is filled; errors are only printed.
        Observable.create(Observable.OnSubscribe<Any> {
            DaggerCurriculumPurchasedComponent
                    .builder()
                    .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                    .curriculumPurchasedModule(CurriculumPurchasedModule(this@CurriculumPurchasedFragment))
                    .build()
                    .inject(this@CurriculumPurchasedFragment)
            it.onCompleted()
        }).subscribeOn(Schedulers.io()).subscribe(EmptyOnNextAction, ErrorPrintAction)

    }

    override fun getAdapter(): RecyclerView.Adapter<*> {
        return MultiItemTypeAdapter<ClassIndexBean>(context, mListDatas).apply {
            addItemViewDelegate(PurchasedCurriculumDelegate(context!!))
            setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
                override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                    // Adapter positions include header rows, so the header count is subtracted:
                    // with one header, position 3 opens the course at index 2.
                    CurriculumDetailsActivity.start(context!!, mListDatas[position - mHeaderAndFooterWrapper.headersCount].class_id.toString())
                }

                override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                    return false
                }
            })
        }
    }

    override fun backPressed(): Boolean {
        return false
    }


    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_list_with_input
    }

    override fun isLayzLoad(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setEmptView(): Int {
        return R.mipmap.img_curriculum_purchased_nothing
    }

    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun showToolbar(): Boolean {
        return false
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle already attached.
         */
        fun newInstance(): CurriculumPurchasedFragment {
            CurriculumPurchasedFragment().run {
                arguments = Bundle()
                return this
            }
        }
    }

}
