/*
 * Secondary button handler for Mf67ConfigFragment: each click launches
 * Mf67ConfigPairedDevicesCoroutine in GlobalScope on the default dispatcher, not the IO dispatcher
 * used by the pay and confirm handlers.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

import android.view.View;

final class SecondaryClickListener implements View.OnClickListener {
    final Mf67ConfigFragment viewModel;

    @Override
    public final void onClick(View view) {
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, this.viewModel.getAppExecutors().getDefaultDispatcher(), kotlinx.coroutines.CoroutineStart.DEFAULT, new Mf67ConfigPairedDevicesCoroutine(this, null));
    }

    SecondaryClickListener(Mf67ConfigFragment mf67ConfigFragment) {
        this.viewModel = mf67ConfigFragment;
    }
}
