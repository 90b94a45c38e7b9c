/*
 * Dagger subcomponent that injects MonthlyStatementPdfFragment, with a factory interface for
 * creating it.
 */
package com.brabeto.oepay.mportal.statement.monthly;

import dagger.android.AndroidInjector;

/**
 * Monthly statement PDF subcomponent
 *
 * @see dagger.android.AndroidInjector
 */
public interface MonthlyStatementPdfSubcomponent extends AndroidInjector<MonthlyStatementPdfFragment> {

    interface Builder extends AndroidInjector.Factory<MonthlyStatementPdfFragment> { }

}
