/*
 * Builds and shows the image options dialog for the document proof fragment: take photo (0),
 * choose photo (1) and, when the view model already holds image bytes, remove photo (2). The
 * chosen key goes to ImageOptionCallback.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import android.view.View;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;

import kotlin.Pair;
import kotlin.TuplesKt;

final class ShowImageOptionsClickListener implements View.OnClickListener {
    final RegistrationDocumentProofFragmentV2 fragment;

    ShowImageOptionsClickListener(RegistrationDocumentProofFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DialogFactory dialogManager = this.fragment.getDialogManager();
        // The remove option is only offered while an image is set.
        Pair[] options = new Pair[]{TuplesKt.to(Integer.valueOf(0), this.fragment.getString(R.string.registration_document_proof_image_dialog_take_photo)), TuplesKt.to(Integer.valueOf(1), this.fragment.getString(R.string.registration_document_proof_image_dialog_choose_photo)), RegistrationDocumentProofFragmentV2.getViewModel(this.fragment).getImageBytes().getValue() != null ? TuplesKt.to(Integer.valueOf(2), this.fragment.getString(R.string.registration_document_proof_image_dialog_remove_photo)) : null};
        // listOfNotNull drops the null third entry, so the dialog shows two or three items; the
        // integer keys must match those ImageOptionCallback handles.
        DialogFactory.DefaultArgs.createItemPickDialog$default(dialogManager, null, null, kotlin.collections.CollectionsKt.listOfNotNull(options), new ImageOptionCallback(this), false, 19, null);
    }
}
