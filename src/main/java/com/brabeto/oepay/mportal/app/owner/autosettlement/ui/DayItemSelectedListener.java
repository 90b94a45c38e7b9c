/*
 * Turns a spinner selection position into the view model's monthDay value, which is a day number,
 * 32, or null.
 */
package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import android.view.View;
import android.widget.AdapterView;

public final class DayItemSelectedListener implements AdapterView.OnItemSelectedListener {
  final AutoSettlementEditFragment fragment;

  DayItemSelectedListener(AutoSettlementEditFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    Integer monthDay;
    // Positions 1 to 28 map straight to day values, so position 15 gives 15.
    if (position >= 1 && position <= 28) {
      monthDay = Integer.valueOf(position);
    } else if (position == 29) {
      // the entry after day 28 is stored as day value 32
      monthDay = Integer.valueOf(32);
    } else {
      // Position 0 and any position above 29 clear monthDay to null.
      monthDay = null;
    }
    fragment.getViewModel().getMonthDay()
        .setValue(monthDay);
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
  }
}
