/*
 * No-argument callback that resubmits the fragment's current payment. It reads the amount and
 * merchant reference from the fragment when it runs, rather than capturing them at construction.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

import java.math.BigDecimal;

final class PaymentReloadAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final CashierAcceptPaymentWithCardFragment fragment;

    @Override
    public Object a() {
        reloadPayment();
        return kotlin.Unit.INSTANCE;
    }

    public final void reloadPayment() {
        BigDecimal paymentAmount = CashierAcceptPaymentWithCardFragment.getPaymentAmount(this.fragment);
        // When the fragment has no payment amount, the reload does nothing.
        if (paymentAmount != null) {
            String merchantReference = CashierAcceptPaymentWithCardFragment.getMerchantReference(this.fragment);
            CashierAcceptPaymentWithCardFragment.submitPayment(this.fragment, paymentAmount, merchantReference);
        }
    }

    PaymentReloadAction(CashierAcceptPaymentWithCardFragment cashierAcceptPaymentWithCardFragment) {
        super(0);
        this.fragment = cashierAcceptPaymentWithCardFragment;
    }
}
