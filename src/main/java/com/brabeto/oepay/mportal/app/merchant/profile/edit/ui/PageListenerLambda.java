package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import android.app.Activity;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Reacts to page changes in the document upload flow. A null page ends the flow.
 */
final class PageListenerLambda extends Lambda<Unit> implements Function1<DocumentUploadViewModel.DocumentUploadParams, Unit> {
   final MerchantDocumentUploadActivity activity;

   @Override
   public Unit invoke(DocumentUploadViewModel.DocumentUploadParams input) {
      this.onPageChanged(input);
      return Unit.INSTANCE;
   }

   public final void onPageChanged(DocumentUploadViewModel.DocumentUploadParams page) {
      if(page == null) {
         // The null page is delivered before the activity decides how to close.
         // With no uploaded documents, the activity shows an error dialog instead of finishing,
         // and DialogDismissLambda finishes it once the dialog is dismissed.
         if(this.activity.getViewModel().getUploadedDocuments().isEmpty()) {
            DialogFactory.DefaultArgs.createNotifyDialog$default(this.activity.getDialogManager(), null, null, null, Integer.valueOf(R.string.unexpected_error), new DialogDismissLambda(this), false, 39, null);
         } else {
            if(this.activity.getViewModel().hasChanges()) {
               // RESULT_OK is set only when there are changes, so the caller
               // otherwise gets the default result.
               this.activity.setResult(Activity.RESULT_OK);
            }

            this.activity.finish();
         }
      } else {
         this.activity.showPage(page);
      }

   }

   PageListenerLambda(MerchantDocumentUploadActivity activity) {
      super(1);
      this.activity = activity;
   }
}
