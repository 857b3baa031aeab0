/*
 * Shows one user's posts as a list and wires each row's controls to the injected presenter. A row
 * shows the post text, a like box, share and comment buttons, and the post's comments. The
 * fragment is both the presenter's view and a DynamicContract.View, so the presenter's share
 * presenter can drive it too. The user id and post type come from the arguments and are read back
 * on each request. A comment is typed into the shared input and sent under the post whose comment
 * button was tapped last.
 */
package com.evratix.thinksnsplus.modules.personal_center.list;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.beans.ReportReasonBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicContract;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.zhiyi.rxdownload3.core.Status;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * A user's own posts inside the personal center; a row opens the post, its box likes it, its share
 * opens the post list's share panel and its comment button the comment input; a comment under it is
 * deleted with a tap. The page is also the post list's view, whose presenter acts on the share panel.
 */
public class PersonalDynamicFragment extends TSListFragment<PersonalDynamicFragment.FeedPresenter, DynamicDetailBeanV2>
        implements PersonalDynamicContract.View<PersonalDynamicFragment.FeedPresenter>,
        DynamicContract.View<PersonalDynamicFragment.FeedPresenter> {
    /**
     * Argument keys read back by getUserId and getDynamicType.
     */
    private static final String USER_ID = "user_id";
    private static final String DYNAMIC_TYPE = "dynamic_type";

    /** The presenter both views name. */
    public interface FeedPresenter extends PersonalDynamicContract.Presenter, DynamicContract.Presenter {
    }

    /**
     * Set by injection in onCreate. It is package-private so the members injector in this package
     * can assign it.
     */
    PersonalDynamicPresenter mPersonalDynamicPresenter;
    /** The post the comment input writes under. */
    private DynamicDetailBeanV2 mCommentDynamic;

    /**
     * putLong unboxes userId, so it must not be null.
     */
    public static PersonalDynamicFragment newInstance(Long userId, String dynamicType) {
        PersonalDynamicFragment fragment = new PersonalDynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(USER_ID, userId);
        bundle.putString(DYNAMIC_TYPE, dynamicType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, before the views are built, so the presenter is set before
        // any adapter click handler uses it.
        DaggerPersonalDynamicComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .personalDynamicModule(new PersonalDynamicModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // back from the post editor or another screen, the list shows what changed meanwhile
        if (!mListDatas.isEmpty()) {
            startRefrsh();
        }
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<DynamicDetailBeanV2>(getContext(), R.layout.item_personal_dynamic, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, DynamicDetailBeanV2 dynamic, int position) {
                holder.setText(R.id.tv_content, dynamic.getFeed_content());
                CheckBox like = (CheckBox) holder.getView(R.id.tv_dig);
                like.setChecked(dynamic.isHas_digg());
                like.setText(getString(R.string.personal_dynamic_like_format, dynamic.getFeed_digg_count()));
                // The current liked state is passed as isCancle, so a tap asks for the opposite
                // and a liked post is unliked. position is the adapter position at bind time.
                like.setOnClickListener(v -> mPersonalDynamicPresenter.handleLike(dynamic.isHas_digg(), dynamic.getId(), position));
                holder.getView(R.id.tv_share).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_share).setOnClickListener(v ->
                        mPersonalDynamicPresenter.shareDynamic(dynamic, null, DynamicFragment.shareBeans(getContext(), dynamic)));
                holder.getView(R.id.tv_comment).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_comment).setOnClickListener(v -> {
                    // Remembers this row's post for onSendClick, then shows and focuses the shared
                    // comment input.
                    mCommentDynamic = dynamic;
                    mIlvComment.setVisibility(View.VISIBLE);
                    mIlvComment.getFocus();
                });
                LinearLayout comments = holder.getView(R.id.ll_comment);
                // Holders are reused, so the previous post's comment lines are cleared before this
                // post's are added. The block is hidden when the post has no comments.
                comments.removeAllViews();
                comments.setVisibility(dynamic.getComments().isEmpty() ? View.GONE : View.VISIBLE);
                for (int i = 0; i < dynamic.getComments().size(); i++) {
                    DynamicCommentBean comment = dynamic.getComments().get(i);
                    TextView row = new TextView(getContext());
                    // A comment with no user shows only its text; otherwise the author's name and
                    // a full-width colon come first.
                    row.setText((comment.getCommentUser() == null ? "" : comment.getCommentUser().getName() + "：")
                            + comment.getComment_content());
                    // The loop index is copied into an effectively final local for the lambda. It
                    // is the index deleteCommentV2 removes after the server confirms.
                    int commentPosition = i;
                    row.setOnClickListener(v -> DynamicFragment.showDeleteTip(getActivity(), () -> mPersonalDynamicPresenter
                            .deleteCommentV2(dynamic, position, comment.getId(), commentPosition)));
                    comments.addView(row);
                }
                // A tap anywhere else on the row opens the post's detail page by id.
                holder.getConvertView().setOnClickListener(v -> DynamicDetailActivity.start(getContext(), dynamic.getId()));
            }
        };
    }

    @Override
    public void onSendClick(View v, String text) {
        // With no post picked, nothing is sent, but the input is still cleared and hidden. The
        // comment is top-level (reply target 0). mCommentDynamic stays set, so a later send goes
        // to the same post.
        if (mCommentDynamic != null) {
            mPersonalDynamicPresenter.sendCommentV2(0, mCommentDynamic.getId(), text);
        }
        closeInputView();
    }

    @Override
    public Long getUserId() {
        // Bundle.getLong returns 0 when the key is missing.
        return getArguments().getLong(USER_ID);
    }

    @Override
    public String getDynamicType() {
        return getArguments().getString(DYNAMIC_TYPE);
    }

    @Override
    public String getKeyWord() {
        // The repository is asked with a null keyword.
        return null;
    }

    @Override
    public String getIndustry() {
        return null;
    }

    /**
     * The remaining view callbacks are required by the two contracts; this page does nothing when
     * they are called.
     */
    @Override
    public void showNewDynamic(int needNewCount, boolean show) {
    }

    @Override
    public void showBottomView(boolean show) {
    }

    @Override
    public void closeInputView() {
        // The text is cleared first so a reopened input starts empty.
        mIlvComment.getEtContent().setText("");
        mIlvComment.setVisibility(View.GONE);
    }

    @Override
    public void handleClipboardContent(Long userId) {
    }

    @Override
    public void showDeleteTipPopupWindow(DynamicDetailBeanV2 dynamicDetailBeanV2) {
        // The row's position comes from indexOf, which gives -1 if the post is no longer in the
        // list.
        DynamicFragment.showDeleteTip(getActivity(), () -> mPersonalDynamicPresenter
                .deleteDynamic(dynamicDetailBeanV2, mListDatas.indexOf(dynamicDetailBeanV2)));
    }

    @Override
    public void hiddenChanged(boolean show) {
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
}
