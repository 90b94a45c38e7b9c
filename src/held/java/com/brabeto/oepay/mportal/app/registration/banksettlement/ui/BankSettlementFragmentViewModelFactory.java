/*
 * Dagger-style factory that builds a BankSettlementFragmentViewModel on each get() call. It reads
 * the repository from the provider only at that moment. The static create method is a shortcut for
 * the constructor.
 */
package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

/**
 * Factory for creating {@link BankSettlementFragmentViewModel} instances.
 */
public final class BankSettlementFragmentViewModelFactory implements d.a.c_2<BankSettlementFragmentViewModel> {
    private final g.a.a_2<RegistrationRepository> repositoryProvider;

    public BankSettlementFragmentViewModelFactory(g.a.a_2<RegistrationRepository> repositoryProvider) {
        super();
        this.repositoryProvider = repositoryProvider;
    }

    public static BankSettlementFragmentViewModelFactory create(
        g.a.a_2<RegistrationRepository> repositoryProvider) {
        BankSettlementFragmentViewModelFactory factory = new BankSettlementFragmentViewModelFactory(repositoryProvider);
        return factory;
    }

    @Override
    public BankSettlementFragmentViewModel get() {
        // Asks the provider again on every call and returns a new view model; nothing is cached
        // here.
        BankSettlementFragmentViewModel viewModel = new BankSettlementFragmentViewModel(repositoryProvider.get());
        return viewModel;
    }
}
