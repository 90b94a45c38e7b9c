/*
 * Passes each non-null ApplicationError from a LiveData to the owning
 * UpdateContactInfoResumeFragment's error handling.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import androidx.lifecycle.Observer;
import com.brabeto.mpcore.base.error.ApplicationError;

final class ErrorObserver<T> implements Observer<ApplicationError> {
    final UpdateContactInfoResumeFragment owner;

    @Override
    public final void onChanged(ApplicationError it) {
        // A null emission carries no error, so the fragment is not called for it.
        if (it != null) {
            UpdateContactInfoResumeFragment.access$handleError(this.owner, it);
        }
    }

    ErrorObserver(UpdateContactInfoResumeFragment $receiver) {
        this.owner = $receiver;
    }
}
