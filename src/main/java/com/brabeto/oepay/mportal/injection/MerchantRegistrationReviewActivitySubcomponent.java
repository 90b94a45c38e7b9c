/*
 * Dagger Android injector interface for MerchantRegistrationReviewActivity; its nested Builder is
 * the AndroidInjector.Factory type for that injector.
 */
package com.brabeto.oepay.mportal.injection;

import com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.MerchantRegistrationReviewActivity;

import dagger.android.AndroidInjector;

public interface MerchantRegistrationReviewActivitySubcomponent extends AndroidInjector<MerchantRegistrationReviewActivity> {

    interface Builder extends AndroidInjector.Factory<MerchantRegistrationReviewActivity> {

    }
}
