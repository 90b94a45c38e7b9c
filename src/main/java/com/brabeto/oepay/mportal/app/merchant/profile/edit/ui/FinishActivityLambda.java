/*
 * Callback for the document-proof success dialog that closes the
 * MerchantRegistrationReviewActivity, reached through the observer that created it.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FinishActivityLambda extends Lambda implements Function1 {
    final DocumentUploadObserver observer;

    @Override
    public Object invoke(Object o) {
        invoke((MaterialDialog) o);
        return Unit.INSTANCE;
    }

    public final void invoke(MaterialDialog dialog) {
        // A null dialog fails here before finish is called; otherwise the dialog itself is not
        // used.
        Intrinsics.checkParameterIsNotNull(dialog, "it");
        this.observer.activity.finish();
    }

    FinishActivityLambda(DocumentUploadObserver documentUploadObserver) {
        super(1);
        this.observer = documentUploadObserver;
    }
}
