/*
 * Dagger Android injector for EddActivity; the nested factory builds a subcomponent for one
 * activity, whose inherited inject method then sets the activity's injected fields.
 */
package com.brabeto.oepay.mportal.injection;

import com.brabeto.oepay.mportal.app.edd.ui.EddActivity;

import dagger.android.AndroidInjector;

public interface EddActivitySubcomponent extends AndroidInjector<EddActivity> {

    /**
     * Takes the EddActivity through the inherited create method, as EddActivityProviderFactory
     * hands it out; the questionnaire's pages are bound inside it.
     */
    interface Builder extends AndroidInjector.Factory<EddActivity> {

    }
}
