/*
 * Dagger factory that creates a DormancyReactivationViewModel, fetching an AppRepository from the
 * provider on each get(). Each call therefore builds a new view model.
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui;

import com.brabeto.oepay.mportal.app.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DormancyReactivationViewModel_Factory implements Factory<DormancyReactivationViewModel> {
    private final Provider<AppRepository> repositoryProvider;

    public DormancyReactivationViewModel_Factory(Provider<AppRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public DormancyReactivationViewModel get() {
        // The repository is resolved lazily at creation time rather than when the factory is
        // constructed.
        return new DormancyReactivationViewModel(this.repositoryProvider.get());
    }

    public static DormancyReactivationViewModel_Factory create(Provider<AppRepository> repositoryProvider) {
        return new DormancyReactivationViewModel_Factory(repositoryProvider);
    }
}
