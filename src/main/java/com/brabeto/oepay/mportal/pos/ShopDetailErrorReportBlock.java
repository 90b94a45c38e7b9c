/*
 * Error callback bound to a PosEditFragment. It passes the ApplicationError unchanged to
 * PosEditFragment's static handleError, which holds all of the handling.
 */
package com.brabeto.oepay.mportal.pos;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

public final class ShopDetailErrorReportBlock extends CodeBlock<ApplicationError>  {

    final PosEditFragment detailFragment;

    ShopDetailErrorReportBlock(PosEditFragment detailFragment) {
        this.detailFragment = detailFragment;
    }

    @Override
    public void run(ApplicationError error) {
        PosEditFragment.handleError(this.detailFragment, error);
    }
}
