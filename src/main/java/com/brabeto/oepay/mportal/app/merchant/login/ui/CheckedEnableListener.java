/*
 * Keeps a dialog action button's enabled state in step with a checkbox, so the button works only
 * while the box is checked.
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui;

import android.widget.CompoundButton;

import com.afollestad.materialdialogs.internal.button.DialogActionButton;

final class CheckedEnableListener implements CompoundButton.OnCheckedChangeListener {
   final DialogActionButton $button;

   CheckedEnableListener(DialogActionButton button) {
      this.$button = button;
   }

   @Override
   public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      DialogActionButton button = this.$button;
      // A null button is tolerated and the change is ignored.
      if(button != null) {
         button.setEnabled(isChecked);
      }

   }
}
