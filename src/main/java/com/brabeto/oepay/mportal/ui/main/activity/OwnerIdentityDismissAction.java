/*
 * Kotlin one-argument function object run when the owner-identity dialog closes. It casts its
 * argument to a MaterialDialog and asks the owning DeepLinkEntranceActivity to redirect by login
 * state.
 */
package com.brabeto.oepay.mportal.ui.main.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class OwnerIdentityDismissAction extends Lambda implements Function1 {

    final OwnerIdentityRequiredObserver observer;

    @Override
    public Object invoke(Object dialog) {
        onDismissed((com.afollestad.materialdialogs.MaterialDialog) dialog);
        return Unit.INSTANCE;
    }

    public final void onDismissed(com.afollestad.materialdialogs.MaterialDialog dialog) {

        DeepLinkEntranceActivity.onRedirectRequested(observer.activity);

    }

    OwnerIdentityDismissAction(OwnerIdentityRequiredObserver ownerIdentityRequiredObserver) {
        // Arity 1 matches the single dialog argument of invoke.
        super(1);
        this.observer = ownerIdentityRequiredObserver;
    }

}
