/*
 * Checks that AppPreferences2's migrations move keys from the legacy preference file and the main
 * file into their new places, record each migration by name, and skip on later runs once both
 * names are recorded. Each AppPreferences2 instance is built over the same named SharedPreferences
 * files, so a second instance sees everything the first wrote.
 */
package com.brabeto.oepay.mportal.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.core.startup.AppInitializerTest;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;
import com.brabeto.oepay.mportal.core.logging.CompositeLogger;
import com.brabeto.oepay.mportal.core.logging.FirebaseCrashlyticsLogger;
import com.brabeto.oepay.mportal.core.logging.TimberLogger;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.ZoneOffset;

/**
 * A plain Application replaces the app's own application class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppPreferences2MigrationTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private SharedPreferences prefs(String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Loads the time-zone rules before the date helper is built with a fixed +8 offset.
     */
    private AppPreferences2 newPreferences() {
        AppInitializerTest.loadTimeZoneRules(context);
        DateTimeFormatHelper dates = new DateTimeFormatHelper(ZoneOffset.ofHours(8), new LanguageResolver());
        CompositeLogger logger = new CompositeLogger(new TimberLogger(), new FirebaseCrashlyticsLogger(dates));
        return new AppPreferences2(context, prefs("main"), prefs("registration"), prefs("cashier"), prefs("owner"), prefs("sn"), dates, logger);
    }

    @Test
    public void legacyKeysMoveOnceIntoTheNewFiles() {
        // Legacy keys are written to the legacy file before any migration runs.
        prefs("SP_MAIN_INFO").edit().putBoolean("SP_PRODUCT_TOUR", true).putString("SP_HARDWARE_ID", "legacy-guid").commit();
        // The new main file already holds a hardware id and the Bluetooth keys, so the test can
        // see which migration overwrites and which moves.
        prefs("main").edit().putString("guid", "fresh-guid").putStringSet("bpd", Set.of("AA:BB")).putString("sbpd", "AA:BB").commit();

        AppPreferences2 preferences = newPreferences();
        // Migrations do not run on construction; they run only when this is called.
        preferences.runMigrations();

        assertEquals(Boolean.TRUE, preferences.getProductTourShown());
        // The hardware id is the one migration that overwrites what the new file holds.
        assertEquals("legacy-guid", preferences.getGuid());
        // A moved key is removed from the legacy file.
        assertFalse(prefs("SP_MAIN_INFO").contains("SP_PRODUCT_TOUR"));
        assertEquals(Set.of("AA:BB"), preferences.getBluetoothPairedDevices());
        assertEquals("AA:BB", preferences.getSelectedBluetoothPairedDevices());
        // The Bluetooth set is still readable after the migration, but the "bpd" key is gone from
        // the main file.
        assertFalse(prefs("main").contains("bpd"));
        // Each completed migration's name is recorded in this set.
        assertEquals(Set.of("2.7.5", "2.10.0"), preferences.getSpMigration());

        // Both migrations are recorded, so a legacy key written later stays where it is.
        prefs("SP_MAIN_INFO").edit().putBoolean("SP_FIRST_LAUNCH", true).commit();
        // A fresh instance with both names recorded migrates nothing, so the later legacy key
        // stays.
        newPreferences().runMigrations();
        assertTrue(prefs("SP_MAIN_INFO").contains("SP_FIRST_LAUNCH"));
    }
}
