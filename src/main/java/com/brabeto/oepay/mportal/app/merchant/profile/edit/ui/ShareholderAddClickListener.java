package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brabeto.oepay.mportal.app.registration.review.ui.RegistrationReviewFragment;
import com.brabeto.oepay.mportal.app.registration.shareholder.ui.RegistrationShareholdersActivity;
import com.brabeto.oepay.mportal.cache.PageMode;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the shareholder registration screen for a result to add a shareholder, placing it one past
 * the current shareholder count.
 */
final class ShareholderAddClickListener implements View.OnClickListener {
   final MerchantProfileReviewFragment fragment;

   @Override
   public final void onClick(View view) {
      // The count is the LiveData's current value and is null if none has been set.
      Integer count = MerchantProfileReviewFragment.getFragmentViewModel(this.fragment).getShareholderCount().getValue();
      // A null count is logged as "Shareholder count = null".
      this.fragment.getLogManager().debug("Shareholder count = " + count);
      RegistrationShareholdersActivity.Companion companion = RegistrationShareholdersActivity.Companion;
      Context context = this.fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      PageMode.LastPage lastPage = PageMode.LastPage.INSTANCE;
      Integer nextPosition;
      // With two shareholders the new one gets position 3; a null count passes null as the
      // position.
      if(count != null) {
         nextPosition = Integer.valueOf(count.intValue() + 1);
      } else {
         nextPosition = null;
      }

      Intent intent = companion.createIntent(context, lastPage, nextPosition);
      // The add flow shares the shareholder request code with the edit buttons.
      this.fragment.startActivityForResult(intent, RegistrationReviewFragment.companion.getShareholderRequestCode());
   }

   ShareholderAddClickListener(MerchantProfileReviewFragment fragment) {
      this.fragment = fragment;
   }
}
