package com.brabeto.oepay.mportal.config;

/**
 * A base class for checking build types
 */
public abstract class BuildTypeBase {

    /**
     * Subclasses only read this result; being final, it cannot be overridden to change it.
     */
    protected final boolean isReleaseBuild() {
        return matchesBuildType("release");
    }

    private final boolean matchesBuildType(String buildType) {
        return "release".contentEquals(buildType);
    }
}
