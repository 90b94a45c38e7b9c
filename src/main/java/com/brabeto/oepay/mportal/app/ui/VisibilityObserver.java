/*
 * Shows or hides a ViewGroup from a Boolean LiveData, using VISIBLE for true and GONE for false.
 */
package com.brabeto.oepay.mportal.app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

final class VisibilityObserver<T> implements Observer<Boolean> {
   @Override
   public final void onChanged(Boolean value) {
      // A null value changes nothing, so the group keeps whatever visibility it already had.
      if(value != null) {
         boolean visible = value.booleanValue();
         ViewGroup group = this.view;
         byte visibility;
         if(visible) {
            // Hiding the group also frees its space.
            visibility = View.VISIBLE;
         } else {
            visibility = View.GONE;
         }

         group.setVisibility(visibility);
      }

   }

   final ViewGroup view;

   VisibilityObserver(ViewGroup view) {
      this.view = view;
   }
}
