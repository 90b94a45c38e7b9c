/*
 * Dialog action for ApplicationErrorHandler: when invoked, it calls submitPayment with that
 * handler's fragment, amount and payment id, so the retry reuses the values the handler was built
 * with.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

final class RetryNetworkAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final ApplicationErrorHandler handler;

    @Override
    public Object a() {
        retryNetwork();
        return kotlin.Unit.INSTANCE;
    }

    public final void retryNetwork() {
        ApplicationErrorHandler applicationErrorHandler = this.handler;
        CashierAcceptPaymentWithCardFragment.submitPayment(applicationErrorHandler.fragment, applicationErrorHandler.amount, applicationErrorHandler.paymentId);
    }

    RetryNetworkAction(ApplicationErrorHandler applicationErrorHandler) {
        super(0);
        this.handler = applicationErrorHandler;
    }
}
