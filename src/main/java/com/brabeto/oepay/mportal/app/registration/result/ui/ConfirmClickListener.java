/*
 * Confirm click handler for RegistrationResultFragment. It turns on the view model's loading flag
 * before asking it to enquire the result, so loading is already signalled when the enquiry starts.
 */
package com.brabeto.oepay.mportal.app.registration.result.ui;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
  final RegistrationResultFragment fragment;

  @Override
  public final void onClick(View view) {
    RegistrationResultFragment.getViewModel(this.fragment).getShowLoading().setValue(true);
    RegistrationResultFragment.getViewModel(this.fragment).enquireResult();
  }

  ConfirmClickListener(RegistrationResultFragment fragment2) {
    this.fragment = fragment2;
  }
}
