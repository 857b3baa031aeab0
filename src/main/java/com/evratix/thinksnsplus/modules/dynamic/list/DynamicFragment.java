package com.evratix.thinksnsplus.modules.dynamic.list;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.beans.ReportReasonBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.zhiyi.rxdownload3.core.Status;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * The post feed of one type (argument "dynamic_type"); a row opens the post.
 */
public class DynamicFragment extends TSListFragment<DynamicContract.Presenter, DynamicDetailBeanV2>
        implements DynamicContract.View<DynamicContract.Presenter> {
    private static final String DYNAMIC_TYPE = "dynamic_type";

    DynamicPresenter mDynamicPresenter;
    private OnCommentClickListener mOnCommentClickListener;

    public static DynamicFragment newInstance(String dynamicType, OnCommentClickListener listener) {
        DynamicFragment fragment = new DynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DYNAMIC_TYPE, dynamicType);
        fragment.setArguments(bundle);
        fragment.mOnCommentClickListener = listener;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DynamicComponentImpl.newBuilder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .dynamicModule(new DynamicModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<DynamicDetailBeanV2>(getContext(), R.layout.item_personal_dynamic, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, DynamicDetailBeanV2 dynamic, int position) {
                holder.setText(R.id.tv_content, dynamic.getFeed_content());
                holder.getConvertView().setOnClickListener(v -> DynamicDetailActivity.start(getContext(), dynamic.getId()));
            }
        };
    }

    @Override
    public String getDynamicType() {
        return getArguments().getString(DYNAMIC_TYPE);
    }

    @Override
    public String getKeyWord() {
        return null;
    }

    @Override
    public String getIndustry() {
        return null;
    }

    @Override
    public void showBottomView(boolean isShow) {
        if (mOnCommentClickListener != null) {
            mOnCommentClickListener.onButtonMenuShow(isShow);
        }
    }

    @Override
    public void showNewDynamic(int newPosition, boolean haveImage) {
    }

    @Override
    public void closeInputView() {
    }

    @Override
    public void hiddenChanged(boolean hidden) {
    }

    @Override
    public void showDeleteTipPopupWindow(DynamicDetailBeanV2 dynamicBean) {
    }

    @Override
    public void getReportsSuccess(List<ReportReasonBean> data) {
    }

    @Override
    public void getFollowUsersSuccess(List<UserInfoBean> users, boolean isLoadMore) {
    }

    @Override
    public void getRecommentUser(List<UserInfoBean> data) {
    }

    @Override
    public void updateDownloadStatus(Status task, String url) {
    }

    public interface OnCommentClickListener {
        void onButtonMenuShow(boolean isNeedShow);
    }
}
