/*
 * One-argument callback that takes an ApplicationError, closes the progress dialog of a
 * RegistrationEmailVerificationFragment and then shows the error there.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import com.brabeto.mpcore.base.error.ApplicationError;

final class ResendEmailErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

  final RegistrationEmailVerificationFragment fragment;

  @Override
  public Object invoke(Object o) {
    handleError((ApplicationError) o);
    return kotlin.Unit.INSTANCE;
  }

  public final void handleError(ApplicationError error) {
    // The dialog is dismissed first, so no progress dialog stays open once the error is on screen.
    RegistrationEmailVerificationFragment.accessDismissProgressDialog(fragment);
    RegistrationEmailVerificationFragment.accessShowError(fragment, error);
  }

  ResendEmailErrorHandler(RegistrationEmailVerificationFragment fragment) {
    // An arity of one matches the single ApplicationError argument.
    super(1);
    this.fragment = fragment;
  }
}
