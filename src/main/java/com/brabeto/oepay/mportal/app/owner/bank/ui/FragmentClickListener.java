/*
 * Click handler that sends every click on its view to the fragment's static openAutoSettlement
 * method, whichever view was clicked.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import android.view.View;

final class FragmentClickListener implements View.OnClickListener {
    final OwnerAchSummaryFragment fragment;

    FragmentClickListener(OwnerAchSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        OwnerAchSummaryFragment.openAutoSettlement(this.fragment);
    }
}
