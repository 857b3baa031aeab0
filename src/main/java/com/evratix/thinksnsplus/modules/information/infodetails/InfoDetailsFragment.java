/*
 * Shows one article chosen by id. The id is read from the fragment arguments. The item is fetched
 * through the dynamic client on the io scheduler, and the two text views are filled on the main
 * thread. The success callback writes to the views that initView found.
 */
package com.evratix.thinksnsplus.modules.information.infodetails;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @Describe 资讯详情：按 id 取文章，显示标题与正文
 */
public class InfoDetailsFragment extends TSFragment<Object> {
    private TextView mTvTitle;
    private TextView mTvContent;

    public static InfoDetailsFragment newInstance(Bundle info) {
        InfoDetailsFragment fragment = new InfoDetailsFragment();
        // The Bundle built by InfoDetailsActivity.start becomes the arguments that initData reads.
        fragment.setArguments(info);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_info_details;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.info_details);
    }

    @Override
    protected void initView(View rootView) {
        mTvTitle = rootView.findViewById(R.id.tv_info_title);
        mTvContent = rootView.findViewById(R.id.tv_info_content);
    }

    @Override
    protected void initData() {
        // With no arguments, id 0 is requested.
        long id = getArguments() == null ? 0 : getArguments().getLong(InfoDetailsActivity.SOURCE_ID);
        // bindToLifecycle ties the request to the fragment's lifecycle, so a late response is not
        // delivered after that point.
        AppApplication.AppComponentHolder.getAppComponent().serviceManager().getDynamicClient()
                .getDynamicDetailBeanV2(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(info -> {
                    // On success both views are filled from the one fetched item. On any error
                    // only the load-failed text is shown, and the throwable itself is not used.
                    mTvTitle.setText(info.getFeed_content());
                    mTvContent.setText(info.getFeed_description());
                }, e -> showMessage(getString(R.string.info_load_failed)));
    }
}
