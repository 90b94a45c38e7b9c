/*
 * Static setters that write the given AppPreferences2 and DispatchingAndroidInjector straight into
 * ProductTourActivity's public fields. markTourSeen reads spManager without a null check, so that
 * field must be set first.
 */
package com.brabeto.oepay.mportal.ui.tour.activity;

import com.brabeto.oepay.mportal.preferences.AppPreferences2;

import dagger.android.DispatchingAndroidInjector;

public final class ProductTourActivityMembersInjector {

    public static void injectSpManager(ProductTourActivity instance, AppPreferences2 spManager) {
        instance.spManager = spManager;
    }

    public static void injectSupportFragmentInjector(ProductTourActivity instance, DispatchingAndroidInjector<Object> supportFragmentInjector) {
        instance.supportFragmentInjector = supportFragmentInjector;
    }

}
