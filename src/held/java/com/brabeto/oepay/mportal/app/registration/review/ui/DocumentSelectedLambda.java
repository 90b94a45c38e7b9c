/*
 * Relays the document picked in a review row to the adapter's listener. invoke casts its single
 * argument to RegistrationDocument and returns Unit, so this object works wherever a one-argument
 * Kotlin function is expected.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import com.brabeto.oepay.mportal.registration2.RegistrationDocument;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DocumentSelectedLambda extends Lambda implements Function1 {
    final ReviewAdapter.DocumentViewHolder $holder;

    DocumentSelectedLambda(ReviewAdapter.DocumentViewHolder holder) {
        super(1);
        this.$holder = holder;
    }

    public final void onDocumentSelected(RegistrationDocument registrationDocument) {
        // The listener is read on each call, so when it is null the selection is dropped.
        ReviewAdapter.Listener listener = this.$holder.adapter.getListener();
        if (listener != null) {
            listener.onDocumentSelected(registrationDocument);
        }
    }

    @Override
    public Object invoke(Object arg) {
        onDocumentSelected((RegistrationDocument) arg);
        return Unit.INSTANCE;
    }
}
