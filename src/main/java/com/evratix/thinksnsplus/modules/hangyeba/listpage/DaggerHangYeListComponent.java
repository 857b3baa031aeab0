/*
 * Wires the industry list screen. The builder takes a list module and the app component.
 * initialize then chains providers: the service manager feeds the repository, the repository and
 * application feed the presenter's members injector, the module's view plus that injector feed the
 * presenter factory, and the presenter provider feeds the activity injector. Providers are built
 * once per component, while the objects they supply are made only when get is called. Calling
 * inject on an activity passes it, with the presenter provider, to the activity's injector.
 */
package com.evratix.thinksnsplus.modules.hangyeba.listpage;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.HangYeRepository;
import com.evratix.thinksnsplus.data.source.repository.HangYeRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHangYeListComponent implements HangYeListComponent {
    private Provider<Application> applicationProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<HangYeRepository> hangYeRepositoryProvider;
    private MembersInjector<HangYeListPresenter> presenterMembersInjector;
    private Provider<HangYeListContract.View> viewProvider;
    private Provider<HangYeListPresenter> presenterProvider;
    private MembersInjector<HangYeListActivity> activityMembersInjector;

    private DaggerHangYeListComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Each adapter keeps builder.appComponent from the moment it is created. It calls into the
        // app component on every get and throws NullPointerException if that returns null.
        this.applicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(appComponent.Application(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(appComponent.serviceManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // The repository provider depends on the service manager adapter, so that adapter must
        // exist before this line.
        this.hangYeRepositoryProvider = HangYeRepository_Factory.create(serviceManagerProvider);
        this.presenterMembersInjector =
                HangYeListPresenter_MembersInjector.create(applicationProvider, hangYeRepositoryProvider);

        // The presenter's view is whatever object the module was constructed with; it is read only
        // when a presenter is created.
        this.viewProvider = HangYeListViewFactory.create(builder.module);

        // Order matters here: the presenter factory needs both the members injector and the view
        // provider built above.
        this.presenterProvider =
                HangYeListPresenter_Factory.create(presenterMembersInjector, viewProvider);

        this.activityMembersInjector = HangYeListActivity_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(HangYeListActivity activity) {
        activityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private HangYeListModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public HangYeListComponent build() {
            // build fails with IllegalStateException unless both module and appComponent have been
            // set. The setters reject null themselves, so a set field is never null.
            if (module == null) {
                throw new IllegalStateException(HangYeListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerHangYeListComponent(this);
        }

        public Builder module(HangYeListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
