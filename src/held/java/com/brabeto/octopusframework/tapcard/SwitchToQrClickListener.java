/*
 * Handles the switch-to-QR button. If the view model is finished and the fragment has extra info,
 * it records the SWITCH_TO_QR outcome and retries with the view model's result intent. In every
 * other case it launches the QR display directly.
 */
package com.brabeto.octopusframework.tapcard;

import android.view.View;

import com.brabeto.octopusframework.ui.tapcard.viewmodel.CardOperationViewModel;

final class SwitchToQrClickListener implements View.OnClickListener {
    final TapCardFragment fragment;

    @Override
    public final void onClick(View view) {
        if (this.fragment.getTapCardViewModel().isFinished() && this.fragment.hasExtraInfo()) {
            this.fragment.getTapCardViewModel().setOutcome(CardOperationViewModel.Outcome.SWITCH_TO_QR);
            TapCardFragment tapCardFragment = this.fragment;
            tapCardFragment.retryWithIntent(tapCardFragment.getTapCardViewModel().getResultIntent());
            return;
        }
        this.fragment.launchQrDisplay();
    }

    SwitchToQrClickListener(TapCardFragment tapCardFragment) {
        this.fragment = tapCardFragment;
    }
}
