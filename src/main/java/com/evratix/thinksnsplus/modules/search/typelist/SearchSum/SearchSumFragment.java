/*
 * Drives the combined search screen: with no keyword it shows the stock search history and a grid
 * of free stocks, and with a keyword it shows sections for stocks, videos, articles and users.
 * onEditChanged decides which mode applies and asks the presenter for data. The presenter answers
 * through the *Success callbacks, which clear and refill the lists that the adapters were built
 * over, so those lists are changed in place and never replaced. The history list is shared by the
 * history grid, the stock taps, the event-bus handler and the server refresh, and each change to
 * it is also saved to SharePreferenceUtils under "search_history_stocks". Injection in onCreate
 * must happen before any presenter call.
 */
package com.evratix.thinksnsplus.modules.search.typelist.SearchSum;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.utils.ColorPhrase;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.FileUtils;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.beans.StockBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.i.ISearchParams;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.information.infodetails.InfoDetailsActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.q_a.search.list.ISearchListener;
import com.evratix.thinksnsplus.modules.q_a.search.list.ISearchSuceesListener;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerFragment;
import com.evratix.thinksnsplus.modules.shouye.adapter.LeftImageVideoItem;
import com.evratix.thinksnsplus.modules.shouye.adapter.OneVideoItem;
import com.evratix.thinksnsplus.modules.shouye.adapter.SyItemMoreArticle;
import com.evratix.thinksnsplus.modules.shouye.adapter.SyItemMoreVideo;
import com.evratix.thinksnsplus.modules.shouye.adapter.SyItemRightImg;
import com.evratix.thinksnsplus.modules.shouye.adapter.TextItem;
import com.evratix.thinksnsplus.modules.shouye.adapter.ThreeImageItem;
import com.evratix.thinksnsplus.modules.shouye.guzhazha.GuZhaZhaActivity;
import com.evratix.thinksnsplus.modules.video.VideoDetailsActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.utils.string_color.StringFormatUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Receives keyword changes through ISearchListener.onEditChanged and presenter results through
 * SearchSumContract.View, and exposes the current keyword through ISearchParams.getKeyWord.
 */
