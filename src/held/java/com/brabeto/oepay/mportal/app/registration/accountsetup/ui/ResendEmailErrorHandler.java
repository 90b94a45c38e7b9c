package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import com.brabeto.mpcore.base.error.ApplicationError;

final class ResendEmailErrorHandler extends kotlin.e.b.n implements kotlin.e.a.l {

  final RegistrationEmailVerificationFragment fragment;

  @Override
  public Object a(Object o) {
    handleError((ApplicationError) o);
    return kotlin.p.a;
  }

  /**
   * A failed resend dismisses the progress dialog and shows the error. Registration data is left
   * unchanged and the flow does not advance.
   */
  public final void handleError(ApplicationError error) {
    RegistrationEmailVerificationFragment.accessDismissProgressDialog(fragment);
    RegistrationEmailVerificationFragment.accessShowError(fragment, error);
  }

  ResendEmailErrorHandler(RegistrationEmailVerificationFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
}
