/*
 * Lets Dagger build OwnerHomeFragmentViewModel. The static create and the constructor both only
 * hold a Provider of NoticeRepository, which get() resolves.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment.home;

import com.brabeto.oepay.mportal.app.merchant.notice.data.NoticeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new OwnerHomeFragmentViewModel with a repository taken from
 * the provider, caching nothing here.
 */
public final class OwnerHomeFragmentViewModelFactory
implements Factory<OwnerHomeFragmentViewModel> {
    private final Provider<NoticeRepository> noticeRepositoryProvider;

    public OwnerHomeFragmentViewModelFactory(Provider<NoticeRepository> noticeRepositoryProvider) {
        this.noticeRepositoryProvider = noticeRepositoryProvider;
    }

    public static OwnerHomeFragmentViewModelFactory create(Provider<NoticeRepository> noticeRepositoryProvider) {
        return new OwnerHomeFragmentViewModelFactory(noticeRepositoryProvider);
    }

    @Override
    public OwnerHomeFragmentViewModel get() {
        // The provider is asked for a repository only here, so building the factory does not build
        // the repository; whether calls share one depends on its binding.
        return new OwnerHomeFragmentViewModel(this.noticeRepositoryProvider.get());
    }
}
