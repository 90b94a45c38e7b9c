/*
 * Shows or hides the progress indicator of MerchantRegistrationReviewActivity to follow a Boolean
 * loading flag.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class ReviewLoadingObserver<T> implements Observer<Boolean> {
    final MerchantRegistrationReviewActivity activity;

    @Override
    public final void onChanged(Boolean bool) {
        // areEqual lets null count as not loading: only an exact true shows progress, while false
        // and null both dismiss it.
        if (Intrinsics.areEqual(bool, Boolean.valueOf(true))) {
            MerchantRegistrationReviewActivity.showProgress(this.activity, false);
        } else {
            MerchantRegistrationReviewActivity.dismissProgress(this.activity);
        }
    }

    ReviewLoadingObserver(MerchantRegistrationReviewActivity merchantRegistrationReviewActivity) {
        this.activity = merchantRegistrationReviewActivity;
    }
}
