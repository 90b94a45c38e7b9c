/*
 * Extra error callback handed to the shared fragment error handling. For an OwletError with code
 * InformationUnmatchError it clears the fragment's masked inputs so the user can retype them. It
 * returns false for every error.
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.base.error.OwletError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorHandler extends Lambda implements Function1 {
    final ErrorObserver2 observer;

    ErrorHandler(ErrorObserver2 errorObserver2) {
        super(1);
        this.observer = errorObserver2;
    }

    @Override
    public Object invoke(Object o) {
        // Bridge for Function1: it casts the argument to ApplicationError and boxes the boolean
        // result.
        return invoke((ApplicationError) o);
    }

    public final boolean invoke(ApplicationError applicationError) {
        // Only this single error code resets the inputs; all other errors leave the typed
        // characters in place.
        if ((applicationError instanceof OwletError) && ((OwletError) applicationError).getErrorCode() == OwletError.ErrorCode.InformationUnmatchError) {
            DormancyReactivationFragment.getPartialMaskInputView(this.observer.fragment).clearInputs();
        }
        return false;
    }
}
