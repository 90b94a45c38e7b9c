/*
 * Routes each application error published for MerchantRegistrationReviewActivity to
 * ApplicationErrorHandler, which handles it against that activity.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import androidx.lifecycle.Observer;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.errorhandling.ApplicationErrorHandler;

final class ReviewErrorObserver<T> implements Observer<ApplicationError> {
    final MerchantRegistrationReviewActivity activity;

    @Override
    public final void onChanged(ApplicationError applicationError) {
        // A null value is skipped, so only actual errors reach the handler.
        if (applicationError != null) {
            ApplicationErrorHandler instance = ApplicationErrorHandler.INSTANCE;
            MerchantRegistrationReviewActivity merchantRegistrationReviewActivity = this.activity;
            // Only the error and the activity are passed; the handler's remaining parameters keep
            // their defaults.
            ApplicationErrorHandler.handleActivityError$default(instance, applicationError, merchantRegistrationReviewActivity, null, null, 12, null);
        }
    }

    ReviewErrorObserver(MerchantRegistrationReviewActivity merchantRegistrationReviewActivity) {
        this.activity = merchantRegistrationReviewActivity;
    }
}
