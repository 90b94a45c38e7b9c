/*
 * Forwards a tap on the ach card to the host activity's onAchClicked. Once the fragment is
 * detached its listener is null, so the tap is ignored.
 */
package com.brabeto.oepay.mportal.owner.home;

import android.view.View;

final class AchCardClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        OwnerHomeFragment.OwnerHomeListener listener = this.fragment.getListener();
        if (listener != null) {
            listener.onAchClicked();
        }

    }

    AchCardClickListener(OwnerHomeFragment fragment) {
        this.fragment = fragment;
    }

    final OwnerHomeFragment fragment;

}
