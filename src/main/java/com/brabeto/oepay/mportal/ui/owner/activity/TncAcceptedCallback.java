/*
 * Accept action of the terms dialog. It runs the onSuccess stored in its parent
 * TncRequiredCallback, or does nothing when that is null, which continues on to the main screen.
 */
package com.brabeto.oepay.mportal.ui.owner.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TncAcceptedCallback extends Lambda implements Function0 {
    final TncRequiredCallback parent;

    @Override
    public Object invoke() {
        runSuccessCallback();
        return Unit.INSTANCE;
    }

    public final void runSuccessCallback() {
        Function0 onSuccess = parent.onSuccess;
        if (onSuccess != null) {
            onSuccess.invoke();
        }
    }

    TncAcceptedCallback(TncRequiredCallback parent) {
        super(0);
        this.parent = parent;
    }
}
