/*
 * Updates the NFC tips fragment whenever the connection flag changes: it refreshes the instruction
 * and link texts from the view model and cross-fades the content and the progress bar over 300 ms.
 */
package com.brabeto.oepay.mportal.cardtap.tutorial;

import androidx.lifecycle.Observer;

/**
 * Observer for handling changes on instruction state.
 */
final class InstructionStateObserver implements Observer<Boolean> {
    final CardTapTutorialNfcTipsFragment fragment;

    InstructionStateObserver(final CardTapTutorialNfcTipsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean deviceIsShown) {
        CardTapTutorialNfcTipsFragment.getInstructionTextView(fragment).setText(CardTapTutorialNfcTipsFragment.getViewModel(fragment).getDeviceName());
        CardTapTutorialNfcTipsFragment.getLinkTextView(fragment).setText(CardTapTutorialNfcTipsFragment.getViewModel(fragment).getDeviceId());
        // Null counts as false, so the content fades out and the spinner fades in; true gives
        // content alpha 1 and spinner alpha 0.
        CardTapTutorialNfcTipsFragment.getRootLayout(fragment).animate().alpha(Boolean.TRUE.equals(deviceIsShown) ? 1.0f : 0.0f).setDuration(300).start();
        CardTapTutorialNfcTipsFragment.getLoadingProgressBar(fragment).animate().alpha(Boolean.TRUE.equals(deviceIsShown) ? 0.0f : 1.0f).setDuration(300).start();
    }
}
