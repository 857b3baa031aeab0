/*
 * Presenter for the dynamic list. It turns share-menu choices on the current dynamic into collect,
 * forward, private letter, report, delete and stick-top actions, and it loads report reasons,
 * followed users and recommended users for the view. Constructor arguments go straight to
 * BaseDynamicListPresenter. followRepository and dbRepository are filled by field injection after
 * construction, so they are null inside the constructor. Each network call subscribes with a
 * ResponseSubscriber that reports to mRootView and registers its Subscription through
 * addSubscrebe. Actions read the inherited mCurrentDynamic, and most of them return early when it
 * is null.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import com.evratix.baseproject.share.Share;
import com.evratix.common.base.BaseFragment;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.ResponseSubscriber;
import com.evratix.thinksnsplus.data.beans.Letter;
import com.evratix.thinksnsplus.data.beans.ReportReasonBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;
import com.evratix.thinksnsplus.data.source.local.ChatSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DataSourceBase;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.local.DynamicCacheSource;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSource;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.FollowRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.modules.chat.private_letter.ChooseFriendActivity;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.report.ReportActivity;
import com.evratix.thinksnsplus.modules.report.ReportType;
import com.evratix.thinksnsplus.modules.wallet.sticktop.StickTopFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

@FragmentScoped
public class DynamicPresenter extends BaseDynamicListPresenter<DynamicContract.View<DynamicContract.Presenter>, DynamicContract.Presenter> {

    /**
     * Null until members injection runs after the constructor; only getReports uses it.
     */
    @Inject
    FollowRepository followRepository;

    /**
     * Also field-injected; it serves handleFollow, getFollowUsers and getRecommentUser.
     */
    @Inject
    UserInfoRepository dbRepository;

    @Inject
    public DynamicPresenter(
            DynamicContract.View view,
            DataSourceBase resources,
            DraftLocalSource userLocalSource,
            ChatSourceFactory chatSourceFactory,
            DynamicCacheSource dynamicCacheSource,
            CommentLocalSource forwardResources,
            BaseDynamicRepository baseRepository) {
        // Passes every argument unchanged to the base class and touches no field here, because the
        // injected fields are not yet set.
        super(view, resources, userLocalSource, chatSourceFactory, dynamicCacheSource, forwardResources, baseRepository);
    }

    /**
     * Base handling runs first for every step, and the switch then adds this screen's behaviour.
     */
    @Override
    public void onStart(Share step) {
        super.onStart(step);
        String type, content;
        switch (step) {
            case COLLECT:
                // Every case starts with handleTouristControl, and when it returns true the action
                // is dropped before anything else runs.
                if (handleTouristControl()) {
                    return;
                }
                handleCollect(mCurrentDynamic);
                mRootView.showBottomView(true);
                break;
            case FORWARD:
                if (handleTouristControl()) {
                    return;
                }
                if (mCurrentDynamic == null) {
                    return;
                }
                // Three flags drive the label: a non-empty image list, a video object, and any
                // non-null target type.
                boolean hasPicture = mCurrentDynamic.getImages() != null && !mCurrentDynamic.getImages().isEmpty();
                boolean hasVideo = mCurrentDynamic.getVideo() != null;
                boolean hasOutside = mCurrentDynamic.getTarget_type() != null;

                // Later checks overwrite earlier ones, so the precedence is video target type,
                // then video, then pictures, then text. For example, a dynamic with two images and
                // a video ends as dynamic_video. Images plus target type outside_video also ends
                // as dynamic_video. Any other target type keeps whatever the image and video
                // checks chose.
                type = "";
                content = "";
                if (!hasPicture && !hasVideo) {
                    type = "dynamic_word";
                    // Only plain-text dynamics carry their own text; the other types use fixed
                    // label strings.
                    content = mCurrentDynamic.getFriendlyContent();
                }
                if (hasPicture) {
                    type = "dynamic_image";
                    content = "\u67e5\u770b\u56fe\u7247";
                }
                if (hasVideo) {
                    type = "dynamic_video";
                    content = "\u67e5\u770b\u89c6\u9891";
                }
                if (hasOutside) {
                    if (mCurrentDynamic.getTarget_type().equals("video") || mCurrentDynamic.getTarget_type().equals("outside_video")) {
                        type = "dynamic_video";
                        content = "\u67e5\u770b\u89c6\u9891";
                    }
                }
                // The letter is tagged with the "feeds" source here, while the LETTER case uses
                // "dynamic". The id becomes a string through concatenation.
                Letter letter = new Letter((mCurrentDynamic.getUserInfoBean().getName()), content, "feeds");
                letter.setId(mCurrentDynamic.getId() + "");
                letter.setDynamic_type(type);
                letter.setTarget_type(mCurrentDynamic.getTarget_type());
                SendDynamicDataBean sendDynamicDataBean = new SendDynamicDataBean();
                sendDynamicDataBean.setDynamicBelong(0);
                sendDynamicDataBean.setDynamicType(1);
                // The cast requires the view to be a BaseFragment, otherwise ClassCastException;
                // every activity launch in this switch relies on it.
                SendDynamicActivity.startToSendDynamicActivity(((BaseFragment) mRootView).getActivity(), sendDynamicDataBean, letter);
                break;
            case LETTER:
                if (handleTouristControl()) {
                    return;
                }
                if (mCurrentDynamic == null) {
                    return;
                }
                // Same label rules as FORWARD but without the target-type override. So a dynamic
                // with an outside_video target and no video or images is labelled dynamic_word
                // with its own text.
                hasPicture = mCurrentDynamic.getImages() != null && !mCurrentDynamic.getImages().isEmpty();
                hasVideo = mCurrentDynamic.getVideo() != null;
                type = "";
                content = "";
                if (!hasPicture && !hasVideo) {
                    type = "dynamic_word";
                    content = mCurrentDynamic.getFriendlyContent();
                }
                if (hasPicture) {
                    type = "dynamic_image";
                    content = "\u67e5\u770b\u56fe\u7247";
                }
                if (hasVideo) {
                    type = "dynamic_video";
                    content = "\u67e5\u770b\u89c6\u9891";
                }
                letter = new Letter((mCurrentDynamic.getUserInfoBean().getName()), content, "dynamic");
                letter.setId(mCurrentDynamic.getId() + "");
                letter.setDynamic_type(type);
                letter.setTarget_type(mCurrentDynamic.getTarget_type());
                ChooseFriendActivity.startChooseFriendActivity(((BaseFragment) mRootView).getActivity(), letter);
                break;
            case REPORT:
                if (handleTouristControl()) {
                    return;
                }
                if (mCurrentDynamic == null) {
                    return;
                }
                // imagePath stays empty when there are no images. Otherwise the first image's file
                // is converted with width and height both taken from the report_resource_img
                // dimension, and 100 as the last argument.
                String imagePath = "";
                boolean isPaid = true;
                if (mCurrentDynamic.getImages() != null && !mCurrentDynamic.getImages().isEmpty()) {
                    imagePath = ImageUtils.imagePathConvertV2(mCurrentDynamic.getImages().get(0).getFile()
                            , mContext.getResources().getDimensionPixelOffset(R.dimen.report_resource_img)
                            , mContext.getResources().getDimensionPixelOffset(R.dimen.report_resource_img)
                            , 100);

                }
                // A dynamic without a paid node counts as paid; when a node exists, its isPaid
                // result decides.
                if (mCurrentDynamic.getPaid_node() == null) {
                    isPaid = true;
                } else {
                    isPaid = mCurrentDynamic.getPaid_node().isPaid();
                }

                // The raw feed content is passed here, not the friendly content used for letters,
                // together with the author, the id as a string and an empty string.
                ReportResourceBean cRepertBean = new ReportResourceBean(
                        mCurrentDynamic.getUserInfoBean(),
                        mCurrentDynamic.getId() + "",
                        "",
                        imagePath,
                        mCurrentDynamic.getFeed_content(),
                        ReportType.DYNAMIC);
                cRepertBean.setDesCanlook(isPaid);
                ReportActivity.startReportActivity(((BaseFragment) mRootView).getActivity(), cRepertBean);
                mRootView.showBottomView(true);
                break;
            case DELETE:
                if (handleTouristControl()) {
                    return;
                }
                if (mCurrentDynamic == null) {
                    return;
                }
                // Nothing is deleted here; this case only asks the view to show its delete popup
                // for the dynamic.
                mRootView.showDeleteTipPopupWindow(mCurrentDynamic);
                break;
            case STICKTOP:
                if (handleTouristControl()) {
                    return;
                }
                if (mCurrentDynamic == null) {
                    return;
                }

                // Passes the numeric id, whereas the letters pass it as a string.
                StickTopFragment.startStickTopActivity(((BaseFragment) mRootView).getActivity(), "dynamic", mCurrentDynamic.getId());
                break;
            // Any other step gets only the base handling.
            default:
        }
    }

    /**
     * Delegates straight to dbRepository, with no subscription or view callback here.
     */
    @Override
    public void handleFollow(UserInfoBean userInfoBean) {
        dbRepository.handleFollow(userInfoBean);
    }

    /**
     * The centre loading indicator is hidden on every outcome: success, failure and exception.
     */
    @Override
    public void getReports() {
        Subscription subscription = followRepository.getReportReason()
                .subscribe(new ResponseSubscriber<List<ReportReasonBean>>() {
                    @Override
                    protected void onSuccess(List<ReportReasonBean> data) {
                        mRootView.getReportsSuccess(data);
                        mRootView.hideCenterLoading();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // super.onFailure runs first, then the view gets a null throwable, so the
                        // message and code do not reach onResponseError.
                        super.onFailure(message, code);
                        mRootView.onResponseError(null, false);
                        mRootView.hideCenterLoading();
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.onResponseError(throwable, false);
                        mRootView.hideCenterLoading();
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * page is unboxed and narrowed with intValue, so a null page throws NullPointerException. A
     * value above int range wraps, for example 2147483648 becomes -2147483648. isLoadMore is
     * forwarded on success and on both error paths, and this method never calls hideCenterLoading.
     */
    @Override
    public void getFollowUsers(Long page, final boolean isLoadMore, long myUserId) {
        Subscription getFollows = dbRepository.getFollowListFromNet(myUserId, page.intValue())
                .subscribe(new ResponseSubscriber<List<UserInfoBean>>() {
                    @Override
                    protected void onSuccess(List<UserInfoBean> data) {
                        mRootView.getFollowUsersSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // The failure message is wrapped in a plain Throwable so it travels the
                        // same onResponseError path as exceptions; the code is dropped.
                        Throwable throwable = new Throwable(message);
                        mRootView.onResponseError(throwable, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        // Exceptions are logged before being forwarded.
                        LogUtils.e(throwable, throwable.getMessage());
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                });
        addSubscrebe(getFollows);
    }

    /**
     * after and direction go to getRecommendUserInfo unchanged. Error handling matches getReports:
     * loading is hidden on every outcome, and failures reach the view with a null throwable.
     */
    @Override
    public void getRecommentUser(String after, String direction) {
        Subscription subscription = dbRepository.getRecommendUserInfo(after, direction)
                .subscribe(new ResponseSubscriber<List<UserInfoBean>>() {
                    @Override
                    protected void onSuccess(List<UserInfoBean> data) {
                        mRootView.getRecommentUser(data);
                        mRootView.hideCenterLoading();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onResponseError(null, false);
                        mRootView.hideCenterLoading();
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.onResponseError(throwable, false);
                        mRootView.hideCenterLoading();
                    }
                });
        addSubscrebe(subscription);
    }
}
