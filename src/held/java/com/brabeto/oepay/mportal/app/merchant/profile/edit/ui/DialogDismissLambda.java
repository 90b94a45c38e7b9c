package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import kotlin.e.a.l;
import kotlin.e.b.m;
import kotlin.e.b.n;
import kotlin.p;

/**
 * Runs after the unexpected-error dialog closes. It finishes the activity the same way the page
 * listener does when documents exist.
 */
final class DialogDismissLambda extends n implements l {
   final PageListenerLambda listener;

   @Override
   public Object a(Object input) {
      this.onDialogDismissed((c.a.a.c_2)input);
      return p.a;
   }

   public final void onDialogDismissed(c.a.a.c_2 dialog) {
      m.d(dialog, "it");
      if(MerchantDocumentUploadActivity.getViewModel(this.listener.activity).hasChanges()) {
         // -1 is Activity.RESULT_OK. It is reported only when the view model has changes.
         this.listener.activity.setResult(-1);
      }

      this.listener.activity.finish();
   }

   DialogDismissLambda(PageListenerLambda listener) {
      super(1);
      this.listener = listener;
   }
}
