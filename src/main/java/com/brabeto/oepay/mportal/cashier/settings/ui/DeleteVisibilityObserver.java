/*
 * Shows or hides the delete menu item as deleteMenuVisible changes.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui;

import android.view.MenuItem;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class DeleteVisibilityObserver implements Observer<Boolean> {
   final BluetoothReaderSettingsFragment fragment;

   @Override
   public final void onChanged(Boolean newState) {
      boolean shouldShow = Intrinsics.areEqual(newState, true);
      MenuItem deleteMenuItem = BluetoothReaderSettingsFragment.getDeleteMenuItem(this.fragment);
      // The item is null when the menu has not been created or has no such item. In that case the
      // change is dropped.
      if (deleteMenuItem != null) {
         deleteMenuItem.setVisible(shouldShow);
      }

   }

   DeleteVisibilityObserver(BluetoothReaderSettingsFragment fragment) {
      this.fragment = fragment;
   }
}
