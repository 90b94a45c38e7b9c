/*
 * Renders an AutoSettlementSettings value into the summary fragment's views. It first decides
 * which of the today, future and start-guide sections are visible. It then fills the today and
 * future mode texts with a localized description of each frequency and its parameter. Each text
 * switch formats a daily amount directly, a weekday through formatDayOfWeek or a month day through
 * formatDayOfMonth. A null value changes nothing on screen.
 */
package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.autosettle.remote.AutoSettlementSettings;

import kotlin.NoWhenBranchMatchedException;

final class SettlementSummaryObserver<T> implements Observer<AutoSettlementSettings> {
    final /* synthetic */ AutoSettlementSummaryFragment fragment;

    SettlementSummaryObserver(AutoSettlementSummaryFragment autoSettlementSummaryFragment) {
        this.fragment = autoSettlementSummaryFragment;
    }

    @Override
    public final void onChanged(AutoSettlementSettings autoSettlementSettings) {
        if (autoSettlementSettings != null) {
            // Reduces to today || later, since the second clause only matters when today is false;
            // e.g. today false and later true gives true.
            boolean hasSettlement = autoSettlementSettings.isTodayAutoSettled() || (!autoSettlementSettings.isTodayAutoSettled() && autoSettlementSettings.isLaterAutoSettled());
            // The future section needs today's data marked updated and at least one flag set; e.g.
            // updated false hides it whatever the flags are.
            boolean showFuture = autoSettlementSettings.isTodayUpdated() && (autoSettlementSettings.isTodayAutoSettled() || autoSettlementSettings.isLaterAutoSettled());
            // Each section toggles between VISIBLE and GONE, and within a section the mode text
            // and its not-set text are exact opposites, so one of the two always shows.
            AutoSettlementSummaryFragment.getTodaySettingViewGroup(this.fragment).setVisibility(hasSettlement ? View.VISIBLE : View.GONE);
            AutoSettlementSummaryFragment.getTodaySettingModeTextView(this.fragment).setVisibility(autoSettlementSettings.isTodayAutoSettled() ? View.VISIBLE : View.GONE);
            AutoSettlementSummaryFragment.getTodaySettingsNotSetTextView(this.fragment).setVisibility(autoSettlementSettings.isTodayAutoSettled() ? View.GONE : View.VISIBLE);
            AutoSettlementSummaryFragment.getFutureSettingViewGroup(this.fragment).setVisibility(showFuture ? View.VISIBLE : View.GONE);
            AutoSettlementSummaryFragment.getFutureSettingModeTextView(this.fragment).setVisibility(autoSettlementSettings.isLaterAutoSettled() ? View.VISIBLE : View.GONE);
            AutoSettlementSummaryFragment.getFutureSettingNotSetTextView(this.fragment).setVisibility(autoSettlementSettings.isLaterAutoSettled() ? View.GONE : View.VISIBLE);
            // The start guide appears only when both sections are hidden; e.g. today false and
            // later false make hasSettlement and showFuture false, so only the guide shows.
            AutoSettlementSummaryFragment.getStartGuideViewGroup(this.fragment).setVisibility(!hasSettlement && !showFuture ? View.VISIBLE : View.GONE);
            // The scroll view becomes visible on the first non-null settings and is never hidden
            // here.
            AutoSettlementSummaryFragment.getNestedScrollView(this.fragment).setVisibility(View.VISIBLE);
            TextView todayModeText = AutoSettlementSummaryFragment.getTodaySettingModeTextView(this.fragment);
            String futureText = null;
            String todayText;
            Object[] objArr;
            // A null today frequency would make this switch throw NullPointerException, so the
            // settings must always carry one.
            switch (autoSettlementSettings.getTodayFrequency()) {
                case DAILY:
                    // The daily text takes the amount object unchanged as its format argument.
                    todayText = this.fragment.getString(R.string.auto_settlement_mode_daily_with_parameter, autoSettlementSettings.getTodayAmount());
                    break;
                case WEEKLY: {
                    AutoSettlementSummaryFragment autoSettlementSummaryFragment = this.fragment;
                    objArr = new Object[1];
                    Integer todayDayOfWeek = autoSettlementSettings.getTodayDayOfWeek();
                    // A weekly mode without a weekday throws IllegalArgumentException out of
                    // onChanged, after the visibility changes above have already been applied.
                    if (todayDayOfWeek == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    objArr[0] = AutoSettlementSummaryFragment.formatDayOfWeek(autoSettlementSummaryFragment, todayDayOfWeek.intValue());
                    todayText = autoSettlementSummaryFragment.getString(R.string.auto_settlement_mode_weekly_with_parameter, objArr);
                    break;
                }
                case MONTHLY: {
                    AutoSettlementSummaryFragment autoSettlementSummaryFragment = this.fragment;
                    objArr = new Object[1];
                    Integer todayDayOfMonth = autoSettlementSettings.getTodayDayOfMonth();
                    if (todayDayOfMonth == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    objArr[0] = AutoSettlementSummaryFragment.formatDayOfMonth(autoSettlementSummaryFragment, todayDayOfMonth.intValue());
                    todayText = autoSettlementSummaryFragment.getString(R.string.auto_settlement_mode_monthly_with_parameter, objArr);
                    break;
                }
                // NONE sets a null text, clearing whatever was shown before.
                case NONE:
                    todayText = null;
                    break;
                // Any value outside the four handled constants throws
                // NoWhenBranchMatchedException.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            todayModeText.setText(todayText);
            TextView futureModeText = AutoSettlementSummaryFragment.getFutureSettingModeTextView(this.fragment);
            // Uses the same formatting as today's text, but futureText starts as null, so NONE
            // leaves the future text empty; a missing weekly or monthly day throws after today's
            // text is already set.
            switch (autoSettlementSettings.getFutureFrequency()) {
                case DAILY:
                    futureText = this.fragment.getString(R.string.auto_settlement_mode_daily_with_parameter, autoSettlementSettings.getFutureAmount());
                    break;
                case WEEKLY: {
                    AutoSettlementSummaryFragment autoSettlementSummaryFragment = this.fragment;
                    objArr = new Object[1];
                    Integer futureDayOfWeek = autoSettlementSettings.getFutureDayOfWeek();
                    if (futureDayOfWeek == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    objArr[0] = AutoSettlementSummaryFragment.formatDayOfWeek(autoSettlementSummaryFragment, futureDayOfWeek.intValue());
                    futureText = autoSettlementSummaryFragment.getString(R.string.auto_settlement_mode_weekly_with_parameter, objArr);
                    break;
                }
                case MONTHLY: {
                    AutoSettlementSummaryFragment autoSettlementSummaryFragment = this.fragment;
                    objArr = new Object[1];
                    Integer futureDayOfMonth = autoSettlementSettings.getFutureDayOfMonth();
                    if (futureDayOfMonth == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    objArr[0] = AutoSettlementSummaryFragment.formatDayOfMonth(autoSettlementSummaryFragment, futureDayOfMonth.intValue());
                    futureText = autoSettlementSummaryFragment.getString(R.string.auto_settlement_mode_monthly_with_parameter, objArr);
                    break;
                }
                case NONE:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            futureModeText.setText(futureText);
        }
    }
}
