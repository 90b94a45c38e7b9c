/*
 * Callback for the e-mail status check that RegistrationEmailVerificationFragment starts when the
 * user moves on: a verified address leads on to submitting the answers, and an unverified one
 * leads to the resend dialog.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import com.brabeto.mpcore.pojo.authenticate.EnquireEmailStatusPojo;

final class EmailStatusHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

  final RegistrationEmailVerificationFragment fragment;
  final kotlin.jvm.functions.Function1 onPageFinished;

  @Override
  public Object invoke(Object o) {
    handleEmailStatus((EnquireEmailStatusPojo) o);
    return kotlin.Unit.INSTANCE;
  }

  public final void handleEmailStatus(EnquireEmailStatusPojo pojo) {
    if (pojo.isVerified()) {
      // The progress dialog stays open here; resendEmail closes it once the view model calls back,
      // then calls onPageFinished.
      RegistrationEmailVerificationFragment.accessResendEmail(fragment, onPageFinished);
    } else {
      // When the address is not verified, onPageFinished is never called, so the user stays on the
      // page with the resend dialog in front.
      RegistrationEmailVerificationFragment.accessDismissProgressDialog(fragment);
      RegistrationEmailVerificationFragment.accessShowResendDialog(fragment);
    }
  }

  EmailStatusHandler(RegistrationEmailVerificationFragment fragment, kotlin.jvm.functions.Function1 onPageFinished) {
    super(1);
    this.fragment = fragment;
    this.onPageFinished = onPageFinished;
  }
}
