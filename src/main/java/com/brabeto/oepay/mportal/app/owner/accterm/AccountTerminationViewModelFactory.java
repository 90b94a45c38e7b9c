/*
 * A Dagger factory that builds an AccountTerminationViewModel. Each get() takes a repository from
 * the provider and constructs a new view model, and create is a static shortcut for the
 * constructor.
 */
package com.brabeto.oepay.mportal.app.owner.accterm;

import com.brabeto.oepay.mportal.merchant.profile.data.AccountTermRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountTerminationViewModelFactory implements Factory<AccountTerminationViewModel> {
    private final Provider<AccountTermRepository> provider;

    public AccountTerminationViewModelFactory(Provider<AccountTermRepository> repositoryProvider) {
        this.provider = repositoryProvider;
    }

    @Override
    public AccountTerminationViewModel get() {
        // The provider is queried once for each view model built.
        return new AccountTerminationViewModel(this.provider.get());
    }

    public static AccountTerminationViewModelFactory create(Provider<AccountTermRepository> repositoryProvider) {
        return new AccountTerminationViewModelFactory(repositoryProvider);
    }
}
