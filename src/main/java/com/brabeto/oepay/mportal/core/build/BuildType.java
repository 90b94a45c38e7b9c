/*
 * Maps the build's BUILD_TYPE string onto one of four enum constants.
 */
package com.brabeto.oepay.mportal.core.build;

import com.brabeto.oepay.mportal.BuildConfig;

import java.util.Locale;

/**
 * The build types of the app. The running one is the build's BuildConfig.BUILD_TYPE.
 */
public enum BuildType {
    DEBUG,
    UAT,
    STAGING,
    RELEASE;

    public static BuildType current() {
        // Locale.ROOT keeps the upper-casing independent of the device locale, and an unknown name
        // makes valueOf throw IllegalArgumentException.
        return valueOf(BuildConfig.BUILD_TYPE.toUpperCase(Locale.ROOT));
    }
}
