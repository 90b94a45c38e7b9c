/*
 * Failure callback for the first setup attempt, which setupViews starts in token mode. It hides
 * the loading dialog, then hands the error to ApplicationErrorHandler with RedirectToMainAction,
 * unlike the retry path, which passes StartDecodingAction.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.errorhandling.ApplicationErrorHandler;

public final class SetupNewDeviceErrorCallback extends CodeBlock<ApplicationError> {
    final /* synthetic */ CashierDeviceActivationFragment fragment;

    SetupNewDeviceErrorCallback(CashierDeviceActivationFragment cashierDeviceActivationFragment) {
        this.fragment = cashierDeviceActivationFragment;
    }

    @Override
    public void run(ApplicationError applicationError) {
        CashierDeviceActivationFragment.hideLoadingState(fragment);
        ApplicationErrorHandler.handleFragmentError$default(ApplicationErrorHandler.INSTANCE, applicationError, fragment, null, new RedirectToMainAction(this), 4, null);
    }
}
