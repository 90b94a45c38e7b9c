/*
 * Copies each emitted message into the fragment's main message text view. A null message leaves
 * the view empty.
 */
package com.brabeto.oepay.mportal.app.registration.result.ui;

import androidx.lifecycle.Observer;

final class MessageObserver<T> implements Observer<String> {
  final RegistrationResultFragment fragment;

  @Override
  public final void onChanged(String str) {
    RegistrationResultFragment.getMainMessagesTextView(this.fragment).setText(str);
  }

  MessageObserver(RegistrationResultFragment fragment2) {
    this.fragment = fragment2;
  }
}
