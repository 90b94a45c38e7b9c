/*
 * Watches a LiveData of Long ids and moves the fragment's business-type spinner to the adapter
 * position that holds the emitted id.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import androidx.lifecycle.Observer;

final class AltSpinnerSelectionObserver<T> implements Observer<Long> {
    final MerchantProfileFragment fragment;

    AltSpinnerSelectionObserver(MerchantProfileFragment merchantProfileFragment) {
        this.fragment = merchantProfileFragment;
    }

    @Override
    public final void onChanged(Long l) {
        // A null emission is ignored, so the spinner keeps whatever it had selected.
        if (l != null) {
            MerchantProfileFragment.getBusinessTypeSpinner(this.fragment).setSelection((int) MerchantProfileFragment.getBusinessTypeSpinnerAdapter(this.fragment).getPosition(Long.valueOf(l.longValue())));
        }
    }
}
