/*
 * Declares an AndroidInjector whose inject(activity) supplies dependencies to an
 * OwnerTransactionDetailActivity.
 */
package com.brabeto.oepay.mportal.injection;

public interface OwnerTransactionDetailSubcomponent extends dagger.android.AndroidInjector<com.brabeto
    .oepay.mportal.ui.owner.activity.OwnerTransactionDetailActivity> {


    /**
     * Body is empty; create(activity) comes from AndroidInjector.Factory.
     */
    interface Builder extends dagger.android.AndroidInjector.Factory<com.brabeto.oepay.mportal.ui.owner.activity.OwnerTransactionDetailActivity> {

    }
}
