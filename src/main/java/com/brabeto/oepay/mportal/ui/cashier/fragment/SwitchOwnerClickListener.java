/*
 * Starts the information fragment's switch-to-owner flow. A click shows a basic dialog from the
 * fragment's dialog manager with the switch owner mode content text, yes and no labels, and a
 * SwitchOwnerConfirmHandler passed right after the yes label. That handler then runs the session
 * check, owner verification and owner launch steps in turn.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import android.view.View;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;

final class SwitchOwnerClickListener implements View.OnClickListener {

   final CashierInformationFragment fragment;


   @Override
   public final void onClick(View it) {
      // 499351 flags the arguments that take their default values.
      DialogFactory.DefaultArgs.createBasicDialog$default(this.fragment.getDialogManager(), null, null, null, Integer.valueOf(R.string.cashier_switch_owner_mode_dialog_content), null, Integer.valueOf(R.string.general_yes), new SwitchOwnerConfirmHandler(this), null, Integer.valueOf(R.string.general_no), null, null, null, null, true, true, false, null, null, false, 499351, null);
   }

   SwitchOwnerClickListener(CashierInformationFragment fragment) {
      this.fragment = fragment;
   }
}
