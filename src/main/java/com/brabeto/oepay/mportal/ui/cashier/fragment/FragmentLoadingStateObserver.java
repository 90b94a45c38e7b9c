package com.brabeto.oepay.mportal.ui.cashier.fragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observes the loading state: while loading, the NFC state is updated to off,
 * otherwise the fragment reloads its content.
 */
final class FragmentLoadingStateObserver implements Observer<Boolean> {
    final CashierCreatePaymentFragment fragment;

    @Override
    public final void onChanged(Boolean isLoading) {
        // A null value counts as not loading, so it reloads the content instead of turning the NFC
        // state off.
        if (Intrinsics.areEqual(isLoading, true)) {
            CashierCreatePaymentFragment.updateNfcState(fragment, false);
        } else {
            CashierCreatePaymentFragment.reloadContent(fragment);
        }
    }

    FragmentLoadingStateObserver(CashierCreatePaymentFragment cashierCreatePaymentFragment) {
        this.fragment = cashierCreatePaymentFragment;
    }
}
