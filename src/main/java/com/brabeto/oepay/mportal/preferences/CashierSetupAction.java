/*
 * Kotlin zero-argument function object. When invoked, it copies the "bpd" and "sbpd" values from
 * the "main" preference file into the "cashier" file through the repository, then returns Unit.
 */
package com.brabeto.oepay.mportal.preferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CashierSetupAction extends Lambda<Unit> implements Function0<Unit> {

    final AppPreferences2 repository;

    CashierSetupAction(AppPreferences2 repository) {
        // Arity 0 matches the Function0 contract.
        super(0);
        this.repository = repository;
    }

    @Override
    public Unit invoke() {
        initCashierTourFlags();
        return Unit.INSTANCE;
    }

    public final void initCashierTourFlags() {
        this.repository.copyPreference("main", "bpd", "cashier", "bpd", false);
        this.repository.copyPreference("main", "sbpd", "cashier", "sbpd", false);
    }
}
