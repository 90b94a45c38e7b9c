/*
 * Dagger Android injector for Mf67ConfigFragment, with a Builder factory interface for creating
 * it.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

import dagger.android.AndroidInjector;

public interface CashierMainSubcomponent extends AndroidInjector<Mf67ConfigFragment> {
    public interface Builder extends AndroidInjector.Factory<Mf67ConfigFragment> {
    }
}
