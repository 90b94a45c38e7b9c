/*
 * Click listener that hands every click to the fragment's static onPermissionsRequested helper,
 * passing the fragment it was built with; the clicked view is ignored.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import android.view.View;

final class ActionClickListener implements View.OnClickListener {
    final RegistrationDocumentProofFragment fragment;

    @Override
    public final void onClick(View view) {
        RegistrationDocumentProofFragment.onPermissionsRequested(this.fragment);
    }

    ActionClickListener(final RegistrationDocumentProofFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
