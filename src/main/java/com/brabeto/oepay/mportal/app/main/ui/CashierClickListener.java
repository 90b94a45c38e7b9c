/*
 * Click handler that sends NavigateToCashier to the main fragment's store; it throws if the
 * fragment's view model is not yet set.
 */
package com.brabeto.oepay.mportal.app.main.ui;

import android.view.View;

final class CashierClickListener implements View.OnClickListener {
    final MainFragmentV2 fragment;

    @Override
    public final void onClick(View view) {
        MainFragmentV2.getFragmentViewModel(this.fragment).getStore().send(MainMviIntention.NavigateToCashier.INSTANCE);
    }

    CashierClickListener(MainFragmentV2 fragment) {
        this.fragment = fragment;
    }
}
