/*
 * Dagger factory that builds a new ShareholderActivityViewModel on each get, from the application,
 * coroutine contexts and registration repository providers.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

public final class ShareholderViewModelFactory implements dagger.internal.Factory<ShareholderActivityViewModel> {

    /**
     * The providers are held rather than their values, so each get asks them again.
     */
    private final javax.inject.Provider<AndroidApplication> appProvider;
    private final javax.inject.Provider<CoroutineContexts> coreProvider;
    private final javax.inject.Provider<RegistrationRepository> repositoryProvider;

    public ShareholderViewModelFactory(javax.inject.Provider<AndroidApplication> appProvider, javax.inject.Provider<CoroutineContexts> coreProvider, javax.inject.Provider<RegistrationRepository> repositoryProvider) {
        this.appProvider = appProvider;
        this.coreProvider = coreProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Nothing is cached here: each call pulls a value from all three providers and constructs a
     * new view model.
     */
    @Override
    public ShareholderActivityViewModel get() {
        // The arguments are passed in the order application, coroutine contexts, repository, which
        // must match the view model constructor's order.
        return new ShareholderActivityViewModel(this.appProvider.get(), this.coreProvider.get(), this.repositoryProvider.get());
    }

    /**
     * Static entry point; it does the same as the constructor, with the providers in the same
     * order.
     */
    public static ShareholderViewModelFactory create(javax.inject.Provider<AndroidApplication> appProvider, javax.inject.Provider<CoroutineContexts> coreProvider, javax.inject.Provider<RegistrationRepository> repositoryProvider) {
        return new ShareholderViewModelFactory(appProvider, coreProvider, repositoryProvider);
    }
}
