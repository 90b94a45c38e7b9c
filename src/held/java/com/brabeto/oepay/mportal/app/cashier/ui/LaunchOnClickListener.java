package com.brabeto.oepay.mportal.app.cashier.ui;

import android.view.View;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

final class LaunchOnClickListener implements View.OnClickListener {
    final BaseCashierFragment fragment;

    @Override
    public final void onClick(View view) {
        // Every click builds a fresh OnClickCoroutine and passes it, with the fragment's
        // dispatcher, to BuildersKt.b.
        BuildersKt.launch(GlobalScope.INSTANCE, this.fragment.getAppExecutors().getDispatcher(), CoroutineStart.DEFAULT, new OnClickCoroutine(this, null));
    }

    LaunchOnClickListener(BaseCashierFragment fragment) {
        this.fragment = fragment;
    }
}
