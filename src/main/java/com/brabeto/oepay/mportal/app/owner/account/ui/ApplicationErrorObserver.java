/*
 * Passes each ApplicationError emitted by the view model to the fragment's static showError
 * bridge, which hands it to the base fragment's own error display.
 */
package com.brabeto.oepay.mportal.app.owner.account.ui;

import androidx.lifecycle.Observer;

import com.brabeto.mpcore.base.error.ApplicationError;

final class ApplicationErrorObserver implements Observer<ApplicationError> {
    final OwnerAccountFragment fragment;

    @Override
    public final void onChanged(ApplicationError it) {
        OwnerAccountFragment fragment = this.fragment;
        OwnerAccountFragment.showError(fragment, it);
    }

    ApplicationErrorObserver(OwnerAccountFragment fragment) {
        this.fragment = fragment;
    }
}
