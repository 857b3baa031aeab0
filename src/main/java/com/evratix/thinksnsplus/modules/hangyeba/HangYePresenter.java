/*
 * Presenter for the industry tab: each loader subscribes to a repository call, passes the
 * subscription to addSubscrebe, and hands successful data to the matching view callback, while the
 * follow actions pass the user to the user repository and then refresh the row. Category and
 * banner requests run on the io scheduler and deliver on the main thread. The presenter is
 * fragment-scoped and gets its repositories by field injection after construction, so none of them
 * may be used from the constructor.
 */
package com.evratix.thinksnsplus.modules.hangyeba;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.ResponseSubscriber;
import com.evratix.thinksnsplus.data.beans.HangYeCategoryBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.HangYeRepository;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The industry tab: hot industries, the banner and the recommended users, with follow.
 */
@FragmentScoped
public class HangYePresenter extends BasePresenter<HangYeContract.View> implements HangYeContract.Presenter,
        TouristControlHandler {

    @Inject
    HangYeRepository mHangYeRepository;

    @Inject
    public HangYePresenter(HangYeContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getHangYeData(String pageIndex) {
        addSubscrebe(mHangYeRepository.getHangYeCategories(pageIndex).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<List<HangYeCategoryBean>>() {
                    @Override
                    protected void onSuccess(List<HangYeCategoryBean> data) {
                        // pageIndex is passed back unchanged together with the list it was
                        // requested for.
                        mRootView.getHangYeDataSuccess(data, pageIndex);
                    }
                }));
    }

    @Override
    public void getBannerAdvertise() {
        addSubscrebe(mHangYeRepository.getBannerAdvertise().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<List<RealAdvertListBean>>() {
                    @Override
                    protected void onSuccess(List<RealAdvertListBean> data) {
                        mRootView.getBannerSuccess(data);
                    }
                }));
    }

    @Override
    public void getRecommendUser(String type) {
        addSubscrebe(mUserInfoRepository.getRecommendUserInfo(type, null)
                .subscribe(new ResponseSubscriber<List<UserInfoBean>>() {
                    @Override
                    protected void onSuccess(List<UserInfoBean> data) {
                        mRootView.getRecommendUserSuccess(data);
                    }
                }));
    }

    @Override
    public void cancleFollowUser(int postion, UserInfoBean userInfoBean) {
        // cancleFollowUser and followUser run the same two steps; the row at postion is refreshed
        // right after handleFollow returns.
        mUserInfoRepository.handleFollow(userInfoBean);
        mRootView.upDateFollowFansState(postion);
    }

    @Override
    public void followUser(int postion, UserInfoBean userInfoBean) {
        mUserInfoRepository.handleFollow(userInfoBean);
        mRootView.upDateFollowFansState(postion);
    }
}
