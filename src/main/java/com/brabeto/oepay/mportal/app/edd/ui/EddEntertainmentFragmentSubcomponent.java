/*
 * A Dagger Android injector for EddEntertainmentFragment; Builder serves as its
 * AndroidInjector.Factory.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

public interface EddEntertainmentFragmentSubcomponent extends dagger.android.AndroidInjector<EddEntertainmentFragment> {

    interface Builder extends dagger.android.AndroidInjector.Factory<EddEntertainmentFragment> {

    }
}
