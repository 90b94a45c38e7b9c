package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brabeto.oepay.mportal.app.registration.merchantprofile.ui.RegistrationMerchantActivity;
import com.brabeto.oepay.mportal.app.registration.review.ui.RegistrationReviewFragment;
import com.brabeto.oepay.mportal.cache.PageMode;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the merchant registration screen in LastPage mode for a result, so the review fragment
 * receives the outcome under the merchant profile request code.
 */
final class MerchantRegistrationClickListener implements View.OnClickListener {
   final MerchantProfileReviewFragment fragment;

   @Override
   public final void onClick(View view) {
      RegistrationMerchantActivity.Companion companion = RegistrationMerchantActivity.Companion;
      // requireContext throws IllegalStateException if the fragment is not attached.
      Context context = this.fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      Intent intent = companion.createIntent(context, PageMode.LastPage.INSTANCE);
      // The request code comes from RegistrationReviewFragment's companion, so result handling
      // must match on that same code.
      this.fragment.startActivityForResult(intent, RegistrationReviewFragment.companion.getMerchantProfileRequestCode());
   }

   MerchantRegistrationClickListener(MerchantProfileReviewFragment fragment) {
      this.fragment = fragment;
   }
}
