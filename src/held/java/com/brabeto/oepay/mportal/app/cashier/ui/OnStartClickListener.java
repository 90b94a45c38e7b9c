/*
 * On click, launches Mf67SetupViews7Continuation in GlobalScope on the fragment's io context. The
 * coroutine is not bound to the fragment's lifecycle.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

import android.view.View;

import kotlinx.coroutines.GlobalScope;

final class OnStartClickListener implements View.OnClickListener {
    final Mf67ConfigFragment fragment;

    OnStartClickListener(Mf67ConfigFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, this.fragment.getAppExecutors().ioContext(), kotlinx.coroutines.CoroutineStart.DEFAULT, new Mf67SetupViews7Continuation(this, null));
    }
}
