/*
 * Shows or hides the fragment's personal bank text view whenever the observed Boolean value
 * changes.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import androidx.lifecycle.Observer;
import kotlin.e.b.m;

final class BankPersonalVisibilityObserver<T> implements Observer<Boolean> {
    final DocumentProofIntroductionLiveFragment fragment;

    BankPersonalVisibilityObserver(DocumentProofIntroductionLiveFragment documentProofIntroductionLiveFragment) {
        this.fragment = documentProofIntroductionLiveFragment;
    }

    @Override
    public final void onChanged(Boolean bool) {
        // The view shows (0) only when m.a(bool, true) is true; in every other case it is set to
        // GONE (8) and drops out of layout.
        DocumentProofIntroductionLiveFragment.getBankPersonalTextView(this.fragment).setVisibility(m.a(bool, (Object) true) ? 0 : 8);
    }
}
