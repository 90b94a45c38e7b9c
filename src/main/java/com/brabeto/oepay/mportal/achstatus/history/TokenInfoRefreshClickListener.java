/*
 * Forwards taps on a token info row's button to its TokenInfoViewHolder's ActionListener as
 * onRefreshClick, the same callback the token row's refresh button uses. Taps are ignored when no
 * listener is set.
 */
package com.brabeto.oepay.mportal.achstatus.history;

import android.view.View;

final class TokenInfoRefreshClickListener implements View.OnClickListener {
    final OwnerAppLinkageAdapter.TokenInfoViewHolder holder;

    TokenInfoRefreshClickListener(OwnerAppLinkageAdapter.TokenInfoViewHolder tokenInfoViewHolder) {
        this.holder = tokenInfoViewHolder;
    }

    @Override
    public final void onClick(View view) {
        OwnerAppLinkageAdapter.ActionListener listener = OwnerAppLinkageAdapter.TokenInfoViewHolder.getListener(this.holder);
        if (listener != null) {
            listener.onRefreshClick();
        }
    }
}
