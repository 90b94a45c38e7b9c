/*
 * Shows the CheckBoxViewGroup's child container while the box is checked and hides it while it is
 * not.
 */
package com.brabeto.oepay.mportal.app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

final class CheckedVisibilityListener implements CompoundButton.OnCheckedChangeListener {
   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      ViewGroup child = CheckBoxViewGroup.getChildContainer(this.owner);
      if(child != null) {
         // Unchecked uses GONE, so the container takes no layout space. A group without a
         // container is left as it is.
         child.setVisibility(isChecked?View.VISIBLE:View.GONE);
      }

   }

   final CheckBoxViewGroup owner;

   CheckedVisibilityListener(CheckBoxViewGroup owner) {
      this.owner = owner;
   }
}
