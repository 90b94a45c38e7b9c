/*
 * Runnable that calls b on the nested scroll view with 0 and that view's getBottom(). It reaches
 * the view through the listener's fragment when it runs, not when it is built.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

final class ScrollToBottomRunnable implements Runnable {
   final CorrespondingSwitchListener listener;

   @Override
   public final void run() {
      MerchantDetailFragment2.getNestedScrollView(this.listener.fragment)
            .b(0, MerchantDetailFragment2.getNestedScrollView(this.listener.fragment).getBottom());
   }

   ScrollToBottomRunnable(CorrespondingSwitchListener listener) {
      this.listener = listener;
   }
}
