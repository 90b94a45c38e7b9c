/*
 * Maps each loading flag from an observed LiveData to one of two calls on
 * MerchantProfileReviewFragment: setBusy with false, or refreshContent.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class ActivityLoadingObserver<T> implements Observer<Boolean> {
    final MerchantProfileReviewFragment fragment;

    ActivityLoadingObserver(MerchantProfileReviewFragment merchantProfileReviewFragment) {
        this.fragment = merchantProfileReviewFragment;
    }

    @Override
    public final void onChanged(Boolean bool) {
        // areEqual is null-safe, so a null flag counts as not TRUE and takes the refreshContent
        // branch.
        if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
            MerchantProfileReviewFragment.setBusy(this.fragment, false);
        } else {
            MerchantProfileReviewFragment.refreshContent(this.fragment);
        }
    }
}
