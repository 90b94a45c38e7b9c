/*
 * Runs AppInitializer twice over an AppPreferences2 built from five named private preference
 * files. It runs on a plain Application instead of the app's own class. The first run must record
 * both migration marks and a GUID. The second run must leave that GUID unchanged.
 */
package com.brabeto.oepay.mportal.core.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;

import com.brabeto.oepay.mportal.core.AppLifecycleListener;
import com.brabeto.oepay.mportal.core.build.BuildType;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.core.debug.DebugInitializer;
import com.brabeto.oepay.mportal.core.device.DeviceInfo;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;
import com.brabeto.oepay.mportal.core.logging.CompositeLogger;
import com.brabeto.oepay.mportal.core.logging.FirebaseCrashlyticsLogger;
import com.brabeto.oepay.mportal.core.logging.TimberLogger;
import com.brabeto.oepay.mportal.core.status.AppStatusManager;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;

import com.jakewharton.threetenabp.AndroidThreeTen;

import java.util.Set;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.ZoneOffset;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppInitializerTest {

    /**
     * Loads the time zone rules as the application does before anything reads them. threeten keeps them from
     * test to test: read first on a plain Application, they would fail the run's first AndroidApplication (and
     * in this shared test process another test may have loaded them already).
     */
    public static void loadTimeZoneRules(Context context) {
        try {
            AndroidThreeTen.init(context);
        } catch (IllegalStateException alreadyRead) {
            // the rules are already loaded
        }
    }

    @Test
    public void firstStartMigratesAndGivesTheDeviceAnId() {
        Application app = RuntimeEnvironment.getApplication();
        loadTimeZoneRules(app);
        DateTimeFormatHelper dates = new DateTimeFormatHelper(ZoneOffset.ofHours(8), new LanguageResolver());
        // The five preference files are passed in constructor order: main, registration, cashier,
        // owner and sn.
        AppPreferences2 preferences = new AppPreferences2(app,
                app.getSharedPreferences("main", Context.MODE_PRIVATE), app.getSharedPreferences("registration", Context.MODE_PRIVATE),
                app.getSharedPreferences("cashier", Context.MODE_PRIVATE), app.getSharedPreferences("owner", Context.MODE_PRIVATE),
                app.getSharedPreferences("sn", Context.MODE_PRIVATE), dates,
                new CompositeLogger(new TimberLogger(), new FirebaseCrashlyticsLogger(dates)));
        // Built for the UAT build type, with a debug initializer for the same type and a lifecycle
        // listener over a new AppStatusManager.
        AppInitializer initializer = new AppInitializer(app, preferences, new DeviceInfo(), BuildType.UAT,
                new DebugInitializer(app, BuildType.UAT), new AppLifecycleListener(new AppStatusManager()));

        initializer.initialize();

        // Set.of compares as a set, so the order in which the migrations ran does not matter.
        assertEquals(Set.of("2.7.5", "2.10.0"), preferences.getSpMigration());
        String guid = preferences.getGuid();
        // UUID.fromString throws on anything not in UUID form, so the parse is the real check
        // here.
        assertNotNull(UUID.fromString(guid));
        // A later start keeps the id it was given.
        initializer.initialize();
        // The same string as before, so a second run does not replace an id already stored.
        assertEquals(guid, preferences.getGuid());
    }
}
