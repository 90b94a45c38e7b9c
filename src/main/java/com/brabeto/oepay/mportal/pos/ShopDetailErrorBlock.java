/*
 * Error callback bound to a PosAddFragment. It passes the ApplicationError to the fragment's
 * static handleError and does no handling of its own.
 */
package com.brabeto.oepay.mportal.pos;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

public final class ShopDetailErrorBlock extends CodeBlock<ApplicationError>  {

    final PosAddFragment shopListFragment;

    ShopDetailErrorBlock(PosAddFragment shopListFragment) {
        this.shopListFragment = shopListFragment;
    }

    @Override
    public void run(ApplicationError error) {
        PosAddFragment.handleError(this.shopListFragment, error);
    }
}
