/*
 * Opens the bank settlement registration screen in LastPage mode for a result, keyed by the bank
 * settlement request code from RegistrationReviewFragment's companion.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brabeto.oepay.mportal.app.registration.banksettlement.ui.RegistrationBankActivity;
import com.brabeto.oepay.mportal.app.registration.review.ui.RegistrationReviewFragment;
import com.brabeto.oepay.mportal.cache.PageMode;

import kotlin.jvm.internal.Intrinsics;

final class RegistrationBankClickListener implements View.OnClickListener {
   final MerchantProfileReviewFragment fragment;

   @Override
   public final void onClick(View view) {
      RegistrationBankActivity.Companion companion = RegistrationBankActivity.Companion;
      // requireContext throws IllegalStateException when the fragment is detached.
      Context context = this.fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      Intent intent = companion.createIntent(context, PageMode.LastPage.INSTANCE);
      // Starting through the fragment rather than its activity routes the result to the fragment's
      // onActivityResult.
      this.fragment.startActivityForResult(intent, RegistrationReviewFragment.companion.getBankSettlementRequestCode());
   }

   RegistrationBankClickListener(MerchantProfileReviewFragment fragment) {
      this.fragment = fragment;
   }
}
