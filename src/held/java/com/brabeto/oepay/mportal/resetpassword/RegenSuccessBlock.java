/*
 * Handles a successful code regeneration by closing the progress dialog and storing the server's
 * wait time for the next resend countdown.
 */
package com.brabeto.oepay.mportal.resetpassword;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.ResetPasswordActivationCodePojo;

class RegenSuccessBlock extends CodeBlock<ResetPasswordActivationCodePojo> {

    final ResetPasswordFinalFragment fragment;

    RegenSuccessBlock(ResetPasswordFinalFragment f) {
        this.fragment = f;
    }

    @Override
    public void run(ResetPasswordActivationCodePojo arg) {
        fragment.dismissProgressDialog();
        // Only the stored value changes; the countdown already running is not restarted, so the
        // new wait applies from the next tap on resend.
        fragment.waitBufferSec = arg.getNextRequestWaitSec();
    }
}
