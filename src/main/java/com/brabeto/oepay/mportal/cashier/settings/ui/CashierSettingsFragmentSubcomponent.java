/*
 * Dagger Android subcomponent that injects CashierSettingsFragment, with a nested Builder serving
 * as its injector factory.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui;

import dagger.android.AndroidInjector;

public abstract interface CashierSettingsFragmentSubcomponent
    extends AndroidInjector<CashierSettingsFragment>
{
    public static abstract interface Builder
        extends AndroidInjector.Factory<CashierSettingsFragment>
    {}
}
