/*
 * Dagger members injector that fills the dialog factory field of CashierTransactionsFragment from
 * a provider.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.oepay.mportal.core.dialog.DialogFactory;

import com.afollestad.materialdialogs.MaterialDialog;
import dagger.MembersInjector;

public final class CashierTransactionsFragmentInjector2 implements MembersInjector<CashierTransactionsFragment> {
    private final javax.inject.Provider<DialogFactory<MaterialDialog>> dialogFactoryProvider;

    public CashierTransactionsFragmentInjector2(javax.inject.Provider<DialogFactory<MaterialDialog>> dialogFactoryProvider) {
        this.dialogFactoryProvider = dialogFactoryProvider;
    }

    @Override
    public void injectMembers(CashierTransactionsFragment instance) {
        // Asks the provider for a value on each call and stores it through injectProvider, so an
        // instance injected twice holds whatever the provider returned the second time.
        injectProvider(instance, dialogFactoryProvider.get());
    }

    public static void injectProvider(CashierTransactionsFragment cashierTransactionsFragment, DialogFactory<MaterialDialog> dialogFactory) {
        cashierTransactionsFragment.dialogHelper = dialogFactory;
    }
}
