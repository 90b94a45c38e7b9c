/*
 * Turns ReviewAdapter callbacks into actions on RegistrationReviewFragment2. Document and PDF taps
 * open viewer screens, edit and add actions open the matching registration step for a result, and
 * the two checkbox callbacks forward their flag to the fragment. Every navigation callback first
 * reads the fragment's context and does nothing when it is null, so a tap that arrives after the
 * fragment is detached is dropped.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import android.content.Context;

import com.brabeto.oepay.mportal.app.registration.banksettlement.ui.RegistrationBankSettlementActivity;
import com.brabeto.oepay.mportal.app.registration.businessinfo.ui.RegistrationBusinessInformationActivity;
import com.brabeto.oepay.mportal.app.registration.businessinfo.ui.RegistrationShareholderFragment;
import com.brabeto.oepay.mportal.app.registration.documentproof.ui.RegistrationDocumentProofActivity;
import com.brabeto.oepay.mportal.app.registration.merchantprofile.ui.RegistrationMerchantProfileActivity;
import com.brabeto.oepay.mportal.cache.PageMode;
import com.brabeto.oepay.mportal.registration2.RegistrationDocument;
import com.brabeto.oepay.mportal.ui.pdf.activity.PdfActivity;

public final class ReviewActionHandler implements ReviewAdapter.Listener {
  final RegistrationReviewFragment2 fragment;

  @Override
  public void onDocumentSelected(RegistrationDocument registrationDocument) {
    Context context = this.fragment.getContext();
    if (context != null) {
      this.fragment.startActivity(FullscreenImageActivity.launcher.createIntent(context, registrationDocument.getType(), PageMode.MiddlePage.INSTANCE));
    }
  }

  ReviewActionHandler(RegistrationReviewFragment2 registrationReviewFragment2) {
    this.fragment = registrationReviewFragment2;
  }

  @Override
  public void onAddBusinessInformation(int i) {
    Context context = this.fragment.getContext();
    if (context != null) {
      // Uses REVIEW_ADD with index i. onEditBusinessInformation uses the same request code with
      // mode EDIT, so the two differ only by the mode in the intent, not by the result code.
      this.fragment.startActivityForResult(RegistrationBusinessInformationActivity.launcher.createIntent(context, i, RegistrationShareholderFragment.Mode.REVIEW_ADD), RegistrationReviewFragment2.getThirdCode());
    }
  }

  @Override
  public void onPdfClicked() {
    Context context = this.fragment.getContext();
    if (context != null) {
      // The PDF location is handed to the viewer as the URI's string form.
      String uri = this.fragment.getUriManager().getPdfUri().toString();
      this.fragment.startActivity(PdfActivity.Companion.createIntent(context, uri));
    }
  }

  @Override
  public void onEditBankSettlement() {
    Context context = this.fragment.getContext();
    if (context != null) {
      this.fragment.startActivityForResult(RegistrationBankSettlementActivity.Companion.createIntent(context), RegistrationReviewFragment2.getErrorMessages());
    }
  }

  @Override
  public void onEditDocumentProof() {
    Context context = this.fragment.getContext();
    if (context != null) {
      this.fragment.startActivityForResult(RegistrationDocumentProofActivity.companion.createIntent(context), RegistrationReviewFragment2.updateNavigation());
    }
  }

  @Override
  public void onEditMerchantProfile() {
    Context context = this.fragment.getContext();
    if (context != null) {
      this.fragment.startActivityForResult(RegistrationMerchantProfileActivity.Companion.createIntent(context), RegistrationReviewFragment2.getSecondCode());
    }
  }

  @Override
  public void onContactInfoValidChanged(boolean z) {
    // Forwarded without a context check, because it only updates fragment state and starts no
    // activity.
    RegistrationReviewFragment2.setContactInfoValid(this.fragment, z);
  }

  @Override
  public void onEditBusinessInformation(int i) {
    Context context = this.fragment.getContext();
    if (context != null) {
      // Same request code as the add path. The index i is passed through unchanged to the business
      // information screen.
      this.fragment.startActivityForResult(RegistrationBusinessInformationActivity.launcher.createIntent(context, i, RegistrationShareholderFragment.Mode.EDIT), RegistrationReviewFragment2.getThirdCode());
    }
  }

  @Override
  public void onTncAcceptedChanged(boolean z) {
    // Forwarded straight to the fragment, like the contact-info flag.
    RegistrationReviewFragment2.setTncAccepted(this.fragment, z);
  }
}
