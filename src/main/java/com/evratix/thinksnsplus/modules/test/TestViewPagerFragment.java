/*
 * Shows tags in a HandyGridView with four controls. They toggle whether the selector is drawn on
 * top, switch the grid between NONE and TOUCH modes, append a numbered new tag, and restore the
 * original tags.
 */
package com.evratix.thinksnsplus.modules.test;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.handygridview.HandyGridView;
import com.evratix.thinksnsplus.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 测试页：可拖动排序的标签表格
 */
public class TestViewPagerFragment extends TSFragment<Object> {
    private static final List<String> TAGS = Arrays.asList("股票", "基金", "债券", "期货", "外汇", "黄金");

    TextView enableSelectorTv;
    TextView changeModeTv;
    TextView addTagTv;
    Button recoveryTagTv;
    ViewGroup outLayout;
    HandyGridView mGridView;

    private ArrayAdapter<String> mAdapter;
    private boolean mSelectorEnabled = true;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_test_view_pager;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        // The tags are copied into an ArrayList because the fixed-size list from Arrays.asList
        // would throw on the adapter's add and clear.
        mAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, new ArrayList<>(TAGS));
        mGridView.setAdapter(mAdapter);
        // Starting in NONE mode also sets the mode button's first label.
        setMode(HandyGridView.MODE.NONE);
        enableSelectorTv.setOnClickListener(v -> {
            // The flag is flipped before it is applied, and the label then offers the opposite
            // action.
            mSelectorEnabled = !mSelectorEnabled;
            mGridView.setDrawSelectorOnTop(mSelectorEnabled);
            enableSelectorTv.setText(mSelectorEnabled ? R.string.test_selector_disable : R.string.test_selector_enable);
        });
        changeModeTv.setOnClickListener(v -> setMode(mGridView.isNoneMode() ? HandyGridView.MODE.TOUCH : HandyGridView.MODE.NONE));
        // The suffix is the count before adding, so with six tags the new tag ends in 6.
        addTagTv.setOnClickListener(v -> mAdapter.add(getString(R.string.test_tag_new) + mAdapter.getCount()));
        recoveryTagTv.setOnClickListener(v -> {
            mAdapter.clear();
            mAdapter.addAll(TAGS);
        });
    }

    /**
     * The button is labelled with the mode a click would switch to: NONE shows the touch label,
     * and any other mode shows the none label.
     */
    private void setMode(HandyGridView.MODE mode) {
        mGridView.setMode(mode);
        changeModeTv.setText(mode == HandyGridView.MODE.NONE ? R.string.test_mode_touch : R.string.test_mode_none);
    }
}
