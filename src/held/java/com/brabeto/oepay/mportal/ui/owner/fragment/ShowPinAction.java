/*
 * No-argument callback bound to an owner info fragment. When invoked, it reads the fragment's
 * listener through a static accessor, calls onBankFeeClicked on it and returns Unit. If no
 * listener is set, it does nothing.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShowPinAction extends Lambda implements Function0 {
    final OwnerInfoFragment owner;

    ShowPinAction(OwnerInfoFragment ownerInfoFragment) {
        super(0);
        this.owner = ownerInfoFragment;
    }

    @Override
    public Object invoke() {
        performAction();
        return Unit.INSTANCE;
    }

    public final void performAction() {
        OwnerInfoFragment.OwnerInfoFragmentListener listener = OwnerInfoFragment.access$getListener$p(this.owner);
        if (listener != null) {
            listener.onBankFeeClicked();
        }
    }
}
