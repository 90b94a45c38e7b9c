/*
 * Handles an error passed to a one-argument callback during card payment acceptance. An OwletError
 * whose code is InvalidCardTransactionAmountException pushes ConnectionMode.OEPAY_ONLY to the
 * fragment's view model. Any other error shows the network-failure retry dialog, but only while
 * the fragment still has an activity. The amount and payment id captured at construction are read
 * back by RetryNetworkAction, which resubmits the payment with them when the dialog action runs.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.base.error.OwletError;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.cardpayment.ConnectionMode;

import java.math.BigDecimal;

final class ApplicationErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final CashierAcceptPaymentWithCardFragment fragment;
    final BigDecimal amount;
    final String paymentId;

    @Override
    public Object a(Object obj) {
        onError((ApplicationError) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void onError(ApplicationError applicationError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(applicationError, "applicationError");
        // An error that is not an OwletError is set to null, so the code check below yields null
        // and falls through to the dialog branch.
        if (!(applicationError instanceof OwletError)) {
            applicationError = null;
        }
        OwletError owletError = (OwletError) applicationError;
        if ((owletError != null ? owletError.getErrorCode() : null) == OwletError.ErrorCode.InvalidCardTransactionAmountException) {
            CashierAcceptPaymentWithCardFragment.getViewModel(this.fragment).getConnectionMode().b(ConnectionMode.OEPAY_ONLY);
        } else if (this.fragment.getActivity() != null) {
            String string = this.fragment.getString(R.string.cashier_accept_payment_retry_dialog_content_network_fail);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) string, "getString(R.string.cashi\u2026log_content_network_fail)");
            CashierAcceptPaymentWithCardFragment.showDialog(this.fragment, string, new RetryNetworkAction(this));
        }
    }

    ApplicationErrorHandler(CashierAcceptPaymentWithCardFragment cashierAcceptPaymentWithCardFragment, BigDecimal bigDecimal, String str) {
        super(1);
        this.fragment = cashierAcceptPaymentWithCardFragment;
        this.amount = bigDecimal;
        this.paymentId = str;
    }
}
