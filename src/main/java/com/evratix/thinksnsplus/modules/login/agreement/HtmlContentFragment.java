/*
 * Shows a title and a raw HTML string in the base web fragment. newInstance stores both in the
 * arguments and onCreate reads them back. onViewCreated then applies the WebViewUtil settings,
 * renders the HTML and puts the title in the toolbar.
 */
package com.evratix.thinksnsplus.modules.login.agreement;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.evratix.baseproject.base.TSWebFragment;
import com.evratix.baseproject.utils.WebViewUtil;

import java.util.List;

public class HtmlContentFragment extends TSWebFragment {

    /**
     * Keys shared by newInstance and onCreate; if one side changes, the other must change with it.
     */
    private static final String ARG_TITLE = "param1";
    private static final String ARG_CONTENT = "param2";

    /**
     * Stays empty only when no arguments bundle is attached; a bundle that lacks the key gives
     * null instead.
     */
    private String title = "";
    private String content;

    /**
     * 创建一个 HtmlContentFragment
     *
     * @param title 标题
     * @param content 内容
     * @return A new instance of fragment HtmlContentFragment.
     */
    public static HtmlContentFragment newInstance(String title, String content) {
        HtmlContentFragment fragment = new HtmlContentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_CONTENT, content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString(ARG_TITLE);
            content = getArguments().getString(ARG_CONTENT);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WebViewUtil.setWebViewSetting(mWebView);
        // With null base and history URLs the string itself is rendered as UTF-8 HTML. The
        // settings on the previous line are applied first so that they cover this load.
        mWebView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        setCenterText(title);
        mToolbarCenter.setText(title);
    }

    @Override
    protected void onWebImageClick(String normalImageUrl, List<String> normalLists) {

    }

    @Override
    protected void onWebImageLongClick(String normalImageUrl) {

    }

    /**
     * Returns the value read in onCreate; before onCreate runs it is the empty default.
     */
    @Override
    protected String setCenterTitle() {
        return title;
    }
}
