/*
 * Carries no members of its own; inject and create come from the dagger.android interfaces, typed
 * to MerchantProfileReviewFragment.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import dagger.android.AndroidInjector;

/**
 * Injects MerchantProfileReviewFragment; Builder is its AndroidInjector factory.
 */
public interface MerchantProfileReviewFragmentSubcomponent extends AndroidInjector<MerchantProfileReviewFragment> {

    public interface Builder extends AndroidInjector.Factory<MerchantProfileReviewFragment> {
    }
}
