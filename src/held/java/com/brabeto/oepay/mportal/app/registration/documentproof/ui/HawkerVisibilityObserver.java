/*
 * Ties the visibility of the fragment's hawker text view to a Boolean LiveData, updating it on
 * each change.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import androidx.lifecycle.Observer;
import kotlin.e.b.m;

final class HawkerVisibilityObserver<T> implements Observer<Boolean> {
    final DocumentProofIntroductionLiveFragment fragment;

    HawkerVisibilityObserver(DocumentProofIntroductionLiveFragment documentProofIntroductionLiveFragment) {
        this.fragment = documentProofIntroductionLiveFragment;
    }

    @Override
    public final void onChanged(Boolean bool) {
        // 0 is View.VISIBLE and 8 is View.GONE; the text view is shown only when m.a(bool, true)
        // is true.
        DocumentProofIntroductionLiveFragment.getHawkerTextView(this.fragment).setVisibility(m.a(bool, (Object) true) ? 0 : 8);
    }
}
