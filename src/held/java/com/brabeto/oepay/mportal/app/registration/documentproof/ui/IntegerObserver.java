/*
 * Observer of an Integer stream that drives the document screen: a positive value clears the
 * loading state, and zero or a negative value reloads the document.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import androidx.lifecycle.Observer;

final class IntegerObserver<T> implements Observer<Integer> {
    final RegistrationDocumentProofFragment fragment;

    @Override
    public final void onChanged(final Integer n) {
        // Null values are ignored and change nothing; for example 0 reloads the document while 3
        // only stops loading.
        if (n != null) {
            if (n > 0) {
                RegistrationDocumentProofFragment.setLoadingState(this.fragment, false);
            } else {
                RegistrationDocumentProofFragment.reloadDocument(this.fragment);
            }
        }
    }

    IntegerObserver(final RegistrationDocumentProofFragment fragment) {
        this.fragment = fragment;
    }
}
