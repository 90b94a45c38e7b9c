/*
 * Failure handler for loading the staff list. It stops the pull-to-refresh spinner started by
 * loadStaffList and shows the error, without touching whatever list was shown before.
 */
package com.brabeto.oepay.mportal.app.owner.staff.ui;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

public final class StaffListErrorCallback extends CodeBlock<ApplicationError> {

   @Override
   public void run(ApplicationError arg) {
       StaffListFragment.getSwipeRefreshLayout(this.fragment).setRefreshing(false);
       StaffListFragment.showError(this.fragment, arg);
   }

   StaffListErrorCallback(StaffListFragment fragment) {
      super();
      this.fragment = fragment;
   }

   final StaffListFragment fragment;
}
