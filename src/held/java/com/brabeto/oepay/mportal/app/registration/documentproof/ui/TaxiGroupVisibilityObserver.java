/*
 * Shows or hides the fragment's taxi view group to match each new Boolean value it observes.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import androidx.lifecycle.Observer;
import kotlin.e.b.m;

final class TaxiGroupVisibilityObserver<T> implements Observer<Boolean> {
    final DocumentProofIntroductionLiveFragment fragment;

    TaxiGroupVisibilityObserver(DocumentProofIntroductionLiveFragment documentProofIntroductionLiveFragment) {
        this.fragment = documentProofIntroductionLiveFragment;
    }

    @Override
    public final void onChanged(Boolean bool) {
        // 0 is View.VISIBLE and 8 is View.GONE, so the whole group disappears from layout whenever
        // m.a(bool, true) is false.
        DocumentProofIntroductionLiveFragment.getTaxiGroup(this.fragment).setVisibility(m.a(bool, (Object) true) ? 0 : 8);
    }
}
