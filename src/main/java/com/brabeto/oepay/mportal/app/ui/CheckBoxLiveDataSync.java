/*
 * Writes a checkbox's checked state into a MutableLiveData on every change, boxed as a Boolean for
 * observers.
 */
package com.brabeto.oepay.mportal.app.ui;

import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

final class CheckBoxLiveDataSync implements CompoundButton.OnCheckedChangeListener {
   @Override
   public final void onCheckedChanged(final CompoundButton button, boolean isChecked) {
      // Every state change produces one new value, including a change made by calling setChecked
      // from code.
      this.liveData.setValue(Boolean.valueOf(isChecked));
   }

   final MutableLiveData liveData;

   CheckBoxLiveDataSync(MutableLiveData liveData) {
      this.liveData = liveData;
   }
}
