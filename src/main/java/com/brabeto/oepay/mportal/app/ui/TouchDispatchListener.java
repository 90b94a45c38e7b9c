/*
 * Forwards touches on a CheckBoxViewGroup's text to its checkbox when the group allows it.
 */
package com.brabeto.oepay.mportal.app.ui;

import android.view.MotionEvent;
import android.view.View;

final class TouchDispatchListener implements View.OnTouchListener {
   @Override
   public final boolean onTouch(final View view, final MotionEvent event) {
      // The checkbox's dispatch result is returned, so the touch counts as consumed when the
      // checkbox handled it. Returning false lets the touched view handle the event itself.
      return this.owner.getAllowDispatchTouchEventFromTextToCheckBox()?CheckBoxViewGroup.requireCheckBox(this.owner).dispatchTouchEvent(event):false;
   }

   final CheckBoxViewGroup owner;

   TouchDispatchListener(CheckBoxViewGroup owner) {
      this.owner = owner;
   }
}
