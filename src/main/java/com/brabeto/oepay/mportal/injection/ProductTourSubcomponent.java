/*
 * Declares an AndroidInjector for ProductTourActivity; its Builder adds nothing to the
 * create(activity) of AndroidInjector.Factory.
 */
package com.brabeto.oepay.mportal.injection;

public interface ProductTourSubcomponent extends dagger.android.AndroidInjector<com.brabeto
    .oepay.mportal.ui.tour.activity.ProductTourActivity> {


    interface Builder extends dagger.android.AndroidInjector.Factory<com.brabeto.oepay.mportal.ui.tour.activity.ProductTourActivity> {

    }
}
