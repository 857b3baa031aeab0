/*
 * Runs the survey screen. On start it asks the presenter for every question and copies them into
 * the list that SurveyAdapter draws. The submit button stays disabled until each question has an
 * answer. Each option click reaches onItemClick, which forwards the indices to the presenter and
 * rechecks whether all questions are answered; updateSurveyTaskParams rebuilds the answer string
 * held in taskParams. Submitting passes taskParams to the presenter, and updateServeyState then
 * moves on to the find-someone list. The launch origin read from the arguments decides which
 * toolbar buttons show and how the back key behaves.
 */
package com.evratix.thinksnsplus.modules.survey;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.popwindow.CenterInfoPopWindow;
import com.evratix.baseproject.widget.recycleview.stickygridheaders.StickyHeaderGridLayoutManager;
import com.evratix.common.utils.SkinUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.SurveyBean;
import com.evratix.thinksnsplus.data.beans.UpdateSurveyTaskParams;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.modules.findsomeone.recom.FindSomeOneListActivity;
import com.evratix.thinksnsplus.modules.usertag.EditUserTagActivity;
import com.evratix.thinksnsplus.modules.usertag.TagFrom;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * @Describe 注册项目标签选择
 * 支持新增调查题目项    现在全部使用于网络返回的题目
 */
public class SurveyFragment extends TSFragment<SurveyContract.Presenter> implements SurveyAdapter.OnItemClickListener, SurveyContract.View {
    /**
     * Each option spans one column, so rows hold three options.
     */
    private static final int SPAN_COUNT = 3;
    /**
     * Argument key for the launch origin; the tag list key below is used both for arguments and
     * for the returned result.
     */
    public static final String EXTRA_FROM = "is_from";
    public static final String EXTRA_CHOOSED_TAGS = "choosed_tags";

    private GridLayoutManager gridLayoutManager;
    private StickyHeaderGridLayoutManager stickyLayoutManager;

    /**
     * Created in onCreate, filled by updateSurveyTaskParams and sent on submit.
     */
    private UpdateSurveyTaskParams taskParams; //提交数据的params

    @BindView(R.id.tv_choosed_tag_tip)
    TextView mTvChoosedTagTip;
    @BindView(R.id.rv_tag_class)
    RecyclerView mRvTagClass;
    @BindView(R.id.bt_post_survey)
    LoadingButton mBtPostSurvey;

    private int maxTagNums;// 可添加最大个人标签数量
    private SurveyAdapter adapter;
    private CommonAdapter<UserTagBean> mineTagsAdapter;
    private CenterInfoPopWindow popWindow;
    /**
     * Comes from the arguments, is replaced by updateMineTagsFromNet for REGISTER and USER_EDIT,
     * and is returned by finishWithResult.
     */
    private ArrayList<UserTagBean> choosedTags = new ArrayList<>();//edit状态下传过来的标签
    /**
     * This same list instance is handed to SurveyAdapter, so clearing and refilling it here
     * changes what the adapter draws.
     */
    private List<SurveyBean> tagClasses = new ArrayList<>(); //调查总数据
    /**
     * Kept apart from the adapter's selection and only ever written with put, so a question whose
     * box was unchecked keeps its last option here.
     */
    private Map<Integer, Integer> answers = new HashMap<>(); //问题及选项    //key 问题  value 选项
    private int choosedCount = 0;
    /**
     * Stays REGISTER when no arguments are given.
     */
    private SurveyFrom from = SurveyFrom.REGISTER;


