/*
 * Shows a paged, pull-to-refresh list of StockBean search results for the keyword passed in
 * through onEditChanged. Keyword changes, refreshes and load-more gestures all call the injected
 * presenter's getStockList with the keyword and lastId. The presenter answers through
 * getStockListSuccess and refreshFinish. lastId is the shared paging cursor: null makes the next
 * response replace the list, and any other value makes it append. Tapping a row opens a page for
 * its code and posts the StockBean on EventBus once the login check passes.
 */
package com.evratix.thinksnsplus.modules.search.typelist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.StockBean;
import com.evratix.thinksnsplus.modules.q_a.search.list.ISearchListener;
import com.evratix.thinksnsplus.modules.search.typelist.SearchGuchacha.SearchComponent;
import com.evratix.thinksnsplus.modules.search.typelist.SearchGuchacha.SearchGuchachaContract;
import com.evratix.thinksnsplus.modules.search.typelist.SearchGuchacha.SearchGuchachaModule;
import com.evratix.thinksnsplus.modules.search.typelist.SearchGuchacha.SearchGuchachaPresenter;
import com.evratix.thinksnsplus.modules.shouye.guzhazha.GuZhaZhaActivity;
import com.evratix.thinksnsplus.utils.string_color.StringFormatUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * 类型列表详细
 */
public class GuchachaSearchFragment extends TSFragment<SearchGuchachaContract.Presenter> implements ISearchListener, SearchGuchachaContract.View {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Last non-empty text from onEditChanged, and null until the first one, so a refresh or
     * load-more before any typing sends a null keyword.
     */
    private String keyword;
    RecyclerView recyclerView;
    @Inject
    SearchGuchachaPresenter stockPresenter;
    SmartRefreshLayout refreshLayout;
    private List<StockBean> stocks = new ArrayList<>();
    /**
     * Id of the last loaded row, or null to ask for the first page and have the answer replace the
     * list.
     */
    private String lastId = null;


    /**
     * The empty Bundle makes getArguments non-null in onCreate, but both param reads there return
     * null.
     */
    public static GuchachaSearchFragment newInstance() {
        GuchachaSearchFragment fragment = new GuchachaSearchFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    private String param1;
    private String param2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }

        // 直接注入这个对象，DI 会给我们一个presenter
        SearchComponent.builder()
                .initialize(AppApplication.AppComponentHolder.getAppComponent())
                .searchGuchachaModule(new SearchGuchachaModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView(View rootView) {
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.mRefreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                stockPresenter.getStockList(keyword,lastId);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the cursor first is what makes getStockListSuccess drop the old rows
                // instead of appending to them.
                lastId = null;
                stockPresenter.getStockList(keyword,lastId);
            }
        });
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_guchacha);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter holds the stocks list object itself, so rows change only by mutating that
        // list and calling notifyDataSetChanged.
        recyclerView.setAdapter(new CommonAdapter<StockBean>(getContext(), R.layout.item_find_gu_chacha,stocks) {
            @Override
            protected void convert(ViewHolder holder, final StockBean stock, int position) {
                TextView tvTitle = holder.getTextView(R.id.tv_title);
                TextView tvContent = holder.getTextView(R.id.tv_content);
                // StringFormatUtil builds the title from the name, the current keyword and
                // colorAccent, while the code below it is shown plain.
                tvTitle.setText(new StringFormatUtil(holder.itemView.getContext(), stock.getStkname(), getKeyword(), R.color.colorAccent).fillColor().getResult());
                tvContent.setText(stock.getStkcode());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When getMyUserId() returns -1 only the login popup is shown; the page does not
                        // open and no event is posted.
                        if (AppApplication.getMyUserId() == -1) {
                            showLoginPop();
                            return;
                        }
                        // The page URL is ApiConfig.REPORT with the code appended directly; no
                        // separator is added here.
                        GuZhaZhaActivity.startWebPage(getContext(), ApiConfig.REPORT+stock.getStkcode());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(StockBean.class.getSimpleName(), stock);
                        // The tapped bean goes out under the key "StockBean", its simple class
                        // name, tagged event_add_search_list, after the page has been started.
                        EventBus.getDefault().post(bundle, "event_add_search_list");
                    }
                });
            }
        });
    }


    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_search_guchacha;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    public String getKeyword() {
        return keyword;
    }

    @Override
    public void onEditChanged(String filter) {
        // Empty input is ignored, so clearing the box keeps the previous keyword and rows on
        // screen.
        if (TextUtils.isEmpty(filter)) {
            return;
        }
        keyword = filter;
        // a new keyword starts again from the first page
        lastId = null;
        stockPresenter.getStockList(keyword,lastId);
    }

    @Override
    public void getStockListSuccess(List<StockBean> stockList) {
        // Null means this answer is a first page, because every caller that wants fresh results
        // sets lastId to null before asking.
        if(lastId==null)
            stocks.clear();
        stocks.addAll(stockList);
        recyclerView.getAdapter().notifyDataSetChanged();
        // Example: a first page with ids 5, 6, 7 leaves lastId at 7, and the next load-more sends
        // 7. If that first page came back empty, the cursor stays null, so the next load-more
        // sends null again and its answer replaces the list.
        if(stocks.size()>0)
            lastId = stocks.get(stocks.size()-1).getId();

    }

    @Override
    public void refreshFinish() {
        // Both are stopped because nothing here records whether a refresh or a load-more started
        // the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
