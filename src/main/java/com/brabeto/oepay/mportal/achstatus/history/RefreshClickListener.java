/*
 * Forwards taps on the token row's refresh button to the ActionListener held by its
 * TokenRowViewHolder by calling onRefreshClick; a holder without a listener ignores the tap.
 */
package com.brabeto.oepay.mportal.achstatus.history;

import android.view.View;

final class RefreshClickListener implements View.OnClickListener {
    final OwnerAppLinkageAdapter.TokenRowViewHolder holder;

    RefreshClickListener(OwnerAppLinkageAdapter.TokenRowViewHolder tokenRowViewHolder) {
        this.holder = tokenRowViewHolder;
    }

    @Override
    public final void onClick(View view) {
        OwnerAppLinkageAdapter.ActionListener listener = OwnerAppLinkageAdapter.TokenRowViewHolder.getListener(this.holder);
        if (listener != null) {
            listener.onRefreshClick();
        }
    }
}
