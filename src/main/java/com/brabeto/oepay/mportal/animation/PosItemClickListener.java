/*
 * Handles a tap on a POS row's container. It reads the holder's bound item at tap time and
 * forwards that item's ShopPos to onPosClick only when the item, its POS and the holder's listener
 * are all non-null. Before the first bind the item is null, so a tap does nothing.
 */
package com.brabeto.oepay.mportal.animation;

import android.view.View;

import com.brabeto.oepay.mportal.cashier.pos.ShopPos;

final class PosItemClickListener implements View.OnClickListener {
    final PosListAdapter.BaseViewHolder.PosItemViewHolder holder;

    @Override
    public final void onClick(View it) {
        PosListAdapter.ListItem.PosItem posItem = PosListAdapter.BaseViewHolder.PosItemViewHolder.getItem(holder);
        if (posItem != null) {
            ShopPos pos = posItem.getPos();
            if (pos != null) {
                PosListAdapter.PosClickListener listener = PosListAdapter.BaseViewHolder.PosItemViewHolder.getListener(holder);
                if (listener != null) {
                    listener.onPosClick(pos);
                }
            }
        }
    }

    PosItemClickListener(PosListAdapter.BaseViewHolder.PosItemViewHolder holder) {
        this.holder =   holder;
    }
}
