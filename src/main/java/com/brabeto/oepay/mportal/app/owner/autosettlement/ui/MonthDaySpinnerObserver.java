package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import android.widget.Spinner;

import androidx.lifecycle.Observer;

import kotlin.ranges.IntRange;

final class MonthDaySpinnerObserver<T extends Object> implements Observer<Integer> {
  final AutoSettlementEditFragment fragment;

  MonthDaySpinnerObserver(AutoSettlementEditFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Integer monthDay) {
    Integer day = monthDay == null ? null : monthDay;
    Spinner monthlyParamSpinner = fragment.getMonthlyParamSpinner();
    Integer position;
    // Days 1 to 28 map directly to positions 1 to 28. Null, 29 to 31 and other values select
    // position 0. DayItemSelectedListener applies the inverse mapping.
    if (day != null && (new IntRange(1, 28)).contains(day.intValue())) {
      position = monthDay;
    } else if (day != null && day.intValue() == 32) {
      // day value 32 is shown as the entry after day 28
      position = 29;
    } else {
      position = 0;
    }

    // Under the host (Robolectric) the spinner reports a new selection at once: setting the one it
    // shows would set the value again and restart this observer without end.
    if (monthlyParamSpinner.getSelectedItemPosition() != position.intValue()) {
      monthlyParamSpinner.setSelection(position.intValue());
    }
  }
}
