/*
 * Shows the residential address group while the compound button is unchecked and removes it from
 * layout (View.GONE, 8) while checked. Unchecking also posts a ScrollToBottomRunnable to the
 * fragment's nested scroll view, to run 500 ms later.
 */
package com.brabeto.oepay.mportal.app.registration.businessinfo.ui;

import android.widget.CompoundButton;

final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    final RegistrationShareholderFragment fragment;

    CheckedChangeListener(RegistrationShareholderFragment registrationShareholderFragment) {
        this.fragment=registrationShareholderFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        RegistrationShareholderFragment.getResidentialAddressViewGroup(this.fragment).setVisibility(checked ? 8 : 0);
        if (!checked) {
            RegistrationShareholderFragment.getNestedScrollView(this.fragment).postDelayed(
                    new ScrollToBottomRunnable(this), 500);
        }
    }


}
