/*
 * Submit handler that sends the password field's text to the view model's loginWithPassword.
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui;

import android.view.View;
import android.widget.EditText;

final class PasswordSubmitClickListener implements View.OnClickListener {
   final OwnerLoginFragment $fragment;

   PasswordSubmitClickListener(OwnerLoginFragment fragment) {
      this.$fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      EditText editText = this.$fragment.getPasswordTextInputLayout().getEditText();
      CharSequence text;
      if(editText != null) {
         text = editText.getText();
      } else {
         text = null;
      }

      // Empty or missing text is ignored without any message. Whitespace is not trimmed, so a
      // single space still starts a login.
      if(text != null && text.length() > 0) {
         this.$fragment.getFragmentViewModel().loginWithPassword(text.toString());
      }

   }
}
