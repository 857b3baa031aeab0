/*
 * Fetches industry categories of a given type from HangYeRepository on the io scheduler. It
 * delivers them on the main thread to the view, tagged with the requested type.
 */
package com.evratix.thinksnsplus.modules.hangyeba.listpage;

import com.evratix.common.mvp.BasePresenter;
import com.evratix.thinksnsplus.base.ResponseSubscriber;
import com.evratix.thinksnsplus.data.beans.HangYeCategoryBean;
import com.evratix.thinksnsplus.data.source.repository.HangYeRepository;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HangYeListPresenter extends BasePresenter<HangYeListContract.View> implements HangYeListContract.Presenter {

    /**
     * Set only by field injection after construction, so getHangYeData must not run until
     * injection has finished.
     */
    @Inject
    HangYeRepository hangYeRepository;

    @Inject
    public HangYeListPresenter(HangYeListContract.View rootView) {
        super(rootView);
    }

    public void getHangYeData(String type) {

        addSubscription(hangYeRepository.getHangYeCategories(type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<List<HangYeCategoryBean>>() {
                    @Override
                    protected void onSuccess(List<HangYeCategoryBean> data) {
                        // type is captured from this call, so concurrent requests for different
                        // types each report their own type back.
                        mRootView.getHangYeDataSuccess(data,type);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // Server failures show a plain message, while thrown exceptions show a
                        // snackbar.
                        mRootView.showMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.showSnackErrorMessage(throwable.getMessage());
                    }
                }));
    }
}
