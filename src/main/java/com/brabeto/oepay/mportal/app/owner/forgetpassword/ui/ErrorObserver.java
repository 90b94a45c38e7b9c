/*
 * Forwards each ApplicationError posted to the observed LiveData to the owning
 * VerifyEmailFragment, which displays it through its static showError bridge.
 */
package com.brabeto.oepay.mportal.app.owner.forgetpassword.ui;

import androidx.lifecycle.Observer;

import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.jvm.internal.Intrinsics;

final class ErrorObserver<T> implements Observer<ApplicationError> {
    final VerifyEmailFragment fragment;

    public final void onChanged(ApplicationError it) {
        VerifyEmailFragment target = this.fragment;
        // A null error fails this check with an exception instead of reaching showError.
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        VerifyEmailFragment.showError(target, it);
    }

    ErrorObserver(VerifyEmailFragment fragment) {
        this.fragment = fragment;
    }
}
