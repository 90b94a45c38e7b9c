/*
 * Pushes each spinner selection into the merchant profile view model as its selected item id.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import android.view.View;
import android.widget.AdapterView;

public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {

    final MerchantProfileFragment fragment;

    ItemSelectedListener(MerchantProfileFragment merchantProfileFragment) {
        this.fragment = merchantProfileFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Stores the row id j, not the position i, so the view model receives the adapter's id for
        // the chosen item.
        MerchantProfileFragment.getViewModel(this.fragment).getSelectedItemId().setValue(Long.valueOf(j));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
