package com.brabeto.oepay.mportal.statement.monthly;

import dagger.android.AndroidInjector;

/**
 * Injector for the monthly statement fragment
 *
 * @see dagger.android.AndroidInjector
 */
public interface MonthlyStatementFragmentInjector extends AndroidInjector<MonthlyStatementFragment> {

    /**
     * Dagger factory that creates the injector for a given statement fragment.
     */
    interface Builder extends AndroidInjector.Factory<MonthlyStatementFragment> {
    }

}
