/*
 * Watches a LiveData of Long ids and moves the fragment's business-type-group spinner to the
 * adapter position that holds the emitted id.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import androidx.lifecycle.Observer;

final class LongSpinnerSelectionObserver<T> implements Observer<Long> {
    final MerchantProfileFragment fragment;

    LongSpinnerSelectionObserver(MerchantProfileFragment merchantProfileFragment) {
        this.fragment = merchantProfileFragment;
    }

    @Override
    public final void onChanged(Long l) {
        // A null emission is skipped, leaving the current spinner selection unchanged.
        if (l != null) {
            MerchantProfileFragment.getBusinessTypeGroupSpinner(this.fragment).setSelection((int) MerchantProfileFragment.getBusinessTypeGroupSpinnerAdapter(this.fragment).getPosition(Long.valueOf(l.longValue())));
        }
    }
}
