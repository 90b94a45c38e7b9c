/*
 * Turns a row tap in the shop list into an onShopClicked call on the fragment's listener. It uses
 * the row position to read the shop id and name from the fragment's shopList.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import com.brabeto.oepay.mportal.achstatus.history.TxnDetailAdapter;

class ShopItemClickListener
implements TxnDetailAdapter.TxnDetailItemClickListener {
    final OwnerTxnDetailShopListFragment owner;

    ShopItemClickListener(OwnerTxnDetailShopListFragment ownerTxnDetailShopListFragment) {
        this.owner = ownerTxnDetailShopListFragment;
    }

    @Override
    public void onItemClick(int position) {
        // position indexes shopList directly, so it must lie within that list's bounds.
        Long shopId = this.owner.shopList.get(position).getShopId();
        String shopName = this.owner.shopList.get(position).getShopName();
        this.owner.listener.onShopClicked(shopId, shopName);
    }
}
