/*
 * Forwards each non-null error emitted by the observed LiveData to the owning
 * OwnerAppLinkageFragment, which displays it through its showError method.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui;

import androidx.lifecycle.Observer;

import com.brabeto.mpcore.base.error.ApplicationError;

final class ApplicationErrorObserver<T> implements Observer<ApplicationError> {

    final OwnerAppLinkageFragment fragment;

    /**
     * A null value is ignored, so clearing or resetting the error LiveData never reaches
     * showError.
     */
    @Override
    public final void onChanged(ApplicationError it) {
        if (it != null) {
            OwnerAppLinkageFragment.access$showError(fragment, it);
        }

    }

    ApplicationErrorObserver(OwnerAppLinkageFragment fragment) {
        this.fragment = fragment;
    }
}
