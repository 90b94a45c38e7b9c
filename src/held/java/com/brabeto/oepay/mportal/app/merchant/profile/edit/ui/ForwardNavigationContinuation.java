/*
 * Keeps the paused state of the fragment's requestForwardNavigation call; d records the resumed
 * outcome and re-enters that method with this object.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

// Coroutine state of UpdateContactInfoVerifyNewMobileFragment.requestForwardNavigation
@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoVerifyNewMobileFragment",
   f = "UpdateContactInfoVerifyNewMobileFragment.kt",
   l = {157, 162},
   m = "requestForwardNavigation"
)
final class ForwardNavigationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object result;
   int label;
   // These fields hold the method's state between its two suspension points.
   Object savedState;
   boolean savedFlag;
   final UpdateContactInfoVerifyNewMobileFragment fragment;

   ForwardNavigationContinuation(UpdateContactInfoVerifyNewMobileFragment fragment, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.fragment = fragment;
   }

   @Override
   public final Object d(Object result) {
      this.result = result;
      // The sign bit flags re-entry as a resumption, so the method reuses this state instead of
      // starting over; the lower bits keep the resume point.
      this.label |= Integer.MIN_VALUE;
      return this.fragment.requestForwardNavigation(this);
   }
}
