/*
 * A click handler for the linkage fragment. It opens the rejected-request URI from the view
 * model's current request info, and when no info is loaded yet it passes null to the fragment's
 * opener.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import android.net.Uri;
import android.view.View;

import com.brabeto.oepay.mportal.linkage.accept.LinkageRequestInfo;

final class UriClickListener implements View.OnClickListener {
   final LinkageRequestFragment fragment;

   UriClickListener(LinkageRequestFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      LinkageRequestInfo info = LinkageRequestFragment.getViewModel(this.fragment).getLinkageRequestInfo().getValue();
      Uri uri;
      if (info != null) {
         uri = info.getRejectedUri();
      } else {
         uri = null;
      }

      LinkageRequestFragment.openLinkageUri(this.fragment, uri);
   }
}
