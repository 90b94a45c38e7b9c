/*
 * Routes an ApplicationError to ApplicationErrorHandler's fragment error handling, using the
 * cashier information fragment as the fragment.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.errorhandling.ApplicationErrorHandler;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorDialogBlock extends CodeBlock<ApplicationError> {
    final CashierInformationFragment outer;

    ErrorDialogBlock(CashierInformationFragment outer) {
        this.outer = outer;
    }

    @Override
    public void run(ApplicationError applicationError) {
        // A null error throws here, before the handler is reached. The two nulls fill the
        // positions of the defaulted arguments and are ignored because of the mask.
        Intrinsics.checkParameterIsNotNull(applicationError, "applicationError");
        // mask 12: the last two arguments take their declared defaults
        ApplicationErrorHandler.handleFragmentError$default(ApplicationErrorHandler.INSTANCE, applicationError, outer, null,
                null, 12, null);
    }
}
