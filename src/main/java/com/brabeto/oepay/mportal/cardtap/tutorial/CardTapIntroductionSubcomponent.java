/*
 * Dagger Android injector for CardTapIntroductionFragment, with a factory interface that creates
 * one for each fragment instance.
 */
package com.brabeto.oepay.mportal.cardtap.tutorial;

import dagger.android.AndroidInjector;

public interface CardTapIntroductionSubcomponent extends AndroidInjector<CardTapIntroductionFragment> {
    interface CardTapIntroductionSubcomponentBuilder extends AndroidInjector.Factory<CardTapIntroductionFragment> { }
}
