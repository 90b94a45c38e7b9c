/*
 * Drives the linkage request screen from each request info value. A pending request hides the
 * progress bar and fades in the confirmation text, the partner name and id, and both buttons,
 * which are also enabled. Timeout, already completed and existing linkage statuses each open their
 * own dialog. Null info or any other status leaves the screen unchanged.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.linkage.accept.LinkageRequestInfo;
import com.brabeto.oepay.mportal.extensions.ViewAnimationsKt;
import com.brabeto.oepay.mportal.locale.Logger2;

final class RequestStateObserver<T> implements Observer<LinkageRequestInfo> {
   final LinkageRequestFragment fragment;

   @Override
   public final void onChanged(LinkageRequestInfo info) {
      if (info != null) {
         LinkageRequestInfo.RequestStatus status = info.getResult();
         switch (status) {
         case REQUEST_PENDING:
            Logger2.logDebug("[ProgressBar] Progress Bar Fade out");
            // The spinner goes away before the details appear, so the two are never shown together
            // for a pending request.
            ViewAnimationsKt.fadeOut(LinkageRequestFragment.getProgressBar(this.fragment));
            ViewAnimationsKt.fadeIn(LinkageRequestFragment.getConfirmationTextView(this.fragment));
            LinkageRequestFragment.getPartnerNameTextView(this.fragment).setText(info.getPartnerName());
            // String.valueOf turns the id into text whatever its type, whereas a bare int would be
            // read by setText as a resource id.
            LinkageRequestFragment.getPartnerIdTextView(this.fragment).setText(String.valueOf(info.getPartnerId()));
            ViewAnimationsKt.fadeIn(LinkageRequestFragment.getPartnerNameTextView(this.fragment));
            ViewAnimationsKt.fadeIn(LinkageRequestFragment.getPartnerIdTextView(this.fragment));
            ViewAnimationsKt.fadeIn(LinkageRequestFragment.getAcceptButton(this.fragment));
            // The accept and reject buttons are enabled only in this pending branch, after the
            // partner details have been filled in.
            LinkageRequestFragment.getAcceptButton(this.fragment).setEnabled(true);
            ViewAnimationsKt.fadeIn(LinkageRequestFragment.getRejectButton(this.fragment));
            LinkageRequestFragment.getRejectButton(this.fragment).setEnabled(true);
            return;
         case REQUEST_TIMEOUT:
            LinkageRequestFragment.triggerTimeoutDialog(this.fragment);
            return;
         case REQUEST_ALREADY_SUCCESS:
            LinkageRequestFragment.triggerInvalidDialog(this.fragment);
            return;
         case LINKAGE_EXISTS:
            LinkageRequestFragment.triggerAlreadySetupDialog(this.fragment);
            return;
         default:
            break;
         }
      }

   }

   RequestStateObserver(LinkageRequestFragment fragment) {
      this.fragment = fragment;
   }
}
