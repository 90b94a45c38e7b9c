/*
 * Opens the accept payment screen for a QR payment of 10.00 whose QR details are already in the
 * intent, and checks what it shows. Before building the activity, the test sets the application's
 * preferences so that no version or terms prompt is due. It also gives the account store a long
 * session. The activity is then set up and the main looper idled, so the screen settles on waiting
 * for the customer.
 */
package com.brabeto.oepay.mportal.app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brabeto.cardoperation.core.controller.CardOpService;
import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;
import com.brabeto.oepay.mportal.qrpayment.model.QrPaymentInfo;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A cashier takes a payment by QR code: the screen shows the amount and the code to scan, and waits. */
@RunWith(RobolectricTestRunner.class)
public class AcceptPaymentActivityTest {

    @Test
    public void aQrPaymentShowsTheAmountAndTheCodeToScan() {
        // The app is up to date and the terms are accepted, as the phone last heard from the server.
        AppPreferences2 preferences = AndroidApplication.instance.spManager;
        preferences.setNewTncAvailable(false);
        preferences.setNewAppAvailable(false);
        preferences.setAppUpgradeRequired(false);
        // The version info counts as fresh for an hour (3,600,000 ms) from now, so the screen does
        // not treat it as expired.
        preferences.setVersionInfoExpiredTime(System.currentTimeMillis() + 3_600_000L);
        // The cashier is signed in: the long session holds.
        com.brabeto.oepay.mportal.core.account.AccountKeyValueStore accounts = com.brabeto.oepay.mportal.ServiceLocator.getInstance().getAccountManager();
        // The account is created first, with an empty callback that ignores the result; the long
        // session is then stored on it with 3600 as its length and the current time.
        com.brabeto.oepay.mportal.core.account.AccountKeyValueStore.createAccountFor(accounts, "passcode", new com.brabeto.mpcore.base.CodeBlock<Void>() { @Override public void run(Void ignored) { } });
        accounts.updateLongSession("long-session-key", 3600, new java.util.Date());
        // The QR details carry the same amount, 10.00, as the payment passed in the intent.
        QrPaymentInfo qr = new QrPaymentInfo("q-1", "QR-DATA", "Shop", 1, "Main", 2, "Till", new BigDecimal("10.00"), null);
        Intent intent = AcceptPaymentActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), CardOpService.ApplicationType.TYPE_1,
                new BigDecimal("10.00"), "INV-1", null, true, false, qr, null);

        AcceptPaymentActivity activity = Robolectric.buildActivity(AcceptPaymentActivity.class, intent).setup().get();
        // Idling runs the work the activity posted during setup, so the views are in their final
        // state before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // Only the start of the amount text is checked, so any formatting after the 10 is allowed.
        assertTrue(((TextView) activity.findViewById(R.id.tv_amount)).getText().toString().startsWith("10"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_qr_code).getVisibility());
        // The waiting-status panel is shown and the retry panel hidden, which means no error was
        // reached.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.vg_card_payment_status_oepay).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.vg_card_payment_status_retry).getVisibility());
    }
}
