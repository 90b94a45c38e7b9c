/*
 * Wraps a one-argument toggle handler: the new checked state goes first to the presenter's checker
 * via a(checked), then to the adapter's listener via a(checked) when one is set.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ToggleAction extends Lambda implements Function1 {
   final ReviewAdapter.ReviewPresenter presenter;

   ToggleAction(ReviewAdapter.ReviewPresenter presenter) {
      super(1);
      this.presenter = presenter;
   }

   public final void onToggled(boolean checked) {
      ReviewAdapter.ReviewPresenter.access$getChecker$p(this.presenter).a(checked);
      ReviewAdapter.Listener listener = this.presenter.this$0$.getListener();
      if(listener != null) {
         listener.a(checked);
      }

   }

   @Override
   public Object invoke(Object arg) {
      // The argument must be a Boolean; null or another type throws at the cast or unboxing.
      this.onToggled(((Boolean)arg).booleanValue());
      Unit unit = Unit.INSTANCE;
      return unit;
   }
}
