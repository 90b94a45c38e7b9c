/*
 * Dagger Android injector for AchInstructionFragment, with a Builder that serves as its factory.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import dagger.android.AndroidInjector;

public interface OwnerAchFragmentSubcomponent extends AndroidInjector<AchInstructionFragment> {

    interface Builder extends AndroidInjector.Factory<AchInstructionFragment> {
    }

}
