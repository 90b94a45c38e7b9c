/*
 * Opens the value returned by the view model's getDeviceId as a URL when the NFC tips link is
 * clicked.
 */
package com.brabeto.oepay.mportal.cardtap.tutorial;

import android.content.Intent;
import android.view.View;

import com.brabeto.oepay.mportal.locale.IntentHelper;

/**
 * Click listener opening the link shown in the fragment.
 */
final class LinkClickListener implements View.OnClickListener {
    final CardTapTutorialNfcTipsFragment fragment;

    LinkClickListener(final CardTapTutorialNfcTipsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        String redirectLink = CardTapTutorialNfcTipsFragment.getViewModel(fragment).getDeviceId();
        // A null value leaves nothing to open, so the click is ignored and no intent is built.
        if (redirectLink != null) {
            Intent intent = IntentHelper.INSTANCE.openUrlIntent(redirectLink);
            fragment.startActivity(intent);
        }
    }
}
