/*
 * Reacts to each accept-linkage result for the linkage request fragment. A successful accept shows
 * a success message naming the partner. Timeout, an already completed request and an existing
 * linkage each open their own dialog. The partner name comes from the view model's current request
 * info, not from the result, and a null result does nothing.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.linkage.accept.AcceptLinkageResult;
import com.brabeto.oepay.mportal.linkage.accept.LinkageRequestInfo;

final class LinkageStateObserver<T> implements Observer<AcceptLinkageResult> {
   final LinkageRequestFragment fragment;

   @Override
   public final void onChanged(AcceptLinkageResult result) {
      if (result != null) {
         AcceptLinkageResult.Outcome outcome = result.getResult();
         switch (outcome) {
         case LINKAGE_ACCEPT: {
            LinkageRequestInfo info = LinkageRequestFragment.getViewModel(this.fragment).getLinkageRequestInfo().getValue();
            String partnerName;
            if (info != null) {
               partnerName = info.getPartnerName();
            } else {
               partnerName = null;
            }

            LinkageRequestFragment owner = this.fragment;
            // Falls back to an empty string when either the request info or its partner name is
            // missing, so the success call always gets a non-null name.
            if (partnerName == null) {
               partnerName = "";
            }

            LinkageRequestFragment.showLinkageSuccessFor(owner, partnerName);
            break;
         }
         case REQUEST_TIMEOUT:
            LinkageRequestFragment.triggerTimeoutDialog(this.fragment);
            break;
         case REQUEST_ALREADY_SUCCESS:
            LinkageRequestFragment.triggerInvalidDialog(this.fragment);
            break;
         case LINKAGE_EXISTS:
            LinkageRequestFragment.triggerAlreadySetupDialog(this.fragment);
            break;
         // Any other outcome leaves the screen unchanged.
         default:
            break;
         }
      }

   }

   LinkageStateObserver(LinkageRequestFragment fragment) {
      this.fragment = fragment;
   }
}
