/*
 * On click, loads the transfer-to-bank title string and passes it, with a
 * TabletBankTransferAction, to the tablet fragment's checkSessionFor, so the bank screen is opened
 * through that method rather than directly.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import android.view.View;

import com.brabeto.oepay.mportal.R;

import kotlin.jvm.internal.Intrinsics;

final class TabletBankTransferClickListener implements View.OnClickListener {
    final CashierTabletSideFragment fragment;

    @Override
    public final void onClick(View v) {
        String string = fragment.getString(R.string.owner_transfer_to_bank);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.owner_transfer_to_bank)");
        CashierTabletSideFragment.checkSessionFor(fragment, string, new TabletBankTransferAction(this));
    }

    TabletBankTransferClickListener(CashierTabletSideFragment fragment) {
        this.fragment = fragment;
    }
}
