/*
 * Kotlin zero-argument function object. When invoked, it copies four values from the
 * "SP_MAIN_INFO" file into differently named keys in "main", then returns Unit.
 */
package com.brabeto.oepay.mportal.preferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MainSetupAction extends Lambda<Unit> implements Function0<Unit> {

    final AppPreferences2 repository;

    MainSetupAction(AppPreferences2 repository) {
        super(0);
        this.repository = repository;
    }

    @Override
    public Unit invoke() {
        initMainTourFlags();
        return Unit.INSTANCE;
    }

    public final void initMainTourFlags() {
        this.repository.copyPreference("SP_MAIN_INFO", "SP_MERCHANT_TOUR", "main", "merchant_tour_shown", false);
        this.repository.copyPreference("SP_MAIN_INFO", "SP_PRODUCT_TOUR", "main", "product_tour_shown", false);
        // SP_HARDWARE_ID lands in "main"/"guid", the key AppPreferences.getGuid reads. This is the
        // only copy here that passes true.
        this.repository.copyPreference("SP_MAIN_INFO", "SP_HARDWARE_ID", "main", "guid", true);
        this.repository.copyPreference("SP_MAIN_INFO", "SP_FIRST_LAUNCH", "main", "first_launch", false);
    }
}
