/*
 * Shows or hides the done menu item as doneMenuVisible changes.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui;

import android.view.MenuItem;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class DoneVisibilityObserver implements Observer<Boolean> {
   final BluetoothReaderSettingsFragment fragment;

   @Override
   public final void onChanged(Boolean newState) {
      boolean shouldShow = Intrinsics.areEqual(newState, true);
      MenuItem doneMenuItem = BluetoothReaderSettingsFragment.getDoneMenuItem(this.fragment);
      // Skips the change while the item is null, which is the case before the menu exists.
      if (doneMenuItem != null) {
         doneMenuItem.setVisible(shouldShow);
      }

   }

   DoneVisibilityObserver(BluetoothReaderSettingsFragment fragment) {
      this.fragment = fragment;
   }
}
