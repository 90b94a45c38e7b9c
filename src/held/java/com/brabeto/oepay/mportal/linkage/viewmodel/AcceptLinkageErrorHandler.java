package com.brabeto.oepay.mportal.linkage.viewmodel;

import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.e.a.l;
import kotlin.e.b.m;
import kotlin.e.b.n;
import kotlin.p;

/**
 * Failure handler for submitAcceptLinkage; its errors land in the same errorEvent as fetch
 * failures.
 */
final class AcceptLinkageErrorHandler extends n implements l {
   final LinkageViewModel viewModel;

   @Override
   public Object a(Object value) {
      this.onAcceptError((ApplicationError)value);
      return p.a;
   }

   /**
    * Loading is set to false before the error is published.
    */
   public final void onAcceptError(ApplicationError it) {
      m.d(it, "it");
      this.viewModel.getLoading().b(false);
      this.viewModel.getErrorEvent().b(it);
   }

   AcceptLinkageErrorHandler(LinkageViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }
}
