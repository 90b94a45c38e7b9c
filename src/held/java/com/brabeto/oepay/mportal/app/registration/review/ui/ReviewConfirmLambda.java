/*
 * Handles a confirm toggle by storing the new state on the presenter's item and then notifying the
 * adapter's listener.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ReviewConfirmLambda extends Lambda implements Function1 {
    final ReviewAdapter.ReviewPresenter $holder;

    ReviewConfirmLambda(ReviewAdapter.ReviewPresenter reviewPresenter) {
        super(1);
        this.$holder = reviewPresenter;
    }

    public final void onToggle(boolean checked) {
        // The item is updated before the listener check, so the state is kept even when no
        // listener is set.
        ReviewAdapter.ReviewPresenter.getItem(this.$holder).setChecked(checked);
        ReviewAdapter.Listener listener = this.$holder.adapter.getListener();
        if (listener != null) {
            listener.onConfirmChanged(checked);
        }
    }

    @Override
    public Object invoke(Object arg) {
        // A null argument throws NullPointerException when unboxed.
        onToggle(((Boolean) arg).booleanValue());
        return Unit.INSTANCE;
    }
}
