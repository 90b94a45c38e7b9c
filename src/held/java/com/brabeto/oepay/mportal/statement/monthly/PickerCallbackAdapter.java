/*
 * Passes date picks from the monthly statement adapter on to the fragment's listener:
 * onDateChanged forwards year and month only when a listener is set, and index changes are
 * ignored.
 */
package com.brabeto.oepay.mportal.statement.monthly;

import com.brabeto.oepay.mportal.monthlystatement.MonthlyStatementAdapter;

/**
 * Adapter callback
 *
 * Forwards the onDateChanged() callback to the fragment listener's onMonthSelected()
 */
public final class PickerCallbackAdapter implements MonthlyStatementAdapter.OnStatementClickListener {

    final MonthlyStatementFragment fragment;

    @Override
    public void onIndexChanged(int index) {
    }

    @Override
    public void onDateChanged(int year, int month) {
        // The listener is fetched from the fragment on every call, so a listener set or cleared
        // later is used on the next pick.
        MonthlyStatementFragment.FragmentListener listener = MonthlyStatementFragment.getListener(this.fragment);
        if(listener != null) {
            listener.onMonthSelected(year, month);
        }

    }

    PickerCallbackAdapter(MonthlyStatementFragment fragment) {
        this.fragment = fragment;
    }
}
