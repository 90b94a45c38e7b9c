/*
 * Dagger factory that builds an OwnerAccountSettingsViewModel from three providers, asking each
 * one for its value on every get(). That constructor calls reloadAccountInfo, so each get() also
 * launches an account fetch.
 */
package com.brabeto.oepay.mportal.app.owner.account.ui;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.merchant.profile.data.AccountTermRepository;

public final class OwnerProfileViewModelFactory implements dagger.internal.Factory<OwnerAccountSettingsViewModel> {

    /**
     * The three providers are read lazily, only when get() runs, not when the factory is created.
     */
    private final javax.inject.Provider<CoroutineContexts> appExecutorsProvider;

    private final javax.inject.Provider<AccountTermRepository> repositoryProvider;

    private final javax.inject.Provider<AndroidApplication> appProvider;

    @Override
    public OwnerAccountSettingsViewModel get() {
        // Arguments follow the constructor's order: coroutine contexts, repository, then
        // application.
        return new OwnerAccountSettingsViewModel(this.appExecutorsProvider.get(), this.repositoryProvider.get(),
            this.appProvider.get());
    }

    /**
     * Static shortcut that does the same as the public constructor, with the same argument order.
     */
    public static OwnerProfileViewModelFactory create(javax.inject.Provider<CoroutineContexts> appExecutorsProvider,
                                                      javax.inject.Provider<AccountTermRepository> repositoryProvider, javax.inject.Provider<AndroidApplication> appProvider) {
        return new OwnerProfileViewModelFactory(appExecutorsProvider, repositoryProvider, appProvider);
    }

    public OwnerProfileViewModelFactory(javax.inject.Provider<CoroutineContexts> appExecutorsProvider,
                                        javax.inject.Provider<AccountTermRepository> repositoryProvider, javax.inject.Provider<AndroidApplication> appProvider) {
       this.appExecutorsProvider = appExecutorsProvider;
       this.repositoryProvider = repositoryProvider;
       this.appProvider = appProvider;
    }
}
