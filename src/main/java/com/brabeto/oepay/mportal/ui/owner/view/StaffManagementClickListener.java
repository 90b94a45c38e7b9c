/*
 * Hands a tap on the staff management card to the card's view listener; without a listener the tap
 * has no effect.
 */
package com.brabeto.oepay.mportal.ui.owner.view;

import android.view.View;

class StaffManagementClickListener implements View.OnClickListener {

    final OwnerStaffManagementCardView view;

    StaffManagementClickListener(OwnerStaffManagementCardView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.viewListener != null) {
            view.viewListener.onStaffManagementClick();
        }
    }

}
