/*
 * Dagger subcomponent whose factory builds the injector that Dagger's Android injection uses to
 * fill CardTapTutorialSuccessFragment's members.
 */
package com.brabeto.oepay.mportal.cardtap.tutorial;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SuccessFragmentSubcomponent extends AndroidInjector<CardTapTutorialSuccessFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CardTapTutorialSuccessFragment> {
    }
}
