/*
 * Adapts the staff management card's listener interface to the host activity's
 * onStaffManagementClicked. A null listener, as after onDetach, means the click does nothing.
 */
package com.brabeto.oepay.mportal.owner.home;

import com.brabeto.oepay.mportal.ui.owner.view.OwnerStaffManagementCardView;

final class StaffManagementCardListener implements OwnerStaffManagementCardView.StaffManagementListener {
    @Override
    public final void onStaffManagementClick() {
        OwnerHomeFragment.OwnerHomeListener listener = this.fragment.getListener();
        if (listener != null) {
            listener.onStaffManagementClicked();
        }

    }

    StaffManagementCardListener(OwnerHomeFragment fragment) {
        this.fragment = fragment;
    }

    final OwnerHomeFragment fragment;

}
