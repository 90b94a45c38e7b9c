/*
 * Forwards a tap on the balance card to the host activity's onBalanceClicked. Once the fragment is
 * detached its listener is null, so the tap is ignored.
 */
package com.brabeto.oepay.mportal.owner.home;

import android.view.View;

final class BalanceCardClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        OwnerHomeFragment.OwnerHomeListener listener = this.fragment.getListener();
        if (listener != null) {
            listener.onBalanceClicked();
        }

    }

    BalanceCardClickListener(OwnerHomeFragment fragment) {
        this.fragment = fragment;
    }

    final OwnerHomeFragment fragment;

}
