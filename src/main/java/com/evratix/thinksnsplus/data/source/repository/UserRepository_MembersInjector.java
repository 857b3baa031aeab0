/*
 * Sets the injected fields of a UserRepository that has already been constructed. It holds one
 * Provider per dependency, twenty-three in all, and injectMembers writes each provider's current
 * value straight into the matching field of the instance. UserRepository_Factory calls it right
 * after the constructor, so these fields are set only after the constructor has finished. The
 * assignments go directly to instance fields from this package, so those fields cannot be private
 * in UserRepository.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.AdLocalSource;
import com.evratix.thinksnsplus.data.source.local.AdLocalSourceHolder;
import com.evratix.thinksnsplus.data.source.local.ApiFactory;
import com.evratix.thinksnsplus.data.source.local.AppRemoteFactory;
import com.evratix.thinksnsplus.data.source.local.ApplicationFactory;
import com.evratix.thinksnsplus.data.source.local.ArticleLocalSource;
import com.evratix.thinksnsplus.data.source.local.CategorySourceFactory;
import com.evratix.thinksnsplus.data.source.local.ChatSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSource;
import com.evratix.thinksnsplus.data.source.local.CommentSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSource;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ContactFactory;
import com.evratix.thinksnsplus.data.source.local.DatabaseLocalSource;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.local.FeedSourceFactory;
import com.evratix.thinksnsplus.data.source.local.GroupFactory;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSource;
import com.evratix.thinksnsplus.data.source.local.NotificationFactory;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSource;
import com.evratix.thinksnsplus.data.source.local.OperationSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ReportFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements MembersInjector<UserRepository>, so it can be run on any UserRepository instance,
 * including one not built by UserRepository_Factory.
 */
