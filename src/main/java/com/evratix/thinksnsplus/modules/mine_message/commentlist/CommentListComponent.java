/*
 * Declares the Dagger component for the comment list, which takes shared bindings from
 * AppComponent and the view binding from CommentListModule, and injects both the fragment and its
 * activity.
 */
package com.evratix.thinksnsplus.modules.mine_message.commentlist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * FragmentScoped bindings such as CommentListPresenter get one instance per built component.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = CommentListModule.class)
public interface CommentListComponent extends InjectComponent<CommentListFragment> {
    void inject(CommentListActivity activity);
}
