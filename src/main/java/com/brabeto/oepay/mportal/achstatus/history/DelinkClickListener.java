/*
 * Handles taps on a linkage row's delink button: reads the holder's ActionListener and its bound
 * LinkageItem, then passes that item's AppLinkage to onDelinkClick, or does nothing without a
 * listener.
 */
package com.brabeto.oepay.mportal.achstatus.history;

import android.view.View;

final class DelinkClickListener implements View.OnClickListener {
    final OwnerAppLinkageAdapter.LinkageViewHolder holder;

    DelinkClickListener(OwnerAppLinkageAdapter.LinkageViewHolder linkageViewHolder) {
        this.holder = linkageViewHolder;
    }

    @Override
    public final void onClick(View view) {
        OwnerAppLinkageAdapter.ActionListener listener = OwnerAppLinkageAdapter.LinkageViewHolder.getListener(this.holder);
        if (listener != null) {
            listener.onDelinkClick(OwnerAppLinkageAdapter.LinkageViewHolder.getLinkageItem(this.holder).getAppLinkage());
        }
    }
}
