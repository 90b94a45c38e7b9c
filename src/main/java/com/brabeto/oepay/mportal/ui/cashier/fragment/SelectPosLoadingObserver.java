package com.brabeto.oepay.mportal.ui.cashier.fragment;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.extensions.ViewAnimationsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the loading progress bar while the value is true, and stops the refresh indicator once it is false.
 */
final class SelectPosLoadingObserver<T> implements Observer<Boolean> {
    final CashierSelectPosFragment fragment;

    @Override
    public final void onChanged(Boolean loading) {
        // Null hides the progress bar just like false, but only an explicit false stops the swipe
        // refresh indicator.
        ViewAnimationsKt.fade(CashierSelectPosFragment.access$getMLoadingProgressBar$p(this.fragment), Intrinsics.areEqual(loading, true));
        if (Intrinsics.areEqual(loading, false)) {
            CashierSelectPosFragment.access$getMSwipeRefreshLayout$p(this.fragment).setRefreshing(false);
        }
    }

    SelectPosLoadingObserver(CashierSelectPosFragment cashierSelectPosFragment) {
        this.fragment = cashierSelectPosFragment;
    }
}
