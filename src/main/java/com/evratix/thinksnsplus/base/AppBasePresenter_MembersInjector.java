/*
 * Static setters that put repositories and local sources into the fields of the app's
 * BasePresenter. Each setter calls get on its provider once and stores the result with no null
 * check, so a null from the provider sets the field to null. Many setters share one field, so when
 * an injector calls several of them, the last one called decides what the field holds. Setters
 * whose provider type differs from the field's type cast the result, so the provided object must
 * really be of the field's type or injection throws ClassCastException.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.impl.RemoteDataSource;
import com.evratix.thinksnsplus.data.source.local.AppLocalSource;
import com.evratix.thinksnsplus.data.source.local.ConfigSource;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DqSource;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailDataSource;
import com.evratix.thinksnsplus.data.source.local.GroupDao;
import com.evratix.thinksnsplus.data.source.local.LocalBeanSource;
import com.evratix.thinksnsplus.data.source.local.LocalDataSource;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSource;
import com.evratix.thinksnsplus.data.source.local.NotifySource;
import com.evratix.thinksnsplus.data.source.local.PresenterDataSource;
import com.evratix.thinksnsplus.data.source.local.PresenterLocalSource;
import com.evratix.thinksnsplus.data.source.local.RecommendLocalSource;
import com.evratix.thinksnsplus.data.source.local.RecommendSource;
import com.evratix.thinksnsplus.data.source.local.SettingsLocalSource;
import com.evratix.thinksnsplus.data.source.local.SettingsSource;
import com.evratix.thinksnsplus.data.source.local.TopicDao;
import com.evratix.thinksnsplus.data.source.repository.AppRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoAwareRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;

import javax.inject.Provider;

/**
 * The injection steps of the app's BasePresenter: one field per repository or local source. The
 * presenter injectors call the steps under many names (also through AppBasePresenterMembersInjector
 * and BaseAppComponent); each name sets the field of the thing it is given. Three names are given
 * different things by different injectors and set the field that matches what they get.
 */
public class AppBasePresenter_MembersInjector {

  /**
   * This setter and the next two take the same provider type and all fill mAuthRepository, so
   * calling more than one just overwrites it.
   */
  public static void injectRepository(BasePresenter<?> instance, Provider<? extends UserRepository> provider) {
    instance.mAuthRepository = provider.get();
  }

  public static void injectAppRepository(BasePresenter<?> instance, Provider<? extends UserRepository> provider) {
    instance.mAuthRepository = provider.get();
  }

  public static void injectServiceManager(BasePresenter<?> instance, Provider<? extends UserRepository> provider) {
    instance.mAuthRepository = provider.get();
  }

  public static void injectMRepository(BasePresenter<?> instance, Provider<? extends AppRepository> provider) {
    // Cast from AppRepository, which works only when the provided object is also a UserRepository.
    instance.mAuthRepository = (UserRepository) provider.get();
  }

  /**
   * Together with the next two setters, this fills mUserRepository2 from a UserRepository2
   * provider.
   */
  public static void injectUserRepository2(BasePresenter<?> instance, Provider<? extends UserRepository2> provider) {
    instance.mUserRepository2 = provider.get();
  }

  public static void injectAuthRepository(BasePresenter<?> instance, Provider<? extends UserRepository2> provider) {
    instance.mUserRepository2 = provider.get();
  }

  public static void injectSource(BasePresenter<?> instance, Provider<? extends UserRepository2> provider) {
    instance.mUserRepository2 = provider.get();
  }

  public static void injectUserInfoAwareRepository(BasePresenter<?> instance, Provider<? extends UserInfoAwareRepository> provider) {
    // Cast down from UserInfoAwareRepository, so the provided object must be a UserRepository2.
    instance.mUserRepository2 = (UserRepository2) provider.get();
  }

  public static void injectConfigSourceFactory(BasePresenter<?> instance, Provider<? extends ConfigSourceFactory> provider) {
    // mConfigSourceFactory is also filled by injectConfigSource and by the five setters that
    // follow it.
    instance.mConfigSourceFactory = provider.get();
  }

  public static void injectConfigSource(BasePresenter<?> instance, Provider<? extends ConfigSource> provider) {
    // Here the provider yields a ConfigSource, which must also be a ConfigSourceFactory for the
    // cast to pass.
    instance.mConfigSourceFactory = (ConfigSourceFactory) provider.get();
  }

  public static void injectDataManager(BasePresenter<?> instance, Provider<? extends ConfigSourceFactory> provider) {
    instance.mConfigSourceFactory = provider.get();
  }

  public static void injectDataProvider(BasePresenter<?> instance, Provider<? extends ConfigSourceFactory> provider) {
    instance.mConfigSourceFactory = provider.get();
  }

  public static void injectDynamicDataSource(BasePresenter<?> instance, Provider<? extends ConfigSourceFactory> provider) {
    instance.mConfigSourceFactory = provider.get();
  }

  public static void injectDynamicRepository(BasePresenter<?> instance, Provider<? extends ConfigSourceFactory> provider) {
    instance.mConfigSourceFactory = provider.get();
  }

  public static void injectUserInfoSource(BasePresenter<?> instance, Provider<? extends ConfigSourceFactory> provider) {
    instance.mConfigSourceFactory = provider.get();
  }

  public static void injectRecommendLocalSource(BasePresenter<?> instance, Provider<? extends RecommendLocalSource> provider) {
    // The only setter for mRecommendLocalSource without a cast. The next eleven setters cast
    // whatever their provider yields to RecommendLocalSource.
    instance.mRecommendLocalSource = provider.get();
  }

