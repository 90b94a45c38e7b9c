/*
 * Success handler for loading the staff list. It stops the spinner turned on by loadStaffList,
 * then hands the result to the fragment to fill the adapter and toggle the empty state.
 */
package com.brabeto.oepay.mportal.app.owner.staff.ui;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.StaffInfoVoList;

public final class StaffListLoadCallback extends CodeBlock<StaffInfoVoList> {

   @Override
   public void run(StaffInfoVoList arg) {
       StaffListFragment.getSwipeRefreshLayout(this.fragment).setRefreshing(false);
       StaffListFragment.handleStaffList(this.fragment, arg);
   }

   StaffListLoadCallback(StaffListFragment fragment) {
      super();
      this.fragment = fragment;
   }

   final StaffListFragment fragment;
}
