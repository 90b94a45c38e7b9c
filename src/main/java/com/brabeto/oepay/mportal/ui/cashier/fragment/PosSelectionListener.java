package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.oepay.mportal.cashier.pos.ShopPos;
import com.brabeto.oepay.mportal.animation.PosListAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * When user clicks on the POS, get its ID and ask VM to load POS detail.
 */
public final class PosSelectionListener implements PosListAdapter.PosClickListener {
    final CashierSelectPosFragment fragment;

    PosSelectionListener(CashierSelectPosFragment cashierSelectPosFragment) {
        this.fragment = cashierSelectPosFragment;
    }

    @Override
    public void onPosClick(ShopPos pos) {
        Intrinsics.checkParameterIsNotNull(pos, "pos");
        // Only the POS ID is passed on. A null POS throws before anything reaches the view model.
        CashierSelectPosFragment.access$getMViewModel$p(this.fragment).loadPosDetail(pos.getPosId());
    }
}
