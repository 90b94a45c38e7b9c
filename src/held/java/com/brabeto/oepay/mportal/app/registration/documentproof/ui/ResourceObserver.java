/*
 * Observer for a LiveData of ApiResult<Unit> raised by the document proof fragment: success hands
 * an empty Bundle to the supplied callback and clears the image-replaced flag, while failure shows
 * either a fixed missing-document dialog or the fragment's general error display.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.error.PortalError;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ResourceObserver<T> implements Observer {
    final RegistrationDocumentProofFragment fragment;
    final Function1 callback;

    @Override
    public void onChanged(Object o) {
        // A null value passes the cast and is ignored by handleResult; a value that is not an
        // ApiResult throws ClassCastException.
        handleResult((ApiResult) o);
    }

    public final void handleResult(ApiResult<Unit> result) {
        if (result instanceof ApiResult.Success) {
            // The callback runs before the image-replaced flag is reset.
            callback.invoke(new Bundle());
            RegistrationDocumentProofFragment.setImageReplaced(fragment, false);
        } else if (result instanceof ApiResult.Failure) {
            ApplicationError error = ((ApiResult.Failure) result).getError();
            // A failure with no error shows nothing; any result that is neither Success nor
            // Failure is also ignored.
            if (error != null) {
                // Every PortalError gets the same general-error dialog with the missing-document
                // text, whatever its details; other ApplicationError types go to showError.
                if (error instanceof PortalError) {
                    DialogFactory.DefaultArgs.createNotifyDialog$default(fragment.getDialogManager(), null,
                            Integer.valueOf(R.string.general_error), null, Integer.valueOf(
                                    R.string.registration_document_proof_doc_missing_error_dialog_content),
                            null, false, 53, null);
                } else {
                    RegistrationDocumentProofFragment.showError(fragment, error);
                }
            }
        }
    }

    ResourceObserver(RegistrationDocumentProofFragment fragment, Function1 callback) {
        this.fragment = fragment;
        this.callback = callback;
    }
}
