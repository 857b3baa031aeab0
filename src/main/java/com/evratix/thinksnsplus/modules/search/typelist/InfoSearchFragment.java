/*
 * Lists search results of one feed type for a keyword. newInstance stores the type ("news" or
 * "video" in the shown callers), and onCreate has the injector fill in the presenter.
 * onEditChanged takes a new keyword and restarts the list, whose requests go to
 * presenter.searchInfo with the type, the keyword and the paging cursor. Each row shows the
 * content with the keyword highlighted and opens an article or a video when tapped.
 */
package com.evratix.thinksnsplus.modules.search.typelist;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.modules.information.infodetails.InfoDetailsActivity;
import com.evratix.thinksnsplus.modules.information.infosearch.InfoSearchPresenter;
import com.evratix.thinksnsplus.modules.q_a.search.list.ISearchListener;
import com.evratix.thinksnsplus.modules.video.VideoDetailsActivity;
import com.evratix.thinksnsplus.utils.string_color.StringFormatUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Search tab of the feed of one type ("news" articles or "video"): the keyword's matches, paged; a row opens its detail.
 */
public class InfoSearchFragment extends TSListFragment<Object, DynamicDetailBeanV2> implements ISearchListener {
    private static final String TYPE = "type";

    InfoSearchPresenter presenter;
    private String keyword;

    public static InfoSearchFragment newInstance(String type) {
        InfoSearchFragment fragment = new InfoSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The injector gets a factory for an InfoSearchPresenter built on this fragment and a
        // BaseDynamicRepository over the app's service manager. requestNetData depends on
        // presenter being set here.
        InfoSearchPresenterInjector.create(() -> new InfoSearchPresenter(this,
                new BaseDynamicRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager())))
                .injectMembers(this);
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<DynamicDetailBeanV2>(getContext(), R.layout.child_search_video, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, DynamicDetailBeanV2 data, int position) {
                // StringFormatUtil colors the keyword's matches in the content with colorAccent.
                holder.setText(R.id.tv_name, new StringFormatUtil(holder.itemView.getContext(), data.getFeed_content(),
                        keyword, R.color.colorAccent).fillColor().getResult());
                holder.itemView.setOnClickListener(v -> {
                    // Rows whose target_type is "news" open the article by target_id, which must
                    // parse as a long. Any other row opens the video detail by the row's own id.
                    if ("news".equals(data.getTarget_type())) {
                        InfoDetailsActivity.start(getContext(), Long.parseLong(data.getTarget_id()));
                    } else {
                        VideoDetailsActivity.start(getContext(), data.getId());
                    }
                });
            }
        };
    }

    @Override
    protected void requestNetData(Long maxId, boolean isLoadMore) {
        presenter.searchInfo(getArguments().getString(TYPE), keyword, maxId, isLoadMore);
    }

    @Override
    protected Long getMaxId(List<DynamicDetailBeanV2> data) {
        // The cursor for the next page is the last row's id; for example, rows 30, 25 and 21 give
        // 21. An empty page gives null.
        return data.isEmpty() ? null : data.get(data.size() - 1).getId();
    }

    @Override
    public void onEditChanged(String key) {
        // An empty text keeps the previous keyword and results instead of searching for nothing.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        keyword = key;
        startRefrsh();
    }
}
