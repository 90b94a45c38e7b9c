/*
 * Shows the registration reference number, formatted through a string resource, or clears the text
 * when the number is null.
 */
package com.brabeto.oepay.mportal.app.registration.result.ui;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.R;

final class ReferenceNumberObserver<T> implements Observer<Long> {
  final RegistrationResultFragment fragment;

  @Override
  public final void onChanged(Long l) {
    // For example, 1024 becomes the registration_completed_reference_number text with 1024 as its
    // format argument.
    RegistrationResultFragment.getReferenceNumberTextView(this.fragment).setText(l == null ? null : this.fragment.getString(R.string.registration_completed_reference_number, l));
  }

  ReferenceNumberObserver(RegistrationResultFragment fragment2) {
    this.fragment = fragment2;
  }
}
