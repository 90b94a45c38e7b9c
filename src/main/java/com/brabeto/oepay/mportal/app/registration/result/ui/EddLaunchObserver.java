/*
 * Launches the EDD screen for a result whenever an EddMode is emitted to
 * RegistrationResultFragment, and passes that mode in the intent.
 */
package com.brabeto.oepay.mportal.app.registration.result.ui;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.app.edd.ui.EddActivity;
import com.brabeto.oepay.mportal.app.edd.data.EddMode;

final class EddLaunchObserver<T> implements Observer<EddMode> {
  final RegistrationResultFragment fragment;

  @Override
  public final void onChanged(EddMode eddMode) {
    // A null emission is ignored. requireContext below throws if the fragment is no longer
    // attached.
    if (eddMode != null) {
      EddActivity.Companion eddActivity = EddActivity.Companion;
      Context requireContext = this.fragment.requireContext();
      // request code of the EDD screen
      this.fragment.startActivityForResult(eddActivity.createIntent(requireContext, eddMode), 6854);
    }
  }

  EddLaunchObserver(RegistrationResultFragment fragment2) {
    this.fragment = fragment2;
  }
}
