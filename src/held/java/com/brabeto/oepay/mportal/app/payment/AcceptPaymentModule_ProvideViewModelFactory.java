/*
 * Dagger factory that supplies the accept payment view model as a plain ViewModel. get asks the
 * provider for an AcceptPaymentViewModel, passes it to the module's provideViewModel and rejects a
 * null result. create and the constructor only store the module and the provider, so nothing is
 * resolved until get runs.
 */
package com.brabeto.oepay.mportal.app.payment;

import androidx.lifecycle.ViewModel;

import com.brabeto.oepay.mportal.cashier.viewmodel.AcceptPaymentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AcceptPaymentModule_ProvideViewModelFactory implements Factory<ViewModel> {
    @Override
    public ViewModel get() {
        // The provider is called again on every get, so whether callers share one instance depends
        // on that provider's scope.
        return proxyProvideViewModel(module, viewModelProvider.get());
    }

    public AcceptPaymentModule_ProvideViewModelFactory(AcceptPaymentModule module,
            Provider<AcceptPaymentViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    private final AcceptPaymentModule module;

    private final Provider<AcceptPaymentViewModel> viewModelProvider;

    public static AcceptPaymentModule_ProvideViewModelFactory create(AcceptPaymentModule module,
            Provider<AcceptPaymentViewModel> viewModelProvider) {
        return new AcceptPaymentModule_ProvideViewModelFactory(module, viewModelProvider);
    }

    public static ViewModel proxyProvideViewModel(AcceptPaymentModule instance,
            AcceptPaymentViewModel viewModel) {
        // checkNotNull throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
