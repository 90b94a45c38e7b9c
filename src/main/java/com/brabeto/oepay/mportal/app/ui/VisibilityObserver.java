package com.brabeto.oepay.mportal.app.ui;

import android.view.ViewGroup;

import androidx.lifecycle.Observer;

final class VisibilityObserver<T> implements Observer<Boolean> {
   @Override
   public final void onChanged(Boolean value) {
      // Null leaves the visibility unchanged.
      if(value != null) {
         boolean visible = value.booleanValue();
         ViewGroup group = this.view;
         byte visibility;
         if(visible) {
            // 0 is View.VISIBLE and 8 is View.GONE, so hiding the group also frees its space.
            visibility = 0;
         } else {
            visibility = 8;
         }

         group.setVisibility(visibility);
      }

   }

   final ViewGroup view;

   VisibilityObserver(ViewGroup view) {
      this.view = view;
   }
}
