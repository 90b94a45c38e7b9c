/*
 * Checks the incomplete-payment screen, which reads the payment details kept in PreferenceStore
 * and offers or refuses a retry depending on the stored deadline. The first test writes those
 * details, opens the screen, checks its text, presses retry and builds the tap-card screen from
 * the intent the retry started, since Robolectric only records started activities. It then feeds a
 * card, waits for that screen to finish and hands its result back to the incomplete screen. The
 * second test stores a past deadline and expects the screen to close at once with PrefKeys' 1007
 * code.
 */
package com.brabeto.octopusframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.brabeto.cardoperation.core.controller.CardOpService.ApplicationType;
import com.brabeto.octopusframework.b.PrefKeys;
import com.brabeto.octopusframework.cardenquiry.ApplicationInitHelper;
import com.brabeto.octopusframework.cardenquiry.PreferenceStore;
import com.brabeto.octopusframework.constants.Constants;
import com.brabeto.octopusframework.ui.cardoperation.activity.IncompleteActivity;
import com.brabeto.octopusframework.ui.cardoperation.activity.TapCardActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;

import octopus.card.util.PrefsHelper;
import standin.card.CardOperationServer;
import standin.card.FelicaCard;

/**
 * The incomplete-payment screen over what the tap-card screen keeps of a payment left incomplete:
 * retried on the tap-card screen until it pays, and closed with 1007 once its deadline has passed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IncompletePaymentTest {

    /**
     * A card id distinct from the one CardPaymentTest uses.
     */
    private static final byte[] IDM = {0x01, 0x01, 0x21, 0x43, 0x65, (byte) 0x87, (byte) 0xA9, (byte) 0xCB};

    private static CardOperationServer server;

    private Application app;
    private PreferenceStore store;

    @BeforeClass
    public static void startServer() throws Exception {
        server = CardOperationServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The JVM's TLS stack instead of the device's one, which Robolectric lacks.
        PrefsHelper.setBoolean(app, "SP_OCAP", "SP_SSL_PEER_EXCEPTION", true);
        ApplicationInitHelper.getInstance().init(app);
        // A singleton, so the test writes to the same store the screens read.
        store = PreferenceStore.getInstance();
    }

    @Test
    public void anIncompletePaymentIsRetriedOnTheTapCardScreenUntilItPays() {
        // 45 tenths, shown as "HKD 4.5"; the card's 300 tenths drop to 255 once the retry pays.
        server.createTransaction("TOKEN-INC-1", 45, "Corner Shop", "街角小店");
        // What the tap-card screen keeps of a payment whose card write was not confirmed (R47).
        store.saveToken(app, "TOKEN-INC-1");
        store.setMerchantRef(app, "REF-1");
        store.setCustomerId(app, "POS-1");
        store.setOrderId(app, "ORDER-1");
        store.saveCardNumber(app, "41234570");
        store.setAmount(app, new BigDecimal("4.5"));
        // A deadline 30 s ahead keeps the payment open to retry, unlike the past deadline in the
        // second test.
        store.setExpiryTime(app, System.currentTimeMillis() + 30_000);
        store.setMerchantNameEn(app, "Corner Shop");
        store.setMerchantNameDefault(app, "Corner Shop");
        FelicaCard card = new FelicaCard(IDM, "41234570", 300);

        Activity screen = open(IncompleteActivity.Companion.createIntent(app, ApplicationType.TYPE_1, true, 1, false));
        assertEquals("41234570", text(screen, R.id.payment_dialog_octopus_no_textview));
        assertEquals("Corner Shop", text(screen, R.id.payment_dialog_merchant_name_textview));
        assertEquals("HKD 4.5", text(screen, R.id.payment_dialog_amount_deducted_textview));

        screen.findViewById(R.id.payment_dialog_retry_button).performClick();
        // The retry starts the tap-card screen for a result. Robolectric only records that start,
        // so the test builds the screen itself from the recorded intent.
        Intent retry = shadowOf(screen).getNextStartedActivityForResult().intent;
        TapCardActivity tapScreen = Robolectric.buildActivity(TapCardActivity.class, retry).setup().get();
        tapScreen.getTagListener().onTag(card);
        long end = System.currentTimeMillis() + 60_000;
        // The tap-card screen finishes once the payment is done; the loop polls for that for up to
        // 60 s, running queued main-looper work and sleeping so background work can post back.
        while (!tapScreen.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Hands the tap screen's result back as the system would; the recorded intent lets
        // Robolectric find the request code it was started with.
        shadowOf(screen).receiveResult(retry, shadowOf(tapScreen).getResultCode(), shadowOf(tapScreen).getResultIntent());

        assertEquals(255, card.getBalanceTenths());
        assertTrue(screen.isFinishing());
        assertEquals(Constants.successResultCode, shadowOf(screen).getResultCode());
        assertEquals("ORDER-1", shadowOf(screen).getResultIntent().getStringExtra(Constants.ORDER_ID));
        // After the paid retry the stored token is left empty.
        assertEquals("", store.getToken(app));
    }

    @Test
    public void aPaymentPastItsDeadlineIsNotOffered() {
        store.saveToken(app, "TOKEN-INC-2");
        store.setExpiryTime(app, System.currentTimeMillis() - 1);

        Activity screen = open(IncompleteActivity.Companion.createIntent(app, ApplicationType.TYPE_1, true, 1, false));

        // The past deadline makes the screen finish during setup, without any tap.
        assertTrue(screen.isFinishing());
        assertEquals(PrefKeys.getCode1007(), shadowOf(screen).getResultCode());
    }

    private static Activity open(Intent intent) {
        return Robolectric.buildActivity(IncompleteActivity.class, intent).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
