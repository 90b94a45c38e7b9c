/*
 * Holds the app preferences instance for the cashier feature and exposes no methods.
 */
package com.brabeto.oepay.mportal.cashier.data;

import com.brabeto.oepay.mportal.preferences.AppPreferences2;

import kotlin.jvm.internal.Intrinsics;

public final class LocalDataSource implements DataSource {
    private final AppPreferences2 spManager;

    public LocalDataSource(AppPreferences2 spManager) {
        // Null preferences throw NullPointerException naming the parameter.
        Intrinsics.checkNotNullParameter(spManager, "spManager");
        this.spManager = spManager;
    }
}
