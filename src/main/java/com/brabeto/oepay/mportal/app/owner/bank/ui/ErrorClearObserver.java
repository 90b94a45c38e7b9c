/*
 * On every error emission, null included, clears the fragment's achError value and asks the
 * fragment's listener, if one is set, to cancel.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import androidx.lifecycle.Observer;

import com.brabeto.mpcore.base.error.ApplicationError;

final class ErrorClearObserver<T extends Object> implements Observer<ApplicationError> {
  final AchInstructionFragment fragment;

  ErrorClearObserver(AchInstructionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(ApplicationError error) {
    AchInstructionFragment.access$getViewModel$p(fragment).getAchError().setValue( null);
    AchInstructionFragment.FragmentListener listener = AchInstructionFragment.getListener$p(fragment);
    // When no listener is set, only the error value is cleared.
    if (listener != null) {
      listener.onCancel();
    }

  }
}
