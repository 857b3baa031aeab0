/*
 * Keeps the view given at construction and supplies it as the CommentListContract.View binding, so
 * CommentListPresenter's constructor receives the screen's own fragment.
 */
package com.evratix.thinksnsplus.modules.mine_message.commentlist;

import dagger.Module;
import dagger.Provides;

@Module
public class CommentListModule {
    private final CommentListContract.View mView;

    public CommentListModule(CommentListContract.View view) {
        mView = view;
    }

    @Provides
    CommentListContract.View provideView() {
        return mView;
    }
}
