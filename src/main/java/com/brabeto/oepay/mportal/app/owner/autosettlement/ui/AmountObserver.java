package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import android.widget.Spinner;

import androidx.lifecycle.Observer;

import kotlin.NoWhenBranchMatchedException;

/**
 * Mirrors the chosen settlement amount into the daily parameter spinner.
 */
final class AmountObserver<T extends Object> implements Observer<AutoSettlementViewModel.SettlementAmount> {
  final AutoSettlementEditFragment fragment;

  AmountObserver(AutoSettlementEditFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(AutoSettlementViewModel.SettlementAmount amount) {
    if (amount == null) {
      amount = null;
    }

    Spinner dailyParamSpinner = fragment.getDailyParamSpinner();

    int position;
    // Null selects position 0, the entry for no amount. HKD100, HKD400 and HKD1000 map to
    // positions 1 to 3, and any other constant throws.
    if (amount == null) {
      position = 0;
    } else {
      switch (amount) {
        case HKD100:
          position = 1;
          break;
        case HKD400:
          position = 2;
          break;
        case HKD1000:
          position = 3;
          break;
        default:
          throw new NoWhenBranchMatchedException();
      }
    }

    // Under the host (Robolectric) the spinner reports a new selection at once: setting the one it
    // shows would set the value again and restart this observer without end.
    if (dailyParamSpinner.getSelectedItemPosition() != position) {
      dailyParamSpinner.setSelection(position);
    }
  }
}
