/*
 * Function0 that the view model can call to decide whether submit is allowed; it reads the current
 * LiveData values rather than observing them, so each call reflects only the state at that moment.
 */
package com.brabeto.oepay.mportal.app.owner.accterm;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * True when both observed values are present.
 */
final class SubmitEnabledCheck extends Lambda implements Function0 {

    final AccountTerminationViewModel owner;

    SubmitEnabledCheck(AccountTerminationViewModel owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return isSubmitEnabled();
    }

    public final boolean isSubmitEnabled() {
        return owner.getState().getValue() != null && owner.getAccountNumber().getValue() != null;
    }

}
