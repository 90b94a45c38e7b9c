package com.brabeto.oepay.mportal.core.startup;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.core.AppLifecycleListener;
import com.brabeto.oepay.mportal.core.device.DeviceInfo;
import com.brabeto.oepay.mportal.core.build.BuildType;
import com.brabeto.oepay.mportal.core.debug.DebugInitializer;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory entry point for AppInitializer. get() throws UnsupportedOperationException.
 * Instances are built through the static proxyProvideAppInitializer, which takes the module and
 * all six dependencies and delegates to AppInitializerModule.appInitializer.
 */
public final class AppInitializerFactory implements Factory<AppInitializer> {

    @Override
    public AppInitializer get() {
        throw new UnsupportedOperationException();
    }

    public static AppInitializer proxyProvideAppInitializer(AppInitializerModule instance, AndroidApplication app, AppPreferences2 spManager, DeviceInfo deviceManager, BuildType buildType, DebugInitializer stethoInitializer, AppLifecycleListener appLifecycleListener) {
        // A null initializer from the module raises NullPointerException with this message.
        return Preconditions.checkNotNull(instance.appInitializer(app, spManager, deviceManager, buildType, stethoInitializer, appLifecycleListener), "Cannot return null from a non-@Nullable @Provides method");
    }
}
