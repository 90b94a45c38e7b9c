/*
 * Reacts to a MaterialDialog callback made for StartProcessImageCoroutine by telling the image
 * processing fragment's listener that the operation was cancelled.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brabeto.oepay.mportal.camera.ImageProcessingBaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProcessingResultCallback
extends Lambda
implements Function1 {
    final StartProcessImageCoroutine host;

    ProcessingResultCallback(StartProcessImageCoroutine startProcessImageCoroutine) {
        super(1);
        this.host = startProcessImageCoroutine;
    }

    @Override
    public Object invoke(Object object) {
        this.onResult((MaterialDialog) object);
        return Unit.INSTANCE;
    }

    public final void onResult(MaterialDialog dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "it");
        ImageProcessingBaseFragment.FragmentListener helper = DocumentProofImageProcessingFragment.getHelper(this.host.getFragment());
        // With no listener the callback is ignored; the dialog argument is only checked for null
        // and not otherwise used.
        if (helper != null) {
            helper.onCancelled();
        }
    }
}
