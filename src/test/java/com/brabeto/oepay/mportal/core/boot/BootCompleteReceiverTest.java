/*
 * Checks which broadcasts make BootCompleteReceiver drop the device UUID and auth key kept in the
 * app preferences, and that both are removed together.
 */
package com.brabeto.oepay.mportal.core.boot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The receiver the manifest registers for the device's restart clears the kept integrity keys; other broadcasts leave them. */
@RunWith(RobolectricTestRunner.class)
public class BootCompleteReceiverTest {

    @Test
    public void aRestartClearsTheIntegrityKeys_anotherBroadcastLeavesThem() {
        AndroidApplication app = (AndroidApplication) RuntimeEnvironment.getApplication();
        AppPreferences2 prefs = app.getSpManager();
        prefs.setDeviceUuid("uuid-1");
        prefs.setDeviceAuthKey("key-1");

        // Called directly with the locked-boot action, the receiver leaves the UUID in place.
        new BootCompleteReceiver().onReceive(app, new Intent(Intent.ACTION_LOCKED_BOOT_COMPLETED));
        assertEquals("uuid-1", prefs.getDeviceUuid());

        // Sent through the system this time, so delivery depends on the manifest registration;
        // idling the main looper delivers it before the checks run.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(prefs.getDeviceUuid());
        assertNull(prefs.getDeviceAuthKey());
    }
}
