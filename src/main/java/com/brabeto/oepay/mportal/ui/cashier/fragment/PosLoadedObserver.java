/*
 * Observes a Boolean LiveData for CashierSelectPosQrFragment and turns a true value into a call on
 * the fragment's selection listener. The listener is read through the fragment's static
 * getListener at the moment each value arrives.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts to the POS-selected event. Only a value equal to true notifies the listener; false and
 * null do nothing.
 */
final class PosLoadedObserver<T> implements Observer<Boolean> {
    final CashierSelectPosQrFragment fragment;

    PosLoadedObserver(CashierSelectPosQrFragment cashierSelectPosQrFragment) {
        this.fragment = cashierSelectPosQrFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Boolean bool) {
        // areEqual is null-safe, so a null value is compared rather than unboxed.
        if (Intrinsics.areEqual(bool, Boolean.valueOf(true))) {
            CashierSelectPosQrFragment.PosSelectionListener listener = CashierSelectPosQrFragment.getListener(this.fragment);
            // The listener is optional. Without one, the event is silently consumed.
            if (listener != null) {
                listener.onPosSelected();
            }
        }
    }
}
