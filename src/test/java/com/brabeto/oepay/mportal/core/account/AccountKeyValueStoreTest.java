/*
 * Writes a new device's session through one AccountKeyValueStore and reads it back through fresh
 * instances over the same application. Each check therefore covers what was persisted rather than
 * what one object holds. Deauthorisation is checked the same way, including its reach into the
 * cashier preference file.
 */
package com.brabeto.oepay.mportal.core.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.UserType;
import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The session store the launcher routes by: a new device's account keeps the session across a
 * fresh start of the store, and deauthorising the device drops the account with the cashier and
 * owner preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountKeyValueStoreTest {

    @Test
    public void aNewDeviceSessionLastsUntilTheDeviceIsDeauthorised() {
        AndroidApplication app = (AndroidApplication) RuntimeEnvironment.getApplication();
        AccountKeyValueStore store = new AccountKeyValueStore(app, app.getLogManager());
        AtomicBoolean ready = new AtomicBoolean();
        // The setup callback is checked only after the main looper is drained, so the test does
        // not depend on it running inline.
        store.setupNewDevice("secret", null, new CodeBlock<Void>() {
            @Override
            public void run(Void ignored) {
                ready.set(true);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ready.get());
        store.setDeviceToken("token-1");
        store.setDeviceTokenId(7L);
        store.setDeviceTokenVerified(true);
        store.setUserType(UserType.CASHIER);
        store.setUserId(42L);
        store.setShortSessionValidSince(new Date(1_000L));
        // NFC is a cashier preference kept outside the store; it is set here to show that
        // deauthorising clears that file too.
        app.getSpManager().setNfcEnabled(true);

        // A second store over the same application must find the verified token, user type, id and
        // short-session time written above.
        AccountKeyValueStore restarted = new AccountKeyValueStore(app, app.getLogManager());
        assertTrue(restarted.getCurrentSession().hasVerifiedDeviceToken());
        assertEquals(UserType.CASHIER, restarted.getUserType());
        assertEquals(Long.valueOf(42L), restarted.getUserId());
        assertEquals(new Date(1_000L), restarted.getShortSessionValidSince());

        restarted.deauthorizeDevice();
        // Read again through a fresh instance, so the removal is shown to be persisted and not
        // only dropped from memory.
        AccountKeyValueStore afterwards = new AccountKeyValueStore(app, app.getLogManager());
        assertFalse(afterwards.getCurrentSession().hasDeviceToken());
        assertNull(afterwards.getUserId());
        // The nfc_enabled key is gone from the cashier preference file entirely, not merely set to
        // false.
        assertNull(app.getSpManager().getPreferences(AppPreferences2.PreferenceFile.CASHIER).getAll().get("nfc_enabled"));
    }
}
