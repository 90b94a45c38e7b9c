/*
 * Builds the dependency-injection component and then runs startup in a fixed order: the date-time
 * library, the injected initializer, the app flag, the shared coroutine contexts, the service
 * locator, and a one-time random topic cluster. The injected fields, filled through
 * AndroidApplication_MembersInjector, are lateinit-style: their getters and onCreate throw
 * UninitializedPropertyAccessException if one is still null. The static instance and appExecutors
 * let any code reach the application and coroutine contexts through Companion, whose getters throw
 * while these are unset.
 */
package com.brabeto.oepay.mportal;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.brabeto.oepay.mportal.config.AppConfiguration;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.logging.CompositeLogger;
import com.brabeto.oepay.mportal.core.startup.AppInitializer;
import com.brabeto.oepay.mportal.injection.AndroidAppComponent;
import com.brabeto.oepay.mportal.injection.AppComponentImpl;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;
import com.brabeto.oepay.mportal.preferences.PreferenceModule;

import com.jakewharton.threetenabp.AndroidThreeTen;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import java.util.Random;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AndroidApplication extends DaggerApplication {
    /**
     * Set in the constructor, so it is available as soon as the platform creates the application,
     * before attachBaseContext runs.
     */
    public static AndroidApplication instance;

    /**
     * Null until onCreate assigns it; Companion.getAppExecutors throws before then.
     */
    public static CoroutineContexts appExecutors;

    public AppInitializer initManager;

    public AppPreferences2 spManager;

    public CompositeLogger logManager;

    public AndroidAppComponent appComponent;

    public static final Companion Companion = new Companion(null);

    public final CompositeLogger getLogManager() {
        CompositeLogger compositeLogger = logManager;
        if (compositeLogger != null) {
            return compositeLogger;
        }
        Intrinsics.throwUninitializedPropertyAccessException("logManager");
        throw null;
    }

    public final AppPreferences2 getSpManager() {
        AppPreferences2 appPreferences2 = spManager;
        if (appPreferences2 != null) {
            return appPreferences2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("spManager");
        throw null;
    }

    @Override
    protected void attachBaseContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "base");
        super.attachBaseContext(context);
        // Runs after super.attachBaseContext so that the base context is in place when MultiDex
        // installs.
        MultiDex.install(this);
    }

//    DaggerApplication

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // The component is built with this application and a PreferenceModule bound to it, then
        // kept in appComponent. The null check that follows fails only if build returns null.
        AndroidAppComponent.Builder builder = AppComponentImpl.builder();
        builder.setApplication(this);
        builder.setModule(new PreferenceModule(this));
        appComponent = builder.build();
        AndroidAppComponent androidAppComponent = appComponent;
        if (androidAppComponent != null) {
            return androidAppComponent;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appComponent");
        throw null;
    }

    @Override
    public void onCreate() {
        // DaggerApplication.onCreate performs member injection, so initManager, spManager and
        // logManager can be read only after this call.
        super.onCreate();
        AndroidThreeTen.init(this);
        AppInitializer appInitializer = initManager;
        if (appInitializer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("initManager");
            throw null;
        }
        appInitializer.initialize();
        AppConfiguration.enableAppFlag();
        // ServiceLocator's managers read appExecutors, so it is set before they are built.
        appExecutors = new CoroutineContexts(null, null, null, null, 15, null);
        ServiceLocator.instance.initialize(this);
        AppPreferences2 preferences = spManager;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spManager");
            throw null;
        }
        // The cluster is drawn only when none is stored, so the stored value stays the same on
        // later launches. For example, nextInt() = -23 gives abs 23, then 23 % 10 = 3, and 3 + 1 =
        // 4.
        if (preferences.getTopicSubscriptionCluster() == null) {
            int cluster = (Math.abs(new Random().nextInt()) % 10) + 1;
            AppPreferences2 clusterPreferences = spManager;
            if (clusterPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("spManager");
                throw null;
            }
            clusterPreferences.setTopicSubscriptionCluster(Integer.valueOf(cluster));
        }
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

    }

//    Static class

    public static final class Companion {
        private Companion() {
        }

        /**
         * Reads the static field through its getter and throws instead of returning null if
         * onCreate has not run yet.
         */
        public final CoroutineContexts getAppExecutors() {
            CoroutineContexts appExecutors = AndroidApplication.getAppExecutors();
            if (appExecutors != null) {
                return appExecutors;
            }
            Intrinsics.throwUninitializedPropertyAccessException("appExecutors");
            throw null;
        }

        public final AndroidApplication getApplication() {
            AndroidApplication androidApplication = AndroidApplication.getInstance();
            if (androidApplication != null) {
                return androidApplication;
            }
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }

        /**
         * Used by the static Companion field initializer with a null marker; it only forwards to
         * the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

//    Constructor

    public AndroidApplication() {
        instance = this;
    }

    public static final CoroutineContexts getAppExecutors() {
        return appExecutors;
    }

    public static final AndroidApplication getInstance() {
        return instance;
    }
}
