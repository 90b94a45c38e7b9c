/*
 * Receives taps from the staff adapter. A long press starts the remove-confirmation flow, while a
 * plain tap is forwarded to the host activity's listener.
 */
package com.brabeto.oepay.mportal.app.owner.staff.ui;

import com.brabeto.mpcore.pojo.merchant.StaffInfoVo;
import com.brabeto.oepay.mportal.achstatus.history.OwnerStaffAdapter;

public final class StaffAdapterCallbacks implements OwnerStaffAdapter.StaffActionListener {
   @Override
   public void onStaffLongClick(StaffInfoVo staffInfoVo) {
       StaffListFragment.onRemoveClick(this.fragment, staffInfoVo);
   }

   @Override
   public void onStaffClick(StaffInfoVo staffInfoVo) {
       // The listener is cleared in onDetach, so a tap that arrives after detaching is dropped
       // instead of failing.
       if(StaffListFragment.getListener(this.fragment) != null) {
           StaffListFragment.FragmentListener it = StaffListFragment.getListener(this.fragment);
           if (it != null) {
               it.onStaffSelected(staffInfoVo);
           }
       }
   }

   StaffAdapterCallbacks(StaffListFragment fragment) {
      this.fragment = fragment;
   }

   final StaffListFragment fragment;
}
