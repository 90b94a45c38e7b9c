/*
 * Zero-argument callback that relays a dismiss click from its row holder to the adapter's
 * listener, returning Unit from invoke.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReviewDismissLambda extends Lambda implements Function0 {
    final ReviewAdapter.DismissViewHolder $holder;

    ReviewDismissLambda(ReviewAdapter.DismissViewHolder holder) {
        super(0);
        this.$holder = holder;
    }

    public final void invokeCallback() {
        // The listener is fetched on each call; if none is set, the dismiss does nothing.
        ReviewAdapter.Listener listener = this.$holder.adapter.getListener();
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public Object invoke() {
        invokeCallback();
        return Unit.INSTANCE;
    }
}
