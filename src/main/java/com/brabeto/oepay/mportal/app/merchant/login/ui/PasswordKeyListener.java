/*
 * Key listener for a password field: when back or delete is released while this field is blank, it
 * clears the paired field and moves focus there. It always returns false, so the key still gets
 * its normal handling.
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.brabeto.oepay.mportal.extensions.TextInputLayoutExtensionsKt;

final class PasswordKeyListener implements View.OnKeyListener {
   final TextInputLayout $layout;
   final TextInputLayout $confirmLayout;

   PasswordKeyListener(TextInputLayout layout, TextInputLayout confirmLayout) {
      this.$layout = layout;
      this.$confirmLayout = confirmLayout;
   }

   @Override
   public final boolean onKey(View view, int keyCode, KeyEvent event) {
      // isEmpty stays true when the text is null or blank.
      boolean isEmpty = true;
      Integer backKey = Integer.valueOf(KeyEvent.KEYCODE_BACK);
      Integer deleteKey = Integer.valueOf(KeyEvent.KEYCODE_DEL);
      // The key codes are boxed so they can be compared against a Kotlin set of the two codes; any
      // other key goes straight to returning false.
      if(kotlin.collections.SetsKt.setOf(new Integer[]{backKey, deleteKey}).contains(Integer.valueOf(keyCode))) {
         Editable text;
         // Acting only on ACTION_UP runs the check once per press, after the key's down event has
         // gone through. For example, deleting the last character of "a" leaves the field blank by
         // the time the key is released.
         if(event.getAction() == KeyEvent.ACTION_UP) {
            text = TextInputLayoutExtensionsKt.requireEditText(this.$layout).getText();
            if(text != null && !kotlin.text.StringsKt.isBlank(text)) {
               isEmpty = false;
            }

            if(isEmpty) {
               // moves focus back to the other field once this one is empty
               TextInputLayoutExtensionsKt.requireEditText(this.$confirmLayout).setText(null);
               TextInputLayoutExtensionsKt.requireEditText(this.$confirmLayout).requestFocus();
            }
         }
      }

      return false;
   }
}
