/*
 * Turns the shared view model's loading flag into progress-dialog calls on VerifyEmailFragment.
 */
package com.brabeto.oepay.mportal.app.owner.forgetpassword.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class LoadingStateObserver<T> implements Observer<Boolean> {
    final VerifyEmailFragment fragment;

    public final void onChanged(Boolean it) {
        // areEqual treats null like false, so only true goes to setLoading, which passes false on;
        // false and null go to reloadState, which dismisses the dialog.
        if (Intrinsics.areEqual(it, true)) {
            VerifyEmailFragment.setLoading(fragment, false);
        } else {
            VerifyEmailFragment.reloadState(fragment);
        }

    }

    LoadingStateObserver(VerifyEmailFragment fragment) {
        this.fragment = fragment;
    }
}
