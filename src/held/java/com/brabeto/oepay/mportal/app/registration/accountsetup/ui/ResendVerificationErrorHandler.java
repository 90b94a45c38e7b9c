package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import com.brabeto.mpcore.base.error.ApplicationError;

final class ResendVerificationErrorHandler extends kotlin.e.b.n implements kotlin.e.a.l {

  final RegistrationEmailVerificationFragment fragment;

  @Override
  public Object a(Object o) {
    handleError((ApplicationError) o);
    return kotlin.p.a;
  }

  /**
   * A failed status check dismisses the progress dialog and shows the error. onPageFinished is not
   * called, so the flow stays on this screen.
   */
  public final void handleError(ApplicationError error) {
    RegistrationEmailVerificationFragment.accessDismissProgressDialog(fragment);
    RegistrationEmailVerificationFragment.accessShowError(fragment, error);
  }

  ResendVerificationErrorHandler(RegistrationEmailVerificationFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
}
