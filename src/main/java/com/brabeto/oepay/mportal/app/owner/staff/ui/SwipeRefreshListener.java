/*
 * Reloads the staff list when the user pulls down on it; the request's callbacks turn the spinner
 * off when the request ends.
 */
package com.brabeto.oepay.mportal.app.owner.staff.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   @Override
   public final void onRefresh() {
      StaffListFragment.refreshStaffList(this.fragment);
   }

   SwipeRefreshListener(StaffListFragment fragment) {
      this.fragment = fragment;
   }

   final StaffListFragment fragment;
}
