/*
 * Dagger module method that builds an AppInitializer from the application and the five startup
 * collaborators. It checks every argument for null and then passes them in the same order to the
 * AppInitializer constructor.
 */
package com.brabeto.oepay.mportal.core.startup;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.core.AppLifecycleListener;
import com.brabeto.oepay.mportal.core.device.DeviceInfo;
import com.brabeto.oepay.mportal.core.build.BuildType;
import com.brabeto.oepay.mportal.core.debug.DebugInitializer;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;

import kotlin.jvm.internal.Intrinsics;

public final class AppInitializerModule {

    /**
     * The application is passed on as a plain Application, which is the type AppInitializer
     * stores.
     */
    public final AppInitializer appInitializer(AndroidApplication app,
                                         AppPreferences2 spManager,
                                         DeviceInfo deviceManager,
                                         BuildType buildType,
                                         DebugInitializer stethoInitializer,
                                         AppLifecycleListener appLifecycleListener) {
        // These checks run before construction, so a null argument fails here with the parameter
        // name. AppInitializer then repeats the same checks.
        Intrinsics.checkParameterIsNotNull(app, "app");
        Intrinsics.checkParameterIsNotNull(spManager, "spManager");
        Intrinsics.checkParameterIsNotNull(deviceManager, "deviceManager");
        Intrinsics.checkParameterIsNotNull(buildType, "buildType");
        Intrinsics.checkParameterIsNotNull(stethoInitializer, "stethoInitializer");
        Intrinsics.checkParameterIsNotNull(appLifecycleListener, "appLifecycleListener");

        return new AppInitializer(app, spManager, deviceManager, buildType, stethoInitializer, appLifecycleListener);
    }
}
