/*
 * Observes the view model's error LiveData and passes each error, the fragment and a new
 * ErrorHandler to ApplicationErrorHandler for display and handling.
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui;

import androidx.lifecycle.Observer;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.errorhandling.ApplicationErrorHandler;

final class ErrorObserver2<T> implements Observer<ApplicationError> {
    final DormancyReactivationFragment fragment;

    ErrorObserver2(DormancyReactivationFragment dormancyReactivationFragment) {
        this.fragment = dormancyReactivationFragment;
    }

    @Override
    public final void onChanged(ApplicationError applicationError) {
        ApplicationErrorHandler applicationErrorHandler = ApplicationErrorHandler.INSTANCE;
        // In the Kotlin default-argument call, mask 8 marks the fourth parameter as defaulted, so
        // the null passed in that slot is ignored.
        ApplicationErrorHandler.handleFragmentError$default(applicationErrorHandler, applicationError, this.fragment, new ErrorHandler(this), null, 8, null);
    }
}
