/*
 * Observes a Boolean: only an exact true turns the fragment's address switch off, while false and
 * null both refresh the fragment instead.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class ShareholderVisibilityObserver<T> implements Observer<Boolean> {

    final RegistrationShareholderFragment fragment;

    @Override
    public final void onChanged(Boolean it) {
        // areEqual accepts null, so a null value goes to the else branch rather than throwing on
        // unboxing.
        if (Intrinsics.areEqual(it, Boolean.valueOf(true))) {
            RegistrationShareholderFragment.setAddressSwitchState(fragment, false);
        } else {
            RegistrationShareholderFragment.refresh(fragment);
        }
    }

    ShareholderVisibilityObserver(RegistrationShareholderFragment fragment) {
        this.fragment = fragment;
    }
}
