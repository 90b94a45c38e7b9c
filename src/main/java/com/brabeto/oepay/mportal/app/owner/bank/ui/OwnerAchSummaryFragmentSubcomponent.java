/*
 * Declares the Dagger subcomponent for the summary fragment. The inject method it inherits from
 * AndroidInjector fills the fragment's injected members.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects OwnerAchSummaryFragment. Its Builder serves as the injector
 * factory.
 */
public interface OwnerAchSummaryFragmentSubcomponent extends AndroidInjector<OwnerAchSummaryFragment> {
    public interface Builder extends AndroidInjector.Factory<OwnerAchSummaryFragment> {
    }
}
