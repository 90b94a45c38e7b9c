/*
 * Shows or hides the fragment's HKID text view whenever the observed Boolean value changes.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import androidx.lifecycle.Observer;
import kotlin.e.b.m;

final class HkidVisibilityObserver<T> implements Observer<Boolean> {
    final DocumentProofIntroductionLiveFragment fragment;

    HkidVisibilityObserver(DocumentProofIntroductionLiveFragment documentProofIntroductionLiveFragment) {
        this.fragment = documentProofIntroductionLiveFragment;
    }

    @Override
    public final void onChanged(Boolean bool) {
        // The view is shown (0) only when m.a(bool, true) is true; otherwise it is GONE (8) and
        // takes no space.
        DocumentProofIntroductionLiveFragment.getHkidTextView(this.fragment).setVisibility(m.a(bool, (Object) true) ? 0 : 8);
    }
}
