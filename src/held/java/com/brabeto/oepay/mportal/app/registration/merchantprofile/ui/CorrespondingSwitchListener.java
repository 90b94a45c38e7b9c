/*
 * Shows or hides the fragment's corresponding address group when the switch changes. It then
 * schedules a ScrollToBottomRunnable on the nested scroll view.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import android.widget.CompoundButton;

final class CorrespondingSwitchListener implements CompoundButton.OnCheckedChangeListener {
   final MerchantDetailFragment2 fragment;

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      // 8 = View.GONE, 0 = View.VISIBLE
      int visibility;
      // A checked switch hides the group and an unchecked one shows it, so the group is visible
      // only while the switch is off.
      if (isChecked) {
         visibility = 8;
      } else {
         visibility = 0;
      }

      MerchantDetailFragment2.getCorrespondingAddressGroup(this.fragment).setVisibility(visibility);
      MerchantDetailFragment2.getNestedScrollView(this.fragment).postDelayed(new ScrollToBottomRunnable(this), 500L);
   }

   CorrespondingSwitchListener(MerchantDetailFragment2 fragment) {
      this.fragment = fragment;
   }
}
