/*
 * Hides the CI registered address group while a compound button is checked and shows it when
 * unchecked, using View.GONE (8) and View.VISIBLE (0), so the hidden group takes no space.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import android.widget.CompoundButton;

final class HideOnCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final MerchantDetailFragment2 fragment;

    HideOnCheckedListener(MerchantDetailFragment2 merchantDetailFragment2) {
        this.fragment = merchantDetailFragment2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        MerchantDetailFragment2.getCiRegisteredAddressGroup(this.fragment).setVisibility(isChecked ? 8 : 0);
    }
}
