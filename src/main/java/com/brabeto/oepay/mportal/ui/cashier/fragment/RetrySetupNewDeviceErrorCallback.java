/*
 * Failure callback for the retry setup request; it forwards the error to handleSetupError, which
 * dismisses the dialog and passes StartDecodingAction to the error handler.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

public final class RetrySetupNewDeviceErrorCallback extends CodeBlock<ApplicationError> {
    final /* synthetic */ CashierDeviceActivationFragment fragment;

    RetrySetupNewDeviceErrorCallback(CashierDeviceActivationFragment cashierDeviceActivationFragment) {
        this.fragment = cashierDeviceActivationFragment;
    }

    @Override
    public void run(ApplicationError applicationError) {
        fragment.handleSetupError(applicationError);
    }
}
