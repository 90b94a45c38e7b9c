/*
 * On click, loads the transfer-to-bank title string and passes it, with a BankTransferAction, to
 * ensureShortSession, so the bank screen is opened through that method rather than directly.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import android.view.View;

import com.brabeto.oepay.mportal.R;

import kotlin.jvm.internal.Intrinsics;

final class BankTransferClickListener implements View.OnClickListener {
    final CashierInformationFragment outer;

    @Override
    public final void onClick(View v) {
        String string = outer.getString(R.string.owner_transfer_to_bank);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.owner_transfer_to_bank)");
        CashierInformationFragment.ensureShortSession(outer, string, new BankTransferAction(this));
    }

    BankTransferClickListener(CashierInformationFragment outer) {
        this.outer = outer;
    }
}
