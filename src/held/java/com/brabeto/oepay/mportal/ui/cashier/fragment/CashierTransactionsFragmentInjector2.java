package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.oepay.mportal.core.dialog.DialogFactory;

import c.a.a.c_2;
import d.b_2;

public final class CashierTransactionsFragmentInjector2 implements b_2<CashierTransactionsFragment> {
    /**
     * Field injection for the fragment's dialogHelper. It must run before the fragment uses that
     * field.
     */
    public static void injectProvider(CashierTransactionsFragment cashierTransactionsFragment, DialogFactory<c_2> dialogFactory) {
        cashierTransactionsFragment.dialogHelper = dialogFactory;
    }
}
