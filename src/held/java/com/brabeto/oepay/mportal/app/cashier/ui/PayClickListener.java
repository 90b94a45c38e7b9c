/*
 * Pay handler for Mf67ConfigFragment: each click launches Mf67ConfigConnectCoroutine in
 * GlobalScope on the IO dispatcher. The coroutine is not bound to the fragment's lifecycle, and a
 * second click starts another one.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

import android.view.View;

final class PayClickListener implements View.OnClickListener {
    final Mf67ConfigFragment viewModel;

    @Override
    public final void onClick(View view) {
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, this.viewModel.getAppExecutors().getIoDispatcher(), kotlinx.coroutines.CoroutineStart.DEFAULT, new Mf67ConfigConnectCoroutine(this, null));
    }

    PayClickListener(Mf67ConfigFragment mf67ConfigFragment) {
        this.viewModel = mf67ConfigFragment;
    }
}
