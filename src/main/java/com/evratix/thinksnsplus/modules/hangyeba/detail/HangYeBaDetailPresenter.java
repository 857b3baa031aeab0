/*
 * Loads two kinds of data for an industry detail screen and hands each result to the view.
 * getIndustryDetail asks HangYeRepository for one industry's details. getJingXuanData asks
 * BaseDynamicRepository for a dynamics list of type "essence" filtered by the industry id. Each
 * request is registered through addSubscription, and successes, failures and exceptions reach the
 * view on the Android main thread. The dynamic repository arrives through the constructor and
 * again through field injection, while HangYeRepository comes only through field injection.
 */
package com.evratix.thinksnsplus.modules.hangyeba.detail;

import com.evratix.common.mvp.BasePresenter;
import com.evratix.thinksnsplus.base.ResponseSubscriber;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.beans.HangYeBaDetailBean;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.HangYeRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HangYeBaDetailPresenter extends BasePresenter<HangYeBaDetailContract.View> implements HangYeBaDetailContract.Presenter {

    /**
     * Set only by field injection after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    HangYeRepository hangYeRepository;

    @Inject
    BaseDynamicRepository dynamicRepository;

    @Inject
    public HangYeBaDetailPresenter(HangYeBaDetailContract.View rootView, BaseDynamicRepository dynamicRepository) {
        super(rootView);
        this.dynamicRepository = dynamicRepository;
    }


    @Override
    public void getIndustryDetail(String industryId) {
        // The request runs on the io scheduler. Server failures go to showMessage, and thrown
        // exceptions go to showSnackErrorMessage.
        addSubscription(hangYeRepository.getIndustryDetail(industryId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<HangYeBaDetailBean>() {
                    @Override
                    protected void onSuccess(HangYeBaDetailBean data) {
                        mRootView.getIndustryDetailSuccess(data);

                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.showSnackErrorMessage(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void getJingXuanData(String industryId) {

        // Passes type "essence", a Long of 0 parsed from the string "0", and the industry id; the
        // other arguments are null, false or 0 as written. The copy and per-item handleData steps
        // run on the io scheduler before results switch to the main thread.
        addSubscription(dynamicRepository.getDynamicListV2(
                "essence",
                Long.valueOf(Long.parseLong("0")),
                null,
                null,
                false,
                null,
                null,
                industryId,0)
                .observeOn(Schedulers.io())
                .map(HangYeBaDetailPresenter::copyList)
                .flatMap(HangYeBaDetailPresenter::prepareData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<List<DynamicDetailBeanV2>>() {
                    @Override
                    protected void onSuccess(List<DynamicDetailBeanV2> data) {
                        mRootView.getJingXuanDataSuccess(data);

                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        // Unlike getIndustryDetail, exceptions here use showMessage, not the
                        // snackbar.
                        mRootView.showMessage(throwable.getMessage());
                    }
                }));
    }

    /**
     * Returns a new ArrayList holding the same elements, so prepareData walks this copy rather
     * than the list the repository emitted; an empty list gives an empty copy.
     */
    private static List copyList(List src) {
        return new ArrayList<>(src);
    }

    /**
     * Calls handleData on each element in place and emits that same list once; every element must
     * be a DynamicDetailBeanV2, or the cast throws ClassCastException.
     */
    private static Observable prepareData(List src) {
        for (Object  obj : src) {
            DynamicDetailBeanV2 data = (DynamicDetailBeanV2) obj;
            data.handleData();
        }
        return Observable.just(src);
    }
}
