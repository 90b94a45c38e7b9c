/*
 * Success handler for setting the refund password: it dismisses progress, then shows a confirm
 * dialog with the success message. When the dialog's callback fires, it tells the fragment's
 * listener through onPasswordChanged2, and OwnerSettingsActivity handles that by showing a new
 * settings fragment.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RefundPasswordSuccessBlock extends CodeBlock<Void> {
   final OwnerSetRefundPasswordFragment fragment;

   RefundPasswordSuccessBlock(OwnerSetRefundPasswordFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void run(Void result) {
      OwnerSetRefundPasswordFragment.dismissProgress(this.fragment);
      // The content is given as a string resource id; the callback receives the shown dialog.
      DialogFactory.DefaultArgs.createConfirmDialog$default(this.fragment.getDialogManager(), null, null, null, Integer.valueOf(R.string.owner_set_refund_password_success_dialog_content), new Function1() {
         @Override
         public Object invoke(Object dialog) {
            onDismiss((com.afollestad.materialdialogs.MaterialDialog)dialog);
            return Unit.INSTANCE;
         }

         public final void onDismiss(com.afollestad.materialdialogs.MaterialDialog dialog) {
            Intrinsics.checkParameterIsNotNull(dialog, "it");
            // The listener is read when the callback fires, not when the dialog opens; with no
            // listener, closing the dialog does nothing more.
            OwnerSetRefundPasswordFragment.FragmentListener listener = OwnerSetRefundPasswordFragment.getListener(RefundPasswordSuccessBlock.this.fragment);
            if(listener != null) {
               listener.onPasswordChanged2();
            }

         }
      }, null, false, 39, null);
   }
}
