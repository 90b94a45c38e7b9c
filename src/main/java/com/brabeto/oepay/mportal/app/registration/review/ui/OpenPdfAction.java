/*
 * Opens the service agreement in PdfActivity when invoked: it takes the URI from the fragment's
 * URI manager, turns it into a string, builds the intent with PdfActivity's companion factory and
 * starts it from the fragment.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.brabeto.oepay.mportal.ui.pdf.activity.PdfActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OpenPdfAction extends Lambda<Unit> implements Function0<Unit> {
   final RegistrationReviewFragment fragment;

   OpenPdfAction(RegistrationReviewFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   public final void openPdf() {
      Uri uri = this.fragment.getUriManager().getServiceAgreementUri();
      PdfActivity.Companion factory = PdfActivity.Companion;
      // requireContext throws IllegalStateException when the fragment is not attached, so invoke
      // this only while it is.
      Context context = this.fragment.requireContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
      String uriString = uri.toString();
      Intrinsics.checkExpressionValueIsNotNull(uriString, "uri.toString()");
      Intent intent = factory.createIntent(context, uriString);
      this.fragment.startActivity(intent);
   }

   @Override
   public Unit invoke() {
      this.openPdf();
      return Unit.INSTANCE;
   }
}
