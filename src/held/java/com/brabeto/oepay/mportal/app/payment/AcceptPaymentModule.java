package com.brabeto.oepay.mportal.app.payment;

import androidx.lifecycle.ViewModel;

import com.brabeto.oepay.mportal.cashier.viewmodel.AcceptPaymentViewModel;

/**
 * Dagger module that provides the accept payment view model.
 */
public final class AcceptPaymentModule {

    /**
     * Returns the given view model unchanged, so it is bound as a plain ViewModel.
     */
    public final ViewModel provideViewModel(AcceptPaymentViewModel viewModel) {
        return viewModel;
    }

}
