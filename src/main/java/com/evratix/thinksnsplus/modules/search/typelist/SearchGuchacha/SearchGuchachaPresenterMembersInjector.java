/*
 * Sets the injected fields of a SearchGuchachaPresenter that already exists. It writes the base
 * presenter's application and setup step first, then the user, config, recommend and comment
 * members through BaseAppComponent helpers, and this class's own repository field last.
 * SearchGuchachaPresenterFactory runs it right after the constructor, and SearchComponent supplies
 * the seven providers in constructor order.
 */
package com.evratix.thinksnsplus.modules.search.typelist.SearchGuchacha;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.BaseAppComponent;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.RecommendSource;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SearchGuchachaPresenterMembersInjector implements MembersInjector<SearchGuchachaPresenter> {  
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserRepository2> userRepository2Provider;

  private final Provider<ConfigSourceFactory> configSourceProvider;

  private final Provider<RecommendSource> recommendSourceProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  // Stores the providers without calling them. Nothing is fetched until injectMembers, so a
  // provider that fails does so only at injection time.
  public SearchGuchachaPresenterMembersInjector(
      Provider<Application> applicationProvider,
      Provider<UserRepository> repositoryProvider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<ConfigSourceFactory> configSourceProvider,
      Provider<RecommendSource> recommendSourceProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {  
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert userRepository2Provider != null;
    this.userRepository2Provider = userRepository2Provider;
    assert configSourceProvider != null;
    this.configSourceProvider = configSourceProvider;
    assert recommendSourceProvider != null;
    this.recommendSourceProvider = recommendSourceProvider;
    assert commentRepositoryProvider != null;
    this.commentRepositoryProvider = commentRepositoryProvider;
    assert baseDynamicRepositoryProvider != null;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  public static MembersInjector<SearchGuchachaPresenter> create(
      Provider<Application> applicationProvider,
      Provider<UserRepository> repositoryProvider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<ConfigSourceFactory> configSourceProvider,
      Provider<RecommendSource> recommendSourceProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {  
    return new SearchGuchachaPresenterMembersInjector(
        applicationProvider,
        repositoryProvider,
        userRepository2Provider,
        configSourceProvider,
        recommendSourceProvider,
        commentRepositoryProvider,
        baseDynamicRepositoryProvider);
  }

  // A null instance is refused up front with NullPointerException, before any provider is queried.
  @Override
  public void injectMembers(SearchGuchachaPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order follows the class hierarchy: BasePresenter's members and its setup call come first,
    // the other inherited members next, and this class's own field last.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    BasePresenter_MembersInjector.injectSetup(instance);
    BaseAppComponent.injectUserRepository(instance, repositoryProvider);
    BaseAppComponent.injectUserRepository2(instance, userRepository2Provider);
    BaseAppComponent.injectConfigSourceFactory(instance, configSourceProvider);
    BaseAppComponent.injectRecommendSource(instance, recommendSourceProvider);
    BaseAppComponent.injectCommentRepository(instance, commentRepositoryProvider);
    // Takes one BaseDynamicRepository per injection. getStockList reads this field, which stays
    // null until this line runs.
    instance.repository = baseDynamicRepositoryProvider.get();
  }

  // Writes only the repository field, for callers that need that one member without the rest of
  // injectMembers. It has no null check, so a null instance throws NullPointerException on the
  // field write.
  public static void injectRepository(
      SearchGuchachaPresenter instance,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {  
    instance.repository = baseDynamicRepositoryProvider.get();
  }
}
