package com.brabeto.oepay.mportal.app.owner.accterm;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/* package */ final class ButtonStateObserver<T> implements Observer<Boolean> {

    final AccountTerminationFragment owner;

    ButtonStateObserver(AccountTerminationFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Boolean buttonEnabled) {
        // Only an exact true (a call running) disables the submit button; false and null enable it.
        if (Intrinsics.areEqual(buttonEnabled, true)) {
            AccountTerminationFragment.callShowLoading(owner, true);
        } else {
            AccountTerminationFragment.callShowLoading(owner, false);
        }
    }

}
