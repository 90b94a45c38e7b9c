/*
 * Turns each AutoSettlementSettings value into the ViewModel's editable selection state. It first
 * sets canSubmit. For non-null settings it then derives today's frequency and a display label from
 * whichever of today's amount, weekday or month day is present. It also derives the later
 * frequency, amount choice, weekday and month day from the future fields. Setting targetMode runs
 * ModeChangeObserver synchronously before the later parameters are written, so the values written
 * afterwards replace its clearing.
 */
package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.owner.autosettlement.ui.AutoSettlementViewModel.SettlementAmount;
import com.brabeto.oepay.mportal.autosettle.remote.AutoSettlementSettings;
import com.brabeto.oepay.mportal.autosettle.remote.AutoSettlementSettings.Frequency;

import java.math.BigDecimal;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

final class SummaryStateObserver<T> implements Observer<AutoSettlementSettings> {
    final /* synthetic */ AutoSettlementViewModel viewModel;

    SummaryStateObserver(AutoSettlementViewModel autoSettlementViewModel) {
        this.viewModel = autoSettlementViewModel;
    }

    @Override
    public final void onChanged(AutoSettlementSettings autoSettlementSettings) {
        // Computed before the null check so that a null summary sets canSubmit to false.
        this.viewModel.getCanSubmit().setValue(Boolean.valueOf(autoSettlementSettings != null && (autoSettlementSettings.isTodayAutoSettled() || autoSettlementSettings.isLaterAutoSettled())));
        if (autoSettlementSettings != null) {
            this.viewModel.getDailySelected().setValue(Boolean.valueOf(autoSettlementSettings.isTodayAutoSettled()));
            MutableLiveData<Frequency> selectedMode = this.viewModel.getSelectedMode();
            // Checks the fields in a fixed order, amount then weekday then month day; e.g. an
            // amount and a weekday both present give DAILY.
            Frequency frequency = autoSettlementSettings.getTodayAmount() != null ? Frequency.DAILY : autoSettlementSettings.getTodayDayOfWeek() != null ? Frequency.WEEKLY : autoSettlementSettings.getTodayDayOfMonth() != null ? Frequency.MONTHLY : Frequency.NONE;
            selectedMode.setValue(frequency);
            MutableLiveData<String> dayLabel = this.viewModel.getDayLabel();
            // Reads back the value set just above; setValue is synchronous, so this equals
            // frequency.
            Frequency currentMode = this.viewModel.getSelectedMode().getValue();
            String str;
            if (currentMode != null) {
                switch (currentMode) {
                    case DAILY:
                        if (autoSettlementSettings.getTodayAmount() == null) {
                            str = null;
                            break;
                        }
                        // Prefixes a dollar sign to the amount's string form, e.g. 250 becomes
                        // "$250".
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("$");
                        stringBuilder.append(autoSettlementSettings.getTodayAmount());
                        str = stringBuilder.toString();
                        break;
                    case WEEKLY: {
                        String[] dayNames = AutoSettlementViewModel.getApp(this.viewModel).getResources().getStringArray(R.array.auto_settlement_day_of_week);
                        Integer todayDayOfWeek = autoSettlementSettings.getTodayDayOfWeek();
                        // Days of the week are numbered from 1
                        Integer dayIndex;
                        if (todayDayOfWeek != null) {
                            // E.g. weekday 3 picks index 2 of the day-name array; there is no
                            // range check here, so the weekday must fit within the array.
                            dayIndex = todayDayOfWeek.intValue() - 1;
                        } else {
                            dayIndex = null;
                        }
                        if (dayIndex != null) {
                            str = dayNames[dayIndex.intValue()];
                            break;
                        }
                        str = null;
                        break;
                    }
                    case MONTHLY: {
                        Integer todayDayOfMonth = autoSettlementSettings.getTodayDayOfMonth();
                        // Days 1 to 28 show as the plain number, e.g. 15 gives "15"; 32 uses the
                        // last-day string; others such as 30 or 0 give a null label.
                        if (todayDayOfMonth != null && 1 <= todayDayOfMonth.intValue() && 28 >= todayDayOfMonth.intValue()) {
                            str = String.valueOf(autoSettlementSettings.getTodayDayOfMonth());
                            break;
                        }
                        // 32 stands for the last day of the month
                        if (todayDayOfMonth == null || todayDayOfMonth.intValue() != 32) {
                            str = null;
                            break;
                        }
                        str = AutoSettlementViewModel.getApp(this.viewModel).getString(R.string.auto_settlement_last_day_of_month);
                        break;
                    }
                    case NONE:
                        str = null;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } else {
                str = null;
            }
            dayLabel.setValue(str);
            // Unlike dailySelected, this reflects later settlement.
            this.viewModel.getWeeklySelected().setValue(Boolean.valueOf(autoSettlementSettings.isLaterAutoSettled()));
            // The future frequency uses the same field order as today's; setting it triggers
            // ModeChangeObserver, and the three assignments below then overwrite its clearing.
            this.viewModel.getTargetMode().setValue(autoSettlementSettings.getFutureAmount() != null ? Frequency.DAILY : autoSettlementSettings.getFutureDayOfWeek() != null ? Frequency.WEEKLY : autoSettlementSettings.getFutureDayOfMonth() != null ? Frequency.MONTHLY : Frequency.NONE);
            // BigDecimal.equals also compares scale, so only amounts equal in both value and scale
            // to 100, 400 or 1000 match; e.g. 100.00 maps to null.
            this.viewModel.getAmountOptions().setValue(Objects.equals(autoSettlementSettings.getFutureAmount(), new BigDecimal("100")) ? SettlementAmount.HKD100 : Objects.equals(autoSettlementSettings.getFutureAmount(), new BigDecimal("400")) ? SettlementAmount.HKD400 : Objects.equals(autoSettlementSettings.getFutureAmount(), new BigDecimal("1000")) ? SettlementAmount.HKD1000 : null);
            MutableLiveData<Integer> weekDay = this.viewModel.getWeekDay();
            Integer futureDayOfWeek = autoSettlementSettings.getFutureDayOfWeek();
            // A weekday outside 1..7, or a missing one, stores null.
            boolean validWeekDay = futureDayOfWeek != null && 1 <= futureDayOfWeek.intValue() && 7 >= futureDayOfWeek.intValue();
            weekDay.setValue(validWeekDay ? autoSettlementSettings.getFutureDayOfWeek() : null);
            MutableLiveData<Integer> monthDay = this.viewModel.getMonthDay();
            Integer futureDayOfMonth = autoSettlementSettings.getFutureDayOfMonth();
            Integer selectedMonthDay = null;
            // E.g. 15 stays 15, 30 or any larger int becomes 32, and 0, negatives or null give
            // null; the upper bound of Integer.MAX_VALUE admits every int from 29 up.
            if (futureDayOfMonth != null && 1 <= futureDayOfMonth.intValue() && 28 >= futureDayOfMonth.intValue()) {
                selectedMonthDay = autoSettlementSettings.getFutureDayOfMonth();
            } else if (futureDayOfMonth != null && 29 <= futureDayOfMonth.intValue() && Integer.MAX_VALUE >= futureDayOfMonth.intValue()) {
                selectedMonthDay = Integer.valueOf(32);
            }
            monthDay.setValue(selectedMonthDay);
        }
    }
}
