/*
 * Dagger Android subcomponent that injects AutoSettlementEditFragment, with Builder serving as its
 * injector factory.
 */
package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import dagger.android.AndroidInjector;

public interface AutoSettlementSettingsSubcomponent extends AndroidInjector<AutoSettlementEditFragment> {

    interface Builder extends AndroidInjector.Factory<AutoSettlementEditFragment> {
    }
}
