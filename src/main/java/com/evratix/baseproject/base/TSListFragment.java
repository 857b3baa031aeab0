/*
 * Runs a paged list over the presenter's ITSListPresenter methods. A refresh resets mMaxId and
 * mPage and asks the server for the first page; a load more asks for the page after the loaded
 * items. Results return through onCacheResponseSuccess, onNetResponseSuccess or onResponseError: a
 * first page replaces mListDatas, a later one is appended, then refreshData() redraws and shows
 * the empty view when the list is empty. A server page is handed back to the presenter to store,
 * and a cached first page is always followed by a server refresh.
 */
package com.evratix.baseproject.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged list: the body layout holds a SmartRefreshLayout (id refreshlayout) around a
 * RecyclerView (id rv_list). A refresh asks for the first page (DEFAULT_PAGE_MAX_ID), a load more
 * for the page after getMaxId(mListDatas): the last item's max id, or the next page number.
 */
public abstract class TSListFragment<P, T> extends TSFragment<P> implements ITSListView<T, P>, OnRefreshLoadMoreListener {

    public static final int DEFAULT_PAGE_SIZE = 15;
    public static final Long DEFAULT_PAGE_MAX_ID = 0L;
    public static final int DEFAULT_PAGE = 1;

    protected List<T> mListDatas = new ArrayList<>();
    protected HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    protected RecyclerView mRvList;
    protected SmartRefreshLayout mRefreshlayout;
    protected RecyclerView.LayoutManager layoutManager;
    protected View mEmptyView;
    protected InputLimitView mIlvComment;
    protected View mVShadow;
    protected Long mMaxId = DEFAULT_PAGE_MAX_ID;
    protected int mPage = DEFAULT_PAGE;

    /**
     * Set on the first request so setUserVisibleHint asks for the first page at most once.
     */
    private boolean mFirstPageRequested;

