/*
 * Shows one post as the list header and its comments as the rows, with a comment input below. In
 * onCreate it builds its injector with itself as the view. When data loading starts it asks the
 * presenter for the post whose id came in the arguments. The presenter answers through
 * initDynamicDetial, which fills the header. Comment rows come through the base list's refresh and
 * load-more, and a sent comment triggers a refresh once the server accepts it.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import javax.inject.Inject;

/**
 * The post (text and like box) over its comments, with the comment input at the bottom.
 */
public class DynamicDetailFragment extends TSListFragment<DynamicDetailContract.Presenter, DynamicCommentBean>
        implements DynamicDetailContract.View {

    @Inject
    DynamicDetailPresenter mDynamicDetailPresenter;
    private View mHeader;
    private DynamicDetailBeanV2 mDynamic;

    public static DynamicDetailFragment newInstance(Bundle bundle) {
        DynamicDetailFragment fragment = new DynamicDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component is built with this fragment as the view, so the presenter it injects
        // reports back to this instance. This runs in onCreate, before any view or data setup.
        DaggerDynamicDetailComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .dynamicDetailModule(new DynamicDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.dynamic_detail_title);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Inflated against the list so it gets the list's layout parameters, but not attached,
        // because the wrapper adds it as a header.
        mHeader = LayoutInflater.from(getContext()).inflate(R.layout.item_personal_dynamic, mRvList, false);
        mHeaderAndFooterWrapper.addHeaderView(mHeader);
        mIlvComment.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        // Post detail is requested before the base class starts its own data loading. The id comes
        // from the arguments, because the post itself is still null at this point.
        mPresenter.getCurrentDynamicDetail(getSourceId(), 0);
        super.initData();
    }

    @Override
    public void onSendClick(View v, String text) {
        mPresenter.sendCommentV2(0, text);
        // The input is cleared as soon as the request is made, not when the request succeeds.
        mIlvComment.getEtContent().setText("");
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<DynamicCommentBean>(getContext(), R.layout.item_dynamic_detail_comment, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, DynamicCommentBean comment, int position) {
                // A comment with no user shows an empty name instead of failing.
                holder.setText(R.id.tv_name, comment.getCommentUser() == null ? "" : comment.getCommentUser().getName());
                holder.setText(R.id.tv_content, comment.getComment_content());
            }
        };
    }

    @Override
    public long getSourceId() {
        // If the source_id extra is missing, getLong yields 0.
        return getArguments().getLong(DynamicDetailActivity.SOURCE_ID);
    }

    @Override
    public void initDynamicDetial(DynamicDetailBeanV2 dynamicDetailBeanV2) {
        mDynamic = dynamicDetailBeanV2;
        ((TextView) mHeader.findViewById(R.id.tv_content)).setText(mDynamic.getFeed_content());
        CheckBox like = mHeader.findViewById(R.id.tv_dig);
        like.setChecked(mDynamic.isHas_digg());
        like.setText(getString(R.string.personal_dynamic_like_format, mDynamic.getFeed_digg_count()));
        // The click asks for the opposite of the post's like state as read at click time, so
        // repeated clicks toggle. The presenter then redraws this header from the same bean.
        like.setOnClickListener(v -> mPresenter.handleLike(!mDynamic.isHas_digg(), mDynamic.getId(), mDynamic));
    }

    @Override
    public DynamicDetailBeanV2 getCurrentDynamic() {
        // Returns null until the first post detail arrives.
        return mDynamic;
    }
}
