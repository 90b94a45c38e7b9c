/*
 * Dagger Android injector for CardTapTutorialGpsFragment, with a factory interface that creates
 * one for each fragment instance.
 */
package com.brabeto.oepay.mportal.cardtap.tutorial;

import dagger.android.AndroidInjector;

public interface GpsTutorialSubcomponent extends AndroidInjector<CardTapTutorialGpsFragment> {
    interface GpsTutorialSubcomponentBuilder extends AndroidInjector.Factory<CardTapTutorialGpsFragment> { }
}
