/*
 * Success continuation for the linkage-info fetch: it casts the argument to LinkageRequestInfoVo,
 * rejects null, turns loading off, then maps the value through LinkageRequestInfo.FACTORY into the
 * model published on linkageRequestInfo.
 */
package com.brabeto.oepay.mportal.linkage.viewmodel;

import com.brabeto.mpcore.pojo.merchant.LinkageRequestInfoVo;
import com.brabeto.oepay.mportal.linkage.accept.LinkageRequestInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class LinkageInfoHandler extends Lambda implements Function1 {
   final LinkageViewModel viewModel;

   @Override
   public Object invoke(Object value) {
      this.onLinkageInfo((LinkageRequestInfoVo)value);
      return Unit.INSTANCE;
   }

   public final void onLinkageInfo(LinkageRequestInfoVo it) {
      Intrinsics.checkNotNullParameter(it, "it");
      this.viewModel.getLoading().setValue(false);
      this.viewModel.getLinkageRequestInfo().setValue(LinkageRequestInfo.FACTORY.create(it));
   }

   /**
    * Arity 1 tells Kotlin's Lambda base that invoke takes one argument.
    */
   LinkageInfoHandler(LinkageViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }
}
