/*
 * Keeps a dialog action button's enabled state equal to a compound button's checked state, so the
 * action can be used only while the box is ticked.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import android.widget.CompoundButton;

import com.afollestad.materialdialogs.internal.button.DialogActionButton;

final class ButtonEnabledToggleListener implements CompoundButton.OnCheckedChangeListener {

   final DialogActionButton button;


   @Override
   public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      DialogActionButton actionButton = this.button;
      // With a null button, changes to the checked state are ignored.
      if(actionButton != null) {
         actionButton.setEnabled(isChecked);
      }

   }

   ButtonEnabledToggleListener(DialogActionButton button) {
      this.button = button;
   }
}
