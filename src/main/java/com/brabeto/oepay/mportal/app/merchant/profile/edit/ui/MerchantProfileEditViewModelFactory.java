/*
 * Dagger factory for MerchantProfileEditViewModel. Each get() resolves both providers again and
 * passes a CoroutineContexts and a RegistrationRepository to a fresh view model, so nothing is
 * kept between calls.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MerchantProfileEditViewModelFactory implements Factory<MerchantProfileEditViewModel> {
    private final Provider<CoroutineContexts> appExecutorsProvider;
    private final Provider<RegistrationRepository> repositoryProvider;

    public MerchantProfileEditViewModelFactory(Provider<CoroutineContexts> appExecutorsProvider, Provider<RegistrationRepository> repositoryProvider) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static MerchantProfileEditViewModelFactory create(Provider<CoroutineContexts> appExecutorsProvider, Provider<RegistrationRepository> repositoryProvider) {
        return new MerchantProfileEditViewModelFactory(appExecutorsProvider, repositoryProvider);
    }

    @Override
    public MerchantProfileEditViewModel get() {
        // The argument order must match the constructor: coroutine contexts first, then the
        // repository. Because the two types differ, swapping them would not compile.
        return new MerchantProfileEditViewModel(this.appExecutorsProvider.get(), this.repositoryProvider.get());
    }
}
