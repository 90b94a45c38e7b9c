package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

// Coroutine state of UpdateContactInfoVerifyNewMobileFragment.requestForwardNavigation
@kotlin.c.b.a.f_2(
   c = "com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoVerifyNewMobileFragment",
   f = "UpdateContactInfoVerifyNewMobileFragment.kt",
   l = {157, 162},
   m = "requestForwardNavigation"
)
final class ForwardNavigationContinuation extends kotlin.c.b.a.d_2 {
   Object result;
   int label;
   // These fields hold the method's state between its two suspension points.
   Object savedState;
   boolean savedFlag;
   final UpdateContactInfoVerifyNewMobileFragment fragment;

   ForwardNavigationContinuation(UpdateContactInfoVerifyNewMobileFragment fragment, kotlin.c.e_2 completion) {
      super(completion);
      this.fragment = fragment;
   }

   @Override
   public final Object d(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.fragment.requestForwardNavigation(this);
   }
}
