/*
 * Opens the owner bank-transfer screen on behalf of the tablet cashier fragment.
 * TabletBankTransferClickListener creates it and hands it to checkSessionFor as the action to run.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import android.content.Context;
import android.content.Intent;

import com.brabeto.oepay.mportal.app.owner.bank.ui.OwnerAchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TabletBankTransferAction extends Lambda implements Function0 {
    final TabletBankTransferClickListener parent;

    @Override
    public Object invoke() {
        launchOwnerAch();
        return Unit.INSTANCE;
    }

    public final void launchOwnerAch() {
        OwnerAchActivity.Companion companion = OwnerAchActivity.Companion;
        // requireContext throws if the fragment is not attached, so this action must run while the
        // fragment is attached.
        Context context = parent.fragment.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        // mask 2: the boolean argument takes its declared default
        Intent intent = OwnerAchActivity.Companion.createIntent$default(companion, context, false, 2, null);
        // Unlike OwnerMainLaunchAction, this action does not finish the host activity, so it stays
        // below the bank screen.
        parent.fragment.startActivity(intent);
    }

    TabletBankTransferAction(TabletBankTransferClickListener parent) {
        super(0);
        this.parent = parent;
    }
}
