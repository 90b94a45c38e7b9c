/*
 * Adapts the info card's listener interface to the host activity's onInfoClicked. The click is
 * dropped when the fragment has no listener, which happens after onDetach.
 */
package com.brabeto.oepay.mportal.owner.home;

import com.brabeto.oepay.mportal.ui.owner.view.OwnerInfoCardView;

public final class InfoCardListener implements OwnerInfoCardView.InfoListener {
    @Override
    public void onInfoClick() {
        OwnerHomeFragment.OwnerHomeListener listener = this.fragment.getListener();
        if (listener != null) {
            listener.onInfoClicked();
        }

    }

    InfoCardListener(OwnerHomeFragment fragment) {
        this.fragment = fragment;
    }

    final OwnerHomeFragment fragment;
}