    /**
     * 进入编辑页面
     */
    public static void startEditTags(Context context, com.evratix.thinksnsplus.modules.usertag.TagFrom from,
                                     ArrayList<SurveyBean> userCustomTagsBeen) {
        // The TagFrom code doubles as the request code for startActivityForResult, which needs an
        // Activity.
        Intent intent = new Intent(context, EditUserTagActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_FROM, from);
        bundle.putParcelableArrayList(EXTRA_CHOOSED_TAGS, userCustomTagsBeen);
        intent.putExtras(bundle);
        // Any other context throws IllegalAccessError instead of starting the screen.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, from.code);
        } else {
            throw new IllegalAccessError("context must instance of Activity");
        }
    }

    /**
     * The arguments are the host activity's intent extras as they are; onCreate copes with a null
     * bundle.
     */
    public static SurveyFragment newInstance(Bundle bundle) {
        SurveyFragment surveyFragment = new SurveyFragment();
        surveyFragment.setArguments(bundle);
        return surveyFragment;
    }

    @Override
    protected String setRightTitle() {

        // The right toolbar button starts as "skip"; refreshRightButton may switch it to "next".
        return getString(R.string.jump_over);
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.survey_title);
    }

    @Override
    protected void setRightClick() {
        // Skipping leaves without submitting and closes this screen.
        jumpToFindSomeOne();
    }

    @Override
    public SurveyFrom getCurrentFrom() {
        return from;
    }

    @Override
    protected void setLeftClick() {
        // The left button returns the current tag list to the caller.
        finishWithResult();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            from = (SurveyFrom) getArguments().getSerializable(EXTRA_FROM);
            // The tag list is optional; when it is present, it seeds choosedTags and choosedCount.
            if ((ArrayList) getArguments().getParcelableArrayList(EXTRA_CHOOSED_TAGS) != null) {
                choosedTags.addAll(getArguments().getParcelableArrayList(EXTRA_CHOOSED_TAGS));
                choosedCount = choosedTags.size();
            }
        }

        taskParams = new UpdateSurveyTaskParams();
    }

    @Override
    protected void initView(View rootView) {
        maxTagNums = getResources().getInteger(R.integer.user_tag_max_nums);
        // REGISTER hides the back button and shows a themed skip button. USER_EDIT, INFO_PUBLISH
        // and CREATE_CIRCLE hide the skip button. QA_PUBLISH leaves the toolbar as the base class
        // set it.
        switch (from) {
            case REGISTER:
                // 注册完成按钮颜色改变
                mToolbarLeft.setVisibility(View.INVISIBLE);
                mToolbarRight.setTextColor(SkinUtils.getColor(R.color.themeColor));
                mToolbarRight.setVisibility(View.VISIBLE);
                break;
            case USER_EDIT:
                mToolbarRight.setVisibility(View.INVISIBLE);
                break;
            case INFO_PUBLISH:
                mToolbarRight.setVisibility(View.INVISIBLE);
                break;
            case CREATE_CIRCLE:
                mToolbarRight.setVisibility(View.INVISIBLE);
                break;
            case QA_PUBLISH:
            default:
        }
        // Disabled until onItemClick finds every question answered.
        mBtPostSurvey.setEnabled(false);
        // Clicks are throttled to one per second and bound to the fragment lifecycle, so the
        // subscription ends with the view.
        RxView.clicks(mBtPostSurvey)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(this::onPostSurveyClick);
        updateTipText();
        initTagRecycler();
        initMineTagsAdapter();
        initNoop();

    }

    /**
     * 完成选择发送调查数据从网络上
     *
     */
    private void onPostSurveyClick(Void aVoid) {
        // Submits only when the adapter's answered count equals the question count; otherwise it
        // shows an error message. The button is disabled before the call so that a second tap
        // cannot send again.
        if (adapter.getSelectedCount() == tagClasses.size()) {
            mBtPostSurvey.setEnabled(false);
            mPresenter.handleSurvery(taskParams);
        } else {
            showSnackErrorMessage(getString(R.string.permisson_refused));
        }

    }

    private void updateTipText() {
        mTvChoosedTagTip.setText(getString(R.string.survey_message));
    }

    @Override
    public ArrayList<UserTagBean> getChoosedTags() {
        return choosedTags;
    }

    /**
     * Records the answer, then walks the questions in order and appends the chosen option's text.
     * Texts are joined by "|", with no separator before the first one. For example, with questions
     * [A,B] and [C,D] and answers {0→1, 1→0}, the result is "B|C". Unanswered questions are left
     * out, without an empty slot.
     */
    @Override
    public void updateSurveyTaskParams(int categoryPosition, int tagPosition) {
        answers.put(categoryPosition, tagPosition);
        String tempStart = "";
        String answer = "";
        for (int i = 0; i < tagClasses.size(); i++) {
            if (tagClasses.get(i).getOptions().size() > 0) {
                for (int j = 0; j < tagClasses.get(i).getOptions().size(); j++) {
                    if (answers.get(i) != null && j == answers.get(i)) {
                        answer = answer + tempStart + tagClasses.get(i).getOptions().get(j);
                        tempStart = "|";
                    }
                }
            }
        }
        taskParams.setAnswers(answer);
    }


    @Override
    protected void initData() {
        // Loading all questions starts as soon as the base class asks for data.
        mPresenter.getAllTags();
    }

    private void initLayoutManager() {
        gridLayoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
    }

    private CommonAdapter initMineTagsAdapter() {
        // Built over choosedTags, so updateMineTagsFromNet only needs to notify it after refilling
        // that list.
        mineTagsAdapter = new CommonAdapter<UserTagBean>(getActivity(), R.layout.item_user_tag, choosedTags) {

            @Override
            protected void convert(ViewHolder holder, UserTagBean userTagBean, int position) {
                bindTag(holder, userTagBean, position);
            }

            protected void bindTag(ViewHolder holder, UserTagBean userTagBean, int position) {
                holder.setText(R.id.item_info_channel, userTagBean.getTagName());
                // Each bind makes a new click subscription, throttled to one click per second.
                RxView.clicks(holder.getView(R.id.fl_container))
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(this::onTagClick);
            }

            private void onTagClick(Void aVoid) {
                switch (from) {
                    case REGISTER:
                    case USER_EDIT:
                        break;
                    case INFO_PUBLISH:
                    case QA_PUBLISH:
                        break;
                    case CREATE_CIRCLE:
                        break;
                    default:
                        break;
                }

            }

        };

        return mineTagsAdapter;
    }

    private void initTagRecycler() {

        // As we just created the sticky header layout manager, we can specify its header bottom
        // margin in order to create a new line or padding effect
        stickyLayoutManager = new StickyHeaderGridLayoutManager(SPAN_COUNT);
        // The margin is in pixels, taken from a dimension resource.
        stickyLayoutManager.setHeaderBottomOverlapMargin(getResources().getDimensionPixelSize(R.dimen.spacing_small));

        // 每个选项只占一格
        stickyLayoutManager.setSpanSizeLookup(new StickyHeaderGridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position, int orientation) {
                return 1;
            }
        });

        mRvTagClass.setLayoutManager(stickyLayoutManager);
        // Shares tagClasses, so updateTagsFromNet must notify this adapter after changing the
        // list.
        adapter = new SurveyAdapter(tagClasses);
        adapter.setOnItemClickListener(this);
        mRvTagClass.setAdapter(adapter);
    }

    /**
     * The right button reads "next" when any tags are chosen and "skip" otherwise; both states use
     * the same theme colour.
     */
    private void refreshRightButton() {
        choosedCount = choosedTags.size();
        updateTipText();
        if (choosedCount > 0) {
            mToolbarRight.setTextColor(SkinUtils.getColor(R.color.themeColor));
            mToolbarRight.setText(getString(R.string.next));
        } else {
            mToolbarRight.setTextColor(SkinUtils.getColor(R.color.themeColor));
            mToolbarRight.setText(R.string.jump_over);
        }
    }

    @Override
    public void updateTagsFromNet(List<SurveyBean> tags) {
        // A null result is ignored and the questions already shown stay.
        if (tags == null) {
            return;
        }
        tagClasses.clear();
        tagClasses.addAll(tags);
        // Notifies all sections so that section and option counts are read again from the refilled
        // list.
        adapter.notifyAllSectionsDataSetChanged();
    }

    /**
     * 更新标签列表从网络
     */
    @Override
    public void updateMineTagsFromNet(List<UserTagBean> tags) {
        if (tags == null) {
            return;
        }
        // Only REGISTER and USER_EDIT take over the tag list from the network; the other origins
        // ignore it.
        switch (from) {
            case REGISTER:
            case USER_EDIT:
                choosedTags.clear();
                choosedTags.addAll(tags);
                mineTagsAdapter.notifyDataSetChanged();
                refreshRightButton();
                break;
            case INFO_PUBLISH:
            case QA_PUBLISH:
                break;
            default:
                break;
        }


    }


    @Override
    public void onItemClick(int categoryPosition, int tagPosition) {
        // The adapter has already updated its selection before this call, so the count below
        // includes this click. For example, with 3 questions and 3 answers the button turns on;
        // unchecking one gives 2 and turns it off.
        mPresenter.addTags(categoryPosition, tagPosition);

        if (adapter.getSelectedCount() == tagClasses.size()) {
            mBtPostSurvey.setEnabled(true);
        } else {
            mBtPostSurvey.setEnabled(false);
        }


    }

    @Override
    public String addTagSuccess(int categoryPosition, int tagPosition) {
        // The indices must be in range for tagClasses and that question's options, or get throws
        // IndexOutOfBoundsException.
        return tagClasses.get(categoryPosition).getOptions().get(tagPosition);
    }

    @Override
    public void onBackPressed() {
        // REGISTER and QA_PUBLISH ignore the back key; USER_EDIT, INFO_PUBLISH and CREATE_CIRCLE
        // return the tag list and close.
        switch (from) {
            case REGISTER:
                break;
            case USER_EDIT:
                finishWithResult();
                break;
            case INFO_PUBLISH:
                finishWithResult();
                break;
            case CREATE_CIRCLE:
                finishWithResult();
                break;
            case QA_PUBLISH:
            default:
                break;
        }
    }

    /**
     * 返回结果给原始界面
     */
    private void finishWithResult() {
        // Returns RESULT_OK with choosedTags under EXTRA_CHOOSED_TAGS, then closes the host
        // activity.
        Intent returnIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(EXTRA_CHOOSED_TAGS, choosedTags);
        returnIntent.putExtras(bundle);
        getActivity().setResult(Activity.RESULT_OK, returnIntent);
        getActivity().finish();
    }


    private void jumpToFindSomeOne() {
        // The extras bundle is empty. The survey activity finishes afterwards, so it is not left
        // on the back stack.
        Intent intent = new Intent(getActivity(), FindSomeOneListActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        startActivity(intent);
        getActivity().finish();
    }


    private void initNoop() {
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_survey;
    }

    @Override
    protected int setToolBarBackgroud() {
        return R.color.white;
    }

    @Override
    protected boolean showToolBarDivider() {
        return true;
    }

    @Override
    public void updateServeyState(int response) {
        // The response value is not read; any call moves on to the find-someone list.
        jumpToFindSomeOne();
    }
}
