package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Dialog callback that submits the review on any invocation.
 */
final class ReviewActivityEventHandler extends Lambda implements Function1 {
    final MerchantRegistrationReviewActivity owner;

    ReviewActivityEventHandler(MerchantRegistrationReviewActivity $receiver) {
        super(1);
        this.owner = $receiver;
    }

    @Override
    public Object invoke(Object obj) {
        onAction((c.a.a.c_2) obj);
        return Unit.INSTANCE;
    }

    /**
     * The argument is ignored. Every call submits again.
     */
    public final void onAction(c.a.a.c_2 it) {
        MerchantRegistrationReviewActivity.access$submitReview(this.owner);
    }
}
