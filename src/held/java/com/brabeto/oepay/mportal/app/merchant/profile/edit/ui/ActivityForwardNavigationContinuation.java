/*
 * Keeps the paused state of the activity's requestForwardNavigation call; d stores the resumed
 * outcome and re-enters that method with this object so it continues from its saved point.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

// Coroutine state of MerchantDocumentUploadActivity.requestForwardNavigation
@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.MerchantDocumentUploadActivity",
   f = "MerchantDocumentUploadActivity.kt",
   l = {54, 57},
   m = "requestForwardNavigation"
)
final class ActivityForwardNavigationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object result;
   int label;
   Object savedState;
   final MerchantDocumentUploadActivity activity;

   ActivityForwardNavigationContinuation(MerchantDocumentUploadActivity activity, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.activity = activity;
   }

   @Override
   public final Object d(Object result) {
      this.result = result;
      // The sign bit flags a resumed call; the lower bits keep the saved resume point.
      this.label |= Integer.MIN_VALUE;
      return this.activity.requestForwardNavigation(this);
   }
}
