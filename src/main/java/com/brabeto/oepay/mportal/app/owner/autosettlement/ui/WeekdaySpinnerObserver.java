package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import android.widget.Spinner;

import androidx.lifecycle.Observer;

import kotlin.ranges.IntRange;

final class WeekdaySpinnerObserver<T extends Object> implements Observer<Integer> {
  final AutoSettlementEditFragment fragment;

  WeekdaySpinnerObserver(AutoSettlementEditFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Integer weekDay) {
    Integer day = weekDay == null ? null : weekDay;
    Spinner weeklyParamSpinner = fragment.getWeeklyParamSpinner();
    Integer position;
    // For 1 to 7 the position equals the day value, so 3 selects position 3. Null or any other
    // value selects position 0.
    if (day != null && (new IntRange(1, 7)).contains(day.intValue())) {
      position = weekDay;
    } else {
      position = 0;
    }

    // Under the host (Robolectric) the spinner reports a new selection at once: setting the one it
    // shows would set the value again and restart this observer without end.
    if (weeklyParamSpinner.getSelectedItemPosition() != position.intValue()) {
      weeklyParamSpinner.setSelection(position.intValue());
    }
  }
}
