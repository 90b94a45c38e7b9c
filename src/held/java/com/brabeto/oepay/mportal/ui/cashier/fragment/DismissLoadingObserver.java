package com.brabeto.oepay.mportal.ui.cashier.fragment;

import androidx.lifecycle.W;

import kotlin.e.b.m;

/**
 * Reacts to the POS-selected event. Only a value equal to true notifies the listener; false and
 * null do nothing.
 */
final class DismissLoadingObserver<T> implements W<Boolean> {
    final CashierSelectPosQrFragment fragment;

    DismissLoadingObserver(CashierSelectPosQrFragment cashierSelectPosQrFragment) {
        this.fragment = cashierSelectPosQrFragment;
    }

    @Override // androidx.lifecycle.W
    public final void a(Boolean bool) {
        if (m.a(bool, Boolean.valueOf(true))) {
            CashierSelectPosQrFragment.PosSelectionListener listener = CashierSelectPosQrFragment.getListener(this.fragment);
            // The listener is optional. Without one, the event is silently consumed.
            if (listener != null) {
                listener.onPosSelected();
            }
        }
    }
}
