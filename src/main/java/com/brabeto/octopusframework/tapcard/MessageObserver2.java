/*
 * Sets each non-null string it observes as the message of the LoadingFragment's progress dialog;
 * null leaves the message unchanged.
 */
package com.brabeto.octopusframework.tapcard;

import androidx.lifecycle.Observer;

final class MessageObserver2<T> implements Observer<String> {
  final LoadingFragment fragment;

  @Override
  public final void onChanged(String str) {
    if (str != null) {
      LoadingFragment.getProgressDialog(fragment).setMessage(str);
    }
  }

  MessageObserver2(LoadingFragment fragment) {
    this.fragment = fragment;
  }
}
