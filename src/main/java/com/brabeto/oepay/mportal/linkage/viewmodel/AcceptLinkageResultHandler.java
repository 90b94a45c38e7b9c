/*
 * Success continuation for the accept-linkage request: it casts the raw argument to
 * AcceptLinkageResultVo, clears the view model's loading flag, then converts the value with
 * AcceptLinkageResult.FACTORY and publishes it on acceptResult.
 */
package com.brabeto.oepay.mportal.linkage.viewmodel;

import com.brabeto.mpcore.pojo.merchant.AcceptLinkageResultVo;
import com.brabeto.oepay.mportal.linkage.accept.AcceptLinkageResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class AcceptLinkageResultHandler extends Lambda implements Function1 {
   final LinkageViewModel viewModel;

   @Override
   public Object invoke(Object value) {
      // A value of any other type fails here with ClassCastException before the handler body runs.
      this.onAcceptResult((AcceptLinkageResultVo)value);
      return Unit.INSTANCE;
   }

   public final void onAcceptResult(AcceptLinkageResultVo it) {
      Intrinsics.checkNotNullParameter(it, "it");
      this.viewModel.getLoading().setValue(false);
      this.viewModel.getAcceptResult().setValue(AcceptLinkageResult.FACTORY.create(it));
   }

   AcceptLinkageResultHandler(LinkageViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }
}
