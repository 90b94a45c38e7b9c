/*
 * Runs the app's startup steps in one call to initialize(), using dependencies supplied through
 * the constructor. Preference migrations run first, then a device id is stored if none exists.
 * Next come debug-only logging, the debug initializer, the card enquiry framework, and finally the
 * process lifecycle observer.
 */
package com.brabeto.oepay.mportal.core.startup;

import androidx.lifecycle.ProcessLifecycleOwner;

import android.app.Application;
import com.brabeto.oepay.mportal.core.AppLifecycleListener;
import com.brabeto.oepay.mportal.core.device.DeviceInfo;
import com.brabeto.oepay.mportal.core.build.BuildType;
import com.brabeto.oepay.mportal.core.debug.DebugInitializer;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;
import com.brabeto.octopusframework.cardenquiry.ApplicationInitHelper;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class AppInitializer {

    private final Application application;
    private final AppPreferences2 spManager;
    private final DeviceInfo deviceManager;
    private final BuildType buildType;
    private final DebugInitializer stethoInitializer;
    private final AppLifecycleListener appLifecycleListener;

    public AppInitializer(Application app,
                          AppPreferences2 spManager,
                          DeviceInfo deviceManager,
                          BuildType buildType,
                          DebugInitializer stethoInitializer,
                          AppLifecycleListener appLifecycleListener) {
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(spManager, "spManager");
        Intrinsics.checkNotNullParameter(deviceManager, "deviceManager");
        Intrinsics.checkNotNullParameter(buildType, "buildType");
        Intrinsics.checkNotNullParameter(stethoInitializer, "stethoInitializer");
        Intrinsics.checkNotNullParameter(appLifecycleListener, "appLifecycleListener");

        this.application = app;
        this.spManager = spManager;
        this.deviceManager = deviceManager;
        this.buildType = buildType;
        this.stethoInitializer = stethoInitializer;
        this.appLifecycleListener = appLifecycleListener;
    }

    private void initDeviceId() {
        // create new guid if none is stored
        CharSequence guid = spManager.getGuid();
        // A null or empty stored guid counts as missing. A non-empty one is kept, so the id stays
        // the same across launches.
        if (guid == null || guid.length() == 0) {
            // The new value comes from DeviceInfo.generateUuid and is written straight back to
            // preferences.
            spManager.setGuid(deviceManager.generateUuid());
        }
    }

    private void registerLifecycleObserver() {
        // ProcessLifecycleOwner reports lifecycle events for the whole process, not for a single
        // activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appLifecycleListener);
    }

    private void initFramework() {
        ApplicationInitHelper.Companion.getInstance().init(application);
    }

    private void initStetho() {
        stethoInitializer.initialize();
    }

    private void initDebugLogging() {
        // Only DEBUG builds plant a DebugTree. In other build types Timber has no tree from this
        // class, so its log calls produce no output here.
        if (buildType == BuildType.DEBUG) {
            Timber.plant(new Timber.DebugTree());
        }
    }

    public void initialize() {
        // Migrations run before initDeviceId so that getGuid reads preferences that are already
        // migrated.
        spManager.runMigrations();

        initDeviceId();
        // The logging tree is planted before the debug initializer, framework and observer steps,
        // so any Timber calls they make in debug builds are printed.
        initDebugLogging();
        initStetho();

        initFramework();

        registerLifecycleObserver();
    }
}
