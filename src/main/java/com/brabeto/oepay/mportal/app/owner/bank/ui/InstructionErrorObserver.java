/*
 * Shows each non-null ApplicationError on the transfer page through the fragment's showError. It
 * passes an ErrorDismissAction built around this observer, which runs when the dialog is
 * dismissed.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import androidx.lifecycle.Observer;

import com.brabeto.mpcore.base.error.ApplicationError;

final class InstructionErrorObserver<T> implements Observer<ApplicationError> {
    /**
     * The field is package-visible, and ErrorDismissAction receives this observer, so it can reach
     * the fragment through it.
     */
    final AchInstructionFragment fragment;

    @Override
    public final void onChanged(ApplicationError error) {
        // A null error shows nothing. Each non-null error opens a dialog whose dismissal runs
        // ErrorDismissAction.
        if (error != null) {
            AchInstructionFragment.showError(this.fragment, error, new ErrorDismissAction(this));
        }
    }

    InstructionErrorObserver(AchInstructionFragment fragment) {
        this.fragment = fragment;
    }
}
