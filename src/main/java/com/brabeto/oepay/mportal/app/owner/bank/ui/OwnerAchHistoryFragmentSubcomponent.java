/*
 * Dagger subcomponent that injects an OwnerAchHistoryFragment, with a nested factory-style
 * Builder.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import dagger.android.AndroidInjector;

public interface OwnerAchHistoryFragmentSubcomponent extends AndroidInjector<OwnerAchHistoryFragment> {
    interface Builder extends AndroidInjector.Factory<OwnerAchHistoryFragment> { }
}
