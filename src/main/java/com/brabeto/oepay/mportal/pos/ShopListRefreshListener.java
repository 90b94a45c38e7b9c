/*
 * Pull-to-refresh hook that starts a reload of the fragment's shops through refreshShops each time
 * the list is pulled down.
 */
package com.brabeto.oepay.mportal.pos;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

final class ShopListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final ShopListFragment fragment;

  @Override
  public final void onRefresh() {
    ShopListFragment.refreshShops(fragment);
  }

  ShopListRefreshListener(ShopListFragment fragment) {
    this.fragment = fragment;
  }
}
