/*
 * Failure callback for a POS deletion. It first dismisses the progress dialog opened by
 * deletePos2, then shows the error through the fragment.
 */
package com.brabeto.oepay.mportal.pos;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

class PosDeleteErrorBlock extends CodeBlock<ApplicationError>  {

    final PosListFragment fragment;

    PosDeleteErrorBlock(PosListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run(ApplicationError error) {
        this.fragment.dismissProgressDialog();
        this.fragment.showError(error);
    }
}
