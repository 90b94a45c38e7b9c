/*
 * One-argument dialog callback that ignores the MaterialDialog it receives and runs the review
 * activity's inherited back-press handling through callSuperOnBackPressed.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ReviewActivityEventHandler extends Lambda implements Function1 {
    final MerchantRegistrationReviewActivity owner;

    ReviewActivityEventHandler(MerchantRegistrationReviewActivity $receiver) {
        super(1);
        this.owner = $receiver;
    }

    @Override
    public Object invoke(Object obj) {
        onAction((com.afollestad.materialdialogs.MaterialDialog) obj);
        // Returning Unit lets this Function1 act as a callback with no result.
        return Unit.INSTANCE;
    }

    public final void onAction(com.afollestad.materialdialogs.MaterialDialog it) {
        MerchantRegistrationReviewActivity.callSuperOnBackPressed(this.owner);
    }
}
