/*
 * Pushes each POS list emitted by the view model into the select-POS fragment's adapter and
 * redraws the list.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.cashier.pos.ShopPos;

import java.util.List;

/**
 * Observes the POS list from VM.
 */
final class PosListObserver<T> implements Observer<List<ShopPos>> {
    final CashierSelectPosFragment fragment;

    @Override
    public void onChanged(List<ShopPos> list) {
        updatePosList(list);
    }

    /**
     * Sets the list on the adapter, then calls notifyDataSetChanged so every row is rebound. The
     * adapter accessor throws if setupViews has not created the adapter yet.
     */
    public final void updatePosList(List<ShopPos> posList) {
        CashierSelectPosFragment.access$getMAdapter$p(this.fragment).setPosList(posList);
        CashierSelectPosFragment.access$getMAdapter$p(this.fragment).notifyDataSetChanged();
    }

    PosListObserver(CashierSelectPosFragment cashierSelectPosFragment) {
        this.fragment = cashierSelectPosFragment;
    }
}
