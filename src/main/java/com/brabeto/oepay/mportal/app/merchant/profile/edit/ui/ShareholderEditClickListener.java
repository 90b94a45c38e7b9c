package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.brabeto.oepay.mportal.app.registration.review.ui.RegistrationReviewFragment;
import com.brabeto.oepay.mportal.app.registration.shareholder.ui.RegistrationShareholdersActivity;
import com.brabeto.oepay.mportal.cache.PageMode;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the shareholder registration screen for a result to edit the shareholder whose edit button
 * was clicked; its position comes from the button's place in the fragment's list of edit buttons.
 */
final class ShareholderEditClickListener implements View.OnClickListener {
   /**
    * The button this listener is attached to; its index in the edit button list picks the
    * shareholder.
    */
   final MaterialButton button;
   final MerchantProfileReviewFragment fragment;

   @Override
   public final void onClick(View view) {
      RegistrationShareholdersActivity.Companion companion = RegistrationShareholdersActivity.Companion;
      Context context = this.fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      // Shareholder positions are 1-based
      Intent intent = companion.createIntent(context, PageMode.LastPage.INSTANCE, Integer.valueOf(MerchantProfileReviewFragment.getShareholderEditButtons(this.fragment).indexOf(this.button) + 1));
      // The position passed above is indexOf + 1: the third button (index 2) gives 3, and a button
      // absent from the list gives -1 + 1 = 0.
      this.fragment.startActivityForResult(intent, RegistrationReviewFragment.companion.getShareholderRequestCode());
   }

   ShareholderEditClickListener(MaterialButton button, MerchantProfileReviewFragment fragment) {
      this.button = button;
      this.fragment = fragment;
   }
}
