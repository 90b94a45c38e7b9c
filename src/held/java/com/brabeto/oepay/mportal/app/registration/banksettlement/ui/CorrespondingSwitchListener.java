/*
 * Passes each non-null ApplicationError it receives to RegistrationBankFragment.handleError for
 * the fragment given at construction. Null values are ignored.
 */
package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import com.brabeto.mpcore.base.error.ApplicationError;

final class CorrespondingSwitchListener<T> implements androidx.lifecycle.W<ApplicationError> {
    final RegistrationBankFragment fragment;

    @Override
    public final void a(ApplicationError applicationError) {
        if (applicationError != null) {
            RegistrationBankFragment.handleError(fragment, applicationError);
        }
    }

    CorrespondingSwitchListener(RegistrationBankFragment fragment) {
        this.fragment = fragment;
    }
}
