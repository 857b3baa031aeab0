/*
 * Shows one type of post feed, with followed and recommended users as two header rows above the
 * posts. The type travels in the fragment arguments, and the presenter reads it back through
 * getDynamicType. onCreate builds the component and injects the fragment, initView adds the
 * headers, and onResume reloads the user rows and refreshes the list when posts are already shown.
 * Like, delete and report go through mDynamicPresenter, share and the report reasons through
 * mPresenter, and results come back through the View callbacks.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.impl.share.UmengSharePolicyImpl.ShareBean;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.beans.ReportReasonBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.FollowUsersAdapter;
import com.evratix.thinksnsplus.widget.ReportPopupWindow;
import com.zhiyi.rxdownload3.core.Status;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The post feed of one type (argument "dynamic_type") under the followed and the recommended users;
 * a row opens the post, its box likes it, its share opens the share panel and a long press reports it.
 */
public class DynamicFragment extends TSListFragment<DynamicContract.Presenter, DynamicDetailBeanV2>
        implements DynamicContract.View<DynamicContract.Presenter> {
    /**
     * Argument key shared by newInstance and getDynamicType.
     */
    private static final String DYNAMIC_TYPE = "dynamic_type";

    DynamicPresenter mDynamicPresenter;
    private OnCommentClickListener mOnCommentClickListener;
    private FollowUsersAdapter mFollowUsers;
    private FollowUsersAdapter mRecommendUsers;
    /** The post a long press asked the report reasons for. */
    private DynamicDetailBeanV2 mReportDynamic;

    /**
     * Only the type goes into the arguments; the listener is kept in a field.
     */
    public static DynamicFragment newInstance(String dynamicType, OnCommentClickListener listener) {
        DynamicFragment fragment = new DynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DYNAMIC_TYPE, dynamicType);
        fragment.setArguments(bundle);
        fragment.mOnCommentClickListener = listener;
        return fragment;
    }

    /**
     * The share panel's choices for a post: forward, letter and collect; one's own post can be pinned
     * and deleted, another's reported.
     */
    public static List<ShareBean> shareBeans(Context context, DynamicDetailBeanV2 dynamic) {
        // The order is forward, letter, collect, then either pin and delete or report, so one's
        // own post gets five choices and another's gets four.
        List<ShareBean> beans = new ArrayList<>();
        beans.add(new ShareBean(R.mipmap.detail_share_forwarding, context.getString(R.string.share_forward), Share.FORWARD));
        beans.add(new ShareBean(0, context.getString(R.string.share_letter), Share.LETTER));
        // The collect entry follows the current flag: a collected post shows the highlighted icon
        // and the collected label.
        beans.add(new ShareBean(dynamic.isHas_collect() ? R.mipmap.detail_share_clt_hl : R.mipmap.detail_share_clt,
                context.getString(dynamic.isHas_collect() ? R.string.dynamic_list_collected_dynamic : R.string.dynamic_list_collect_dynamic),
                Share.COLLECT));
        // A post with a null user id counts as another's and gets the report choice.
        if (dynamic.getUser_id() != null && dynamic.getUser_id() == AppApplication.getMyUserId()) {
            beans.add(new ShareBean(0, context.getString(R.string.string_to_top), Share.STICKTOP));
            beans.add(new ShareBean(0, context.getString(R.string.label_delete), Share.DELETE));
        } else {
            beans.add(new ShareBean(R.mipmap.detail_share_report, context.getString(R.string.share_report), Share.REPORT));
        }
        return beans;
    }

    /**
     * Asks before deleting a post; the first item deletes it.
     */
    public static void showDeleteTip(Activity activity, Runnable delete) {
        // A one-element array lets the click lambdas refer to the popup even though it is only
        // assigned when build() returns.
        ActionPopupWindow[] popup = new ActionPopupWindow[1];
        popup[0] = ActionPopupWindow.builder()
                .item1Str(activity.getString(R.string.label_delete))
                .bottomStr(activity.getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .with(activity)
                .item1ClickListener(() -> {
                    // The popup is hidden before delete runs, so it closes whatever the deletion
                    // does.
                    popup[0].hide();
                    delete.run();
                })
                .bottomClickListener(() -> popup[0].hide())
                .build();
        popup[0].show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component is built with a module around this fragment and injects it here, so
        // injected members exist only from onCreate on.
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
    protected void initView(View rootView) {
        super.initView(rootView);
        mFollowUsers = new FollowUsersAdapter(getContext());
        mRecommendUsers = new FollowUsersAdapter(getContext());
        // Headers are added in this order, so the followed users sit above the recommended ones.
        mHeaderAndFooterWrapper.addHeaderView(mFollowUsers.getView());
        mHeaderAndFooterWrapper.addHeaderView(mRecommendUsers.getView());
    }

    @Override
    public void onResume() {
        super.onResume();
        // the signed-in user may change while the page stays (a visitor signs in from a share action)
        if (AppApplication.getMyUserId() != -1) {
            // An id of -1 skips the followed-users request; the recommended users are requested
            // either way.
            mPresenter.getFollowUsers(0L, false, AppApplication.getMyUserId());
        }
        mPresenter.getRecommentUser("rand", "15");
        // back from the post editor or another screen, the list shows what changed meanwhile
        if (!mListDatas.isEmpty()) {
            startRefrsh();
        }
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // Listeners are set again on each bind because rows are recycled and would otherwise act
        // on the post they showed before.
        return new CommonAdapter<DynamicDetailBeanV2>(getContext(), R.layout.item_personal_dynamic, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, DynamicDetailBeanV2 dynamic, int position) {
                holder.setText(R.id.tv_content, dynamic.getFeed_content());
                CheckBox like = (CheckBox) holder.getView(R.id.tv_dig);
                like.setChecked(dynamic.isHas_digg());
                // The label is formatted from personal_dynamic_like_format with the post's digg
                // count.
                like.setText(getString(R.string.personal_dynamic_like_format, dynamic.getFeed_digg_count()));
                // handleLike flips the like through the repository and refreshes the list, which
                // rebinds this box from the bean.
                like.setOnClickListener(v -> mDynamicPresenter.handleLike(dynamic));
                holder.getView(R.id.tv_share).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_share).setOnClickListener(v ->
                        mPresenter.shareDynamic(dynamic, null, shareBeans(getContext(), dynamic)));
                holder.getConvertView().setOnClickListener(v -> DynamicDetailActivity.start(getContext(), dynamic.getId()));
                // The post is stored first because getReportsSuccess, which runs later, reads
                // mReportDynamic to know which post to report. Returning true consumes the long
                // press, so the row click does not also fire.
                holder.getConvertView().setOnLongClickListener(v -> {
                    mReportDynamic = dynamic;
                    mPresenter.getReports();
                    return true;
                });
            }
        };
    }

    @Override
    public String getDynamicType() {
        // Needs the arguments set by newInstance; a fragment created any other way has none.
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
        // The listener is optional and is null when newInstance got none.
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
        // The delete runs only if the user picks the first item.
        showDeleteTip(getActivity(), () -> mDynamicPresenter.deleteDynamic(dynamicBean));
    }

    @Override
    public void getReportsSuccess(List<ReportReasonBean> data) {
        // A new popup is built for each result and anchored on the fragment's root view.
        ReportPopupWindow popup = new ReportPopupWindow.Builder().with(getActivity()).parentView(getView()).isOutsideTouch(true)
                .withDataList(data).build();
        // Reports the post stored by the most recent long press.
        popup.setOnItemClickListener(reason -> mDynamicPresenter.reportDynamic(mReportDynamic, reason));
        popup.show();
    }

    @Override
    public void getFollowUsersSuccess(List<UserInfoBean> users, boolean isLoadMore) {
        // Replaces the shown users whether or not isLoadMore is set.
        mFollowUsers.setUsers(users);
    }

    @Override
    public void getRecommentUser(List<UserInfoBean> data) {
        mRecommendUsers.setUsers(data);
    }

    @Override
    public void updateDownloadStatus(Status task, String url) {
    }

    /**
     * showBottomView tells it whether the bottom menu should show.
     */
    public interface OnCommentClickListener {
        void onButtonMenuShow(boolean isNeedShow);
    }
}
