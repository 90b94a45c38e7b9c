/*
 * Observer that maps a Boolean LiveData onto the visibility of the fragment's no-joint-account
 * text, fetched through a static accessor on each change. Unlike the holder-name observer, it
 * still acts on a null value and hides the text.
 */
package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import android.view.View;

final class NoJointAccountVisibilityObserver<T> implements androidx.lifecycle.Observer<Boolean> {
    final RegistrationBankFragment fragment;

    @Override
    public final void onChanged(Boolean value) {
        // Shown only for true; any other value makes it GONE, so the hidden text frees its layout
        // space.
        RegistrationBankFragment.getNoJointAccountTextView(fragment)
            .setVisibility(kotlin.jvm.internal.Intrinsics.areEqual(value, Boolean.valueOf(true)) ? View.VISIBLE : View.GONE);
    }

    NoJointAccountVisibilityObserver(RegistrationBankFragment fragment) {
        this.fragment = fragment;
    }
}
