/*
 * Chooses where the review activity goes once a result bundle arrives, keyed on the registration
 * screen captured at construction. After the review fragment screen, it reads the registration
 * stage from the activity's view model, then redirects either to main or to the result screen
 * before finishing. After the result screen, it only finishes.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import android.os.Bundle;

import com.brabeto.oepay.mportal.app.registration.result.ui.RegistrationResultScreen;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ReviewResultHandler extends Lambda implements Function1 {
    final RegistrationReviewActivity $activity;
    final RegistrationScreen $previousScreen;

    ReviewResultHandler(RegistrationReviewActivity registrationReviewActivity, RegistrationScreen previousScreen) {
        super(1);
        this.$activity = registrationReviewActivity;
        this.$previousScreen = previousScreen;
    }

    /**
     * The bundle itself is never read.
     */
    public final void handleResult(Bundle bundle) {
        RegistrationScreen previousScreen = this.$previousScreen;
        if (previousScreen instanceof RegistrationReviewFragment2) {
            switch (RegistrationReviewActivity.getViewModel(this.$activity).getRegistrationStage()) {
                // NONE is the only stage that leads to the main redirect.
                case NONE:
                    RegistrationReviewActivity.onMainRedirect(this.$activity);
                    this.$activity.finish();
                    return;
                // Each of these six stages leads to the result redirect.
                case PENDING:
                case REJECTED:
                case REJECTED_DDA:
                case SET_EDD_QA:
                case PENDING_EDD_QA:
                case APPROVED:
                    RegistrationReviewActivity.onResultRedirect(this.$activity);
                    this.$activity.finish();
                    return;
                // Any stage not named above just closes the activity without a redirect.
                default:
                    this.$activity.finish();
                    return;
            }
        } else if (previousScreen instanceof RegistrationResultScreen) {
            this.$activity.finish();
        }
    }

    @Override
    public Object invoke(Object arg) {
        handleResult((Bundle) arg);
        return Unit.INSTANCE;
    }
}
