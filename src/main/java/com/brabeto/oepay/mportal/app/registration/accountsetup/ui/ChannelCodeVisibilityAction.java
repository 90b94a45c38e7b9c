package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ChannelCodeVisibilityAction extends Lambda implements Function1 {
    final RegistrationEmailPhoneFragment owner;

    /**
     * The two views always get opposite visibility: 0 is View.VISIBLE and 8 is View.GONE. For any
     * value, exactly one of them shows.
     */
    public final void applyVisibility(Boolean it) {
        RegistrationEmailPhoneFragment.getChannelCodeInputLayout(this.owner).setVisibility(Intrinsics.areEqual(it, Boolean.TRUE) ? 0 : 8);
        RegistrationEmailPhoneFragment.getChannelCodeTextView(this.owner).setVisibility(Intrinsics.areEqual(it, Boolean.TRUE) ? 8 : 0);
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
