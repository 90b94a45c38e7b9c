/*
 * Dagger members-injection helper: injectDispatchingInjector stores the supplied
 * DispatchingAndroidInjector in the activity's androidInjector field, overwriting any earlier
 * value.
 */
package com.brabeto.oepay.mportal.ui.card.activity;

import dagger.android.DispatchingAndroidInjector;

public final class CardTapTutorialActivityMembersInjector {
    public static void injectDispatchingInjector(CardTapTutorialActivity instance, DispatchingAndroidInjector<Object> dispatchingInjector) {
        instance.androidInjector = dispatchingInjector;
    }
}
