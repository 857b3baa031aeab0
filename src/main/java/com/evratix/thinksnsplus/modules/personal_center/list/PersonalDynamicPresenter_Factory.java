/*
 * Builds PersonalDynamicPresenter for injection. get() takes one value from each of the seven
 * providers and passes them to the constructor in its parameter order. It then runs the members
 * injector on the new instance before returning it. The fields are filled only after the
 * constructor returns, so the constructor must not use mUserInfoRepository or the other injected
 * fields. create builds this factory from the same eight arguments.
 */
package com.evratix.thinksnsplus.modules.personal_center.list;

import com.evratix.thinksnsplus.data.source.local.ChatSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSource;
import com.evratix.thinksnsplus.data.source.local.DataSourceBase;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.local.DynamicCacheSource;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonalDynamicPresenter_Factory implements Factory<PersonalDynamicPresenter> {
  /**
   * Fills the presenter's injected fields after construction.
   */
  private final MembersInjector<PersonalDynamicPresenter> personalDynamicPresenterMembersInjector;
  /**
   * One provider per constructor parameter, listed in the constructor's order.
   */
  private final Provider<PersonalDynamicContract.View> rootViewProvider;
  private final Provider<DataSourceBase> dataSourceBaseProvider;
  private final Provider<DraftLocalSource> draftLocalSourceProvider;
  private final Provider<ChatSourceFactory> chatSourceFactoryProvider;
  private final Provider<DynamicCacheSource> dynamicCacheSourceProvider;
  private final Provider<CommentLocalSource> commentLocalSourceProvider;
  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public PersonalDynamicPresenter_Factory(
      MembersInjector<PersonalDynamicPresenter> personalDynamicPresenterMembersInjector,
      Provider<PersonalDynamicContract.View> rootViewProvider,
      Provider<DataSourceBase> dataSourceBaseProvider,
      Provider<DraftLocalSource> draftLocalSourceProvider,
      Provider<ChatSourceFactory> chatSourceFactoryProvider,
      Provider<DynamicCacheSource> dynamicCacheSourceProvider,
      Provider<CommentLocalSource> commentLocalSourceProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    // Each assert rejects a null argument only when assertions are enabled; the fields are kept as
    // given.
    assert personalDynamicPresenterMembersInjector != null;
    this.personalDynamicPresenterMembersInjector = personalDynamicPresenterMembersInjector;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
    assert dataSourceBaseProvider != null;
    this.dataSourceBaseProvider = dataSourceBaseProvider;
    assert draftLocalSourceProvider != null;
    this.draftLocalSourceProvider = draftLocalSourceProvider;
    assert chatSourceFactoryProvider != null;
    this.chatSourceFactoryProvider = chatSourceFactoryProvider;
    assert dynamicCacheSourceProvider != null;
    this.dynamicCacheSourceProvider = dynamicCacheSourceProvider;
    assert commentLocalSourceProvider != null;
    this.commentLocalSourceProvider = commentLocalSourceProvider;
    assert baseDynamicRepositoryProvider != null;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  @Override
  public PersonalDynamicPresenter get() {
    // Every get() builds a new presenter and injects it before handing it out.
    return MembersInjectors.injectMembers(
        personalDynamicPresenterMembersInjector,
        new PersonalDynamicPresenter(
            rootViewProvider.get(),
            dataSourceBaseProvider.get(),
            draftLocalSourceProvider.get(),
            chatSourceFactoryProvider.get(),
            dynamicCacheSourceProvider.get(),
            commentLocalSourceProvider.get(),
            baseDynamicRepositoryProvider.get()));
  }

  /**
   * Same as the constructor, for callers that hold the result only as a Factory.
   */
  public static Factory<PersonalDynamicPresenter> create(
      MembersInjector<PersonalDynamicPresenter> personalDynamicPresenterMembersInjector,
      Provider<PersonalDynamicContract.View> rootViewProvider,
      Provider<DataSourceBase> dataSourceBaseProvider,
      Provider<DraftLocalSource> draftLocalSourceProvider,
      Provider<ChatSourceFactory> chatSourceFactoryProvider,
      Provider<DynamicCacheSource> dynamicCacheSourceProvider,
      Provider<CommentLocalSource> commentLocalSourceProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new PersonalDynamicPresenter_Factory(
        personalDynamicPresenterMembersInjector,
        rootViewProvider,
        dataSourceBaseProvider,
        draftLocalSourceProvider,
        chatSourceFactoryProvider,
        dynamicCacheSourceProvider,
        commentLocalSourceProvider,
        baseDynamicRepositoryProvider);
  }
}
