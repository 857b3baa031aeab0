/*
 * Runs the search screen: five result pages sit in one container, all added hidden, and mCurrent
 * marks the one shown. Every change to the search box is kept in mKey and passed to the shown page
 * through feed. switchTab changes the shown page and feeds it the current key as well. The first
 * page is shown in onStart, so the opening text reaches it once it can take it.
 */
package com.evratix.thinksnsplus.modules.search.container;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.q_a.search.list.ISearchListener;
import com.evratix.thinksnsplus.modules.search.typelist.GuchachaSearchFragment;
import com.evratix.thinksnsplus.modules.search.typelist.InfoSearchFragment;
import com.evratix.thinksnsplus.modules.search.typelist.SearchNameFragment;
import com.evratix.thinksnsplus.modules.search.typelist.SearchSum.SearchSumFragment;
import com.jakewharton.rxbinding.widget.RxTextView;

/**
 * One search box feeding the typed tabs (0 summary, 1 stocks, 2 video, 3 article, 4 user); the shown tab gets the text.
 */
public class SearchContainerFragment extends com.evratix.baseproject.base.TSFragment<Object> {

    /**
     * Indexes are the tab numbers switchTab takes, 0 to 4; any other index throws.
     */
    private final Fragment[] mTabs = new Fragment[5];
    /**
     * Stays -1 until onStart shows the first tab; feed does nothing while it is -1.
     */
    private int mCurrent = -1;
    private String mKey = "";

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_search_container;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        mTabs[0] = SearchSumFragment.newInstance();
        mTabs[1] = GuchachaSearchFragment.newInstance();
        mTabs[2] = InfoSearchFragment.newInstance("video");
        mTabs[3] = InfoSearchFragment.newInstance("news");
        mTabs[4] = SearchNameFragment.newInstance();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (Fragment tab : mTabs) {
            transaction.add(R.id.fl_search_tabs, tab).hide(tab);
        }
        // commitNow attaches the pages at once, so switchTab can show and hide them right away.
        transaction.commitNow();
        EditText box = rootView.findViewById(R.id.et_search_container);
        box.setText(getActivity().getIntent().getStringExtra(SearchContainerActivity.SEARCH_KEY));
        // The text-change stream also emits the text already in the box, so mKey holds the opening
        // text before any typing.
        RxTextView.textChanges(box).subscribe(text -> {
            mKey = text.toString();
            feed();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The pages get their views with this fragment's activity created, so the first feed (with the text the
        // screen was opened with) waits for the start.
        if (mCurrent < 0) {
            switchTab(0);
        }
    }

    public void switchTab(int index) {
        // Reselecting the shown tab does nothing, so the page is not fed twice.
        if (index == mCurrent) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (mCurrent >= 0) {
            transaction.hide(mTabs[mCurrent]);
        }
        transaction.show(mTabs[index]).commitNow();
        mCurrent = index;
        feed();
    }

    private void feed() {
        // Pages that do not implement ISearchListener, or have no view yet, are skipped. The
        // search pages also ignore an empty key, so clearing the box leaves their last results.
        if (mCurrent >= 0 && mTabs[mCurrent] instanceof ISearchListener && mTabs[mCurrent].getView() != null) {
            ((ISearchListener) mTabs[mCurrent]).onEditChanged(mKey);
        }
    }
}
