/*
 * Click handler that runs the ACH fragment's submit handling again through its static handleSubmit
 * helper.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import android.view.View;

final class ReloadClickListener implements View.OnClickListener {
  final AchInstructionFragment fragment;

  ReloadClickListener(AchInstructionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View it) {
    AchInstructionFragment.handleSubmit(fragment);
  }
}
