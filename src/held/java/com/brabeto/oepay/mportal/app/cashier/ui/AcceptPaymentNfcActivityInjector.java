package com.brabeto.oepay.mportal.app.cashier.ui;

import dagger.android.DispatchingAndroidInjector;

public final class AcceptPaymentNfcActivityInjector implements dagger.MembersInjector<AcceptPaymentNfcActivity> {
    /**
     * Sets the injector the activity dispatches to its fragments.
     */
    public static void injectAndroidInjector(AcceptPaymentNfcActivity instance, DispatchingAndroidInjector<Object> injector) {
        instance.androidInjector = injector;
    }
}
