/*
 * Applies a Boolean LiveData to a view's enabled state. A null value leaves the current state
 * unchanged.
 */
package com.brabeto.oepay.mportal.app.ui;

import android.view.View;

import androidx.lifecycle.Observer;

final class EnabledObserver<T> implements Observer<Boolean> {
   @Override
   public final void onChanged(Boolean value) {
      if(value != null) {
         boolean enabled = value.booleanValue();
         this.view.setEnabled(enabled);
      }

   }

   final View view;

   EnabledObserver(View view) {
      this.view = view;
   }
}
