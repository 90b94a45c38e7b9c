package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

final class ProgressVisibilityObserver<T> implements androidx.lifecycle.Observer<Boolean> {

    final RegistrationShareholderFragment fragment;

    /**
     * This toggles the UBO description view. A null value leaves it unchanged. 0 is VISIBLE and 8
     * is GONE.
     */
    @Override
    public final void onChanged(Boolean bool) {
        boolean visible;
        if (bool != null) {
            visible = bool.booleanValue();
            RegistrationShareholderFragment.getUboDescriptionTextView(this.fragment).setVisibility(visible ? 0 : 8);
        }
    }

    ProgressVisibilityObserver(RegistrationShareholderFragment fragment) {
        this.fragment = fragment;
    }
}
