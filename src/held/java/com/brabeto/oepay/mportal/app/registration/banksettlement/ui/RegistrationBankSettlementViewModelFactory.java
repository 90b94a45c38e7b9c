/*
 * Makes RegistrationBankSettlementViewModel instances for injection from a repository provider
 * held at construction.
 */
package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

public final class RegistrationBankSettlementViewModelFactory implements d.a.c_2<RegistrationBankSettlementViewModel> {

    private final g.a.a_2<RegistrationRepository> repositoryProvider;

    public RegistrationBankSettlementViewModelFactory(g.a.a_2<RegistrationRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;

    }


    /**
     * Static shortcut for the constructor, giving the same result as new.
     */
    public static RegistrationBankSettlementViewModelFactory create(g.a.a_2<RegistrationRepository> repositoryProvider) {
        return new RegistrationBankSettlementViewModelFactory(repositoryProvider);
    }

    @Override
    public RegistrationBankSettlementViewModel get() {
        // Each get builds a new view model and asks the provider for the repository at that
        // moment, not when the factory was made.
        return new RegistrationBankSettlementViewModel((RegistrationRepository)this.repositoryProvider.get());
    }
}
