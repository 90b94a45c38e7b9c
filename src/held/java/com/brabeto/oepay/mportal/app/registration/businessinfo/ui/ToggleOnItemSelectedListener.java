/*
 * Switches between the HKID input group and the document number input as the selection changes.
 * After each callback one of the two is visible (0) and the other is removed from layout (8).
 */
package com.brabeto.oepay.mportal.app.registration.businessinfo.ui;

import android.view.View;
import android.widget.AdapterView;

public final class ToggleOnItemSelectedListener implements AdapterView.OnItemSelectedListener {

    final RegistrationShareholderFragment fragment;

    ToggleOnItemSelectedListener(RegistrationShareholderFragment registrationShareholderFragment) {
        this.fragment=registrationShareholderFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Item id 1 shows the HKID input, any other item the document number input
        if (id == 1) {
            // The test reads the adapter's item id, not the position, so an adapter whose ids
            // differ from its positions changes which row shows the HKID group.
            RegistrationShareholderFragment.getHkidViewGroup(this.fragment).setVisibility(0);
            RegistrationShareholderFragment.getDocumentNumberLayout(this.fragment).setVisibility(8);
        } else {
            RegistrationShareholderFragment.getDocumentNumberLayout(this.fragment).setVisibility(0);
            RegistrationShareholderFragment.getHkidViewGroup(this.fragment).setVisibility(8);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // With no selection the document number input is shown, the same as for any id other than
        // 1.
        RegistrationShareholderFragment.getDocumentNumberLayout(this.fragment).setVisibility(0);
        RegistrationShareholderFragment.getHkidViewGroup(this.fragment).setVisibility(8);
    }
}
