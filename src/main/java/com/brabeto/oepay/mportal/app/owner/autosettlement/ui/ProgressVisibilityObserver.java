/*
 * Shows the summary fragment's progress bar when the observed value is true and hides it for false
 * or null, going through the getter that throws if the bar is not bound.
 */
package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class ProgressVisibilityObserver<T> implements Observer<Boolean> {
    final AutoSettlementSummaryFragment fragment;

    @Override
    public final void onChanged(Boolean value) {
        // A hidden bar takes no layout space.
        AutoSettlementSummaryFragment.getProgressBar(this.fragment).setVisibility(Intrinsics.areEqual(value, true) ? View.VISIBLE : View.GONE);
    }

    ProgressVisibilityObserver(AutoSettlementSummaryFragment autoSettlementSummaryFragment) {
        this.fragment = autoSettlementSummaryFragment;
    }
}
