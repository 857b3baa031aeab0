/*
 * Wires the edit-user-tag screen. Providers read the Application and ServiceManager from the
 * AppComponent and feed two repositories, an operation source and a survey task source. These plus
 * the module's view build one cached EditUserTagPresenter, which inject places into the activity.
 * The builder needs both the module and the AppComponent.
 */
package com.evratix.thinksnsplus.modules.usertag;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.OperationSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ShareRecordMembersInjector;
import com.evratix.thinksnsplus.data.source.local.SurveyTaskHolder;
import com.evratix.thinksnsplus.data.source.local.SurveyTaskSource;
import com.evratix.thinksnsplus.data.source.local.SurveyTaskSourceFactory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryWrapperFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditUserTagComponent implements EditUserTagComponent {
  private Provider<Application> applicationProvider;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<CommentRepository> commentRepositoryProvider;
  private Provider<UserInfoRepository> userInfoRepositoryProvider;
  private Provider<OperationSourceFactory> operationSourceFactoryProvider;
  private Provider<SurveyTaskSource> surveyTaskSourceProvider;
  private MembersInjector<EditUserTagPresenter> editUserTagPresenterMembersInjector;
  private Provider<EditUserTagContract.View> provideViewProvider;
  private Provider<EditUserTagPresenter> editUserTagPresenterProvider;
  private MembersInjector<EditUserTagActivity> editUserTagActivityMembersInjector;

  private DaggerEditUserTagComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each get reads the AppComponent again; a null Application throws NullPointerException.
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // builder.appComponent is captured when the graph is built, so later calls on the builder do
    // not reach this component.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // commentRepositoryProvider comes from DynamicRepositoryWrapperFactory with a no-op members
    // injector, so no fields are injected into what it supplies.
    this.commentRepositoryProvider = DynamicRepositoryWrapperFactory.create(
        MembersInjectors.<CommentRepository>noOp(), serviceManagerProvider, applicationProvider);
    this.userInfoRepositoryProvider =
        UserInfoRepository_Factory.create(MembersInjectors.<UserInfoRepository>noOp(), serviceManagerProvider);
    // operationSourceFactoryProvider is used twice, by surveyTaskSourceProvider and by the
    // presenter's members injector, so it must be assigned before both.
    this.operationSourceFactoryProvider =
        ShareRecordMembersInjector.create(MembersInjectors.<OperationSourceFactory>noOp(), applicationProvider);
    this.surveyTaskSourceProvider =
        SurveyTaskSourceFactory.create(SurveyTaskHolder.create(operationSourceFactoryProvider), applicationProvider);
    // None of these providers is wrapped in DoubleCheck, so this component does not cache them.
    this.editUserTagPresenterMembersInjector = EditUserTagMembersInjector.create(applicationProvider,
        commentRepositoryProvider, userInfoRepositoryProvider, surveyTaskSourceProvider, operationSourceFactoryProvider);
    // builder.editUserTagModule cannot be null here because build rejects a missing module.
    this.provideViewProvider = EditUserTagViewFactory.create(builder.editUserTagModule);
    // DoubleCheck keeps one presenter per component, built on the first get from the members
    // injector and the view.
    this.editUserTagPresenterProvider = DoubleCheck.provider(EditUserTagPresenterFactory.create(
        editUserTagPresenterMembersInjector, provideViewProvider));
    // Created last because it captures the cached presenter provider, which must already be
    // assigned.
    this.editUserTagActivityMembersInjector =
        EditUserTagActivity_MembersInjector.create(editUserTagPresenterProvider);
  }

  @Override
  public void inject(EditUserTagActivity activity) {
    editUserTagActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private EditUserTagModule editUserTagModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first and then the AppComponent; the first missing one throws
     * IllegalStateException naming its class.
     */
    public EditUserTagComponent build() {
      if (editUserTagModule == null) {
        throw new IllegalStateException(EditUserTagModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditUserTagComponent(this);
    }

    public Builder editUserTagModule(EditUserTagModule editUserTagModule) {
      // A null module throws NullPointerException immediately.
      this.editUserTagModule = Preconditions.checkNotNull(editUserTagModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
