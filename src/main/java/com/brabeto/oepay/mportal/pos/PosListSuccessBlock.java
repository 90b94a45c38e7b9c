/*
 * Success callback for loading the POS list. It stops the swipe-refresh spinner, then passes the
 * result to showPosList, which fills the adapter and toggles the empty state.
 */
package com.brabeto.oepay.mportal.pos;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.cashier.ShopPosVoList;

class PosListSuccessBlock extends CodeBlock<ShopPosVoList>  {

    final PosListFragment fragment;

    PosListSuccessBlock(PosListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run(ShopPosVoList retrieveShopListResult) {
        this.fragment.swipeRefreshLayout.setRefreshing(false);
        this.fragment.showPosList(retrieveShopListResult);
    }
}
