/*
 * Runs the input view's done callback when the keyboard's Done action fires.
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class EditorActionDoneListener implements TextView.OnEditorActionListener {
   final PartialMaskInputView $view;

   EditorActionDoneListener(PartialMaskInputView view) {
      this.$view = view;
   }

   @Override
   public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
      boolean handled;
      // Done is reported as handled even when no callback is set, so the keyboard's default Done
      // behaviour is suppressed. Other actions return false and keep their default handling.
      if(actionId == EditorInfo.IME_ACTION_DONE) {
         Function0<Unit> onActionDoneClick = this.$view.getOnActionDoneClick();
         if(onActionDoneClick != null) {
            onActionDoneClick.invoke();
         }

         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
