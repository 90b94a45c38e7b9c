package com.brabeto.oepay.mportal.linkage.viewmodel;

import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Failure handler for submitAcceptLinkage; its errors land in the same errorEvent as fetch
 * failures.
 */
final class AcceptLinkageErrorHandler extends Lambda implements l {
   final LinkageViewModel viewModel;

   @Override
   public Object a(Object value) {
      this.onAcceptError((ApplicationError)value);
      return Unit.INSTANCE;
   }

   /**
    * Loading is set to false before the error is published.
    */
   public final void onAcceptError(ApplicationError it) {
      Intrinsics.checkNotNullParameter(it, "it");
      this.viewModel.getLoading().b(false);
      this.viewModel.getErrorEvent().b(it);
   }

   AcceptLinkageErrorHandler(LinkageViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }
}
