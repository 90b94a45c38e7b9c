/*
 * Success handler for a staff deletion request. It closes the progress dialog opened by the
 * fragment, then drops the deleted entry from the adapter instead of reloading the whole list.
 */
package com.brabeto.oepay.mportal.app.owner.staff.ui;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.StaffInfoVo;

public final class DeleteStaffCallback extends CodeBlock<Void> {

   @Override
    public void run(Void arg) {
       StaffListFragment.refreshData(this.fragment);
       StaffListFragment.getStaffAdapter(this.fragment).removeStaff(this.staffInfo);
    }

   DeleteStaffCallback(StaffListFragment fragment, StaffInfoVo staffInfo) {
      super();
      this.fragment = fragment;
      this.staffInfo = staffInfo;
   }

   final StaffInfoVo staffInfo;
   final StaffListFragment fragment;
}
