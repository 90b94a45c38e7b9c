/*
 * Declares the Dagger Android injector for CardTapTutorialActivity: its inherited inject method
 * fills the activity's fields, and the nested factory creates one such injector per activity.
 */
package com.brabeto.oepay.mportal.injection;

import com.brabeto.oepay.mportal.ui.card.activity.CardTapTutorialActivity;

import dagger.android.AndroidInjector;

public interface CardTapTutorialActivitySubcomponent extends AndroidInjector<CardTapTutorialActivity> {
    /**
     * Takes the CardTapTutorialActivity through the inherited create method, as
     * CardTapTutorialProviderFactory hands it out.
     */
    interface Builder extends AndroidInjector.Factory<CardTapTutorialActivity> {
    }
}
