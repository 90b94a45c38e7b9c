/*
 * LiveData observer that passes each non-null ApplicationError to
 * RegistrationReviewFragment2.showError, together with the fragment it was built with.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import androidx.lifecycle.Observer;

import com.brabeto.mpcore.base.error.ApplicationError;

final class ErrorObserver<T> implements Observer<ApplicationError> {
    final RegistrationReviewFragment2 viewModel;

    @Override
    public final void onChanged(ApplicationError applicationError) {
        // A null value is ignored, so showError never receives null.
        if (applicationError != null) {
            RegistrationReviewFragment2.showError(viewModel, applicationError);
        }
    }

    ErrorObserver(RegistrationReviewFragment2 registrationReviewFragment2) {
        this.viewModel = registrationReviewFragment2;
    }
}
