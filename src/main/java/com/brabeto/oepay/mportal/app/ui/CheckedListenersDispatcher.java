/*
 * Fans one checked-change event out to every listener registered on a CheckBoxViewGroup, passing
 * the same button and state to each.
 */
package com.brabeto.oepay.mportal.app.ui;

import android.widget.CompoundButton;

import java.util.Iterator;

final class CheckedListenersDispatcher implements CompoundButton.OnCheckedChangeListener {
   @Override
   public final void onCheckedChanged(final CompoundButton button, boolean isChecked) {
      // The listener collection is fetched anew on each event, so listeners added after this
      // dispatcher was installed still receive later events.
      Iterator iterator = CheckBoxViewGroup.getOnCheckedChangeListeners(this.owner).iterator();

      while(iterator.hasNext()) {
         ((CompoundButton.OnCheckedChangeListener)iterator.next()).onCheckedChanged(button, isChecked);
      }

   }

   final CheckBoxViewGroup owner;

   CheckedListenersDispatcher(CheckBoxViewGroup owner) {
      this.owner = owner;
   }
}
