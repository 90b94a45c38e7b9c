package com.brabeto.oepay.mportal.core.dialog;

import kotlin.e.b.m;

public final class DialogModule {

  /**
   * Exposes the given AppDialogs as it is, under its DialogFactory interface.
   */
  public final DialogFactory<c.a.a.c_2> provideDialogFactory(AppDialogs impl) {
    m.d(impl, "impl");
    return impl;
  }

}
