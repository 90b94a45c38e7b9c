/*
 * Shows or hides the fragment's corporate bank text view each time the observed Boolean value
 * changes.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import androidx.lifecycle.Observer;
import kotlin.e.b.m;

final class BankCorporateVisibilityObserver<T> implements Observer<Boolean> {
    final DocumentProofIntroductionLiveFragment fragment;

    BankCorporateVisibilityObserver(DocumentProofIntroductionLiveFragment documentProofIntroductionLiveFragment) {
        this.fragment = documentProofIntroductionLiveFragment;
    }

    @Override
    public final void onChanged(Boolean bool) {
        // 0 is View.VISIBLE and 8 is View.GONE, so the view is hidden and takes no layout space
        // whenever m.a(bool, true) is false.
        DocumentProofIntroductionLiveFragment.getBankCorporateTextView(this.fragment).setVisibility(m.a(bool, (Object) true) ? 0 : 8);
    }
}