public class SearchSumFragment extends TSFragment<SearchSumContract.Presenter>
        implements ISearchParams, ISearchListener, SearchSumContract.View {

    TextView relativeGuChaChaTitle;
    TextView relativeVideoTitle;
    TextView relativeInfoTitle;
    TextView relativeUserTitle;

    RecyclerView historyRecycler;
    RecyclerView freeStockRecycler;
    RecyclerView guChaChaRecycler;
    RecyclerView videoRecycler;
    RecyclerView infoRecycler;
    RecyclerView userRecycler;

    TextView moreGuChaChaView;
    TextView moreVideoView;
    TextView moreArticleView;
    TextView moreUserView;

    View deleteIcon;
    View deleteAllLayout;
    View deleteAllView;
    View deleteFinishView;

    /**
     * Not created in onCreate; initView creates it when it is still null. It is kept newest first,
     * and onAddSearchList caps it at 8 entries.
     */
    private List<StockBean> historyStocks;
    /**
     * These five lists are handed by reference to their adapters in initView, so the callbacks
     * clear and refill them instead of assigning new lists.
     */
    private List<StockBean> guChaChaStocks;
    private List<StockBean> freeStocks;
    private List<DynamicDetailBeanV2> videos;
    private List<DynamicDetailBeanV2> articles;
    private List<UserInfoBean> users;
    /**
     * Null until the first onEditChanged. TextUtils.isEmpty treats null and "" the same, so both
     * mean no active search.
     */
    private String keyWord;

    /**
     * Shared scratch field that each bind reassigns and reads at once to get the
     * keyword-highlighted text.
     */
    private StringFormatUtil stringFormatter;
    private LinearLayout historyLayout;
    private LinearLayout freeStockLayout;
    private LinearLayout guChaChaLayout;
    private LinearLayout videoLayout;
    private LinearLayout articleLayout;
    private LinearLayout userLayout;

    /**
     * Held as fields because getVideoListSuccess, getUserListSuccess and upDateFollowFansState
     * notify these adapters directly.
     */
    private CommonAdapter videoAdapter;
    private CommonAdapter userAdapter;
    private ISearchSuceesListener searchSuccessListener;

    public void setSearchSuccessListener(ISearchSuceesListener iSearchSuceesListener) {
        this.searchSuccessListener = iSearchSuceesListener;
    }

    public static SearchSumFragment newInstance() {
        SearchSumFragment fragment = new SearchSumFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        guChaChaStocks = new ArrayList<>();
        freeStocks = new ArrayList<>();
        videos = new ArrayList<>();
        articles = new ArrayList<>();
        users = new ArrayList<>();
        // Injects mPresenter and touristControl. This must run before getFreeStock on the next
        // line, which uses mPresenter.
        SearchSumComponentImpl.builder()
            .initialize(AppApplication.AppComponentHolder.getAppComponent())
            .searchSumModule(new SearchSumModule(this))
            .build().inject(this);
        // Free stocks are requested once, when the fragment is created, while the history is
        // refreshed on every resume.
        mPresenter.getFreeStock();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the history each time the screen comes back, so changes made elsewhere show up.
        mPresenter.premiun_history();
    }

    @Override
    protected boolean useEventBus() {
        // Returning true lets the tagged @Subscriber method onAddSearchList receive events.
        return true;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_search_sum;
    }

    @Override
    protected void initView(View rootView) {
        relativeVideoTitle = rootView.findViewById(R.id.tv_relative_video);
        relativeInfoTitle = rootView.findViewById(R.id.tv_relative_info);
        relativeUserTitle = rootView.findViewById(R.id.tv_relative_user);

        videoRecycler = rootView.findViewById(R.id.rv_video);
        infoRecycler = rootView.findViewById(R.id.rv_info);
        userRecycler = rootView.findViewById(R.id.rv_user);

        historyRecycler = rootView.findViewById(R.id.rv_history);
        freeStockRecycler = rootView.findViewById(R.id.rv_free_stock);
        guChaChaRecycler = rootView.findViewById(R.id.rv_guchacha);
        relativeGuChaChaTitle = rootView.findViewById(R.id.tv_relative_guchacha);

        deleteIcon = rootView.findViewById(R.id.icon_delete);
        deleteAllLayout = rootView.findViewById(R.id.ll_delete_all);
        // Delete mode starts off: only the delete icon shows, and the delete-all and finish
        // controls stay hidden.
        deleteAllLayout.setVisibility(View.GONE);
        deleteAllView = rootView.findViewById(R.id.tv_delete_all);
        deleteFinishView = rootView.findViewById(R.id.tv_delete_finish);
        // The icon enters delete mode, the delete-all control clears the whole history, and the
        // finish control leaves delete mode.
        deleteIcon.setOnClickListener(this::enableDeleteMode);
        deleteAllView.setOnClickListener(this::clearHistory);
        deleteFinishView.setOnClickListener(this::exitDeleteMode);

        // Each "more" link asks the parent SearchContainerFragment to switch tabs: 1 for stocks, 2
        // for videos, 3 for articles, 4 for users. Nothing happens if the parent is some other
        // fragment.
        moreGuChaChaView = rootView.findViewById(R.id.tv_more_guchacha);
        moreGuChaChaView.setOnClickListener(this::openGuChaChaTab);
        moreVideoView = rootView.findViewById(R.id.tv_more_video);
        moreVideoView.setOnClickListener(this::openVideoTab);
        moreArticleView = rootView.findViewById(R.id.tv_more_article);
        moreArticleView.setOnClickListener(this::openArticleTab);
        moreUserView = rootView.findViewById(R.id.tv_more_user);
        moreUserView.setOnClickListener(this::openUserTab);

        // Result sections stay hidden until a success callback delivers at least one item for the
        // current keyword.
        guChaChaLayout = rootView.findViewById(R.id.ll_guchacha);
        guChaChaLayout.setVisibility(View.GONE);
        videoLayout = rootView.findViewById(R.id.ll_video);
        videoLayout.setVisibility(View.GONE);
        articleLayout = rootView.findViewById(R.id.ll_article);
        articleLayout.setVisibility(View.GONE);
        userLayout = rootView.findViewById(R.id.ll_user);
        userLayout.setVisibility(View.GONE);

        videoAdapter = new CommonAdapter<DynamicDetailBeanV2>(getContext(),
            R.layout.child_search_video,
            videos) {
            @Override
            protected void convert(ViewHolder holder, DynamicDetailBeanV2 data, int pos) {
                bindVideo(holder, data, pos);
            }
            protected void bindVideo(ViewHolder holder, DynamicDetailBeanV2 data, int pos) {
                // When a keyword is set, StringFormatUtil colours its matches in the feed text
                // with colorAccent. Otherwise the plain text is shown.
                if (!TextUtils.isEmpty(getKeyWord())) {
                    stringFormatter = new StringFormatUtil(holder.itemView.getContext(),
                        data.getFeed_content(), getKeyWord(),
                        R.color.colorAccent).fillColor();
                    holder.setText(R.id.tv_name, stringFormatter.getResult());
                } else {
                    holder.setText(R.id.tv_name, data.getFeed_content());
                }

                // Opens the video detail screen using the feed item's id.
                holder.itemView.setOnClickListener(v -> openVideo(data, v));
            }

            private void openVideo(DynamicDetailBeanV2 data, View v) {

                VideoDetailsActivity.start(getContext(), data.getId());
            }
        };

        historyLayout = rootView.findViewById(R.id.ll_history);
        // On the first initView historyStocks is still null, so the section starts hidden. A
        // recreated view keeps the old list and shows it if it is not empty.
        historyLayout.setVisibility(
            historyStocks != null && historyStocks.size() != 0
                ? View.VISIBLE : View.GONE);
        // Four history chips per row.
        historyRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The adapter needs a non-null backing list, and later callbacks add into this same
        // object.
        if (historyStocks == null) historyStocks = new ArrayList<>();
        historyRecycler.setAdapter(new CommonAdapter<StockBean>(getContext(),
            R.layout.adapter_search_history,
            historyStocks) {
            @Override
            protected void convert(ViewHolder holder, StockBean stockBean, int pos) {
                bindHistory(holder, stockBean, pos);
            }
            protected void bindHistory(ViewHolder holder, StockBean stockBean, int pos) {
                holder.setText(R.id.tv_title, stockBean.getStkname());
                // The close button shows only while editingHistory is true. enableDeleteMode and
                // exitDeleteMode flip that flag and rebind every row.
                holder.setVisible(R.id.tv_close, (editingHistory) ? View.VISIBLE : View.GONE);
                holder.itemView.setOnClickListener(v -> {
                    openHistoryItem(stockBean, v);
                });
                holder.setOnClickListener(R.id.tv_close, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletes one entry: sends its history id to the presenter, removes the
                        // row at the bound position, saves the shorter list and rebinds
                        // everything. The full rebind gives each row its current position again.
                        mPresenter.premiun_delhistory(stockBean.getHistory_id());
                        historyStocks.remove(pos);
                        SharePreferenceUtils.saveObject(getContext(), "search_history_stocks", historyStocks);
                        historyRecycler.getAdapter().notifyDataSetChanged();
                    }
                });
            }
            private void openHistoryItem(StockBean stockBean, View v) {
                // The report page URL is ApiConfig.REPORT followed by the stock code.
                GuZhaZhaActivity.startWebPage(getContext(),
                    ApiConfig.REPORT + stockBean.getStkcode());
            }
        });

        freeStockLayout = rootView.findViewById(R.id.ll_free_stock);
        freeStockLayout.setVisibility(View.GONE);
        freeStockRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Uses the history chip layout with its close button always hidden.
        freeStockRecycler.setAdapter(new CommonAdapter<StockBean>(getContext(),
            R.layout.adapter_search_history,
            freeStocks) {
            @Override
            protected void convert(ViewHolder holder, StockBean stockBean, int pos) {
                bindFreeStock(holder, stockBean, pos);
            }
            protected void bindFreeStock(ViewHolder holder, StockBean stockBean, int pos) {
                holder.setText(R.id.tv_title, stockBean.getStkname());
                holder.setVisible(R.id.tv_close, View.GONE);
                holder.itemView.setOnClickListener(v -> openStock(stockBean, v));
            }
            private void openStock(StockBean stockBean, View v) {
                GuZhaZhaActivity.startWebPage(getContext(),
                    ApiConfig.REPORT + stockBean.getStkcode());
                // Removes any history entry with the same code as the tapped stock. The break
                // stops the for-each right after the removal, so iteration does not go on over a
                // list that was just changed, which would throw ConcurrentModificationException.
                for (StockBean b : historyStocks) {
                    if (b.getStkcode().equals(stockBean.getStkcode())) {
                        historyStocks.remove(b);
                        break;
                    }
                }
                // Visibility is worked out again because the removal may have emptied the list.
                historyLayout.setVisibility(
                    historyStocks != null && historyStocks.size() != 0
                        ? View.VISIBLE : View.GONE);
                SharePreferenceUtils.saveObject(getContext(),
                    "search_history_stocks", historyStocks);
                historyRecycler.getAdapter().notifyDataSetChanged();
            }
        });

        guChaChaRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        guChaChaRecycler.setAdapter(new CommonAdapter<StockBean>(getContext(), R.layout.item_find_gu_chacha, guChaChaStocks) {
            @Override
            protected void convert(ViewHolder holder, StockBean stock, int pos) {
                bindGuChaCha(holder, stock, pos);
            }
            protected void bindGuChaCha(ViewHolder holder, StockBean stock, int pos) {
                TextView nameView = holder.getTextView(R.id.tv_title);
                TextView codeView = holder.getTextView(R.id.tv_content);
                // Highlights the keyword in the stock name. The stock code is always shown as is.
                if (!TextUtils.isEmpty(getKeyWord())) {
                    stringFormatter = new StringFormatUtil(holder.itemView.getContext(),
                        stock.getStkname(),
                        getKeyWord(),
                        R.color.colorAccent).fillColor();
                    nameView.setText(stringFormatter.getResult());
                } else nameView.setText(stock.getStkname());
                codeView.setText(stock.getStkcode());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A user id of -1 leads to the login popup instead of the report page.
                        if (AppApplication.getMyUserId() == -1) {
                            showLoginPop();
                        } else {
                            openStock(v);
                        }
                    }
                    private void openStock(View v) {
                        GuZhaZhaActivity.startWebPage(getContext(),
                            ApiConfig.REPORT + stock.getStkcode());
                        // Same removal of a matching history entry as the free-stock tap: first
                        // match only, then break.
                        for (StockBean b : historyStocks) {
                            if (b.getStkcode().equals(stock.getStkcode())) {
                                historyStocks.remove(b);
                                break;
                            }
                        }
                        historyLayout.setVisibility(
                            historyStocks != null && historyStocks.size() != 0
                                ? View.VISIBLE : View.GONE);
                        SharePreferenceUtils.saveObject(
                            getContext(),
                            "search_history_stocks",
                            historyStocks);
                        historyRecycler.getAdapter().notifyDataSetChanged();
                    }
                });
            }
        });

        videoRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        videoRecycler.setAdapter(videoAdapter);

        infoRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        infoRecycler.setAdapter(createInfoAdapter());

        // createUserAdapter also assigns userAdapter itself. Assigning it here again stores the
        // same object.
        userAdapter = createUserAdapter();
        userRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        userRecycler.setAdapter(userAdapter);
    }

    /**
     * Package-private flag read by the history row bind to decide whether the close buttons show.
     */
    boolean editingHistory = false;
    private void enableDeleteMode(View v) {
        editingHistory = true;
        historyRecycler.getAdapter().notifyDataSetChanged();
        deleteIcon.setVisibility(View.GONE);
        deleteAllLayout.setVisibility(View.VISIBLE);
    }
    private void clearHistory(View v) {
        // Passes "0" to the same delete call that takes a single history id for one row. Then it
        // saves null as the cached history and empties the in-memory list.
        mPresenter.premiun_delhistory("0");
        SharePreferenceUtils.saveObject(getContext(), "search_history_stocks", null);
        historyStocks.clear();
        historyRecycler.getAdapter().notifyDataSetChanged();
        // Clicking the finish view programmatically runs exitDeleteMode, so delete mode ends once
        // everything is cleared.
        deleteFinishView.performClick();
    }
    private void exitDeleteMode(View v) {
        editingHistory = false;
        historyRecycler.getAdapter().notifyDataSetChanged();
        deleteAllLayout.setVisibility(View.GONE);
        deleteIcon.setVisibility(View.VISIBLE);
    }
    private void openGuChaChaTab(View v) {
        if (getParentFragment() instanceof SearchContainerFragment) {
            ((SearchContainerFragment) getParentFragment()).switchTab(1);
        }
    }
    private void openVideoTab(View v) {
        if (getParentFragment() instanceof SearchContainerFragment) {
            ((SearchContainerFragment) getParentFragment()).switchTab(2);
        }
    }
    private void openArticleTab(View v) {
        if (getParentFragment() instanceof SearchContainerFragment) {
            ((SearchContainerFragment) getParentFragment()).switchTab(3);
        }
    }
    private void openUserTab(View v) {
        if (getParentFragment() instanceof SearchContainerFragment) {
            ((SearchContainerFragment) getParentFragment()).switchTab(4);
        }
    }

    @Override
    protected boolean needCenterLoadingDialog() { return true; }

    @Override
    public void onEditChanged(String key) {
        keyWord = key;
        // History visibility is decided from the saved preference copy, not the in-memory list. A
        // null read counts as no history. The cast is unchecked.
        List<StockBean> cached = (List<StockBean>)
            SharePreferenceUtils.getObject(
                getContext(),
                "search_history_stocks");
        historyLayout.setVisibility(
            (TextUtils.isEmpty(keyWord) && cached != null && cached.size() > 0)
                ? View.VISIBLE : View.GONE);
        freeStockLayout.setVisibility(
            (!TextUtils.isEmpty(keyWord))
                ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(keyWord)) {
            guChaChaLayout.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
            articleLayout.setVisibility(View.GONE);
            userLayout.setVisibility(View.GONE);
            mPresenter.premiun_history();
            return;
        }
        mPresenter.getStockList(keyWord);
        mPresenter.getInfoList();
        mPresenter.getVideoList();
        mPresenter.getUserList();
    }

    @Subscriber(tag = "event_add_search_list")
    public void onAddSearchList(Bundle data){
        // The event bundle carries the StockBean under its class's simple name.
        StockBean stockBean = (StockBean)data.getSerializable(StockBean.class.getSimpleName());
        // Removing a duplicate before inserting moves a repeated stock to the front. For example,
        // [A,B,C] plus B gives [B,A,C], with no duplicate.
        for (StockBean b : historyStocks) {
            if (b.getStkcode().equals(stockBean.getStkcode())) {
                historyStocks.remove(b);
                break;
            }
        }
        historyStocks.add(0, stockBean);
        // Caps history at 8 entries: a ninth insert removes the oldest, index 8.
        if (historyStocks.size() > 8) {
            historyStocks.remove(8);
        }
        // historyStocks is non-null at this point, and the list has just gained an item, so the
        // section becomes visible.
        historyLayout.setVisibility(
                historyStocks != null && historyStocks.size() != 0
                    ? View.VISIBLE : View.GONE);
        SharePreferenceUtils.saveObject(
                getContext(),
                "search_history_stocks",
                historyStocks);
        historyRecycler.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void premiun_delhistory_success() {

    }

    @Override
    public void getStockListSuccess(List<StockBean> data) {
        // Unlike the other result sections, every returned stock is kept, with no cap of three.
        relativeGuChaChaTitle.setText("与\"" + keyWord + "\"相关的股查查");
        guChaChaStocks.clear();
        guChaChaStocks.addAll(data);
        guChaChaLayout.setVisibility(guChaChaStocks.size() > 0 ? View.VISIBLE : View.GONE);
        guChaChaRecycler.getAdapter().notifyDataSetChanged();
        // If the keyword was cleared while the request was in flight, this hides the section again
        // even though results arrived.
        if (TextUtils.isEmpty(getKeyWord())) guChaChaLayout.setVisibility(View.GONE);
    }

    @Override
    public void getVideoListSuccess(List<DynamicDetailBeanV2> data) {
        videos.clear();
        if (data != null && data.size() > 0) {
            // Keeps at most the first three items. For example, 5 results show items 0 to 2, and
            // the "more" link opens the full tab.
            for (int i = 0; i < data.size() && i < 3; i++) {
                videos.add(data.get(i));
            }
        }
        videoAdapter.notifyDataSetChanged();
        relativeVideoTitle.setText("与\"" + keyWord + "\"的相关视频");
        videoLayout.setVisibility(videos.size() > 0 ? View.VISIBLE : View.GONE);
        // Same late-response check as the stock section: an empty keyword keeps the video section
        // hidden.
        if (TextUtils.isEmpty(getKeyWord())) videoLayout.setVisibility(View.GONE);
    }

    @Override
    public void getInfoListSuccess(List<DynamicDetailBeanV2> data) {
        articles.clear();
        if (data != null) {
            // Null data leaves the article list empty, so the section hides. At most three
            // articles are kept.
            for (int i = 0; i < data.size() && i < 3; i++) {
                articles.add(data.get(i));
            }
        }
        infoRecycler.getAdapter().notifyDataSetChanged();
        relativeInfoTitle.setText("与\"" + keyWord + "\"的相关文章");
        articleLayout.setVisibility(articles.size() > 0 ? View.VISIBLE : View.GONE);
        if (TextUtils.isEmpty(getKeyWord())) articleLayout.setVisibility(View.GONE);
    }

    @Override
    public void getUserListSuccess(List<UserInfoBean> data) {
        users.clear();
        if (data != null) {
            // At most three users are kept, and openItem-style positions in userAdapter refer to
            // this trimmed list.
            for (int i = 0; i < data.size() && i < 3; i++) {
                users.add(data.get(i));
            }
        }
        userAdapter.notifyDataSetChanged();
        relativeUserTitle.setText("与\"" + keyWord + "\"的相关用户");
        userLayout.setVisibility(users.size() > 0 ? View.VISIBLE : View.GONE);
        if (TextUtils.isEmpty(getKeyWord())) userLayout.setVisibility(View.GONE);
    }

    @Override
    public void getFreeStockSuccess(List<StockBean> data) {
        freeStocks.clear();
        freeStocks.addAll(data);
        freeStockLayout.setVisibility(freeStocks.size() > 0 ? View.VISIBLE : View.GONE);
        freeStockRecycler.getAdapter().notifyDataSetChanged();
        // Free stocks belong to the no-keyword view, so a result that arrives during a search
        // stays hidden.
        if (!TextUtils.isEmpty(getKeyWord())) freeStockLayout.setVisibility(View.GONE);
    }

    @Override
    public void upDateFollowFansState(int position) {
        userAdapter.notifyItemChanged(position);
    }

    @Override
    public void premiun_history_success(List<StockBean> data) {
        historyStocks.clear();
        if (data != null && data.size() > 0) {
            historyStocks.addAll(data);
            SharePreferenceUtils.saveObject(getContext(), "search_history_stocks", historyStocks);
        }
        // History shows only when there are entries and no keyword is being searched.
        historyLayout.setVisibility(historyStocks.size() > 0 && TextUtils.isEmpty(getKeyWord()) ? View.VISIBLE : View.GONE);
        historyRecycler.getAdapter().notifyDataSetChanged();
    }

    @Override
    public String getKeyWord() {
        return keyWord;
    }

    /**
     * Builds a multi-type adapter over articles. Each delegate handles its own item layout, and
     * the adapter picks a delegate for each item.
     */
    protected MultiItemTypeAdapter createInfoAdapter() {
        MultiItemTypeAdapter adapter = new MultiItemTypeAdapter<DynamicDetailBeanV2>(getContext(), articles);
        adapter.addItemViewDelegate(new TextItem(getContext()));// 纯文字文章
        adapter.addItemViewDelegate(new SyItemMoreArticle(getContext(), false));// 多文章
        adapter.addItemViewDelegate(new LeftImageVideoItem(getContext(), false, this));// 单条短视频或者文章
        adapter.addItemViewDelegate(new SyItemMoreVideo(getContext(), false));// 多条短视频
        adapter.addItemViewDelegate(new OneVideoItem(getContext()));// 长视频
        // 单图文章
        adapter.addItemViewDelegate(new SyItemRightImg(getContext(), this) {
            @Override
            public void onCoverClick(int pos, ImageView iv, DynamicDetailBeanV2 split) {
                // A cover tap opens the item, then renders the cover image on a white background
                // (R.mipmap.icon is passed as the fallback) and saves it as "info_share.jpg".
                openItem(pos);
                Bitmap bitmap = ConvertUtils.drawable2BitmapWithWhiteBg(
                    SearchSumFragment.this.getContext(), iv.getDrawable(), R.mipmap.icon);
                FileUtils.saveBitmapToFile(SearchSumFragment.this.getContext(), bitmap, "info_share.jpg");
            }
        });
        // 三图文章
        adapter.addItemViewDelegate(new ThreeImageItem(getContext(), this) {
            @Override
            public void bindImage(int pos, ImageView iv, DynamicDetailBeanV2 split) {
                // The three-image delegate uses the same open-and-save steps as the single-image
                // cover tap.
                openItem(pos);
                Bitmap bitmap = ConvertUtils.drawable2BitmapWithWhiteBg(
                    SearchSumFragment.this.getContext(), iv.getDrawable(), R.mipmap.icon);
                FileUtils.saveBitmapToFile(SearchSumFragment.this.getContext(), bitmap, "info_share.jpg");
            }
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A row tap opens the article at that adapter position through openItem.
                openItem(position);
            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        return adapter;
    }

    public CommonAdapter createUserAdapter() {
        // Binds over users. The fragment keeps the result in userAdapter so follow-state updates
        // can notify single rows.
        userAdapter = new CommonAdapter<UserInfoBean>(getContext(), R.layout.item_find_some_list, users) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean userInfoBean, int pos) {
                bindUser(holder, userInfoBean, pos);
            }
            protected void bindUser(ViewHolder holder, UserInfoBean userInfoBean, int pos) {
                if (userInfoBean == null) return;
                CheckBox followView = (CheckBox) holder.getView(R.id.iv_user_follow);
                // The default padding is 10dp horizontal and 5dp vertical. A mutual follow
                // switches it to 5dp on every side.
                followView.setPadding(mContext.getResources().getDimensionPixelOffset(R.dimen.button_follow_margin_10dp),
                        mContext.getResources().getDimensionPixelOffset(R.dimen.button_follow_margin_5dp),
                        mContext.getResources().getDimensionPixelOffset(R.dimen.button_follow_margin_10dp),
                        mContext.getResources().getDimensionPixelOffset(R.dimen.button_follow_margin_5dp));
                // Follow label rules: isFollowing and isFollower together give the mutual label,
                // checked. isFollower alone gives the followed label, checked. Anything else gives
                // the add-follow label, unchecked.
                if (userInfoBean.isFollowing() && userInfoBean.isFollower()) {
                    followView.setText(R.string.followed_eachother);
                    followView.setChecked(true);
                    followView.setPadding(mContext.getResources().getDimensionPixelOffset(R.dimen.button_follow_margin_5dp),
                            mContext.getResources().getDimensionPixelOffset(R.dimen.button_follow_margin_5dp),
                            mContext.getResources().getDimensionPixelOffset(R.dimen.button_follow_margin_5dp),
                            mContext.getResources().getDimensionPixelOffset(R.dimen.button_follow_margin_5dp));
                } else if (userInfoBean.isFollower()) {
                    followView.setText(R.string.followed);
                    followView.setChecked(true);
                } else {
                    followView.setText(R.string.add_follow);
                    followView.setChecked(false);
                }
                // throttleFirst lets through only the first tap in each one-second window, so
                // quick double taps send a single follow or unfollow.
                RxView.clicks(holder.getView(R.id.iv_user_follow))
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe((v) -> toggleFollow(userInfoBean, pos, v));
                // The follow button is hidden for deleted users, users with a deletion time, and
                // the signed-in user's own row.
                holder.getView(R.id.iv_user_follow).setVisibility(
                        userInfoBean.getHas_deleted()
                                || !TextUtils.isEmpty(userInfoBean.getDeleted_at())
                                || userInfoBean.getUser_id().longValue() == AppApplication.getMyUserId() ?
                                View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(getKeyWord())) {
                    stringFormatter = new StringFormatUtil(holder.itemView.getContext(),
                            userInfoBean.getName(), getKeyWord(),
                            R.color.colorAccent).fillColor();
                    holder.setText(R.id.tv_name, stringFormatter.getResult());
                } else {
                    holder.setText(R.id.tv_name, userInfoBean.getName());
                }
                holder.setText(R.id.tv_user_signature, TextUtils.isEmpty(userInfoBean.getIntro()) ?
                        getContext().getString(R.string.intro_default) : userInfoBean.getIntro());
                // ColorPhrase colours the text between the "<>" separators with themeColor and the
                // rest with the assist colour. With 12 likes, "12" is drawn in the theme colour.
                String count = userInfoBean.getExtra().getLikes_count() + "";
                CharSequence charSequence = ColorPhrase.from("点赞 <" + (TextUtils.isEmpty(count) ? "0" : count) + ">")
                        .withSeparator("<>")
                        .innerColor(ContextCompat.getColor(getContext(), R.color.themeColor))
                        .outerColor(ContextCompat.getColor(getContext(), R.color.normal_for_assist_text))
                        .format();
                TextView digCountView = (TextView) holder.getView(R.id.tv_dig_count);
                digCountView.setText(charSequence);
                ImageUtils.loadCircleUserHeadPic(userInfoBean, (UserAvatarView) holder.getView(R.id.iv_headpic));
                // A row tap, throttled to one per second, opens the user's profile through
                // openUserCenter.
                RxView.clicks(holder.getConvertView())
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(v -> openUserProfile(userInfoBean, v));
            }
            private void openUserProfile(UserInfoBean userInfoBean, Void v) {
                openUserCenter(getContext(), userInfoBean);
            }
            private void toggleFollow(UserInfoBean u, int pos, Void v) {
                // Does nothing when the presenter is not injected or when handleTouristControl
                // returns true, which blocks the action.
                if (touristControl == null) return;
                if (touristControl.handleTouristControl()) return;
                boolean deleted = u.getHas_deleted()
                        || !TextUtils.isEmpty(u.getDeleted_at());
                if (deleted) return;
                // Both the mutual and the follower-only cases cancel the follow. Only the
                // remaining case sends a follow request.
                if (u.isFollowing() && u.isFollower()) {
                    touristControl.cancleFollowUser(pos, u);
                } else if (u.isFollower()) {
                    touristControl.cancleFollowUser(pos, u);
                } else{
                    touristControl.followUser(pos, u);
                }
            }
        };
        return userAdapter;
    }

    protected void openUserCenter(Context context, UserInfoBean user) {
        // Uses the same guest check as toggleFollow before opening the personal center.
        if (touristControl == null) return;
        if (touristControl.handleTouristControl()) return;
        PersonalCenterFragment.startToPersonalCenter(context, user);
    }

    /**
     * The injected presenter used here for the guest check and for follow and unfollow requests.
     */
    @Inject
    SearchSumPresenter touristControl;
    /**
     * Picks the detail screen from target_type. A null, "type" or "customize" value opens the
     * dynamic detail with the item id. "news" opens the info details with target_id parsed as a
     * long. "video" and "outside_video" open video details with the item id. Any other type does
     * nothing.
     */
    private void openItem(int pos) {
        DynamicDetailBeanV2 data = articles.get(pos);
        if (data.getTarget_type() == null
            || "type".equals(data.getTarget_type())
            || "customize".equals(data.getTarget_type())) {
            DynamicDetailActivity.start(getContext(), data.getId());
        } else if ("news".equals(data.getTarget_type())) {
            InfoDetailsActivity.start(getContext(), Long.parseLong(data.getTarget_id()));
        } else if ("video".equals(data.getTarget_type())
                || "outside_video".equals(data.getTarget_type())) {
            VideoDetailsActivity.start(getContext(), data.getId());
        }
    }

}
