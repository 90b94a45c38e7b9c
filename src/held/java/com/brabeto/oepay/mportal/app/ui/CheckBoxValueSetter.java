package com.brabeto.oepay.mportal.app.ui;

import android.widget.CompoundButton;

import androidx.lifecycle.V;

/**
 * Pushes every checked change, including ones made from code, to liveData.b.
 */
final class CheckBoxValueSetter implements CompoundButton.OnCheckedChangeListener {
   @Override
   public final void onCheckedChanged(final CompoundButton button, boolean isChecked) {
      this.liveData.b(Boolean.valueOf(isChecked));
   }

   final V liveData;

   CheckBoxValueSetter(V liveData) {
      this.liveData = liveData;
   }
}
