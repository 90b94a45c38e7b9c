/*
 * Declares the AndroidInjector for MerchantTourActivity, with its Builder typed as the matching
 * AndroidInjector.Factory.
 */
package com.brabeto.oepay.mportal.injection;

import com.brabeto.oepay.mportal.ui.tour.activity.MerchantTourActivity;

import dagger.android.AndroidInjector;

public interface MerchantTourActivitySubcomponent extends AndroidInjector<MerchantTourActivity> {

    interface Builder extends AndroidInjector.Factory<MerchantTourActivity> {

    }
}
