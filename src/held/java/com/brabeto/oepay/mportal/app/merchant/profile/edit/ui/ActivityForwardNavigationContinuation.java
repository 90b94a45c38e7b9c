package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

// Coroutine state of MerchantDocumentUploadActivity.requestForwardNavigation
@kotlin.c.b.a.f_2(
   c = "com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.MerchantDocumentUploadActivity",
   f = "MerchantDocumentUploadActivity.kt",
   l = {54, 57},
   m = "requestForwardNavigation"
)
final class ActivityForwardNavigationContinuation extends kotlin.c.b.a.d_2 {
   Object result;
   int label;
   Object savedState;
   final MerchantDocumentUploadActivity activity;

   ActivityForwardNavigationContinuation(MerchantDocumentUploadActivity activity, kotlin.c.e_2 completion) {
      super(completion);
      this.activity = activity;
   }

   @Override
   public final Object d(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.activity.requestForwardNavigation(this);
   }
}
