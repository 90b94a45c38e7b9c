/*
 * Error callback given to the QR payment repository by queryPayment: it hands the error to
 * errorEvent, then resumes the suspended query with null.
 */
package com.brabeto.oepay.mportal.cashier.viewmodel;

import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RequestPaymentErrorHandler extends Lambda implements Function1 {
    final Continuation continuation;
    final CashierPaymentViewModel viewModel;
    final String query;

    /**
     * Function1 bridge: casts the value to ApplicationError and returns Unit, as the Kotlin
     * function type requires.
     */
    @Override
    public Object invoke(Object value) {
        this.invoke((ApplicationError) value);
        return Unit.INSTANCE;
    }

    public final void invoke(ApplicationError error) {
        this.viewModel.getErrorEvent().a(error);
        // Resuming with null instead of an exception lets queryPayment finish normally, with null
        // meaning failure.
        this.continuation.resumeWith(null);
    }

    RequestPaymentErrorHandler(Continuation continuation, CashierPaymentViewModel viewModel, String query) {
        super(1);
        this.continuation = continuation;
        this.viewModel = viewModel;
        this.query = query;
    }
}
