/*
 * Success callback for a resent e-mail: closes the fragment's progress dialog, copies the captured
 * RegQAInfoPojo into the fragment's registration data and reports the page finished.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import android.os.Bundle;

import com.brabeto.mpcore.pojo.authenticate.RegQAInfoPojo;

final class ResendEmailSuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

  final RegistrationEmailVerificationFragment fragment;
  final RegQAInfoPojo pojo;
  final kotlin.jvm.functions.Function1 onPageFinished;

  @Override
  public Object invoke(Object o) {
    handleResendSuccess((Void) o);
    return kotlin.Unit.INSTANCE;
  }

  public final void handleResendSuccess(Void result) {
    RegistrationEmailVerificationFragment.accessDismissProgressDialog(fragment);
    // The pojo is the one given at construction, not anything delivered with the callback, whose
    // Void argument carries no data.
    RegistrationEmailVerificationFragment.accessRegistrationData(fragment).updateFromRegQAInfo(pojo);
    // An empty Bundle tells the caller that the page is done with nothing to pass on.
    onPageFinished.invoke(new Bundle());
  }

  ResendEmailSuccessHandler(RegistrationEmailVerificationFragment fragment, RegQAInfoPojo pojo, kotlin.jvm.functions.Function1 onPageFinished) {
    super(1);
    this.fragment = fragment;
    this.pojo = pojo;
    this.onPageFinished = onPageFinished;
  }
}
