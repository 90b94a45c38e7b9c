/*
 * Declares an injector for the card payment cashier fragment, with a builder that extends the
 * matching AndroidInjector factory.
 */
package com.brabeto.oepay.mportal.cashier.di;

import com.brabeto.oepay.mportal.app.cashier.ui.CashierAcceptPaymentWithCardFragment;

import dagger.android.AndroidInjector;

public interface CashierComponent extends AndroidInjector<CashierAcceptPaymentWithCardFragment> {
    interface Builder extends AndroidInjector.Factory<CashierAcceptPaymentWithCardFragment> {
    }
}