    protected abstract RecyclerView.Adapter getAdapter();

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_list_with_input;
    }

    @Override
    protected void initView(View rootView) {
        // The ids must exist in the body layout, fragment_list_with_input unless a subclass
        // overrides getBodyLayoutId.
        mRvList = rootView.findViewById(R.id.rv_list);
        mRefreshlayout = rootView.findViewById(R.id.refreshlayout);
        layoutManager = new LinearLayoutManager(getContext());
        mRvList.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration decoration = getItemDecoration();
        if (decoration != null) {
            mRvList.addItemDecoration(decoration);
        }
        // The subclass adapter is wrapped, so refreshData notifies the wrapper rather than the
        // inner adapter.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(getAdapter());
        mRvList.setAdapter(mHeaderAndFooterWrapper);
        mRefreshlayout.setOnRefreshLoadMoreListener(this);

        TextView empty = new TextView(getContext());
        empty.setText(R.string.ts_empty);
        empty.setGravity(Gravity.CENTER);
        empty.setCompoundDrawablesWithIntrinsicBounds(0, setEmptView(), 0, 0);
        empty.setVisibility(View.GONE);
        empty.setOnClickListener(v -> onEmptyViewClick());
        FrameLayout body = rootView.findViewById(R.id.fl_ts_body);
        // Index 1 puts the empty view above the body at index 0 and under the shadow and input
        // added next at 2 and 3.
        body.addView(empty, 1, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        mEmptyView = empty;

        // the comment input over the list, and the shadow behind it; both hidden until shown
        mVShadow = new View(getContext());
        mVShadow.setBackgroundColor(Color.parseColor("#66000000"));
        mVShadow.setVisibility(View.GONE);
        body.addView(mVShadow, 2, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        // The input's send button reports through onSendClick with the typed text.
        mIlvComment = new InputLimitView(getContext(), this::onSendClick);
        mIlvComment.setVisibility(View.GONE);
        body.addView(mIlvComment, 3, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /**
     * The text typed in the comment input, sent with its send button.
     */
    public void onSendClick(View v, String text) {
    }

    /**
     * True when this fragment used the back key itself.
     */
    public boolean onBackPressedReturn() {
        return false;
    }

    @Override
    protected void initData() {
        // Without lazy loading the first page is asked for at once; with it, only when already
        // visible, otherwise setUserVisibleHint does it later.
        if (!isLayzLoad() || getUserVisibleHint()) {
            requestFirstPage();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isResumed keeps this from running before initData has had its chance and the views
        // exist; the flag stops a later visibility change from asking again.
        if (isVisibleToUser && isLayzLoad() && isResumed() && !mFirstPageRequested) {
            requestFirstPage();
        }
    }

    private void requestFirstPage() {
        mFirstPageRequested = true;
        // The cache is read first unless a fresh load is wanted; a cached first page then starts
        // the refresh in onCacheResponseSuccess.
        if (isNeedRefreshDataWhenComeIn()) {
            startRefrsh();
        } else {
            requestCacheData(DEFAULT_PAGE_MAX_ID, false);
        }
    }

    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Converts dp to pixels: the default 0.5 dp at density 3.0 gives (int) 1.5 = 1 pixel,
        // while at density 1.0 it gives 0, so no gap.
        int spacing = (int) (getItemDecorationSpacing() * getResources().getDisplayMetrics().density);
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the bottom offset is set, so every item, the last one too, gets the gap
                // below it.
                outRect.bottom = spacing;
            }
        };
    }

    protected float getItemDecorationSpacing() {
        return 0.5f;
    }

    protected int setEmptView() {
        return 0;
    }

    protected boolean isNeedRefreshAnimation() {
        return true;
    }

    protected boolean isNeedRefreshDataWhenComeIn() {
        return false;
    }

    protected boolean isLayzLoad() {
        return false;
    }

    protected boolean setUseInputCommentView() {
        return false;
    }

    @SuppressWarnings("unchecked")
    protected void requestNetData(Long maxId, boolean isLoadMore) {
        // A presenter that is not an ITSListPresenter, or null, makes the request do nothing.
        if (mPresenter instanceof ITSListPresenter) {
            ((ITSListPresenter<T>) mPresenter).requestNetData(maxId, isLoadMore);
        }
    }

    @SuppressWarnings("unchecked")
    protected void requestCacheData(Long maxId, boolean isLoadMore) {
        if (mPresenter instanceof ITSListPresenter) {
            ((ITSListPresenter<T>) mPresenter).requestCacheData(maxId, isLoadMore);
        }
    }

    /**
     * The key of the page after the loaded ones: the last item's max id, else the next page number.
     */
    protected Long getMaxId(List<T> data) {
        // E.g. a last item with max id 120 gives 120; an empty list, or items that are not
        // BaseListBean, give mPage + 1, so 2 after the first page.
        if (!data.isEmpty() && data.get(data.size() - 1) instanceof BaseListBean) {
            return ((BaseListBean) data.get(data.size() - 1)).getMaxId();
        }
        return (long) mPage + 1;
    }

    @Override
    public List<T> getListDatas() {
        return mListDatas;
    }

    @Override
    public int getPage() {
        return mPage;
    }

    @Override
    public void startRefrsh() {
        // With animation the refresh layout plays its header and reaches onRefresh through the
        // listener set in initView; without it onRefresh is called directly.
        if (isNeedRefreshAnimation()) {
            mRefreshlayout.autoRefresh();
        } else {
            onRefresh(mRefreshlayout);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset before the request, so the first page is asked for with max id 0 and page counting
        // restarts at 1.
        mMaxId = DEFAULT_PAGE_MAX_ID;
        mPage = DEFAULT_PAGE;
        requestNetData(mMaxId, false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Computed from the items already shown, so it depends on the previous page having been
        // added.
        mMaxId = getMaxId(mListDatas);
        requestNetData(mMaxId, true);
    }

    protected void onEmptyViewClick() {
        startRefrsh();
    }

    @Override
    public void onCacheResponseSuccess(List<T> data, boolean isLoadMore) {
        // A cached first page is shown at once and then replaced by a server refresh; a cached
        // later page is only appended.
        showPage(data, isLoadMore);
        if (!isLoadMore) {
            startRefrsh();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNetResponseSuccess(List<T> data, boolean isLoadMore) {
        hideRefreshState(isLoadMore);
        closeLoadingView();
        // mPage counts server pages: reset to 1 by a first page and raised only by a non-empty
        // later page, so an empty end page leaves the next page number as it was.
        if (!isLoadMore) {
            mPage = DEFAULT_PAGE;
        } else if (data != null && !data.isEmpty()) {
            mPage++;
        }
        showPage(data, isLoadMore);
        // the page goes to the presenter's cache, which requestCacheData shows first on the next start
        if (data != null && mPresenter instanceof ITSListPresenter) {
            ((ITSListPresenter<T>) mPresenter).insertOrUpdateData(data, isLoadMore);
        }
    }

    private void showPage(List<T> data, boolean isLoadMore) {
        if (!isLoadMore) {
            // A first page replaces the list and a later one is appended; null data leaves only
            // the clearing.
            mListDatas.clear();
        }
        if (data != null) {
            mListDatas.addAll(data);
        }
        refreshData();
    }

    @Override
    public void onResponseError(Throwable throwable, boolean isLoadMore) {
        // On error the list keeps what it had; only the refresh state and loading view are closed
        // and the empty view re-checked.
        hideRefreshState(isLoadMore);
        closeLoadingView();
        refreshData();
    }

    protected void hideRefreshState(boolean isLoadMore) {
        if (isLoadMore) {
            mRefreshlayout.finishLoadMore();
        } else {
            mRefreshlayout.finishRefresh();
        }
    }

    public void refreshData() {
        mHeaderAndFooterWrapper.notifyDataSetChanged();
        // The empty view follows the list after every change: visible only when mListDatas has no
        // items.
        mEmptyView.setVisibility(mListDatas.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * The comment input: a text field and its send button.
     */
    public static class InputLimitView extends LinearLayout {

        interface OnSendClickListener {
            void onSendClick(View v, String text);
        }

        private final EditText mEtContent;
        private final TextView mSend;

        InputLimitView(Context context, OnSendClickListener listener) {
            super(context);
            setBackgroundColor(Color.WHITE);
            setGravity(Gravity.CENTER_VERTICAL);
            mEtContent = new EditText(context);
            mEtContent.setId(R.id.et_comment);
            addView(mEtContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            mSend = new TextView(context);
            mSend.setText(R.string.ts_send);
            mSend.setPadding(24, 0, 24, 0);
            // The text is read at tap time and passed as it is, empty included; the field is not
            // cleared here.
            mSend.setOnClickListener(v -> listener.onSendClick(v, mEtContent.getText().toString()));
            addView(mSend, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        public void setEtContentHint(String hint) {
            mEtContent.setHint(hint);
        }

        public EditText getEtContent() {
            return mEtContent;
        }

        public void setSendButtonVisiable(boolean visible) {
            mSend.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        public void getFocus() {
            mEtContent.requestFocus();
        }
    }
}
