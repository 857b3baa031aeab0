/*
 * Lists topics whose names match a keyword, page by page. onCreate has the injector fill presenter
 * with a TopicSearchPresenter over this fragment and the dynamic client. onEditChanged stores the
 * keyword and restarts the list, and requestNetData asks presenter.searchTopic for that keyword
 * with the last topic's id as the cursor. Each row shows the name with the keyword highlighted.
 */
package com.evratix.thinksnsplus.modules.search.typelist;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.TopicListBean;
import com.evratix.thinksnsplus.modules.q_a.search.list.ISearchListener;
import com.evratix.thinksnsplus.modules.topic.search.TopicSearchPresenter;
import com.evratix.thinksnsplus.utils.string_color.StringFormatUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Topic search tab: the topics whose name matches the keyword, paged.
 */
public class TopicSearchFragment extends TSListFragment<Object, TopicListBean> implements ISearchListener {

    TopicSearchPresenter presenter;
    /**
     * Null until onEditChanged receives a non-empty text; requestNetData passes it as it is, null
     * included.
     */
    private String keyword;

    public static TopicSearchFragment newInstance() {
        return new TopicSearchFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TopicSearchPresenterInjector.create(() -> new TopicSearchPresenter(this,
                AppApplication.AppComponentHolder.getAppComponent().serviceManager().getDynamicClient()))
                .injectMembers(this);
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<TopicListBean>(getContext(), R.layout.child_search_video, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, TopicListBean topic, int position) {
                // Rows only display the name; no click handler is set.
                holder.setText(R.id.tv_name, new StringFormatUtil(holder.itemView.getContext(), topic.getName(),
                        keyword, R.color.colorAccent).fillColor().getResult());
            }
        };
    }

    @Override
    protected void requestNetData(Long maxId, boolean isLoadMore) {
        presenter.searchTopic(keyword, maxId, isLoadMore);
    }

    @Override
    protected Long getMaxId(List<TopicListBean> data) {
        // For example, topics with ids 9, 7 and 4 make 4 the next cursor; an empty page gives
        // null.
        return data.isEmpty() ? null : data.get(data.size() - 1).getId();
    }

    @Override
    public void onEditChanged(String key) {
        // An empty text keeps the old keyword and list.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        keyword = key;
        startRefrsh();
    }
}
