/*
 * Kotlin one-argument function object that handles the close of the EDD login-required dialog. It
 * casts its argument to a MaterialDialog and asks the owning DeepLinkEntranceActivity to redirect
 * by login state.
 */
package com.brabeto.oepay.mportal.ui.main.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EddLoginErrorDismissAction extends Lambda implements Function1 {

    final EddLoginRequiredObserver observer;

    @Override
    public Object invoke(Object dialog) {
        onDismissed((com.afollestad.materialdialogs.MaterialDialog) dialog);
        return Unit.INSTANCE;
    }

    public final void onDismissed(com.afollestad.materialdialogs.MaterialDialog dialog) {

        DeepLinkEntranceActivity.onRedirectRequested(observer.activity);

    }

    EddLoginErrorDismissAction(EddLoginRequiredObserver eddLoginRequiredObserver) {
        // Arity 1 given to Lambda matches the single dialog parameter of invoke.
        super(1);
        this.observer = eddLoginRequiredObserver;
    }

}
