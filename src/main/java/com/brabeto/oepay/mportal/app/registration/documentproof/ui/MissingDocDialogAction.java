/*
 * One-argument callback for RegistrationDocumentProofFragmentV2 that shows a notify dialog with
 * the missing-document text when passed true and does nothing when passed false.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MissingDocDialogAction extends Lambda implements Function1 {
    final RegistrationDocumentProofFragmentV2 fragment;

    @Override
    public Object invoke(Object o) {
        // The argument must be a non-null Boolean: null fails on unboxing and other types fail the
        // cast.
        showMissingDocDialog(((Boolean) o).booleanValue());
        return Unit.INSTANCE;
    }

    public final void showMissingDocDialog(final boolean b) {
        if (b) {
            // Only the content string is given; the title and the other text arguments are passed
            // as null.
            DialogFactory.DefaultArgs.createNotifyDialog$default(this.fragment.getDialogManager(), null, null, null, R.string.registration_document_proof_doc_missing_error_dialog_content, null, false, 55, null);
        }
    }

    MissingDocDialogAction(final RegistrationDocumentProofFragmentV2 fragment) {
        super(1);
        this.fragment = fragment;
    }
}
