/*
 * Shows or hides the fragment's hawker assistant registration text view to match each new Boolean
 * value it observes.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import androidx.lifecycle.Observer;
import kotlin.e.b.m;

final class HawkerAssistantRegistrationVisibilityObserver<T> implements Observer<Boolean> {
    final DocumentProofIntroductionLiveFragment fragment;

    HawkerAssistantRegistrationVisibilityObserver(DocumentProofIntroductionLiveFragment documentProofIntroductionLiveFragment) {
        this.fragment = documentProofIntroductionLiveFragment;
    }

    @Override
    public final void onChanged(Boolean bool) {
        // The view is VISIBLE (0) only when m.a(bool, true) is true; otherwise it is GONE (8) and
        // leaves no gap in the layout.
        DocumentProofIntroductionLiveFragment.getHawkerAssistantRegistrationTextView(this.fragment).setVisibility(m.a(bool, (Object) true) ? 0 : 8);
    }
}
