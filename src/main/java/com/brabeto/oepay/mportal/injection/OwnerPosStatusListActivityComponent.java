/*
 * Dagger Android injector for OwnerPosStatusListActivity: the nested factory creates a
 * subcomponent for one activity instance, and its inherited inject method then fills that
 * activity's fields.
 */
package com.brabeto.oepay.mportal.injection;

import com.brabeto.oepay.mportal.ui.owner.activity.OwnerPosStatusListActivity;

import dagger.android.AndroidInjector;

public interface OwnerPosStatusListActivityComponent extends AndroidInjector<OwnerPosStatusListActivity> {

    /**
     * Takes the OwnerPosStatusListActivity through the inherited create method, as MerchantBuilderProvider hands it out.
     */
    interface Builder extends AndroidInjector.Factory<OwnerPosStatusListActivity> {

    }
}
