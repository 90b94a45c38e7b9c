package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows or hides the shareholder add card of the merchant profile review fragment as a Boolean
 * LiveData changes.
 */
final class ShareholderAddCardVisibilityObserver<T> implements Observer<Boolean> {
   final MerchantProfileReviewFragment fragment;

   @Override
   public final void onChanged(Boolean visible) {
      View card = MerchantProfileReviewFragment.getShareholderAddCardView(this.fragment);
      // A byte holds either visibility constant.
      byte visibility;
      // Only true shows the card; false and null both hide it.
      if(Intrinsics.areEqual(visible, Boolean.valueOf(true))) {
         // A hidden card takes up no layout space.
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      card.setVisibility(visibility);
   }

   ShareholderAddCardVisibilityObserver(MerchantProfileReviewFragment fragment) {
      this.fragment = fragment;
   }
}
