/*
 * Shows each non-null error through the fragment's showError with a RetryAction attached. That
 * action calls the listener's onCancel.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import androidx.lifecycle.Observer;

import com.brabeto.mpcore.base.error.ApplicationError;

final class ErrorDialogObserver<T extends Object> implements Observer<ApplicationError> {
  final AchInstructionFragment fragment;

  ErrorDialogObserver(AchInstructionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(ApplicationError error) {
    // A null error is skipped, so clearing the error value does not open another dialog.
    if (error != null) {
      AchInstructionFragment.showError(fragment, error, new RetryAction(this));
    }
  }
}
