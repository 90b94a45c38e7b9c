package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.autosettle.remote.AutoSettleRepository;

/**
 * Builds a new AutoSettlementViewModel on every get() call. The held application and repository
 * fields are read only inside get(), never in the constructor.
 */
public final class AutoSettlementViewModelFactory implements d.a.c_2<AutoSettlementViewModel> {
    private final g.a.a_2<AndroidApplication> application;

    private final g.a.a_2<AutoSettleRepository> repository;

    public AutoSettlementViewModelFactory(g.a.a_2<AndroidApplication> application,
            g.a.a_2<AutoSettleRepository> repository) {
        this.application = application;
        this.repository = repository;
    }

    public static AutoSettlementViewModelFactory create(g.a.a_2<AndroidApplication> application,
            g.a.a_2<AutoSettleRepository> repository) {
        return new AutoSettlementViewModelFactory(application, repository);
    }

    @Override
    public AutoSettlementViewModel get() {
        return new AutoSettlementViewModel(application.get(), repository.get());
    }
}
