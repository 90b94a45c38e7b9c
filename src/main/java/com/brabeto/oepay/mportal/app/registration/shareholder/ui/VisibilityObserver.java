/*
 * LiveData observer that shows or hides the fragment's title text view according to each Boolean
 * it receives.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

final class VisibilityObserver<T> implements androidx.lifecycle.Observer<Boolean> {

    final RegistrationShareholderFragment fragment;

    /**
     * A null value leaves the title's visibility unchanged.
     */
    @Override
    public final void onChanged(Boolean bool) {
        boolean visible;
        if (bool != null) {
            visible = bool.booleanValue();
            // false sets GONE, not INVISIBLE, so the title also gives up its layout space.
            RegistrationShareholderFragment.getTitleTextView(this.fragment).setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    VisibilityObserver(RegistrationShareholderFragment fragment) {
        this.fragment = fragment;
    }
}
