/*
 * Turns a spinner position into a settlement amount on the edit fragment's view model: positions
 * 1, 2 and 3 pick HKD100, HKD400 and HKD1000.
 */
package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import android.view.View;
import android.widget.AdapterView;

public final class AmountSelectedListener implements AdapterView.OnItemSelectedListener {
    final AutoSettlementEditFragment fragment;

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Position 0, or any other position, leaves this null, so the amount options value is
        // cleared rather than kept.
        AutoSettlementViewModel.SettlementAmount settlementAmount = null;
        if (position == 1) {
            settlementAmount = AutoSettlementViewModel.SettlementAmount.HKD100;
        } else if (position == 2) {
            settlementAmount = AutoSettlementViewModel.SettlementAmount.HKD400;
        } else if (position == 3) {
            settlementAmount = AutoSettlementViewModel.SettlementAmount.HKD1000;
        }
        this.fragment.getViewModel().getAmountOptions().setValue(settlementAmount);
    }

    /**
     * An empty selection leaves the stored amount as it was.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    AmountSelectedListener(AutoSettlementEditFragment autoSettlementEditFragment) {
        this.fragment = autoSettlementEditFragment;
    }
}
