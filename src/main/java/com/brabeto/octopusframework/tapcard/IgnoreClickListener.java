/*
 * Handles the ignore button on the incomplete page by clearing the stored incomplete record and
 * closing the host activity with the result code from PrefKeys.helper.getCode1002().
 */
package com.brabeto.octopusframework.tapcard;

import android.view.View;

import com.brabeto.octopusframework.cardenquiry.ApplicationInitHelper;
import com.brabeto.octopusframework.cardenquiry.PreferenceStore;
import com.brabeto.octopusframework.b.PrefKeys;

final class IgnoreClickListener implements View.OnClickListener {

  final IncompleteFragment fragment;

  @Override
  public final void onClick(View view) {
    PreferenceStore.getInstance().clearIncompleteInfo(ApplicationInitHelper.Companion.getInstance().getApplication());
    // The result is set before finish() so the calling activity receives this code.
    fragment.getActivity().setResult(PrefKeys.helper.getCode1002());
    fragment.getActivity().finish();
  }

  IgnoreClickListener(IncompleteFragment fragment) {
    this.fragment = fragment;
  }
}
