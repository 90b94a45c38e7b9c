/*
 * Click listener that opens one fixed PDF link through IntentHelper.openUrlIntent and starts the
 * resulting intent from the fragment's host activity.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import android.view.View;

final class GiaPdfClickListener implements View.OnClickListener {
    final DocumentProofIntroductionLiveFragment fragment;

    @Override
    public final void onClick(View view) {
        // requireActivity throws if the fragment is not attached, so this only works while the
        // fragment is attached to an activity.
        this.fragment.requireActivity().startActivity(
                com.brabeto.oepay.mportal.locale.IntentHelper.INSTANCE
                        .openUrlIntent("https://gia.info.gov.hk/general/201810/06/P2018100500817_294347_1_1538736984937.pdf"));
    }

    GiaPdfClickListener(final DocumentProofIntroductionLiveFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
