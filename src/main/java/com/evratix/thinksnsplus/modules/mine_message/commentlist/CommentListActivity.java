/*
 * Hosts the comment list screen. getFragment builds a CommentListFragment from the launch intent's
 * extras, and componentInject builds the Dagger component from the app-wide component and a module
 * that wraps that fragment as the view.
 */
package com.evratix.thinksnsplus.modules.mine_message.commentlist;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class CommentListActivity extends TSActivity {

    @Override
    protected Fragment getFragment() {
        return CommentListFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        DaggerCommentListComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .fragmentModule(new CommentListModule((CommentListContract.View) mContanierFragment))
                .build()
                .inject(this);
    }
}
