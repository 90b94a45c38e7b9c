/*
 * Kotlin one-argument function that RegistrationEmailPhoneFragment passes to observeLiveData for
 * the view model's loading LiveData. Each emitted Boolean goes through invoke to applyVisibility,
 * which switches between the channel code input layout and the channel code text view.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ChannelCodeVisibilityAction extends Lambda implements Function1 {
    final RegistrationEmailPhoneFragment owner;

    /**
     * The two views always get opposite visibility. For any
     * value, exactly one of them shows.
     */
    public final void applyVisibility(Boolean it) {
        // Only Boolean.TRUE shows the input layout; false and null both hide it and show the text
        // view.
        RegistrationEmailPhoneFragment.getChannelCodeInputLayout(this.owner).setVisibility(Intrinsics.areEqual(it, Boolean.TRUE) ? View.VISIBLE : View.GONE);
        RegistrationEmailPhoneFragment.getChannelCodeTextView(this.owner).setVisibility(Intrinsics.areEqual(it, Boolean.TRUE) ? View.GONE : View.VISIBLE);
    }

    @Override
    public Object invoke(Object value) {
        this.applyVisibility((Boolean) value);
        return Unit.INSTANCE;
    }

    ChannelCodeVisibilityAction(RegistrationEmailPhoneFragment owner) {
        super(1);
        this.owner = owner;
    }
}
