/*
 * Dagger factory that builds a new OwnerMainFragmentViewModel2 on each get(), taking its
 * NoticeRepository from the stored provider at that moment.
 */
package com.brabeto.oepay.mportal.owner.home;

import com.brabeto.oepay.mportal.app.merchant.notice.data.NoticeRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OwnerMainFragmentViewModelFactory implements Factory<OwnerMainFragmentViewModel2> {

    private final Provider<NoticeRepository> noticeRepositoryProvider;

    public OwnerMainFragmentViewModelFactory(Provider<NoticeRepository> noticeRepositoryProvider) {
        this.noticeRepositoryProvider = noticeRepositoryProvider;
    }

    @Override
    public OwnerMainFragmentViewModel2 get() {
        // The provider is asked on every call, so whether the repository is shared depends on how
        // that provider is scoped.
        return new OwnerMainFragmentViewModel2(this.noticeRepositoryProvider.get());
    }

    public static OwnerMainFragmentViewModelFactory create(Provider<NoticeRepository> noticeRepositoryProvider) {
        return new OwnerMainFragmentViewModelFactory(noticeRepositoryProvider);
    }
}
