package com.brabeto.oepay.mportal.linkage.viewmodel;

import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.e.a.l;
import kotlin.e.b.m;
import kotlin.e.b.n;
import kotlin.p;

/**
 * Failure handler for fetchLinkageInfo; it shares errorEvent with the accept flow.
 */
final class LinkageErrorHandler extends n implements l {
   final LinkageViewModel viewModel;

   @Override
   public Object a(Object value) {
      this.onError((ApplicationError)value);
      return p.a;
   }

   /**
    * Loading is set to false before the error is published.
    */
   public final void onError(ApplicationError it) {
      m.d(it, "it");
      this.viewModel.getLoading().b(false);
      this.viewModel.getErrorEvent().b(it);
   }

   LinkageErrorHandler(LinkageViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }
}
