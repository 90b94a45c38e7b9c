/*
 * Keeps the fragment's authorization letter group in step with a Boolean LiveData by setting its
 * visibility on each change.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import androidx.lifecycle.Observer;
import kotlin.e.b.m;

final class AuthorizationLetterVisibilityObserver<T> implements Observer<Boolean> {
    final DocumentProofIntroductionLiveFragment fragment;

    AuthorizationLetterVisibilityObserver(DocumentProofIntroductionLiveFragment documentProofIntroductionLiveFragment) {
        this.fragment = documentProofIntroductionLiveFragment;
    }

    @Override
    public final void onChanged(Boolean bool) {
        // The group is VISIBLE (0) only when m.a(bool, true) is true; otherwise it is GONE (8),
        // which also removes it from layout.
        DocumentProofIntroductionLiveFragment.getAuthorizationLetterGroup(this.fragment).setVisibility(m.a(bool, (Object) true) ? 0 : 8);
    }
}
