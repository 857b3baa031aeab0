/*
 * Shows the hot curriculum list and opens the details screen when an item is tapped. Injection
 * runs on an IO thread, so the presenter may arrive after the view exists. Because of that, the
 * first load is gated by mPresenter and the hasRefreshed flag, and runs once from either
 * visibility or hiddenChanged. Page numbers stand in for max ids.
 */
package com.evratix.thinksnsplus.modules.curriculum.hot

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.fordownload.BaseListFragment
import com.evratix.thinksnsplus.data.beans.ClassIndexBean
import com.evratix.thinksnsplus.modules.curriculum.CurriculumDetailsActivity
import com.evratix.thinksnsplus.modules.curriculum.adapter.HotCurriculumDelegate
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import javax.inject.Inject
import rx.Observable
import rx.schedulers.Schedulers

class CurriculumHotFragment : BaseListFragment<CurriculumHotContract.Presenter, ClassIndexBean>(), CurriculumHotContract.View {

    @Inject
    lateinit var curriculumHotPresenter: CurriculumHotPresenter

    /**
     * Set by whichever first-load path runs first, so the other path does not load again; nothing
     * here resets it.
     */
    private var hasRefreshed = false

    override fun getBodyLayoutId() = R.layout.fragment_list_with_input

    /**
     * A tap on the loading placeholder is handled the same way as a tap on the empty view.
     */
    override fun setLoadingViewHolderClick() {
        super.setLoadingViewHolderClick()
        onEmptyViewClick()
    }

    override fun isLayzLoad() = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The mPresenter check skips the refresh if the fragment becomes visible before
        // asynchronous injection has finished; hiddenChanged can still perform the first load
        // later.
        if (isVisibleToUser && mPresenter != null && !hasRefreshed) {
            refreshData()
            hasRefreshed = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, but only once something is already shown; an empty list is left
        // to the first-load paths.
        if (mListDatas.isNotEmpty()) {
            refreshData()
        }
    }

    override fun refreshData() {
        super.refreshData()
        closeLoadingView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        // Build the Dagger component off the main thread and inject this fragment
        Observable.create<Any> { subscriber ->
            DaggerCurriculumHotComponent
                    .builder()
                    .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                    .curriculumHotModule(CurriculumHotModule(this@CurriculumHotFragment))
                    .build().inject(this@CurriculumHotFragment)
            // Only completion is signalled; an exception from building or injecting reaches the
            // error callback, which just prints it.
            subscriber.onCompleted()
        }.subscribeOn(Schedulers.io()).subscribe({}, { it.printStackTrace() })


    }

    override fun backPressed() = false


    override fun getAdapter(): RecyclerView.Adapter<*> {
        val adapter = MultiItemTypeAdapter<ClassIndexBean>(context, mListDatas)
        adapter.addItemViewDelegate(HotCurriculumDelegate(context!!))
        adapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: android.view.View?, holder: RecyclerView.ViewHolder?, position: Int) {
                // Adapter positions count header rows, so the header count is subtracted: with one
                // header, position 1 opens mListDatas[0].
                val data = mListDatas[position - mHeaderAndFooterWrapper.headersCount]
                CurriculumDetailsActivity.start(context!!, "${data.id}")
            }

            override fun onItemLongClick(view: android.view.View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }
        })
        return adapter
    }


    override fun showToolbar() = false

    override fun hiddenChanged(hidden: Boolean) {
        // Refreshes only if no first load has happened and the list is empty; the hidden value
        // itself is not checked.
        if (!hasRefreshed) {
            if (mListDatas.isEmpty()) {
                startRefrsh()
                hasRefreshed = true
            }
        }
    }

    companion object {
        fun newInstance(): CurriculumHotFragment {
            val fragment = CurriculumHotFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The next page is the current page plus one; for example, page 2 gives 3.
     */
    override fun getNextPage(data: MutableList<ClassIndexBean>): Long = (page + 1).toLong()

    /**
     * Returns the next page number as the max id, so requests are paged by number rather than by
     * item id.
     */
    override fun getMaxId(list: MutableList<ClassIndexBean>): Long = (getNextPage(list))
}
