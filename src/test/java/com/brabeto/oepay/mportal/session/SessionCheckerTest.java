/*
 * Checks SessionChecker's long-session rules, which measure a key's lifetime from the time it was
 * given, using values stored through AccountKeyValueStore.
 */
package com.brabeto.oepay.mportal.session;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.account.AccountKeyValueStore;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.ZoneId;

@RunWith(RobolectricTestRunner.class)
public class SessionCheckerTest {

    @Test
    public void theLongSessionLastsItsDurationFromWhenItWasGiven() {
        AndroidApplication app = (AndroidApplication) RuntimeEnvironment.getApplication();
        AccountManager.get(app).addAccountExplicitly(new Account("Saved user", app.getString(R.string.authenticator_account_type)), null, null);
        AccountKeyValueStore store = new AccountKeyValueStore(app, app.getLogManager());
        SessionChecker checker = new SessionChecker(store, ZoneId.of("Asia/Hong_Kong"), app.getLogManager());
        long now = System.currentTimeMillis();

        // Given a minute ago with a lifetime of 600 s, the key has 540 s left and the checker asks
        // for a refresh.
        store.updateLongSession("long-key", 600, new Date(now - 60_000));
        assertTrue(checker.needsLongSessionRefresh());

        // Given 660 s ago, the key ran out 60 s past its 600 s, so it counts as expired and no
        // refresh is offered.
        store.updateLongSession("long-key", 600, new Date(now - 660_000));
        assertTrue(checker.isLongSessionExpired());
        assertFalse(checker.needsLongSessionRefresh());
    }
}
