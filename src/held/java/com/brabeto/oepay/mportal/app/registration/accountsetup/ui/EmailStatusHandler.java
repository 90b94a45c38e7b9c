package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import com.brabeto.mpcore.pojo.authenticate.EnquireEmailStatusPojo;

final class EmailStatusHandler extends kotlin.e.b.n implements kotlin.e.a.l {

  final RegistrationEmailVerificationFragment fragment;
  final kotlin.e.a.l onPageFinished;

  @Override
  public Object a(Object o) {
    handleEmailStatus((EnquireEmailStatusPojo) o);
    return kotlin.p.a;
  }

  /**
   * When verified, the progress dialog stays up while resendEmail submits. When not verified, it
   * is dismissed and the resend dialog opens without advancing.
   */
  public final void handleEmailStatus(EnquireEmailStatusPojo pojo) {
    if (pojo.isVerified()) {
      RegistrationEmailVerificationFragment.accessResendEmail(fragment, onPageFinished);
    } else {
      RegistrationEmailVerificationFragment.accessDismissProgressDialog(fragment);
      RegistrationEmailVerificationFragment.accessShowResendDialog(fragment);
    }
  }

  EmailStatusHandler(RegistrationEmailVerificationFragment fragment, kotlin.e.a.l onPageFinished) {
    super(1);
    this.fragment = fragment;
    this.onPageFinished = onPageFinished;
  }
}
