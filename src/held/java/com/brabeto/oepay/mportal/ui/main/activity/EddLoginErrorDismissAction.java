package com.brabeto.oepay.mportal.ui.main.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Dismiss callback for the EDDQ login-required dialog. Dismissal routes by login state through the
 * entrance activity.
 */
final class EddLoginErrorDismissAction extends Lambda implements Function1 {

    final EddLoginRequiredObserver observer;

    @Override
    public Object invoke(Object dialog) {
        onDismissed((c.a.a.c_2) dialog);
        return Unit.INSTANCE;
    }

    public final void onDismissed(c.a.a.c_2 dialog) {

        DeepLinkEntranceActivity.onRedirectRequested(observer.activity);

    }

    EddLoginErrorDismissAction(EddLoginRequiredObserver eddLoginRequiredObserver) {
        super(1);
        this.observer = eddLoginRequiredObserver;
    }

}
