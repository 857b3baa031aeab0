/*
 * Sets the fragment's userRepository field from a Provider, either through an injector instance
 * holding the provider or through the static helper that takes the provider as an argument.
 */
package com.evratix.thinksnsplus.modules.q_a;

import com.evratix.thinksnsplus.data.source.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QAFragment_MembersInjector implements MembersInjector<QA_Fragment> {
    private final Provider<UserRepository> provider;

    public QAFragment_MembersInjector(Provider<UserRepository> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<QA_Fragment> create(Provider<UserRepository> provider) {
        return new QAFragment_MembersInjector(provider);
    }

    /**
     * Rejects a null fragment before asking the provider, so a null target never triggers
     * provider.get().
     */
    public void injectFragment(QA_Fragment fragment) {
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            fragment.userRepository = provider.get();
        }
    }

    /**
     * Lets callers that already hold a provider inject without building an injector; the value is
     * fetched from the provider on each call.
     */
    public static void injectFragment(QA_Fragment fragment, Provider<UserRepository> provider) {
        fragment.userRepository = provider.get();
    }

    @Override
    public void injectMembers(QA_Fragment instance) {
        injectFragment(instance);
    }
}
