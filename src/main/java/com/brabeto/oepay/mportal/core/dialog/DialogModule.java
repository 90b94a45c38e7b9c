/*
 * Binds the injected AppDialogs instance as the DialogFactory for MaterialDialog, returning it
 * unchanged after a null check.
 */
package com.brabeto.oepay.mportal.core.dialog;

import kotlin.jvm.internal.Intrinsics;

public final class DialogModule {

  public final DialogFactory<com.afollestad.materialdialogs.MaterialDialog> provideDialogFactory(AppDialogs impl) {
    Intrinsics.checkNotNullParameter(impl, "impl");
    return impl;
  }

}
