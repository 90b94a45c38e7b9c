/*
 * One-argument function run when a document-proof page finishes. invoke forwards the Bundle to
 * handlePageFinished, which marks the activity's selected RegistrationDocument as done, if one is
 * selected, and then asks RegistrationDocumentProofActivity to show the next page.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import android.os.Bundle;

import com.brabeto.oepay.mportal.registration2.RegistrationDocument;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DocumentProofActivityCallback extends Lambda implements Function1 {
    public final void handlePageFinished(Bundle it) {
        // A null bundle is rejected here with an exception. Otherwise the bundle's contents are
        // not read.
        Intrinsics.checkNotNullParameter(it, "it");
        RegistrationDocument registrationDocument = RegistrationDocumentProofActivity.getSelectedPage(activity);
        if (registrationDocument != null) {
            registrationDocument.setDone(true);
        }

        // Runs even when no page is selected, so the flow still advances after a null selection.
        RegistrationDocumentProofActivity.showNextPage(activity);
    }

    DocumentProofActivityCallback(RegistrationDocumentProofActivity activity) {
        // Declares an arity of one to match Function1.
        super(1);
        this.activity = activity;
    }

    final RegistrationDocumentProofActivity activity;

    @Override
    public Object invoke(Object bundle) {
        // A non-Bundle argument fails this cast with ClassCastException. A null argument passes
        // the cast but is rejected in handlePageFinished.
        this.handlePageFinished((Bundle) bundle);
        return Unit.INSTANCE;
    }
}
