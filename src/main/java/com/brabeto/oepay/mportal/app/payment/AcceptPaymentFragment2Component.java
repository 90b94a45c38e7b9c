/*
 * Binds the fragment's injector to its nested Builder, the factory Dagger Android calls to create
 * that injector.
 */
package com.brabeto.oepay.mportal.app.payment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for {@link AcceptPaymentFragment2}.
 */
public interface AcceptPaymentFragment2Component
        extends AndroidInjector<AcceptPaymentFragment2> {

    interface Builder
            extends AndroidInjector.Factory<AcceptPaymentFragment2> {
    }

}
