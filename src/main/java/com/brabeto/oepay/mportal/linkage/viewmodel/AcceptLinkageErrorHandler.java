/*
 * Failure continuation for the accept-linkage request: it casts the argument to ApplicationError,
 * clears the view model's loading flag, then publishes the error, so observers of the error
 * already see loading as false.
 */
package com.brabeto.oepay.mportal.linkage.viewmodel;

import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class AcceptLinkageErrorHandler extends Lambda implements Function1 {
   final LinkageViewModel viewModel;

   @Override
   public Object invoke(Object value) {
      this.onAcceptError((ApplicationError)value);
      return Unit.INSTANCE;
   }

   public final void onAcceptError(ApplicationError it) {
      Intrinsics.checkNotNullParameter(it, "it");
      this.viewModel.getLoading().setValue(false);
      this.viewModel.getErrorEvent().setValue(it);
   }

   AcceptLinkageErrorHandler(LinkageViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }
}
