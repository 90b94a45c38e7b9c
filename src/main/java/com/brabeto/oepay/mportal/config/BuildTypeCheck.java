/*
 * Singleton whose isDebugBuild negates the inherited release check, while isEnabled and isAllowed
 * return true unconditionally.
 */
package com.brabeto.oepay.mportal.config;

public final class BuildTypeCheck extends BuildTypeBase {

    public static final BuildTypeCheck INSTANCE = new BuildTypeCheck();

    private BuildTypeCheck(){}

    public boolean isDebugBuild() {
        return !isReleaseBuild();
    }

    public boolean isEnabled() {
        return true;
    }

    public boolean isAllowed() {
        return true;
    }
}
