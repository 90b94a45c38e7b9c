/*
 * Hosts the monthly statement flow: first a list from MonthlyStatementFragment, then a
 * MonthlyStatementPdfFragment for the period the list reports through onMonthSelected. Both are
 * shown through the base class's showFragment and differ only in the second argument, which is
 * false for the list and true for the period view.
 */
package com.brabeto.oepay.mportal.ui.statement.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.statement.monthly.MonthlyStatementFragment;
import com.brabeto.oepay.mportal.statement.monthly.MonthlyStatementPdfFragment;
import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity;

public final class MonthlyStatementActivity extends GeneralToolbarActivity
        implements MonthlyStatementFragment.FragmentListener {

    public static final Companion Companion = new Companion();

    @Override
    public String getScreenName() {
        return this.tag;
    }

    @Override
    protected String getToolbarTitle() {
        return this.getString(R.string.monthly_statement_action_bar_title);
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    private final String tag = "MonthlyStatementActivity";

    public static final class Companion {

        private Companion() {
        }

        public final Intent createIntent(Context context) {
            return new Intent(context, MonthlyStatementActivity.class);
        }
    }

    @Override
    public void onMonthSelected(int year, int month) {
        showStatementForPeriod(year, month);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only a first create shows the list; after recreation the fragments the fragment manager
        // restores stay as they were.
        if (savedInstanceState == null) {
            showStatementList();
        }
    }

    private void showStatementList() {
        Fragment fragment = MonthlyStatementFragment.Companion.newInstance();
        showFragment(fragment, false, true);
    }

    /**
     * year and month are handed on unchanged; their range and base are whatever the list fragment
     * sends.
     */
    private void showStatementForPeriod(int year, int month) {
        Fragment fragment = MonthlyStatementPdfFragment.Companion.newInstance(year, month);
        showFragment(fragment, true, true);
    }

}
