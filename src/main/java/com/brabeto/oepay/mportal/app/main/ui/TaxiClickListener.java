/*
 * Click handler that sends NavigateToTaxi to the main fragment's store; it throws if the view
 * model is not yet set.
 */
package com.brabeto.oepay.mportal.app.main.ui;

import android.view.View;

final class TaxiClickListener implements View.OnClickListener {
    final MainFragmentV2 fragment;

    @Override
    public final void onClick(View view) {
        MainFragmentV2.getFragmentViewModel(this.fragment).getStore().send(MainMviIntention.NavigateToTaxi.INSTANCE);
    }

    TaxiClickListener(MainFragmentV2 fragment) {
        this.fragment = fragment;
    }
}
