/*
 * A one-argument Kotlin function for a Material dialog action. It takes the base redirect URI from
 * the view model's current request info and asks the fragment to open it. When no request info is
 * present, null is passed on as the URI.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import android.net.Uri;

import com.brabeto.oepay.mportal.linkage.accept.LinkageRequestInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PageUriLambda extends Lambda implements Function1 {
   final LinkageRequestFragment fragment;

   @Override
   public Object invoke(Object it) {
      // The dialog is only cast and never used, and a non-dialog argument throws
      // ClassCastException.
      this.handleResult((com.afollestad.materialdialogs.MaterialDialog) it);
      return Unit.INSTANCE;
   }

   public final void handleResult(com.afollestad.materialdialogs.MaterialDialog it) {
      LinkageRequestInfo info = LinkageRequestFragment.getViewModel(this.fragment).getLinkageRequestInfo().getValue();
      Uri uri;
      if (info != null) {
         uri = info.getBaseRedirectUri();
      } else {
         uri = null;
      }

      LinkageRequestFragment.openLinkageUri(this.fragment, uri);
   }

   PageUriLambda(LinkageRequestFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
