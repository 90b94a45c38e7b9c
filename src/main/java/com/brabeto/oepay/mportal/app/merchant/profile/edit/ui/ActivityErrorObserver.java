/*
 * Relays each error value from an observed LiveData to MerchantProfileReviewFragment.handleError
 * on the fragment given at construction.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import androidx.lifecycle.Observer;

import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.jvm.internal.Intrinsics;

final class ActivityErrorObserver<T> implements Observer<ApplicationError> {
    final MerchantProfileReviewFragment fragment;

    ActivityErrorObserver(MerchantProfileReviewFragment merchantProfileReviewFragment) {
        this.fragment = merchantProfileReviewFragment;
    }

    @Override
    public final void onChanged(ApplicationError applicationError) {
        MerchantProfileReviewFragment merchantProfileReviewFragment = this.fragment;
        // A null error fails this check and throws before handleError runs, unlike ErrorObserver2,
        // which drops null values.
        Intrinsics.checkNotNullExpressionValue(applicationError, "it");
        MerchantProfileReviewFragment.handleError(merchantProfileReviewFragment, applicationError);
    }
}
