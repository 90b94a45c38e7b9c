/*
 * Static setters that store each injected dependency straight into the matching public field of
 * AndroidApplication. A null argument is stored as given, and the getter or onCreate check for
 * that field then throws UninitializedPropertyAccessException.
 */
package com.brabeto.oepay.mportal;

import com.brabeto.oepay.mportal.core.logging.CompositeLogger;
import com.brabeto.oepay.mportal.core.startup.AppInitializer;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;

public final class AndroidApplication_MembersInjector {
    public static void injectSetInitManager(AndroidApplication androidApplication, AppInitializer appInitializer) {
        androidApplication.initManager = appInitializer;
    }

    public static void injectSetSpManager(AndroidApplication androidApplication, AppPreferences2 appPreferences2) {
        androidApplication.spManager = appPreferences2;
    }

    public static void injectSetLogManager(AndroidApplication androidApplication, CompositeLogger compositeLogger) {
        androidApplication.logManager = compositeLogger;
    }
}
