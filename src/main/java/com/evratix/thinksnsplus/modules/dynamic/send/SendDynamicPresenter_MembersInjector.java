/*
 * Fills the injected fields of a SendDynamicPresenter after it is built. It keeps one provider per
 * field, covering the base presenter, the app base presenter and the four fields the send
 * presenter declares, and injectMembers pulls a value from each in a fixed order. The static
 * create method and the constructor only store the providers; nothing is resolved until
 * injectMembers runs, and every run asks each provider again.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.local.DynamicCacheSource;
import com.evratix.thinksnsplus.data.source.local.RecommendSource;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolderFactory;
import com.evratix.thinksnsplus.data.source.repository.KnowRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendDynamicPresenter_MembersInjector implements MembersInjector<SendDynamicPresenter> {
  /**
   * The first six providers serve fields of the base classes; the last four match the presenter's
   * own fields in declaration order.
   */
  private final Provider<Application> mContextProvider;
  private final Provider<UserRepository> mAuthRepositoryProvider;
  private final Provider<UserRepository2> mUserRepository2Provider;
  private final Provider<ConfigSourceFactory> mConfigSourceFactoryProvider;
  private final Provider<RecommendSource> mRecommendSourceProvider;
  private final Provider<CommentRepository> mCommentRepositoryProvider;
  private final Provider<DynamicRepositoryHolderFactory> mRemoteRepositoryProvider;
  private final Provider<DraftLocalSource> mDraftLocalSourceProvider;
  private final Provider<DynamicCacheSource> mDynamicCacheSourceProvider;
  private final Provider<KnowRepository> mKnowRepositoryProvider;

  /**
   * The constructor takes the providers in the same order as create and as the fields, and keeps
   * them as they are.
   */
  public SendDynamicPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<UserRepository> mAuthRepositoryProvider,
      Provider<UserRepository2> mUserRepository2Provider,
      Provider<ConfigSourceFactory> mConfigSourceFactoryProvider,
      Provider<RecommendSource> mRecommendSourceProvider,
      Provider<CommentRepository> mCommentRepositoryProvider,
      Provider<DynamicRepositoryHolderFactory> mRemoteRepositoryProvider,
      Provider<DraftLocalSource> mDraftLocalSourceProvider,
      Provider<DynamicCacheSource> mDynamicCacheSourceProvider,
      Provider<KnowRepository> mKnowRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mAuthRepositoryProvider = mAuthRepositoryProvider;
    this.mUserRepository2Provider = mUserRepository2Provider;
    this.mConfigSourceFactoryProvider = mConfigSourceFactoryProvider;
    this.mRecommendSourceProvider = mRecommendSourceProvider;
    this.mCommentRepositoryProvider = mCommentRepositoryProvider;
    this.mRemoteRepositoryProvider = mRemoteRepositoryProvider;
    this.mDraftLocalSourceProvider = mDraftLocalSourceProvider;
    this.mDynamicCacheSourceProvider = mDynamicCacheSourceProvider;
    this.mKnowRepositoryProvider = mKnowRepositoryProvider;
  }

  /**
   * Static entry point that only forwards its arguments to the constructor.
   */
  public static MembersInjector<SendDynamicPresenter> create(
      Provider<Application> mContextProvider,
      Provider<UserRepository> mAuthRepositoryProvider,
      Provider<UserRepository2> mUserRepository2Provider,
      Provider<ConfigSourceFactory> mConfigSourceFactoryProvider,
      Provider<RecommendSource> mRecommendSourceProvider,
      Provider<CommentRepository> mCommentRepositoryProvider,
      Provider<DynamicRepositoryHolderFactory> mRemoteRepositoryProvider,
      Provider<DraftLocalSource> mDraftLocalSourceProvider,
      Provider<DynamicCacheSource> mDynamicCacheSourceProvider,
      Provider<KnowRepository> mKnowRepositoryProvider) {
    return new SendDynamicPresenter_MembersInjector(mContextProvider, mAuthRepositoryProvider,
        mUserRepository2Provider, mConfigSourceFactoryProvider, mRecommendSourceProvider,
        mCommentRepositoryProvider, mRemoteRepositoryProvider, mDraftLocalSourceProvider,
        mDynamicCacheSourceProvider, mKnowRepositoryProvider);
  }

  @Override
  public void injectMembers(SendDynamicPresenter instance) {
    // A null instance is rejected with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base presenter's application comes first and its setup hook runs right after, before any
    // app-level repository is set, so whatever injectSetup does sees the application but none of
    // the later fields.
    BasePresenter_MembersInjector.injectApplication(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetup(instance);
    // Next come the five app base presenter fields; the auth repository provider feeds the field
    // that injectRepository sets.
    AppBasePresenter_MembersInjector.injectRepository(instance, mAuthRepositoryProvider);
    AppBasePresenter_MembersInjector.injectUserRepository2(instance, mUserRepository2Provider);
    AppBasePresenter_MembersInjector.injectConfigSourceFactory(instance, mConfigSourceFactoryProvider);
    AppBasePresenter_MembersInjector.injectRecommendSource(instance, mRecommendSourceProvider);
    AppBasePresenter_MembersInjector.injectCommentRepository(instance, mCommentRepositoryProvider);
    // The presenter's own fields are assigned directly, which needs them to be non-private and in
    // this package, as the presenter declares them.
    instance.mRemoteRepository = mRemoteRepositoryProvider.get();
    instance.mDraftLocalSource = mDraftLocalSourceProvider.get();
    instance.mDynamicCacheSource = mDynamicCacheSourceProvider.get();
    // Each get() here is a fresh request to its provider, so whether the same instance repeats
    // depends on how that binding is scoped.
    instance.mKnowRepository = mKnowRepositoryProvider.get();
  }
}
