/*
 * Success callback that loads the returned shops into PosAddFragment's shop spinner adapter. It
 * fetches the adapter through the static accessor, sets the new items, then calls
 * notifyDataSetChanged on it.
 */
package com.brabeto.oepay.mportal.pos;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.ShopListVo;

public final class ShopListSuccessBlock extends CodeBlock<ShopListVo>  {

    final PosAddFragment shopListFragment;

    ShopListSuccessBlock(PosAddFragment shopListFragment) {
        this.shopListFragment = shopListFragment;
    }

    @Override
    public void run(ShopListVo arg) {
        PosAddFragment.getShopSpinnerAdapter(this.shopListFragment).setItems(arg.getResultList());
        PosAddFragment.getShopSpinnerAdapter(this.shopListFragment).notifyDataSetChanged();
    }
}
