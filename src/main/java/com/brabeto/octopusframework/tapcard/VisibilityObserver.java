/*
 * Shows the LoadingFragment's progress dialog when it observes true and dismisses the dialog on
 * false; a null value does nothing.
 */
package com.brabeto.octopusframework.tapcard;

import androidx.lifecycle.Observer;

final class VisibilityObserver<T> implements Observer<Boolean> {
  final LoadingFragment fragment;

  @Override
  public final void onChanged(Boolean isVisible) {
    if (isVisible != null) {
      if (isVisible.booleanValue()) {
        LoadingFragment.getProgressDialog(fragment).show();
      } else {
        LoadingFragment.getProgressDialog(fragment).dismiss();
      }
    }
  }

  VisibilityObserver(LoadingFragment fragment) {
    this.fragment = fragment;
  }
}