public final class UserRepository_MembersInjector implements MembersInjector<UserRepository> {
  /**
   * Its value goes into mContext, not into a field named after Application, so the context the
   * repository holds is the application object.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ApplicationFactory> applicationFactoryProvider;

  private final Provider<DraftLocalSource> draftLocalSourceProvider;

  private final Provider<CommentLocalSource> commentLocalSourceProvider;

  private final Provider<ReportFactory> reportFactoryProvider;

  private final Provider<FeedSourceFactory> feedSourceFactoryProvider;

  private final Provider<ChatSourceFactory> chatSourceFactoryProvider;

  private final Provider<CommentSourceFactory> commentSourceFactoryProvider;

  private final Provider<AppRemoteFactory> appRemoteFactoryProvider;

  private final Provider<DatabaseLocalSource> databaseLocalSourceProvider;

  private final Provider<NotificationLocalSource> notificationLocalSourceProvider;

  private final Provider<ContactFactory> contactFactoryProvider;

  private final Provider<GroupFactory> groupFactoryProvider;

  private final Provider<ConfigSourceFactory> configSourceFactoryProvider;

  private final Provider<NotificationFactory> notificationFactoryProvider;

  private final Provider<ArticleLocalSource> articleLocalSourceProvider;

  private final Provider<OperationSourceFactory> operationSourceFactoryProvider;

  private final Provider<AdLocalSourceHolder> adLocalSourceHolderProvider;

  private final Provider<AdLocalSource> adLocalSourceProvider;

  private final Provider<ApiFactory> apiFactoryProvider;

  private final Provider<MessageLocalSource> messageLocalSourceProvider;

  private final Provider<CategorySourceFactory> categorySourceFactoryProvider;

  private final Provider<ConfigLocalSource> configLocalSourceProvider;

  /**
   * Parameters come in the same order as the fields and as create(). Each one is stored as given,
   * and no provider is asked for a value until injectMembers runs.
   */
  public UserRepository_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<ApplicationFactory> applicationFactoryProvider,
      Provider<DraftLocalSource> draftLocalSourceProvider,
      Provider<CommentLocalSource> commentLocalSourceProvider,
      Provider<ReportFactory> reportFactoryProvider,
      Provider<FeedSourceFactory> feedSourceFactoryProvider,
      Provider<ChatSourceFactory> chatSourceFactoryProvider,
      Provider<CommentSourceFactory> commentSourceFactoryProvider,
      Provider<AppRemoteFactory> appRemoteFactoryProvider,
      Provider<DatabaseLocalSource> databaseLocalSourceProvider,
      Provider<NotificationLocalSource> notificationLocalSourceProvider,
      Provider<ContactFactory> contactFactoryProvider,
      Provider<GroupFactory> groupFactoryProvider,
      Provider<ConfigSourceFactory> configSourceFactoryProvider,
      Provider<NotificationFactory> notificationFactoryProvider,
      Provider<ArticleLocalSource> articleLocalSourceProvider,
      Provider<OperationSourceFactory> operationSourceFactoryProvider,
      Provider<AdLocalSourceHolder> adLocalSourceHolderProvider,
      Provider<AdLocalSource> adLocalSourceProvider,
      Provider<ApiFactory> apiFactoryProvider,
      Provider<MessageLocalSource> messageLocalSourceProvider,
      Provider<CategorySourceFactory> categorySourceFactoryProvider,
      Provider<ConfigLocalSource> configLocalSourceProvider) {
    // Each assert runs only when assertions are enabled at runtime. Without them a null provider
    // is stored and fails with a NullPointerException the first time injectMembers calls get() on
    // it.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert applicationFactoryProvider != null;
    this.applicationFactoryProvider = applicationFactoryProvider;
    assert draftLocalSourceProvider != null;
    this.draftLocalSourceProvider = draftLocalSourceProvider;
    assert commentLocalSourceProvider != null;
    this.commentLocalSourceProvider = commentLocalSourceProvider;
    assert reportFactoryProvider != null;
    this.reportFactoryProvider = reportFactoryProvider;
    assert feedSourceFactoryProvider != null;
    this.feedSourceFactoryProvider = feedSourceFactoryProvider;
    assert chatSourceFactoryProvider != null;
    this.chatSourceFactoryProvider = chatSourceFactoryProvider;
    assert commentSourceFactoryProvider != null;
    this.commentSourceFactoryProvider = commentSourceFactoryProvider;
    assert appRemoteFactoryProvider != null;
    this.appRemoteFactoryProvider = appRemoteFactoryProvider;
    assert databaseLocalSourceProvider != null;
    this.databaseLocalSourceProvider = databaseLocalSourceProvider;
    assert notificationLocalSourceProvider != null;
    this.notificationLocalSourceProvider = notificationLocalSourceProvider;
    assert contactFactoryProvider != null;
    this.contactFactoryProvider = contactFactoryProvider;
    assert groupFactoryProvider != null;
    this.groupFactoryProvider = groupFactoryProvider;
    assert configSourceFactoryProvider != null;
    this.configSourceFactoryProvider = configSourceFactoryProvider;
    assert notificationFactoryProvider != null;
    this.notificationFactoryProvider = notificationFactoryProvider;
    assert articleLocalSourceProvider != null;
    this.articleLocalSourceProvider = articleLocalSourceProvider;
    assert operationSourceFactoryProvider != null;
    this.operationSourceFactoryProvider = operationSourceFactoryProvider;
    assert adLocalSourceHolderProvider != null;
    this.adLocalSourceHolderProvider = adLocalSourceHolderProvider;
    assert adLocalSourceProvider != null;
    this.adLocalSourceProvider = adLocalSourceProvider;
    assert apiFactoryProvider != null;
    this.apiFactoryProvider = apiFactoryProvider;
    assert messageLocalSourceProvider != null;
    this.messageLocalSourceProvider = messageLocalSourceProvider;
    assert categorySourceFactoryProvider != null;
    this.categorySourceFactoryProvider = categorySourceFactoryProvider;
    assert configLocalSourceProvider != null;
    this.configLocalSourceProvider = configLocalSourceProvider;
  }

  /**
   * Static entry point that forwards all twenty-three providers to the constructor in the same
   * order. Every parameter has a different Provider type, so passing two of them in the wrong
   * order does not compile.
   */
  public static MembersInjector<UserRepository> create(
      Provider<Application> applicationProvider,
      Provider<ApplicationFactory> applicationFactoryProvider,
      Provider<DraftLocalSource> draftLocalSourceProvider,
      Provider<CommentLocalSource> commentLocalSourceProvider,
      Provider<ReportFactory> reportFactoryProvider,
      Provider<FeedSourceFactory> feedSourceFactoryProvider,
      Provider<ChatSourceFactory> chatSourceFactoryProvider,
      Provider<CommentSourceFactory> commentSourceFactoryProvider,
      Provider<AppRemoteFactory> appRemoteFactoryProvider,
      Provider<DatabaseLocalSource> databaseLocalSourceProvider,
      Provider<NotificationLocalSource> notificationLocalSourceProvider,
      Provider<ContactFactory> contactFactoryProvider,
      Provider<GroupFactory> groupFactoryProvider,
      Provider<ConfigSourceFactory> configSourceFactoryProvider,
      Provider<NotificationFactory> notificationFactoryProvider,
      Provider<ArticleLocalSource> articleLocalSourceProvider,
      Provider<OperationSourceFactory> operationSourceFactoryProvider,
      Provider<AdLocalSourceHolder> adLocalSourceHolderProvider,
      Provider<AdLocalSource> adLocalSourceProvider,
      Provider<ApiFactory> apiFactoryProvider,
      Provider<MessageLocalSource> messageLocalSourceProvider,
      Provider<CategorySourceFactory> categorySourceFactoryProvider,
      Provider<ConfigLocalSource> configLocalSourceProvider) {
    return new UserRepository_MembersInjector(applicationProvider, applicationFactoryProvider, draftLocalSourceProvider, commentLocalSourceProvider, reportFactoryProvider, feedSourceFactoryProvider, chatSourceFactoryProvider, commentSourceFactoryProvider, appRemoteFactoryProvider, databaseLocalSourceProvider, notificationLocalSourceProvider, contactFactoryProvider, groupFactoryProvider, configSourceFactoryProvider, notificationFactoryProvider, articleLocalSourceProvider, operationSourceFactoryProvider, adLocalSourceHolderProvider, adLocalSourceProvider, apiFactoryProvider, messageLocalSourceProvider, categorySourceFactoryProvider, configLocalSourceProvider);
  }

  /**
   * Performs field injection in field order and calls get() once on every provider per call, so
   * injecting two repositories asks each provider twice. Whether the two repositories then share
   * one object depends on each provider's scope, not on this class.
   */
  @Override
  public void injectMembers(UserRepository instance) {
    // Rejects a null target before any provider is called, so this failure leaves every provider
    // untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values are assigned without a null check, so a provider that returns null leaves its field
    // null. If a provider throws, the fields assigned before it stay set and the later ones stay
    // unset.
    instance.mContext = applicationProvider.get();
    instance.mApplicationFactory = applicationFactoryProvider.get();
    instance.mDraftLocalSource = draftLocalSourceProvider.get();
    instance.mCommentLocalSource = commentLocalSourceProvider.get();
    instance.mReportFactory = reportFactoryProvider.get();
    instance.mFeedSourceFactory = feedSourceFactoryProvider.get();
    instance.mChatSourceFactory = chatSourceFactoryProvider.get();
    instance.mCommentSourceFactory = commentSourceFactoryProvider.get();
    instance.mAppRemoteFactory = appRemoteFactoryProvider.get();
    instance.mDatabaseLocalSource = databaseLocalSourceProvider.get();
    instance.mNotificationLocalSource = notificationLocalSourceProvider.get();
    instance.mContactFactory = contactFactoryProvider.get();
    instance.mGroupFactory = groupFactoryProvider.get();
    instance.mConfigSourceFactory = configSourceFactoryProvider.get();
    instance.mNotificationFactory = notificationFactoryProvider.get();
    instance.mArticleLocalSource = articleLocalSourceProvider.get();
    instance.mOperationSourceFactory = operationSourceFactoryProvider.get();
    // The ad holder and the ad source are two separate dependencies with their own providers;
    // setting one does not set the other.
    instance.mAdLocalSourceHolder = adLocalSourceHolderProvider.get();
    instance.mAdLocalSource = adLocalSourceProvider.get();
    instance.mApiFactory = apiFactoryProvider.get();
    instance.mMessageLocalSource = messageLocalSourceProvider.get();
    instance.mCategorySourceFactory = categorySourceFactoryProvider.get();
    // Adding a dependency to UserRepository needs a new field here, a constructor and create()
    // parameter, and an assignment line in this method, or the new field is left unset.
    instance.mConfigLocalSource = configLocalSourceProvider.get();
  }
}
