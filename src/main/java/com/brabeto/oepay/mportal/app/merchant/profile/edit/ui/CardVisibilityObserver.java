package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the card at index for TRUE (VISIBLE). FALSE and null hide it (GONE), which also
 * removes it from layout. index must be within the card list.
 */
final class CardVisibilityObserver<T> implements Observer<Boolean> {
    final int index;
    final MerchantProfileReviewFragment owner;

    CardVisibilityObserver(int i, MerchantProfileReviewFragment merchantProfileReviewFragment) {
        this.index = i;
        this.owner = merchantProfileReviewFragment;
    }

    @Override
    public final void onChanged(Boolean bool) {
        ((CardView) MerchantProfileReviewFragment.getShareholderCardViews(this.owner).get(this.index)).setVisibility(Intrinsics.areEqual(bool, Boolean.TRUE) ? View.VISIBLE : View.GONE);
    }
}
