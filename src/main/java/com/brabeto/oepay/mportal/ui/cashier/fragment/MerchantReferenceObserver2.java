package com.brabeto.oepay.mportal.ui.cashier.fragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Enables the merchant reference input of the amount view when the value is true.
 */
final class MerchantReferenceObserver2 implements Observer<Boolean> {
    final CashierCreatePaymentFragment fragment;

    @Override
    public final void onChanged(Boolean referenceNeeded) {
        // A null value disables the merchant reference input, the same as false.
        CashierCreatePaymentFragment.getInputAmountView(fragment).setMerchantReferenceEnabled(Intrinsics.areEqual(referenceNeeded, true));
    }

    MerchantReferenceObserver2(CashierCreatePaymentFragment cashierCreatePaymentFragment) {
        this.fragment = cashierCreatePaymentFragment;
    }
}
