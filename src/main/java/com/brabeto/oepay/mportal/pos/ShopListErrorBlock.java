/*
 * Error callback bound to a PosAddFragment that works exactly like ShopDetailErrorBlock. It
 * delegates the ApplicationError to PosAddFragment.handleError.
 */
package com.brabeto.oepay.mportal.pos;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

public final class ShopListErrorBlock extends CodeBlock<ApplicationError>  {

    final PosAddFragment shopListFragment;

    ShopListErrorBlock(PosAddFragment shopListFragment) {
        this.shopListFragment = shopListFragment;
    }

    @Override
    public void run(ApplicationError error) {
        PosAddFragment.handleError(this.shopListFragment, error);
    }
}
