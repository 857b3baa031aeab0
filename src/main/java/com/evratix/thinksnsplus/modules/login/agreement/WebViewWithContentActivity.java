/*
 * Opens HtmlContentFragment for a given title and HTML string. start stores them as the title and
 * content extras, and getFragment reads the same keys back, yielding null for either one that is
 * missing.
 */
package com.evratix.thinksnsplus.modules.login.agreement;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;

public class WebViewWithContentActivity extends TSActivity {
    @Override
    protected Fragment getFragment() {
        return HtmlContentFragment.newInstance(getIntent().getStringExtra("title")
                ,getIntent().getStringExtra("content"));
    }

    /**
     * 启动页面
     * @param context 上下文
     * @param title 标题
     * @param content 内容
     */
    public static void start(Context context, String title, String content) {
        Intent intent = new Intent(context, WebViewWithContentActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("content",content);
        context.startActivity(intent);
    }

    @Override
    protected void componentInject() {

    }
}
