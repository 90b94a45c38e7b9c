/*
 * Runs with the ApplicationError when the owner info load on the tablet owner home fails.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment.home;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

/**
 * Failure path of loadOwnerInfo: stops the refresh spinner and shows the error, leaving both cards
 * as they were.
 */
class OwnerInfoErrorBlock
extends CodeBlock<ApplicationError> {
    final OwnerTabletHomeFragment fragment;

    OwnerInfoErrorBlock(OwnerTabletHomeFragment ownerTabletHomeFragment) {
        this.fragment = ownerTabletHomeFragment;
    }

    @Override
    public void run(ApplicationError applicationError) {
        // Stopped first so the swipe's spinner does not keep turning once the error is shown.
        this.fragment.swipeRefreshLayout.setRefreshing(false);
        this.fragment.showError(applicationError);
    }
}
