package com.brabeto.oepay.mportal.linkage.viewmodel;

import com.brabeto.mpcore.pojo.merchant.LinkageRequestInfoVo;
import com.brabeto.oepay.mportal.linkage.accept.LinkageRequestInfo;

import kotlin.e.a.l;
import kotlin.e.b.m;
import kotlin.e.b.n;
import kotlin.p;

/**
 * Success handler for fetchLinkageInfo; it holds its view model and publishes the mapped request
 * info.
 */
final class LinkageInfoHandler extends n implements l {
   final LinkageViewModel viewModel;

   @Override
   public Object a(Object value) {
      this.onLinkageInfo((LinkageRequestInfoVo)value);
      return p.a;
   }

   /**
    * Loading is set to false before the mapped info is published.
    */
   public final void onLinkageInfo(LinkageRequestInfoVo it) {
      m.d(it, "it");
      this.viewModel.getLoading().b(false);
      this.viewModel.getLinkageInfo().b(LinkageRequestInfo.LinkageInfoMapper.map(it));
   }

   LinkageInfoHandler(LinkageViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }
}
