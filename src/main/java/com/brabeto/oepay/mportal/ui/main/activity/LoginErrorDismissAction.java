/*
 * Kotlin one-argument function object run when the payment login-required dialog closes. It casts
 * its argument to a MaterialDialog and triggers the owning DeepLinkEntranceActivity's login-state
 * redirect.
 */
package com.brabeto.oepay.mportal.ui.main.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LoginErrorDismissAction extends Lambda implements Function1 {

    final LoginRequiredObserver observer;

    @Override
    public Object invoke(Object dialog) {
        onDismissed((com.afollestad.materialdialogs.MaterialDialog) dialog);
        return Unit.INSTANCE;
    }

    public final void onDismissed(com.afollestad.materialdialogs.MaterialDialog dialog) {
        DeepLinkEntranceActivity.onRedirectRequested(observer.activity);
    }

    LoginErrorDismissAction(LoginRequiredObserver loginRequiredObserver) {
        // Arity 1 matches the single dialog argument.
        super(1);
        this.observer = loginRequiredObserver;
    }

}
