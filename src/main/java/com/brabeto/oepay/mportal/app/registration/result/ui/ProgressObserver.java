/*
 * Reacts to a loading flag for RegistrationResultFragment. True calls applyLoading with false,
 * while false or null, which areEqual treats as not true, refreshes the fragment's data.
 */
package com.brabeto.oepay.mportal.app.registration.result.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class ProgressObserver<T> implements Observer<Boolean> {
  final RegistrationResultFragment fragment;

  @Override
  public final void onChanged(Boolean bool) {
    if (Intrinsics.areEqual(bool, Boolean.valueOf(true))) {
      RegistrationResultFragment.applyLoading(this.fragment, false);
    } else {
      RegistrationResultFragment.refreshData(this.fragment);
    }
  }

  ProgressObserver(RegistrationResultFragment fragment2) {
    this.fragment = fragment2;
  }
}
