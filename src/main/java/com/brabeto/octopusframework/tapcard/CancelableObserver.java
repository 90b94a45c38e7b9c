/*
 * Copies each non-null Boolean it observes onto the cancelable flag of the LoadingFragment's
 * progress dialog; a null value changes nothing.
 */
package com.brabeto.octopusframework.tapcard;

import androidx.lifecycle.Observer;

final class CancelableObserver<T> implements Observer<Boolean> {
  final LoadingFragment fragment;

  @Override
  public final void onChanged(Boolean isCancelable) {
    if (isCancelable != null) {
      LoadingFragment.getProgressDialog(fragment).setCancelable(isCancelable.booleanValue());
    }
  }

  CancelableObserver(LoadingFragment fragment) {
    this.fragment = fragment;
  }
}
