/*
 * Dialog action for CardTokenHandler: when invoked, it calls submitPayment with that handler's
 * fragment, amount and transaction id, so the retry uses the values captured when the token
 * handler was created.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

final class RetryPaymentAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final CardTokenHandler tokenHandler;

    @Override
    public Object a() {
        retryPayment();
        return kotlin.Unit.INSTANCE;
    }

    public final void retryPayment() {
        CardTokenHandler tokenHandler = this.tokenHandler;
        CashierAcceptPaymentWithCardFragment.submitPayment(tokenHandler.fragment, tokenHandler.amount, tokenHandler.transactionId);
    }

    RetryPaymentAction(CardTokenHandler tokenHandler) {
        super(0);
        this.tokenHandler = tokenHandler;
    }
}
