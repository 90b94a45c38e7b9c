/*
 * Handles a successful login on the final reset screen by closing the progress dialog, clearing
 * the in-progress flag and telling the host activity.
 */
package com.brabeto.oepay.mportal.resetpassword;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.AppResultPojo;

class LoginSuccessBlock extends CodeBlock<AppResultPojo> {

    final ResetPasswordFinalFragment fragment;

    LoginSuccessBlock(ResetPasswordFinalFragment f) {
        this.fragment = f;
    }

    @Override
    public void run(AppResultPojo arg) {
        fragment.dismissProgressDialog();
        fragment.loggingIn = false;
        // The listener is set in onAttach and cleared in onDetach, so this assumes the fragment is
        // still attached.
        fragment.listener.onLoginSuccess();
    }
}
