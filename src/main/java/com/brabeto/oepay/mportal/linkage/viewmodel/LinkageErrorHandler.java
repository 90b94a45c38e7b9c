/*
 * Failure continuation for the linkage-info fetch, with the same effect as the accept-side error
 * handler: loading is set to false first, then the ApplicationError goes to the same error event,
 * so both requests report errors through one channel.
 */
package com.brabeto.oepay.mportal.linkage.viewmodel;

import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class LinkageErrorHandler extends Lambda implements Function1 {
   final LinkageViewModel viewModel;

   @Override
   public Object invoke(Object value) {
      this.onError((ApplicationError)value);
      return Unit.INSTANCE;
   }

   public final void onError(ApplicationError it) {
      Intrinsics.checkNotNullParameter(it, "it");
      this.viewModel.getLoading().setValue(false);
      this.viewModel.getErrorEvent().setValue(it);
   }

   LinkageErrorHandler(LinkageViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }
}
