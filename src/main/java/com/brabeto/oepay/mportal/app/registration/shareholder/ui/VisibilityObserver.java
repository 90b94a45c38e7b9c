package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

final class VisibilityObserver<T> implements androidx.lifecycle.Observer<Boolean> {

    final RegistrationShareholderFragment fragment;

    /**
     * A null value leaves the title's visibility unchanged. 0 is View.VISIBLE and 8 is View.GONE.
     */
    @Override
    public final void onChanged(Boolean bool) {
        boolean visible;
        if (bool != null) {
            visible = bool.booleanValue();
            RegistrationShareholderFragment.getTitleTextView(this.fragment).setVisibility(visible ? 0 : 8);
        }
    }

    VisibilityObserver(RegistrationShareholderFragment fragment) {
        this.fragment = fragment;
    }
}
