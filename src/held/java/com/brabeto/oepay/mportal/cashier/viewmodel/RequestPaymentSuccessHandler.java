/*
 * Success callback given to the QR payment repository by queryPayment: it publishes the info to
 * paymentResultLiveData, which feeds statusLiveData, and resumes the query with the same value.
 */
package com.brabeto.oepay.mportal.cashier.viewmodel;

import com.brabeto.oepay.mportal.qrpayment.model.QrPaymentInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RequestPaymentSuccessHandler extends Lambda implements Function1 {
    final Continuation continuation;
    final CashierPaymentViewModel viewModel;
    final String query;

    @Override
    public Object invoke(Object value) {
        this.invoke((QrPaymentInfo) value);
        return Unit.INSTANCE;
    }

    public final void invoke(QrPaymentInfo it) {
        this.viewModel.getPaymentResultLiveData().a(it);
        // The live data is updated before the resume, so observers see the info no later than the
        // coroutine that asked for it.
        this.continuation.resumeWith(it);
    }

    RequestPaymentSuccessHandler(Continuation continuation, CashierPaymentViewModel viewModel, String query) {
        super(1);
        this.continuation = continuation;
        this.viewModel = viewModel;
        this.query = query;
    }
}
