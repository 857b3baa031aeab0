/*
 * Sets ShouYeFragment's repository field from a UserRepository provider, either through
 * injectMembers or through the static injectRepository. Each injection asks the provider for a
 * value again. A null instance makes injectMembers throw NullPointerException.
 */
package com.evratix.thinksnsplus.modules.home.shouye;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.evratix.thinksnsplus.data.source.repository.UserRepository;

public final class ShouYeFragment_MembersInjector implements MembersInjector<ShouYeFragment> {

    private final Provider<UserRepository> provider;

    public ShouYeFragment_MembersInjector(Provider<UserRepository> provider) {
        // The assert is checked only when the JVM runs with assertions enabled.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<ShouYeFragment> create(Provider<UserRepository> provider) {
        return new ShouYeFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(ShouYeFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.repository = provider.get();
    }

    public static void injectRepository(ShouYeFragment instance, Provider<UserRepository> repositoryProvider) {
        instance.repository = repositoryProvider.get();
    }
}
