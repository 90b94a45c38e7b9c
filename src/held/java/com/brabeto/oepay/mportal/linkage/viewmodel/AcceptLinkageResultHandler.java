package com.brabeto.oepay.mportal.linkage.viewmodel;

import com.brabeto.mpcore.pojo.merchant.AcceptLinkageResultVo;
import com.brabeto.oepay.mportal.linkage.accept.AcceptLinkageResult;

import kotlin.e.a.l;
import kotlin.e.b.m;
import kotlin.e.b.n;
import kotlin.p;

/**
 * Success handler for submitAcceptLinkage; results go to acceptResult, separate from the fetched
 * linkage info.
 */
final class AcceptLinkageResultHandler extends n implements l {
   final LinkageViewModel viewModel;

   @Override
   public Object a(Object value) {
      this.onAcceptResult((AcceptLinkageResultVo)value);
      return p.a;
   }

   /**
    * Loading is set to false before the mapped result is published.
    */
   public final void onAcceptResult(AcceptLinkageResultVo it) {
      m.d(it, "it");
      this.viewModel.getLoading().b(false);
      this.viewModel.getAcceptResult().b(AcceptLinkageResult.AcceptLinkageMapper.map(it));
   }

   AcceptLinkageResultHandler(LinkageViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }
}
