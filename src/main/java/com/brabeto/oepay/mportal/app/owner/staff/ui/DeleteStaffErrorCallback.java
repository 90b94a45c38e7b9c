/*
 * Failure handler for a staff deletion request. It closes the progress dialog and shows the error,
 * leaving the adapter's list untouched so the entry stays visible.
 */
package com.brabeto.oepay.mportal.app.owner.staff.ui;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

public final class DeleteStaffErrorCallback extends CodeBlock<ApplicationError> {

   @Override
   public void run(ApplicationError arg) {
       StaffListFragment.refreshData(this.fragment);
       StaffListFragment.showError(this.fragment, arg);
   }

   DeleteStaffErrorCallback(StaffListFragment fragment) {
      super();
      this.fragment = fragment;
   }

   final StaffListFragment fragment;
}
