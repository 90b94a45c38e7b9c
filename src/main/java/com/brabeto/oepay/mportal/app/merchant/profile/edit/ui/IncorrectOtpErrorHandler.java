package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.merchant.profile.edit.data.UploadMerchantDocumentError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles errors on the verify-new-mobile screen by type: an UploadMerchantDocumentError shows the
 * incorrect-OTP message through the fragment's dialog manager and counts as handled. Any other
 * error returns false and gets no dialog from here.
 */
final class IncorrectOtpErrorHandler extends Lambda<Boolean> implements Function1<ApplicationError, Boolean> {
   final UpdateContactInfoVerifyNewMobileFragment owner;

   @Override
   public Boolean invoke(ApplicationError input) {
      return this.handleError(input);
   }

   public final boolean handleError(ApplicationError error) {
      Intrinsics.checkNotNullParameter(error, "it");
      boolean handled;
      // The check uses instanceof, so subclasses of UploadMerchantDocumentError get the same
      // dialog.
      if(error instanceof UploadMerchantDocumentError) {
         // Only the message resource is chosen here; the dialog manager comes from the owner
         // fragment at the time of the error.
         DialogFactory.DefaultArgs.createNotifyDialog$default(this.owner.getDialogManager(), null, null, null, Integer.valueOf(R.string.owner_update_contact_info_verify_mobile_incorrect_otp_message), null, false, 55, null);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   IncorrectOtpErrorHandler(UpdateContactInfoVerifyNewMobileFragment owner) {
      super(1);
      this.owner = owner;
   }
}
