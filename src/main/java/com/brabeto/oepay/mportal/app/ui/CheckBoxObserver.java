/*
 * Mirrors a Boolean LiveData onto the checkbox held by a CheckBoxViewGroup; null values are
 * ignored.
 */
package com.brabeto.oepay.mportal.app.ui;

import androidx.lifecycle.Observer;

final class CheckBoxObserver<T> implements Observer<Boolean> {
   @Override
   public final void onChanged(Boolean value) {
      if(value != null) {
         boolean checked = value.booleanValue();
         // When the box already matches, setChecked is skipped, so a value that came from the box
         // itself is not pushed back to it.
         if(this.owner.getCheckBox().isChecked() == checked) {
            return;
         }

         this.owner.getCheckBox().setChecked(checked);
      }

   }

   final CheckBoxViewGroup owner;

   CheckBoxObserver(CheckBoxViewGroup owner) {
      this.owner = owner;
   }
}
