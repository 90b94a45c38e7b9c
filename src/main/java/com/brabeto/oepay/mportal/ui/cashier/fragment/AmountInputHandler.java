/*
 * Handles a confirmed amount and remark from a two-argument callback. It refreshes the tablet
 * fragment's data, then starts a TabletAmountCheckCoroutine that carries this handler, the amount
 * and the remark.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class AmountInputHandler extends Lambda implements Function2 {
    final CashierTabletSideFragment fragment;

    public final void onAmountConfirmed(BigDecimal amount, String remark) {
        CashierTabletSideFragment.refreshDataFor(fragment);
        // The lifecycle scope ties the coroutine to the fragment's lifecycle and cancels it on
        // destroy. It runs on the UI context, and DEFAULT schedules it straight away.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), fragment.getAppExecutors().getUiContext(), kotlinx.coroutines.CoroutineStart.DEFAULT, new TabletAmountCheckCoroutine(this, amount, remark));
    }

    @Override
    public Object invoke(Object amount, Object remark) {
        onAmountConfirmed((BigDecimal) amount, (String) remark);
        return Unit.INSTANCE;
    }

    AmountInputHandler(CashierTabletSideFragment fragment) {
        // Arity 2 passed to Lambda matches the two arguments of invoke.
        super(2);
        this.fragment = fragment;
    }
}
