/*
 * Keeps only the future parameter that matches a new target frequency, clearing amountOptions,
 * weekDay and monthDay for the other modes.
 */
package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.autosettle.remote.AutoSettlementSettings.Frequency;

final class ModeChangeObserver<T> implements Observer<Frequency> {
    final /* synthetic */ AutoSettlementViewModel viewModel;

    ModeChangeObserver(AutoSettlementViewModel autoSettlementViewModel) {
        this.viewModel = autoSettlementViewModel;
    }

    @Override
    public final void onChanged(Frequency frequency) {
        // E.g. WEEKLY clears the amount and the month day but keeps weekDay; NONE or null clears
        // all three.
        if (frequency != Frequency.DAILY) {
            this.viewModel.getAmountOptions().setValue(null);
        }
        if (frequency != Frequency.WEEKLY) {
            this.viewModel.getWeekDay().setValue(null);
        }
        if (frequency != Frequency.MONTHLY) {
            this.viewModel.getMonthDay().setValue(null);
        }
    }
}
