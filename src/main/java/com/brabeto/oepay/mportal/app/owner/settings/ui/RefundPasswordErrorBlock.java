/*
 * Error handler for setting the refund password: it dismisses the fragment's progress first, then
 * shows the error on the same fragment. A null error fails the parameter check before either step.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.jvm.internal.Intrinsics;

public final class RefundPasswordErrorBlock extends CodeBlock<ApplicationError> {
   final OwnerSetRefundPasswordFragment fragment;

   RefundPasswordErrorBlock(OwnerSetRefundPasswordFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void run(ApplicationError error) {
      Intrinsics.checkParameterIsNotNull(error, "error");
      OwnerSetRefundPasswordFragment.dismissProgress(this.fragment);
      OwnerSetRefundPasswordFragment.showError(this.fragment, error);
   }
}
