/*
 * LiveData observer that shows or hides the fragment's UBO description text according to each
 * Boolean it receives.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

final class ProgressVisibilityObserver<T> implements androidx.lifecycle.Observer<Boolean> {

    final RegistrationShareholderFragment fragment;

    /**
     * This toggles the UBO description view. A null value leaves it unchanged.
     */
    @Override
    public final void onChanged(Boolean bool) {
        boolean visible;
        if (bool != null) {
            visible = bool.booleanValue();
            // false sets GONE rather than INVISIBLE, so the hidden view takes no layout space.
            RegistrationShareholderFragment.getUboDescriptionTextView(this.fragment).setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    ProgressVisibilityObserver(RegistrationShareholderFragment fragment) {
        this.fragment = fragment;
    }
}
