/*
 * Declares a dagger.android injector for AutoSettlementSummaryFragment, plus a nested Builder
 * factory that creates it.
 */
package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

public interface AutoSettlementFragmentSubcomponent extends dagger.android.AndroidInjector<AutoSettlementSummaryFragment> {

    interface Builder extends dagger.android.AndroidInjector.Factory<AutoSettlementSummaryFragment> {
    }
}
