/*
 * Copies each checked-state change of a compound button into a MutableLiveData, so the LiveData
 * follows the user's toggles.
 */
package com.brabeto.oepay.mportal.app.ui;

import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

final class CheckBoxValueSetter implements CompoundButton.OnCheckedChangeListener {
   @Override
   public final void onCheckedChanged(final CompoundButton button, boolean isChecked) {
      // Both true and false are written, and repeated values are not filtered out here.
      this.liveData.setValue(Boolean.valueOf(isChecked));
   }

   final MutableLiveData liveData;

   CheckBoxValueSetter(MutableLiveData liveData) {
      this.liveData = liveData;
   }
}
