package com.brabeto.oepay.mportal.ui.main.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Dismiss callback for the document-upload login dialog. Closing it sends the entrance activity
 * through its login-state redirect.
 */
final class MerchantUploadErrorDismissAction extends Lambda implements Function1 {

    final MerchantUploadLoginRequiredObserver observer;

    @Override
    public Object invoke(Object dialog) {
        onDismissed((c.a.a.c_2) dialog);
        return Unit.INSTANCE;
    }

    public final void onDismissed(c.a.a.c_2 dialog) {

        DeepLinkEntranceActivity.onRedirectRequested(observer.activity);

    }

    MerchantUploadErrorDismissAction(MerchantUploadLoginRequiredObserver merchantUploadLoginRequiredObserver) {
        super(1);
        this.observer = merchantUploadLoginRequiredObserver;
    }

}
