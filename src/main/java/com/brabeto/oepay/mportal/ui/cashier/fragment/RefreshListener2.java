/*
 * Reloads the tablet side fragment's summary each time a swipe-to-refresh gesture fires.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

final class RefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {

   final CashierTabletSideFragment fragment;


   @Override
   public final void onRefresh() {
      CashierTabletSideFragment.loadSummaryFor(this.fragment);
   }

   RefreshListener2(CashierTabletSideFragment fragment) {
      this.fragment = fragment;
   }
}
