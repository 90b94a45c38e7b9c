/*
 * Error callback for the shop summary request. It closes the progress dialog opened by loadShops
 * and then passes the ApplicationError to the fragment's showError.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

class ShopListErrorBlock
extends CodeBlock<ApplicationError> {
    final OwnerTxnDetailShopListFragment owner;

    ShopListErrorBlock(OwnerTxnDetailShopListFragment ownerTxnDetailShopListFragment) {
        this.owner = ownerTxnDetailShopListFragment;
    }

    @Override
    public void run(ApplicationError applicationError) {
        this.owner.dismissProgressDialog();
        this.owner.showError(applicationError);
    }
}
