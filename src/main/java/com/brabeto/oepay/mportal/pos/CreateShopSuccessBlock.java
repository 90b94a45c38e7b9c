/*
 * Success callback for shop creation that forwards the CreateShopResult to the ShopAddFragment's
 * listener. It does nothing when the fragment has no listener at that moment.
 */
package com.brabeto.oepay.mportal.pos;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.CreateShopResult;

class CreateShopSuccessBlock extends CodeBlock<CreateShopResult>  {

    final ShopAddFragment fragment;

    CreateShopSuccessBlock(ShopAddFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run(CreateShopResult result) {
        if (this.fragment.listener != null) {
            this.fragment.listener.onShopCreated(result);
        }
    }
}
