/*
 * Shows or hides three detail-form rows together when a compound button toggles: checking it hides
 * all three, and unchecking shows them again.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import android.widget.CompoundButton;

final class CheckedVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    final MerchantDetailFragment2 fragment;

    CheckedVisibilityListener(MerchantDetailFragment2 merchantDetailFragment2) {
        this.fragment = merchantDetailFragment2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // 8 and 0 are View.GONE and View.VISIBLE. GONE also gives up each row's layout space, so
        // the form closes up around the hidden rows.
        MerchantDetailFragment2.getBrNumberLayout(this.fragment).setVisibility(isChecked ? 8 : 0);
        MerchantDetailFragment2.getCommencementDateLayout(this.fragment).setVisibility(isChecked ? 8 : 0);
        MerchantDetailFragment2.getBrExpiryLayout(this.fragment).setVisibility(isChecked ? 8 : 0);
    }
}
