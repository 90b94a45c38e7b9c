/*
 * Wraps a cancel step as a zero-argument function: invoking it calls c() on the listener of the
 * presenter's outer adapter, and returns Unit.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CancelAction extends Lambda implements Function0 {
   final ReviewAdapter.ReviewPresenter presenter;

   CancelAction(ReviewAdapter.ReviewPresenter presenter) {
      super(0);
      this.presenter = presenter;
   }

   public final void notifyCancel() {
      ReviewAdapter.Listener listener = this.presenter.this$0$.getListener();
      // With no listener set, invoke does nothing beyond returning Unit.
      if(listener != null) {
         listener.c();
      }

   }

   @Override
   public Object invoke() {
      this.notifyCancel();
      Unit unit = Unit.INSTANCE;
      return unit;
   }
}
