/*
 * Fills an AnswerDetailsPresenter's fields from eleven providers after the presenter has been
 * constructed. The constructor and create store the providers in a fixed parameter order.
 * injectMembers first runs the base-presenter steps, application and then setup. Next it calls the
 * BaseAppComponent helpers for the user, config, DqSource and comment sources. Last, it assigns
 * five fields directly, each from its provider at injection time.
 */
package com.evratix.thinksnsplus.modules.know.answer_details;

import android.app.Application;

import com.evratix.baseproject.share.SharePolicy;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.BaseAppComponent;
import com.evratix.thinksnsplus.data.source.local.DqSource;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.KnowRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerDetailsPresenter_MembersInjector implements MembersInjector<AnswerDetailsPresenter> {
  /**
   * The fields hold providers, not values; nothing is fetched until injectMembers runs.
   */
  private final Provider<Application> application;

  private final Provider<UserRepository> userRepository;

  private final Provider<UserRepository2> userRepository2;

  private final Provider<ConfigSourceFactory> configSourceFactory;

  private final Provider<DqSource> dqSource;

  private final Provider<CommentRepository> commentRepository;

  private final Provider<SharePolicy> sharePolicy;

  private final Provider<UserInfoRepository> userInfoRepository;

  private final Provider<KnowRepository> knowRepository;

  private final Provider<BaseDynamicRepository> dynamicRepository;

  private final Provider<BaseInfoRepository> baseInfoRepository;

  /**
   * Every parameter is a Provider of a different type, so passing two arguments in swapped
   * positions fails to compile instead of wiring the wrong source.
   */
  public AnswerDetailsPresenter_MembersInjector(
      Provider<Application> application,
      Provider<UserRepository> userRepository,
      Provider<UserRepository2> userRepository2,
      Provider<ConfigSourceFactory> configSourceFactory,
      Provider<DqSource> dqSource,
      Provider<CommentRepository> commentRepository,
      Provider<SharePolicy> sharePolicy,
      Provider<UserInfoRepository> userInfoRepository,
      Provider<KnowRepository> knowRepository,
      Provider<BaseDynamicRepository> dynamicRepository,
      Provider<BaseInfoRepository> baseInfoRepository) {
    // These checks run only with assertions enabled; without them, a null provider is accepted
    // here and only shows up when injectMembers uses it.
    assert application != null;
    this.application = application;
    assert userRepository != null;
    this.userRepository = userRepository;
    assert userRepository2 != null;
    this.userRepository2 = userRepository2;
    assert configSourceFactory != null;
    this.configSourceFactory = configSourceFactory;
    assert dqSource != null;
    this.dqSource = dqSource;
    assert commentRepository != null;
    this.commentRepository = commentRepository;
    assert sharePolicy != null;
    this.sharePolicy = sharePolicy;
    assert userInfoRepository != null;
    this.userInfoRepository = userInfoRepository;
    assert knowRepository != null;
    this.knowRepository = knowRepository;
    assert dynamicRepository != null;
    this.dynamicRepository = dynamicRepository;
    assert baseInfoRepository != null;
    this.baseInfoRepository = baseInfoRepository;
  }

  public static MembersInjector<AnswerDetailsPresenter> create(
      Provider<Application> application,
      Provider<UserRepository> userRepository,
      Provider<UserRepository2> userRepository2,
      Provider<ConfigSourceFactory> configSourceFactory,
      Provider<DqSource> dqSource,
      Provider<CommentRepository> commentRepository,
      Provider<SharePolicy> sharePolicy,
      Provider<UserInfoRepository> userInfoRepository,
      Provider<KnowRepository> knowRepository,
      Provider<BaseDynamicRepository> dynamicRepository,
      Provider<BaseInfoRepository> baseInfoRepository) {
    return new AnswerDetailsPresenter_MembersInjector(application, userRepository, userRepository2, configSourceFactory, dqSource, commentRepository, sharePolicy, userInfoRepository, knowRepository, dynamicRepository, baseInfoRepository);
  }

  @Override
  public void injectMembers(AnswerDetailsPresenter instance) {
    // A null presenter is rejected before any provider is touched, so no field is partly injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // injectSetup comes after injectApplication and takes no provider, so whatever it does runs
    // once the application step has finished; keep this order.
    BasePresenter_MembersInjector.injectApplication(instance, application);
    BasePresenter_MembersInjector.injectSetup(instance);
    // These five go through static helpers that receive the provider itself, not a value, so those
    // helpers decide when get is called.
    BaseAppComponent.injectUserRepository(instance, userRepository);
    BaseAppComponent.injectUserRepository2(instance, userRepository2);
    BaseAppComponent.injectConfigSourceFactory(instance, configSourceFactory);
    BaseAppComponent.injectDqSource(instance, dqSource);
    BaseAppComponent.injectCommentRepository(instance, commentRepository);
    // The last five fields are assigned directly: each takes one value from its provider at this
    // moment, and the field keeps that value. Calling injectMembers again calls get on every
    // provider again and replaces these values.
    instance.mSharePolicy = sharePolicy.get();
    instance.mUserInfoRepository = userInfoRepository.get();
    instance.knowRepository = knowRepository.get();
    instance.mBaseDynamicRepository = dynamicRepository.get();
    instance.mBaseInfoRepository = baseInfoRepository.get();
  }
}
