/*
 * Maps the build's FLAVOR string onto one of the seven enum constants.
 */
package com.brabeto.oepay.mportal.core.build;

import com.brabeto.oepay.mportal.BuildConfig;

import java.util.Locale;

/**
 * The product flavors (back-end environments) of the app. The running one is the build's
 * BuildConfig.FLAVOR.
 */
public enum ProductFlavor {
    ZAKU,
    SAZABI,
    GOUF,
    KIRBY,
    MARIO,
    PIKACHU,
    PRODUCTION;

    public static ProductFlavor current() {
        // A flavor added to the build but not listed here makes valueOf throw
        // IllegalArgumentException.
        return valueOf(BuildConfig.FLAVOR.toUpperCase(Locale.ROOT));
    }
}
