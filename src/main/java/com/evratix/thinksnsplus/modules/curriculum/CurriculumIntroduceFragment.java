/*
 * Shows a course introduction as an HTML page in a WebView that sits in the header row of a
 * RecyclerView, with the lesson list adapter below it. A setData call that comes before initView
 * has created the WebView is kept in the pending fields and replayed at the end of initView; later
 * calls load the page at once. The fragment shows no toolbar.
 */
package com.evratix.thinksnsplus.modules.curriculum;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.utils.WebViewUtil;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.ClassIndexBean;
import com.evratix.thinksnsplus.modules.curriculum.adapter.CurriculumListAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 课程介绍
 */
public class CurriculumIntroduceFragment extends TSFragment implements CurriculumIntroduceContract {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private WebView webView;

    private View headerView;

    public static CurriculumIntroduceFragment newInstance() {
        return new CurriculumIntroduceFragment();
    }

    private HeaderAndFooterWrapper headerAndFooterWrapper;

    /**
     * Start empty, so initView loads an empty string if setData never came earlier.
     */
    private String pendingTitle = "";
    private String pendingHtml = "";

    /**
     * Backing list handed to the lesson adapter under the header; it starts empty.
     */
    private ArrayList<ClassIndexBean> classList = new ArrayList<>();

    @Override
    protected void initView(View rootView) {
        headerAndFooterWrapper = new HeaderAndFooterWrapper<ClassIndexBean>(new CurriculumListAdapter(getContext(),
                R.layout.adapter_curriculum_catalog,
                classList));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(headerAndFooterWrapper);
        // The header can only be added once the wrapper exists, so this call has to follow its
        // creation.
        initHeaderView();
        headerAndFooterWrapper.notifyDataSetChanged();
        // Replays data received before the view existed; webView is set by now, so setData loads
        // it directly.
        setData(pendingTitle, pendingHtml);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_curriculum_introduce;
    }

    /**
     * 课程简介
     */
    private void initHeaderView() {
        // Inflated with no parent; the wrapper, not this inflate call, attaches the header to the
        // list.
        headerView = LayoutInflater.from(mActivity).inflate(R.layout.fragment_curriculum_introduce_header, null);
        webView = headerView.findViewById(R.id.webView);
        headerAndFooterWrapper.addHeaderView(headerView);
    }

    @Override
    public void setData(@NotNull String title, @NotNull String html) {
        if (webView != null) {
            // Settings are applied again on every call, before the html is loaded.
            WebViewUtil.setWebViewSetting(webView);
            WebViewUtil.loadHtml(html, webView);
            // Redraws so the header row shows the new content.
            headerAndFooterWrapper.notifyDataSetChanged();
        } else {
            pendingTitle = title;
            pendingHtml = html;
        }
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }
}
