package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import android.view.View;

final class SubmitClickListener2 implements View.OnClickListener {
  final AutoSettlementSettingsFragment fragment;

  SubmitClickListener2(AutoSettlementSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View it) {
    AutoSettlementViewModel viewModel = AutoSettlementSettingsFragment.access$getViewModel$p(fragment);
    // Each click asks the fragment's view model to submit. This listener keeps no selection state
    // of its own.
    AutoSettlementViewModel.submitSettlement$default(viewModel, null, 1, null);
  }
}
