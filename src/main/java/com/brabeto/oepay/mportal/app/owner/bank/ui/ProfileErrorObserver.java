/*
 * Passes each non-null error to the summary fragment's handleError. DdaErrorObserver has the same
 * body, so errors from both sources are handled alike.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import androidx.lifecycle.Observer;

import com.brabeto.mpcore.base.error.ApplicationError;

/**
 * Shows a failed load of the summary page as an error dialog; null shows nothing.
 */
final class ProfileErrorObserver<T> implements Observer<ApplicationError> {
    final OwnerAchSummaryFragment fragment;

    ProfileErrorObserver(OwnerAchSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ApplicationError error) {
        if (error != null) {
            OwnerAchSummaryFragment.handleError(fragment, error);
        }
    }
}
