/*
 * Toggles the visibility of the fragment's IRD view group each time the observed Boolean value
 * changes.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import androidx.lifecycle.Observer;
import kotlin.e.b.m;

final class IrdGroupVisibilityObserver<T> implements Observer<Boolean> {
    final DocumentProofIntroductionLiveFragment fragment;

    IrdGroupVisibilityObserver(DocumentProofIntroductionLiveFragment documentProofIntroductionLiveFragment) {
        this.fragment = documentProofIntroductionLiveFragment;
    }

    @Override
    public final void onChanged(Boolean bool) {
        // The group is VISIBLE (0) only when m.a(bool, true) is true; otherwise it is GONE (8) and
        // removed from layout.
        DocumentProofIntroductionLiveFragment.getIrdGroup(this.fragment).setVisibility(m.a(bool, (Object) true) ? 0 : 8);
    }
}
