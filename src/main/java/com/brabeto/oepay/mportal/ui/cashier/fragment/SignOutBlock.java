/*
 * Sign-out callback with no payload: it dismisses the progress dialog and, when a listener is set
 * on the fragment, calls its onForgetDevice.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.mpcore.base.CodeBlock;

class SignOutBlock extends CodeBlock<Void> {

    @Override
    public void run(Void param) {
        this.fragment.dismissProgressDialog();
        if (this.fragment.listener != null) {
            this.fragment.listener.onForgetDevice();
        }
    }

    SignOutBlock(CashierSignInFragment fragment) {
        super();
        this.fragment = fragment;
    }

    final CashierSignInFragment fragment;
}
