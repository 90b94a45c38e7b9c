/*
 * A one-argument Kotlin function for a Material dialog action. It reads the redirect URI from the
 * view model's current accept result, not from the request info, and has the fragment open it.
 * With no result yet, a null URI is passed on.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import android.net.Uri;

import com.brabeto.oepay.mportal.linkage.accept.AcceptLinkageResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StatusUriLambda extends Lambda implements Function1 {
   final LinkageRequestFragment fragment;

   @Override
   public Object invoke(Object it) {
      // The argument is cast but otherwise ignored, and a non-dialog argument throws
      // ClassCastException.
      this.handleResult((com.afollestad.materialdialogs.MaterialDialog) it);
      return Unit.INSTANCE;
   }

   public final void handleResult(com.afollestad.materialdialogs.MaterialDialog it) {
      AcceptLinkageResult result = LinkageRequestFragment.getViewModel(this.fragment).getAcceptResult().getValue();
      Uri uri;
      if (result != null) {
         uri = result.getRedirectUri();
      } else {
         uri = null;
      }

      LinkageRequestFragment.openLinkageUri(this.fragment, uri);
   }

   StatusUriLambda(LinkageRequestFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
