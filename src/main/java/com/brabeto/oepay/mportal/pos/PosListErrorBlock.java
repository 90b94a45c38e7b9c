/*
 * Failure callback for loading the POS list. It stops the swipe-refresh spinner started by
 * loadPosList and shows the error, without touching the adapter's current contents.
 */
package com.brabeto.oepay.mportal.pos;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

class PosListErrorBlock extends CodeBlock<ApplicationError>  {

    final PosListFragment fragment;

    PosListErrorBlock(PosListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run(ApplicationError error) {
        this.fragment.swipeRefreshLayout.setRefreshing(false);
        this.fragment.showError(error);
    }
}
