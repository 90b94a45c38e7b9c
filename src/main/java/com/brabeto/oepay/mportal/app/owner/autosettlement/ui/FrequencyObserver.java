/*
 * Keeps the frequency spinner and the three parameter groups in step with the view model's
 * frequency. Each non-null value selects the matching spinner entry and shows only the group that
 * belongs to that frequency. A null value leaves the screen unchanged. The position order used
 * here must match the order of the spinner's entries.
 */
package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import android.view.View;
import android.widget.Spinner;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.autosettle.remote.AutoSettlementSettings;

import kotlin.NoWhenBranchMatchedException;

final class FrequencyObserver<T extends Object> implements Observer<AutoSettlementSettings.Frequency> {
  final AutoSettlementEditFragment fragment;

  FrequencyObserver(AutoSettlementEditFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(AutoSettlementSettings.Frequency freq) {
    if (freq != null) {
      Spinner modeSpinner = fragment.getFrequencyModeSpinner();

      int position;
      // NONE, DAILY, WEEKLY and MONTHLY map to positions 0 to 3. The default branch throws
      // NoWhenBranchMatchedException for any other constant.
      switch (freq) {
        case NONE:
          position = 0;
          break;
        case DAILY:
          position = 1;
          break;
        case WEEKLY:
          position = 2;
          break;
        case MONTHLY:
          position = 3;
          break;
        default:
          throw new NoWhenBranchMatchedException();
      }

      // Under the host (Robolectric) the spinner reports a new selection at once: setting the one it
      // shows would set the value again and restart this observer without end.
      if (modeSpinner.getSelectedItemPosition() != position) {
        modeSpinner.setSelection(position);
      }
      // DAILY, WEEKLY and MONTHLY each leave exactly one group visible, and NONE hides all three.
      // Visibility is set even when the spinner position did not change, so a repeated value still
      // refreshes the groups.
      fragment.getDailyParamViewGroup()
          .setVisibility(freq == AutoSettlementSettings.Frequency.DAILY ? View.VISIBLE : View.GONE);
      fragment.getWeeklyParamViewGroup()
          .setVisibility(freq == AutoSettlementSettings.Frequency.WEEKLY ? View.VISIBLE
              : View.GONE);
      fragment.getMonthlyParamViewGroup()
          .setVisibility(freq == AutoSettlementSettings.Frequency.MONTHLY ? View.VISIBLE
              : View.GONE);
    }
  }
}
