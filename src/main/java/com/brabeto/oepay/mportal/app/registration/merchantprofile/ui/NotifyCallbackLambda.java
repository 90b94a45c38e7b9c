/*
 * Handles a MaterialDialog callback by telling the logo fragment's listener that the flow was
 * cancelled; the listener is reached through the coroutine's fragment and
 * MerchantLogoCropFragment.getCallback.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brabeto.oepay.mportal.camera.ImageProcessingBaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NotifyCallbackLambda extends Lambda implements Function1 {
    final StartProcessImageCoroutine coroutine;

    NotifyCallbackLambda(StartProcessImageCoroutine startProcessImageCoroutine) {
        super(1);
        this.coroutine = startProcessImageCoroutine;
    }

    @Override
    public Object invoke(Object o) {
        notifyCallback((MaterialDialog) o);
        return Unit.INSTANCE;
    }

    public final void notifyCallback(MaterialDialog it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        ImageProcessingBaseFragment.FragmentListener callback = MerchantLogoCropFragment.getCallback(this.coroutine.getFragment());
        // When no listener is attached, nothing happens; the dialog argument is only null-checked.
        if (callback != null) {
            callback.onCancelled();
        }
    }
}
