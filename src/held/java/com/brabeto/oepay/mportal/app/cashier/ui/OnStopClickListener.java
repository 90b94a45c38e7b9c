/*
 * On click, launches Mf67SetupViews8Coroutine in GlobalScope on the fragment's default context.
 * The coroutine is not bound to the fragment's lifecycle.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

import android.view.View;

import kotlinx.coroutines.GlobalScope;

final class OnStopClickListener implements View.OnClickListener {
    final Mf67ConfigFragment fragment;

    OnStopClickListener(Mf67ConfigFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, this.fragment.getAppExecutors().defaultContext(), kotlinx.coroutines.CoroutineStart.DEFAULT, new Mf67SetupViews8Coroutine(this, null));
    }
}
