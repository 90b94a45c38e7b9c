/*
 * Dagger Android injector for OwnerAchActivity: the nested factory builds one subcomponent per
 * activity, and its inherited inject method fills that activity's fields.
 */
package com.brabeto.oepay.mportal.injection;

import com.brabeto.oepay.mportal.app.owner.bank.ui.OwnerAchActivity;

import dagger.android.AndroidInjector;

public interface OwnerAchActivitySubcomponent extends AndroidInjector<OwnerAchActivity> {

    /**
     * Takes the OwnerAchActivity through the inherited create method, as QrCodeBuilderProvider hands it out.
     */
    interface Builder extends AndroidInjector.Factory<OwnerAchActivity> {

    }
}
