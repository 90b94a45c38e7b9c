/*
 * Maps a frequency spinner position to the edit view model's target mode: 1 is DAILY, 2 is WEEKLY
 * and 3 is MONTHLY.
 */
package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import android.view.View;
import android.widget.AdapterView;

import com.brabeto.oepay.mportal.autosettle.remote.AutoSettlementSettings.Frequency;

public final class FrequencySelectedListener implements AdapterView.OnItemSelectedListener {
    final AutoSettlementEditFragment fragment;

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        Frequency frequency;
        // Position 0 and any position past 3, such as 4, both give NONE, so every selection writes
        // a frequency.
        if (position == 0) {
            frequency = Frequency.NONE;
        } else if (position == 1) {
            frequency = Frequency.DAILY;
        } else if (position == 2) {
            frequency = Frequency.WEEKLY;
        } else if (position != 3) {
            frequency = Frequency.NONE;
        } else {
            frequency = Frequency.MONTHLY;
        }
        this.fragment.getViewModel().getTargetMode().setValue(frequency);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    FrequencySelectedListener(AutoSettlementEditFragment autoSettlementEditFragment) {
        this.fragment = autoSettlementEditFragment;
    }
}
