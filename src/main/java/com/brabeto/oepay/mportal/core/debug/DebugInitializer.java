/*
 * Holds the application and build type, and when initialize() runs it turns on Stetho with default
 * settings only for DEBUG builds.
 */
package com.brabeto.oepay.mportal.core.debug;

import com.facebook.stetho.Stetho;
import android.app.Application;
import com.brabeto.oepay.mportal.core.build.BuildType;

import kotlin.jvm.internal.Intrinsics;

public final class DebugInitializer {

    private final Application app;
    private final BuildType buildType;

    public final void initialize() {
        // Any build type other than DEBUG falls through with no effect; buildType cannot be null
        // here because the constructor rejects it.
        switch (this.buildType) {
            case DEBUG:
                Stetho.initializeWithDefaults(this.app);
                break;
        }
    }

    public DebugInitializer(Application app, BuildType buildType) {
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(buildType, "buildType");
        this.app = app;
        this.buildType = buildType;
    }
}
