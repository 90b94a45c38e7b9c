/*
 * Checks the QR payment screen's polling of the local transaction server. start seeds a
 * transaction, opens the screen and waits until its state machine reaches WaitNextTrial, so
 * polling is under way. One test then marks the server's transaction paid and waits for the screen
 * to finish in DisplayResult with the card id and amount in its result. The other delivers the
 * cancel confirmation and waits for Cancelled and a CANCELED status on the server. The state is
 * read each time from the screen's own QrDisplayViewModel, and waitFor moves the paused main
 * looper's clock forward so delayed poll tasks fall due.
 */
package com.brabeto.octopusframework.ui.qrdisplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.brabeto.cardoperation.core.controller.CardOpService.ApplicationType;
import com.brabeto.octopusframework.b.PrefKeys;
import com.brabeto.octopusframework.cardenquiry.ApplicationInitHelper;
import com.brabeto.octopusframework.ui.qrdisplay.base.BaseQrDisplayViewModel.PaymentStateMachine.PaymentState;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.Date;
import java.util.function.BooleanSupplier;

import octopus.card.util.PrefsHelper;
import standin.card.CardOperationServer;

/** The QR payment screen polling the stand-in gateway: to SUCCESS once paid, and a cancel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QrDisplayPaymentTest {

    /**
     * Started once for the class; each test uses its own token.
     */
    private static CardOperationServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = CardOperationServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private QrDisplayPaymentActivity start(String token) {
        Application app = RuntimeEnvironment.getApplication();
        PrefsHelper.setBoolean(app, "SP_OCAP", "SP_SSL_PEER_EXCEPTION", true);
        ApplicationInitHelper.getInstance().init(app);
        // 45 tenths on the server matches the 4.5 amount in the intent and the "4.5" checked in
        // the result.
        server.createTransaction(token, 45, "Corner Shop", "街角小店");
        Intent intent = QrDisplayPaymentActivity.Companion.newIntent(app, token, ApplicationType.TYPE_1, "",
                2, false, "Corner Shop", "REF-1", null, new BigDecimal("4.5"), 60L);
        QrDisplayPaymentActivity screen = Robolectric.buildActivity(QrDisplayPaymentActivity.class, intent).setup().get();
        waitFor(() -> state(screen) == PaymentState.WaitNextTrial.INSTANCE);
        return screen;
    }

    @Test
    public void aPaidTransactionEndsThePollingWithTheSuccessResult() {
        QrDisplayPaymentActivity screen = start("TOKEN-QR-1");
        // The fields are set on the object the server returned, and the screen's next poll sees
        // the transaction as paid.
        CardOperationServer.Transaction paid = server.getTransaction("TOKEN-QR-1");
        paid.cardId = "41234567";
        paid.transactionTime = new Date();
        paid.status = "SUCCESS";

        waitFor(screen::isFinishing);
        assertEquals(PaymentState.DisplayResult.INSTANCE, state(screen));
        assertEquals(1001, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        // The reference key carries the card id set on the transaction above.
        assertEquals("41234567", result.getStringExtra(PrefKeys.getReferenceKey()));
        assertEquals("4.5", result.getStringExtra(PrefKeys.getTransactionAmountKey()));
    }

    @Test
    public void aCancelEndsThePaymentAsCancelled() {
        QrDisplayPaymentActivity screen = start("TOKEN-QR-2");
        // The cancel dialog's confirmation.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(107, 0, null);
        }
        waitFor(() -> state(screen) == PaymentState.Cancelled.INSTANCE);
        assertEquals("CANCELED", server.getTransaction("TOKEN-QR-2").status);
    }

    private static Object state(QrDisplayPaymentActivity screen) {
        // The provider returns the instance already held for this activity, so this reads the
        // screen's live state machine.
        return new ViewModelProvider(screen).get(QrDisplayViewModel.class)
                .getStateMachine().getStateLiveData().getValue();
    }

    /**
     * Each pass advances the main looper's clock by 500 ms, running tasks whose delay has run out,
     * which plain idle() would leave waiting. The sleep gives server threads time to answer. The
     * wait fails with "timed out" after 30 s.
     */
    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
