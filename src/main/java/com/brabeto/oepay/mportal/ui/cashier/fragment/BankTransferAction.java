/*
 * Opens the owner bank-transfer screen on behalf of the cashier information fragment.
 * BankTransferClickListener creates it and hands it to ensureShortSession as the action to run.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import android.content.Context;
import android.content.Intent;

import com.brabeto.oepay.mportal.app.owner.bank.ui.OwnerAchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BankTransferAction extends Lambda implements Function0 {
    final BankTransferClickListener parent;

    @Override
    public Object invoke() {
        launchOwnerAch();
        return Unit.INSTANCE;
    }

    public final void launchOwnerAch() {
        OwnerAchActivity.Companion companion = OwnerAchActivity.Companion;
        // requireContext throws if the fragment is not attached, so this action must run while the
        // fragment is attached.
        Context context = parent.outer.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        // mask 2: the boolean argument takes its declared default
        Intent intent = OwnerAchActivity.Companion.createIntent$default(companion, context, false, 2, null);
        // The intent is started from the fragment reached through the listener's outer field, and
        // the host activity is left running.
        parent.outer.startActivity(intent);
    }

    BankTransferAction(BankTransferClickListener parent) {
        super(0);
        this.parent = parent;
    }
}
