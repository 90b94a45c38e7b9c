/*
 * A click handler for the linkage fragment. It asks the fragment for a request id and submits the
 * linkage through the view model, and a null id sends nothing.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import android.view.View;

final class SubmitClickListener implements View.OnClickListener {
   final LinkageRequestFragment fragment;

   SubmitClickListener(LinkageRequestFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      String requestId = LinkageRequestFragment.shouldProceed(this.fragment);
      if (requestId != null) {
         LinkageRequestFragment.getViewModel(this.fragment).submitLinkage(requestId);
      }

   }
}
