/*
 * Runs BasePresenter's injection on a presenter that already exists. injectMContext copies one
 * provided Application into the presenter's three context fields. injectSetupListeners calls the
 * presenter's @Inject method, which hands the presenter to its view and registers it with EventBus
 * when that is enabled. Every other method forwards to one of these two, so callers may use
 * whichever name they were built against.
 */
package com.evratix.common.mvp;

import android.app.Application;

import javax.inject.Provider;

/**
 * The injection steps of BasePresenter: its Application field and its injected method. The
 * presenter injectors call them under several names; each name runs one of the two steps.
 */
public class BasePresenter_MembersInjector {

  /**
   * Calls the provider only once and gives that same Application to mContext, context and
   * mApplication, so after this call the three names hold one object.
   */
  public static void injectMContext(BasePresenter<?> instance, Provider<Application> mContextProvider) {
    instance.mContext = mContextProvider.get();
    instance.context = instance.mContext;
    instance.mApplication = instance.mContext;
  }

  /**
   * The view's setPresenter runs on each call, so calling this again hands the same presenter to
   * the view again.
   */
  public static void injectSetupListeners(BasePresenter<?> instance) {
    instance.setupListeners();
  }

  /**
   * This method and the next two take a provider and simply forward to injectMContext.
   */
  public static void injectApplication(BasePresenter<?> instance, Provider<Application> applicationProvider) {
    injectMContext(instance, applicationProvider);
  }

  public static void injectContext(BasePresenter<?> instance, Provider<Application> applicationProvider) {
    injectMContext(instance, applicationProvider);
  }

  public static void injectMApplication(BasePresenter<?> instance, Provider<Application> applicationProvider) {
    injectMContext(instance, applicationProvider);
  }

  /**
   * This method and every one after it take no provider and forward to injectSetupListeners,
   * whatever their name.
   */
  public static void injectSetup(BasePresenter<?> instance) {
    injectSetupListeners(instance);
  }

  public static void injectMethods(BasePresenter<?> instance) {
    injectSetupListeners(instance);
  }

  public static void injectBase(BasePresenter<?> instance) {
    injectSetupListeners(instance);
  }

  public static void injectFields(BasePresenter<?> instance) {
    injectSetupListeners(instance);
  }

  public static void injectInitialize(BasePresenter<?> instance) {
    injectSetupListeners(instance);
  }

  public static void initialize(BasePresenter<?> instance) {
    injectSetupListeners(instance);
  }

  public static void injectLifecycle(BasePresenter<?> instance) {
    injectSetupListeners(instance);
  }

  public static void injectMLoadingMore(BasePresenter<?> instance) {
    injectSetupListeners(instance);
  }

  public static void injectMembersBase(BasePresenter<?> instance) {
    injectSetupListeners(instance);
  }
}
