/*
 * Shows the question square as a paged, refreshable list of KnowListBean items on top of the
 * TSListFragment base. The presenter loads data, and this fragment supplies the adapter, item
 * divider, toolbar styling and loading behaviour. Paging is by page number: getMaxId returns the
 * number of the next page, not an id taken from the items.
 */
package com.evratix.thinksnsplus.modules.know.problem_square

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.utils.recycleviewdecoration.CustomLinearDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.KnowListBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment
import com.evratix.thinksnsplus.modules.shouye.adapter.SyItemKnow
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter

/**
 * 问答-问题广场
 */
open class ProblemSquareFragment : TSListFragment<ProblemSquareContract.Presenter, KnowListBean>(), ProblemSquareContract.View {

    companion object {
        fun newInstance(): ProblemSquareFragment {
            return ProblemSquareFragment()
        }

        /**
         * Stores dynamicType in the arguments under the key "type". The no-argument newInstance
         * sets no arguments at all.
         */
        fun newInstance(dynamicType: String): ProblemSquareFragment {
            val problemSquareFragment = ProblemSquareFragment()
            val bundle = Bundle()
            bundle.putString("type", dynamicType)
            problemSquareFragment.arguments = bundle
            return problemSquareFragment
        }
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_problem_square
    }

    // The next request uses the following page number as its id
    protected open fun getNextPageId(data: MutableList<KnowListBean>): Long {
        // For example, when page is 3 this returns 4. The list passed in is not read, and
        // subclasses may override this to use another scheme.
        return page.toLong() + 1
    }

    override fun isNeedRefreshAnimation(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return true
    }
    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return true
    }

    override fun setCenterTitle(): String {
        return getString(R.string.know_problem_square)
    }

    override fun setUseCenterLoading(): Boolean {
        return true
    }

    override fun setLoadingViewHolderClick() {
        super.setLoadingViewHolderClick()
        // Runs the empty-view click action once, right after the base class sets up the loading
        // holder click.
        onEmptyViewClick()
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
    }

    override fun getAdapter(): RecyclerView.Adapter<*> {
        return createAdapter()
    }

    protected open fun createAdapter(): MultiItemTypeAdapter<KnowListBean> {
        // The adapter is built over mListDatas with one SyItemKnow delegate. Tapping a user inside
        // an item opens that user's personal center.
        val adapter = MultiItemTypeAdapter<KnowListBean>(context, mListDatas)
        val itemKnow = SyItemKnow(context, object : SyItemKnow.OnClickSyItemKnowListener {
            override fun onSyItemKnowClick(bean: UserInfoBean?) {
                PersonalCenterFragment.startToPersonalCenter(context, bean)
            }
        })
        adapter.addItemViewDelegate(itemKnow)
        return adapter
    }

    override fun refreshData() {
        super.refreshData()
        // Hides the centre loading view once the base refresh has started, because
        // setUseCenterLoading turns it on.
        closeLoadingView()
    }

    override fun setUseShadowView(): Boolean {
        return true
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        // The context!! call throws if the fragment is not attached, so this must only be called
        // while the view exists.
        return CustomLinearDecoration(0, resources.getDimensionPixelSize(R.dimen.divider_line), 0, 0, ContextCompat.getDrawable(context!!, R.drawable.shape_recyclerview_grey_divider))
    }

    override fun getMaxId(list: MutableList<KnowListBean>): Long {
        // The id depends only on the page counter, so which items are loaded does not change it.
        return getNextPageId(list)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setToolBarBackgroud(): Int {
        return R.color.white
    }



}
