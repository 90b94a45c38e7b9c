/*
 * Starts the intent that IntentHelper.openUrlIntent builds for one fixed PDF address when the taxi
 * button of DocumentProofIntroductionFragment is tapped. It ignores the display language.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import android.content.Intent;
import android.view.View;

import com.brabeto.oepay.mportal.locale.IntentHelper;

final class TaxiButtonClickListener implements  View.OnClickListener {
    final DocumentProofIntroductionFragment fragment;

    @Override
    public final void onClick(View view) {
        Intent intent = IntentHelper.INSTANCE.openUrlIntent("https://gia.info.gov.hk/general/201810/06/P2018100500817_294347_1_1538736984937.pdf");
        // requireActivity throws IllegalStateException if the fragment is detached when the click
        // arrives.
        fragment.requireActivity().startActivity(intent);
    }

    TaxiButtonClickListener(DocumentProofIntroductionFragment fragment) {
        this.fragment = fragment;
    }
}