  public static void injectRecommendSource(BasePresenter<?> instance, Provider<? extends RecommendSource> provider) {
    // Each of these casting setters succeeds only if the object it gets, for example a DqSource or
    // a RemoteDataSource, is also a RecommendLocalSource. The compiler cannot check this, so a
    // mismatch shows up only when injection runs.
    instance.mRecommendLocalSource = (RecommendLocalSource) provider.get();
  }

  public static void injectCache(BasePresenter<?> instance, Provider<? extends RecommendSource> provider) {
    instance.mRecommendLocalSource = (RecommendLocalSource) provider.get();
  }

  public static void injectDqSource(BasePresenter<?> instance, Provider<? extends DqSource> provider) {
    instance.mRecommendLocalSource = (RecommendLocalSource) provider.get();
  }

  public static void injectDynamicDetailDataSource(BasePresenter<?> instance, Provider<? extends DynamicDetailDataSource> provider) {
    instance.mRecommendLocalSource = (RecommendLocalSource) provider.get();
  }

  public static void injectLocalBeanSource(BasePresenter<?> instance, Provider<? extends LocalBeanSource> provider) {
    instance.mRecommendLocalSource = (RecommendLocalSource) provider.get();
  }

  public static void injectNotifySource(BasePresenter<?> instance, Provider<? extends NotifySource> provider) {
    instance.mRecommendLocalSource = (RecommendLocalSource) provider.get();
  }

  public static void injectPresenterDataSource(BasePresenter<?> instance, Provider<? extends PresenterDataSource> provider) {
    instance.mRecommendLocalSource = (RecommendLocalSource) provider.get();
  }

  public static void injectPresenterLocalSource(BasePresenter<?> instance, Provider<? extends PresenterLocalSource> provider) {
    instance.mRecommendLocalSource = (RecommendLocalSource) provider.get();
  }

  public static void injectAppLocalSource(BasePresenter<?> instance, Provider<? extends AppLocalSource> provider) {
    instance.mRecommendLocalSource = (RecommendLocalSource) provider.get();
  }

  public static void injectSettingsSource(BasePresenter<?> instance, Provider<? extends SettingsSource> provider) {
    instance.mRecommendLocalSource = (RecommendLocalSource) provider.get();
  }

  public static void injectRemoteDataSource(BasePresenter<?> instance, Provider<? extends RemoteDataSource> provider) {
    instance.mRecommendLocalSource = (RecommendLocalSource) provider.get();
  }

  public static void injectNotificationLocalSource(BasePresenter<?> instance, Provider<? extends NotificationLocalSource> provider) {
    // mNotificationLocalSource has only this one setter.
    instance.mNotificationLocalSource = provider.get();
  }

  public static void injectCommentRepository(BasePresenter<?> instance, Provider<? extends CommentRepository> provider) {
    // This setter and the next three (injectConfig, injectConfigRepository and
    // injectCacheRepository) all fill mCommentRepository from a CommentRepository provider.
    instance.mCommentRepository = provider.get();
  }

  public static void injectConfig(BasePresenter<?> instance, Provider<? extends CommentRepository> provider) {
    instance.mCommentRepository = provider.get();
  }

  public static void injectConfigRepository(BasePresenter<?> instance, Provider<? extends CommentRepository> provider) {
    instance.mCommentRepository = provider.get();
  }

  public static void injectCacheRepository(BasePresenter<?> instance, Provider<? extends CommentRepository> provider) {
    instance.mCommentRepository = provider.get();
  }

  public static void injectMSystemRepository(BasePresenter<?> instance, Provider<? extends SystemRepository> provider) {
    // From here to injectMUserInfoRepository, each setter fills its own field, and the field type
    // matches the provider type.
    instance.mSystemRepository = provider.get();
  }

  public static void injectMTopicRepository(BasePresenter<?> instance, Provider<? extends TopicDao> provider) {
    instance.mTopicRepository = provider.get();
  }

  public static void injectMGroupRepository(BasePresenter<?> instance, Provider<? extends GroupDao> provider) {
    instance.mGroupRepository = provider.get();
  }

  public static void injectMUserInfoRepository(BasePresenter<?> instance, Provider<? extends UserInfoRepository> provider) {
    instance.mUserInfoRepository = provider.get();
  }

  /**
   * Chooses the field by the object's runtime type. A UserRepository2 goes to mUserRepository2;
   * anything else is cast to UserRepository and goes to mAuthRepository. So a null lands in
   * mAuthRepository, and an object of neither type throws ClassCastException.
   */
  public static void injectUserRepository(BasePresenter<?> instance, Provider<?> provider) {
    Object repository = provider.get();
    if (repository instanceof UserRepository2) {
      instance.mUserRepository2 = (UserRepository2) repository;
    } else {
      instance.mAuthRepository = (UserRepository) repository;
    }
  }

  /**
   * A LocalDataSource must also be a RecommendLocalSource to pass its cast. Any other object, null
   * included, is cast to ConfigSourceFactory.
   */
  public static void injectLocalDataSource(BasePresenter<?> instance, Provider<?> provider) {
    Object source = provider.get();
    if (source instanceof LocalDataSource) {
      instance.mRecommendLocalSource = (RecommendLocalSource) source;
    } else {
      instance.mConfigSourceFactory = (ConfigSourceFactory) source;
    }
  }

  /**
   * A SettingsLocalSource goes to mRecommendLocalSource, so it must also be a
   * RecommendLocalSource. Anything else must be a UserRepository2 and goes to mUserRepository2.
   */
  public static void injectSettingsRepository(BasePresenter<?> instance, Provider<?> provider) {
    Object source = provider.get();
    if (source instanceof SettingsLocalSource) {
      instance.mRecommendLocalSource = (RecommendLocalSource) source;
    } else {
      instance.mUserRepository2 = (UserRepository2) source;
    }
  }
}
