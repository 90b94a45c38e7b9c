package com.brabeto.oepay.mportal.preferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback. Invoking it runs initCashierTourFlags and returns Unit.
 */
final class CashierSetupAction extends Lambda implements Function0 {

    final PreferenceRepository repository;

    CashierSetupAction(PreferenceRepository repository) {
        super(0);
        this.repository = repository;
    }

    @Override
    public Object invoke() {
        initCashierTourFlags();
        return Unit.INSTANCE;
    }

    public final void initCashierTourFlags() {
        // Pairs key "bpd", then "sbpd", in "main" with the same key in "cashier".
        PreferenceRepository.copyPreference$default(this.repository, "main", "bpd", "cashier", "bpd", false, 16, null);
        PreferenceRepository.copyPreference$default(this.repository, "main", "sbpd", "cashier", "sbpd", false, 16, null);
    }
}
