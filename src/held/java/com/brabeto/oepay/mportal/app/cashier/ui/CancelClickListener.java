/*
 * Cancel handler for Mf67ConfigFragment: it clears the loading state, disconnects the POS
 * controller only if it reports a connection, and then refreshes the view so the view reflects the
 * new state.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

import android.view.View;

import pos.controller.PosController;

final class CancelClickListener implements View.OnClickListener {
    final Mf67ConfigFragment viewModel;

    @Override
    public final void onClick(View view) {
        Mf67ConfigFragment.updateLoading(this.viewModel, false);
        if (PosController.isConnected()) {
            PosController.disconnectPos();
        }
        Mf67ConfigFragment.refreshView(this.viewModel);
    }

    CancelClickListener(Mf67ConfigFragment mf67ConfigFragment) {
        this.viewModel = mf67ConfigFragment;
    }
}
