/*
 * Zero-argument callback on a document row that relays an edit request to the adapter's listener,
 * returning Unit from invoke.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReviewEditLambda extends Lambda implements Function0 {
    final ReviewAdapter.DocumentViewHolder $holder;

    ReviewEditLambda(ReviewAdapter.DocumentViewHolder holder) {
        super(0);
        this.$holder = holder;
    }

    public final void invokeCallback() {
        // The listener is looked up per call and may be null, in which case the edit request is
        // ignored.
        ReviewAdapter.Listener listener = this.$holder.adapter.getListener();
        if (listener != null) {
            listener.onEdit();
        }
    }

    @Override
    public Object invoke() {
        invokeCallback();
        return Unit.INSTANCE;
    }
}
