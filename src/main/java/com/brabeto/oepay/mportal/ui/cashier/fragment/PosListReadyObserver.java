/*
 * Tells the select-POS fragment's host activity, through onPosListLoaded, that it may proceed once
 * the view model's flag reads true.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Notifies the fragment listener when the value becomes true.
 */
final class PosListReadyObserver<T> implements Observer<Boolean> {
    final CashierSelectPosFragment fragment;

    @Override
    public final void onChanged(Boolean ready) {
        // areEqual treats null and false the same way, so only an explicit true notifies the host.
        if (Intrinsics.areEqual(ready, true)) {
            CashierSelectPosFragment.FragmentListener listener = CashierSelectPosFragment.access$getListener$p(this.fragment);
            // The listener is null before onAttach, and in that case the signal is dropped.
            if (listener != null) {
                listener.onPosListLoaded();
            }
        }
    }

    PosListReadyObserver(CashierSelectPosFragment cashierSelectPosFragment) {
        this.fragment = cashierSelectPosFragment;
    }
}
