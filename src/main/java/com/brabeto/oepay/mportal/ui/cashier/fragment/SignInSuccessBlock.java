/*
 * Sign-in success callback: it dismisses the progress dialog and, if the fragment has a listener,
 * calls its onSignIn. The result payload is not read.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.AppResultPojo;

class SignInSuccessBlock extends CodeBlock<AppResultPojo> {

    @Override
    public void run(AppResultPojo param) {
        this.parent.fragment.dismissProgressDialog();
        if (this.parent.fragment.listener != null) {
            this.parent.fragment.listener.onSignIn();
        }
    }

    SignInSuccessBlock(SignInClickListener parent) {
        super();
        this.parent = parent;
    }

    private final SignInClickListener parent;
}
