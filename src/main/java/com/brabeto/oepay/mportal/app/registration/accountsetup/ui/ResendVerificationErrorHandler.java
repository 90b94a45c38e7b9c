/*
 * Error callback of the e-mail status check: it closes the fragment's progress dialog, then shows
 * on that fragment the ApplicationError it receives.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import com.brabeto.mpcore.base.error.ApplicationError;

final class ResendVerificationErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

  final RegistrationEmailVerificationFragment fragment;

  @Override
  public Object invoke(Object o) {
    handleError((ApplicationError) o);
    return kotlin.Unit.INSTANCE;
  }

  public final void handleError(ApplicationError error) {
    // Closing the dialog first leaves no progress dialog open behind the error.
    RegistrationEmailVerificationFragment.accessDismissProgressDialog(fragment);
    RegistrationEmailVerificationFragment.accessShowError(fragment, error);
  }

  ResendVerificationErrorHandler(RegistrationEmailVerificationFragment fragment) {
    // An arity of one matches Function1.
    super(1);
    this.fragment = fragment;
  }
}
