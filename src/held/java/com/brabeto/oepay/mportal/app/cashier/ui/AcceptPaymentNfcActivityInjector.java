/*
 * Dagger members injector that fills the NFC payment activity's androidInjector field.
 * injectMembers takes a DispatchingAndroidInjector from the provider and passes it to the static
 * setter.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class AcceptPaymentNfcActivityInjector implements dagger.MembersInjector<AcceptPaymentNfcActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public AcceptPaymentNfcActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    @Override
    public void injectMembers(AcceptPaymentNfcActivity instance) {
        // A new get() runs on every injection, so whether activities share one injector depends on
        // the provider's scope.
        injectAndroidInjector(instance, androidInjectorProvider.get());
    }
    /**
     * Sets the injector the activity dispatches to its fragments.
     */
    public static void injectAndroidInjector(AcceptPaymentNfcActivity instance, DispatchingAndroidInjector<Object> injector) {
        instance.androidInjector = injector;
    }
}
