package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import android.os.Bundle;

import com.brabeto.mpcore.pojo.authenticate.RegQAInfoPojo;

final class ResendEmailSuccessHandler extends kotlin.e.b.n implements kotlin.e.a.l {

  final RegistrationEmailVerificationFragment fragment;
  final RegQAInfoPojo pojo;
  final kotlin.e.a.l onPageFinished;

  @Override
  public Object a(Object o) {
    handleResendSuccess((Void) o);
    return kotlin.p.a;
  }

  /**
   * Registration data is updated from the submitted pojo before onPageFinished, so the next step
   * sees the new values. The flow then continues with an empty bundle.
   */
  public final void handleResendSuccess(Void result) {
    RegistrationEmailVerificationFragment.accessDismissProgressDialog(fragment);
    RegistrationEmailVerificationFragment.accessRegistrationData(fragment).updateFromRegQAInfo(pojo);
    onPageFinished.a(new Bundle());
  }

  ResendEmailSuccessHandler(RegistrationEmailVerificationFragment fragment, RegQAInfoPojo pojo, kotlin.e.a.l onPageFinished) {
    super(1);
    this.fragment = fragment;
    this.pojo = pojo;
    this.onPageFinished = onPageFinished;
  }
}
