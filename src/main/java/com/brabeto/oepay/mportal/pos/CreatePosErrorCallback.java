/*
 * Error callback for creating a pos that rejects a null error and otherwise passes it, with the
 * fragment, to onAddPosError.
 */
package com.brabeto.oepay.mportal.pos;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.jvm.internal.Intrinsics;

public final class CreatePosErrorCallback extends CodeBlock<ApplicationError> {

  final ShopCreateFirstPosFragment fragment;

  CreatePosErrorCallback(ShopCreateFirstPosFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run(ApplicationError arg) {
    // A null error throws here, before the fragment sees it.
    Intrinsics.checkNotNullParameter(arg, "error");
    ShopCreateFirstPosFragment.onAddPosError(fragment, arg);
  }

}
