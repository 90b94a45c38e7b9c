/*
 * Reloads the POS list when the user swipes to refresh. It calls loadPosList, which keeps the
 * spinner showing until a success or error callback arrives.
 */
package com.brabeto.oepay.mportal.pos;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class ShopRefreshListener implements SwipeRefreshLayout.OnRefreshListener  {

    final PosListFragment fragment;

    ShopRefreshListener(PosListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.loadPosList();
    }
}
