/*
 * Kotlin one-argument function object run when the merchant-upload login-required dialog closes.
 * It casts its argument to a MaterialDialog and makes the owning DeepLinkEntranceActivity redirect
 * by login state.
 */
package com.brabeto.oepay.mportal.ui.main.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MerchantUploadErrorDismissAction extends Lambda implements Function1 {

    final MerchantUploadLoginRequiredObserver observer;

    @Override
    public Object invoke(Object dialog) {
        onDismissed((com.afollestad.materialdialogs.MaterialDialog) dialog);
        return Unit.INSTANCE;
    }

    public final void onDismissed(com.afollestad.materialdialogs.MaterialDialog dialog) {

        DeepLinkEntranceActivity.onRedirectRequested(observer.activity);

    }

    MerchantUploadErrorDismissAction(MerchantUploadLoginRequiredObserver merchantUploadLoginRequiredObserver) {
        // Arity 1 matches invoke's single dialog argument.
        super(1);
        this.observer = merchantUploadLoginRequiredObserver;
    }

}
