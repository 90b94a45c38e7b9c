/*
 * Maps a day-of-week spinner position to the edit view model's week day: positions 1 to 7 are
 * stored as that number, so position 3 stores 3.
 */
package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import android.view.View;
import android.widget.AdapterView;

public final class DayOfWeekSelectedListener implements AdapterView.OnItemSelectedListener {
    final AutoSettlementEditFragment fragment;

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Position 0 or any out-of-range position stores null.
        Integer num = null;
        if (1 <= position && 7 >= position) {
            num = Integer.valueOf(position);
        }
        this.fragment.getViewModel().getWeekDay().setValue(num);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    DayOfWeekSelectedListener(AutoSettlementEditFragment autoSettlementEditFragment) {
        this.fragment = autoSettlementEditFragment;
    }
}
