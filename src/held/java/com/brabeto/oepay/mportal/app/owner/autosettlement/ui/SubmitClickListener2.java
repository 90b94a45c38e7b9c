/*
 * Click handler that starts a settlement submission when the view is clicked.
 */
package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import android.view.View;

final class SubmitClickListener2 implements View.OnClickListener {
  final AutoSettlementEditFragment fragment;

  SubmitClickListener2(AutoSettlementEditFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View it) {
    AutoSettlementViewModel viewModel = fragment.getViewModel();
    // Kotlin's $default helper with mask 1 and a null first argument makes submitSettlement use
    // that parameter's default value.
    AutoSettlementViewModel.submitSettlement$default(viewModel, null, 1, null);
  }
}
