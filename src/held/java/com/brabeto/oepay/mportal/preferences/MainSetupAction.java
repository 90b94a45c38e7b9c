package com.brabeto.oepay.mportal.preferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback. Invoking it runs initMainTourFlags and returns Unit.
 */
final class MainSetupAction extends Lambda implements Function0 {

    final PreferenceRepository repository;

    MainSetupAction(PreferenceRepository repository) {
        super(0);
        this.repository = repository;
    }

    @Override
    public Object invoke() {
        initMainTourFlags();
        return Unit.INSTANCE;
    }

    public final void initMainTourFlags() {
        // Each call moves a key from SP_MAIN_INFO to a renamed key in "main".
        PreferenceRepository.copyPreference$default(this.repository, "SP_MAIN_INFO", "SP_MERCHANT_TOUR", "main", "merchant_tour_shown", false, 16, null);
        PreferenceRepository.copyPreference$default(this.repository, "SP_MAIN_INFO", "SP_PRODUCT_TOUR", "main", "product_tour_shown", false, 16, null);
        // Only this call passes true and uses copyPreference directly. The target "main"/"guid" is
        // what AppPreferences.getGuid reads.
        PreferenceRepository.copyPreference(this.repository, "SP_MAIN_INFO", "SP_HARDWARE_ID", "main", "guid", true);
        PreferenceRepository.copyPreference$default(this.repository, "SP_MAIN_INFO", "SP_FIRST_LAUNCH", "main", "first_launch", false, 16, null);
    }
}
