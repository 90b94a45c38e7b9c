/*
 * Dagger factory for OwnerMainFragmentViewModel. It keeps one provider for the notice repository
 * and one for the MportalRepository, and on each get() asks both for an instance and passes them
 * to a new view model. create is a static shortcut to the constructor.
 */
package com.brabeto.oepay.mportal.owner.home;

import com.brabeto.oepay.mportal.app.cashier.settings.data.MportalRepository;
import com.brabeto.oepay.mportal.app.merchant.notice.data.NoticeRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OwnerMainViewModelProvider implements Factory<OwnerMainFragmentViewModel> {

    private final Provider<NoticeRepository> noticeRepositoryProvider;

    private final Provider<MportalRepository> settingsRepositoryProvider;

    public OwnerMainViewModelProvider(Provider<NoticeRepository> noticeRepositoryProvider, Provider<MportalRepository> settingsRepositoryProvider) {
        this.noticeRepositoryProvider = noticeRepositoryProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    @Override
    public OwnerMainFragmentViewModel get() {
        // Argument order matters: the notice repository comes first and the settings repository
        // second, matching the view model constructor.
        return new OwnerMainFragmentViewModel(this.noticeRepositoryProvider.get(), this.settingsRepositoryProvider.get());
    }

    public static OwnerMainViewModelProvider create(Provider<NoticeRepository> noticeRepositoryProvider, Provider<MportalRepository> settingsRepositoryProvider) {
        return new OwnerMainViewModelProvider(noticeRepositoryProvider, settingsRepositoryProvider);
    }
}
