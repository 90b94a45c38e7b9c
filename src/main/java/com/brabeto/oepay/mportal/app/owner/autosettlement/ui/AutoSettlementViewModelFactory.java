/*
 * Dagger factory that builds a new AutoSettlementViewModel on every get call. It reads the
 * application and the repository from their providers at that moment, so each view model gets
 * whatever instances the providers return then.
 */
package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.autosettle.remote.AutoSettleRepository;

public final class AutoSettlementViewModelFactory implements dagger.internal.Factory<AutoSettlementViewModel> {
    private final javax.inject.Provider<AndroidApplication> application;

    private final javax.inject.Provider<AutoSettleRepository> repository;

    public AutoSettlementViewModelFactory(javax.inject.Provider<AndroidApplication> application,
            javax.inject.Provider<AutoSettleRepository> repository) {
        this.application = application;
        this.repository = repository;
    }

    /**
     * Static creator that does the same as the constructor. No provider is queried until get runs.
     */
    public static AutoSettlementViewModelFactory create(javax.inject.Provider<AndroidApplication> application,
            javax.inject.Provider<AutoSettleRepository> repository) {
        return new AutoSettlementViewModelFactory(application, repository);
    }

    @Override
    public AutoSettlementViewModel get() {
        return new AutoSettlementViewModel(application.get(), repository.get());
    }
}
