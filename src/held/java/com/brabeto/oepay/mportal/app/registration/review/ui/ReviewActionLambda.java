/*
 * Reports a click on an action row by sending the holder's item action to the adapter's listener,
 * returning Unit from invoke as a zero-argument Kotlin function.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReviewActionLambda extends Lambda implements Function0 {
    final ReviewAdapter.ActionViewHolder $holder;

    ReviewActionLambda(ReviewAdapter.ActionViewHolder holder) {
        super(0);
        this.$holder = holder;
    }

    public final void invokeCallback() {
        ReviewAdapter.Listener listener = this.$holder.adapter.getListener();
        if (listener != null) {
            // The item is read at click time, so it reflects whatever the holder is bound to then.
            listener.onActionClick(ReviewAdapter.ActionViewHolder.getItem(this.$holder).getAction());
        }
    }

    @Override
    public Object invoke() {
        invokeCallback();
        return Unit.INSTANCE;
    }
}
