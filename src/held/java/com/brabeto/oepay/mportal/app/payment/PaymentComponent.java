/*
 * Pairs the fragment injector with its nested factory type, which Dagger Android calls to build an
 * injector for a fragment instance.
 */
package com.brabeto.oepay.mportal.app.payment;

import com.brabeto.oepay.mportal.app.cashier.ui.CashierCardPaymentFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for {@link CashierCardPaymentFragment}.
 */
public interface PaymentComponent
        extends AndroidInjector<CashierCardPaymentFragment> {

    interface PaymentBinding
            extends AndroidInjector.Factory<CashierCardPaymentFragment> {
    }

}
