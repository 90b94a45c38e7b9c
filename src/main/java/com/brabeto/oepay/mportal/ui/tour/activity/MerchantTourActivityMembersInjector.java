/*
 * Static setters that write the given AppPreferences2 and DispatchingAndroidInjector straight into
 * MerchantTourActivity's public fields, which are the values markTourSeen and androidInjector
 * later read.
 */
package com.brabeto.oepay.mportal.ui.tour.activity;

import com.brabeto.oepay.mportal.preferences.AppPreferences2;

import dagger.android.DispatchingAndroidInjector;

public final class MerchantTourActivityMembersInjector {

    public static void injectSpManager(MerchantTourActivity instance, AppPreferences2 spManager) {
        instance.spManager = spManager;
    }

    public static void injectSupportFragmentInjector(MerchantTourActivity instance, DispatchingAndroidInjector<Object> supportFragmentInjector) {
        instance.supportFragmentInjector = supportFragmentInjector;
    }

}
