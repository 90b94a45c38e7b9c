package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.oepay.mportal.core.dialog.DialogFactory;

import com.afollestad.materialdialogs.MaterialDialog;
import dagger.MembersInjector;

public final class CashierTransactionsFragmentInjector2 implements MembersInjector<CashierTransactionsFragment> {
    /**
     * Field injection for the fragment's dialogHelper. It must run before the fragment uses that
     * field.
     */
    public static void injectProvider(CashierTransactionsFragment cashierTransactionsFragment, DialogFactory<MaterialDialog> dialogFactory) {
        cashierTransactionsFragment.dialogHelper = dialogFactory;
    }
}
