/*
 * Error callback for OwnerNewDeviceSignInActivity. It hands each ApplicationError to the shared
 * ApplicationErrorHandler with that activity as context and leaves the other handler options at
 * their defaults, so how the error is shown is decided there, not here.
 */
package com.brabeto.oepay.mportal.ui.owner.activity;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.errorhandling.ApplicationErrorHandler;

public final class ShowErrorCallback extends CodeBlock<ApplicationError> {

    final OwnerNewDeviceSignInActivity activity;

    ShowErrorCallback(OwnerNewDeviceSignInActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run(ApplicationError applicationError) {
        ApplicationErrorHandler.handleActivityError$default(ApplicationErrorHandler.INSTANCE, applicationError, this.activity, null,
                null, 12, null);
    }
}
