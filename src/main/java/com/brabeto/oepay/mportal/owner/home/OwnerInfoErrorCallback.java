/*
 * Error callback for the owner-info request. It ends the progress dialog and the refresh spinner,
 * then passes the error to the fragment's error display.
 */
package com.brabeto.oepay.mportal.owner.home;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

public final class OwnerInfoErrorCallback extends CodeBlock<ApplicationError> {
    @Override
    public void run(ApplicationError arg) {
        OwnerHomeFragment.runHideProgress(this.fragment);
        this.fragment.getSwipeRefreshLayout().setRefreshing(false);
        // ownerInfo is left as it was, so any earlier successful result stays on screen.
        OwnerHomeFragment.handleOwnerInfoError(this.fragment, arg);
    }

    OwnerInfoErrorCallback(OwnerHomeFragment fragment) {
        this.fragment = fragment;
    }

    final OwnerHomeFragment fragment;
}
