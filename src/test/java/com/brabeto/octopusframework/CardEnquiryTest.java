/*
 * Opens the enquiry screens under Robolectric, hands a FelicaCard straight to the activity's tag
 * listener, then waits for the UI to react. setUp runs before each test: it sets the TLS
 * preference, initializes ApplicationInitHelper and saves a refresh token, all against one
 * CardOperationServer shared by the class. The first test writes a log entry onto the card before
 * the tap and reads the balance and history row off the TransactionHistoryFragment. The second
 * checks the card number returned in the result Intent, and the third makes every read fail and
 * counts the retries before the error dialog.
 */
package com.brabeto.octopusframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.cardoperation.core.controller.CardOpService.ApplicationType;
import com.brabeto.octopusframework.cardenquiry.ApplicationInitHelper;
import com.brabeto.octopusframework.cardenquiry.PreferenceStore;
import com.brabeto.octopusframework.constants.Constants;
import com.brabeto.octopusframework.b.PrefKeys;
import com.brabeto.octopusframework.ui.cardoperation.activity.EnquiryCardActivity;
import com.brabeto.octopusframework.ui.cardoperation.activity.GetOldCardIdActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import octopus.card.util.PrefsHelper;
import standin.card.CardOperationServer;
import standin.card.FelicaCard;

/**
 * Card enquiries against the stand-in card-operation server: on the enquiry screen, a tapped card's
 * balance and transaction history; a tapped card's number handed back to the caller; a card that
 * cannot be read is tried again and then reported with its code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardEnquiryTest {

    /**
     * The 8-byte IDm every card here is built with; the hand-built frames below copy it into bytes
     * 2 to 9.
     */
    private static final byte[] IDM = {0x01, 0x01, 0x12, 0x34, 0x56, 0x78, (byte) 0x9A, (byte) 0xBC};

    /**
     * Only started and stopped here; no test calls it directly.
     */
    private static CardOperationServer server;

    private Application app;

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
        // A refresh token is saved before each test, ahead of any screen being opened.
        PreferenceStore.getInstance().saveRefreshToken(app, "SESSION-1");
    }

    @Test
    public void aTappedCardShowsItsBalanceAndHistory() throws IOException {
        // The 305-tenth balance is what the screen must show as HKD 30.5.
        FelicaCard card = new FelicaCard(IDM, "51234567", 305);
        // One payment of 4.5 on the card's log (write without encryption, log block 0).
        byte[] write = new byte[32];
        // Byte 0 is the frame's total length, 32, the size of the array; the failing read answer
        // below uses the same layout with length 12.
        write[0] = 32;
        write[1] = 0x08;
        System.arraycopy(IDM, 0, write, 2, 8);
        write[10] = 1;
        write[11] = 0x0F;
        write[12] = 0x10;
        write[13] = 1;
        write[14] = (byte) 0x80;
        byte[] entry = {0x20, 0x26, 0x12, 0x01, 0x10, 0x30, 0x00, 0, 0, 0, 0, 45, 0, 7};
        // The 14-byte entry goes in at offset 16, filling bytes 16 to 29 and leaving 30 and 31
        // zero.
        System.arraycopy(entry, 0, write, 16, entry.length);
        // Written straight to the card with transceive before any screen opens, so the enquiry
        // finds it already on the log.
        card.transceive(write);

        EnquiryCardActivity screen = open();
        // The tap is simulated by calling the activity's tag listener directly; the result shows
        // up asynchronously, hence the wait for the fragment by its tag.
        screen.getTagListener().onTag(card);
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("TransactionHistoryFragment") != null);
        View history = screen.getSupportFragmentManager().findFragmentByTag("TransactionHistoryFragment").requireView();

        assertEquals("HKD 30.5", ((TextView) history.findViewById(R.id.right_title_textview)).getText().toString());
        // The list is measured with unspecified specs (a spec of 0) and laid out in a 1000 by 1000
        // box, so its rows exist as child views before they are counted.
        RecyclerView list = history.findViewById(R.id.recyclerview);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(1, list.getChildCount());
        assertEquals("20261201103000", ((TextView) list.getChildAt(0).findViewById(R.id.transaction_time_textview)).getText().toString());
        assertEquals("4.5", ((TextView) list.getChildAt(0).findViewById(R.id.transaction_amount_textview)).getText().toString());
    }

    @Test
    public void aTappedCardsNumberGoesBackToTheCaller() {
        // GetOldCardIdActivity is launched with fixed values under the application-type and
        // SDK-version keys and under each key PrefKeys names.
        Intent intent = new Intent(app, GetOldCardIdActivity.class)
                .putExtra(Constants.APPLICATION_TYPE, ApplicationType.TYPE_1.name())
                .putExtra(Constants.SDK_VERSION, "")
                .putExtra(PrefKeys.getDeviceIdKey(), "POS-1")
                .putExtra(PrefKeys.getMposHmacKey(), "HMAC")
                .putExtra(PrefKeys.getSpidKey(), "7")
                .putExtra(PrefKeys.getTimestampKey(), "20261214200000");
        GetOldCardIdActivity screen = Robolectric.buildActivity(GetOldCardIdActivity.class, intent).setup().get();

        // The card number 1234567 has seven digits; the caller must get it back as 01234567,
        // padded with a leading zero to eight.
        screen.getTagListener().onTag(new FelicaCard(IDM, "1234567", 305));
        // The wait ends when the activity is finishing, after which its result code and Intent are
        // read.
        waitFor(screen::isFinishing);

        assertEquals(Constants.successResultCode, shadowOf(screen).getResultCode());
        assertEquals("01234567", shadowOf(screen).getResultIntent().getStringExtra(PrefKeys.getOctopusNoKey()));
    }

    @Test
    public void aCardThatCannotBeReadIsTriedAgainThenReportedWithItsCode() {
        // A one-element array lets the anonymous subclass count reads while the test reads the
        // count.
        int[] reads = new int[1];
        FelicaCard card = new FelicaCard(IDM, "51234568", 305) {
            @Override
            public synchronized byte[] transceive(byte[] frame) throws IOException {
                // Frames with command byte 0x06 are answered locally with a 12-byte reply (length,
                // 0x07, the IDm and two status bytes), and every other frame reaches the real
                // card.
                if (frame.length > 1 && frame[1] == 0x06) {
                    // Every read fails with error status flags.
                    reads[0]++;
                    byte[] answer = new byte[12];
                    answer[0] = 12;
                    answer[1] = 0x07;
                    System.arraycopy(IDM, 0, answer, 2, 8);
                    answer[10] = 0x01;
                    answer[11] = (byte) 0xA6;
                    return answer;
                }
                return super.transceive(frame);
            }
        };

        EnquiryCardActivity screen = open();
        screen.getTagListener().onTag(card);
        // The same card is reconnected and read again (purse and log each time), four times, before
        // a new tap is awaited.
        waitFor(() -> reads[0] >= 10 && screen.getDetector().isAllowPolling());
        // waitFor never fails on its own timeout, so the exact read count is asserted below.
        // Advancing the main-looper clock by three seconds then runs whatever was posted with a
        // delay in that span before the dialog is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        DialogFragment dialog = null;
        // If there are several DialogFragments among the screen's fragments, the last one is kept.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                dialog = (DialogFragment) fragment;
            }
        }

        // Exactly ten reads are expected: any more or fewer retries fails here.
        assertEquals(10, reads[0]);
        assertNotNull(dialog);
        TextView message = dialog.getDialog().findViewById(android.R.id.message);
        // The message must be the string r_enquiry_code_1 followed by the code in brackets, [R1].
        assertEquals(app.getString(R.string.r_enquiry_code_1) + " [R1]", message.getText().toString());
    }

    /**
     * Opens EnquiryCardActivity for TYPE_1 with an empty SDK version and runs it through setup, so
     * it is created, started and resumed before a tag arrives.
     */
    private EnquiryCardActivity open() {
        Intent intent = new Intent(app, EnquiryCardActivity.class)
                .putExtra(Constants.APPLICATION_TYPE, ApplicationType.TYPE_1.name())
                .putExtra(Constants.SDK_VERSION, "");
        return Robolectric.buildActivity(EnquiryCardActivity.class, intent).setup().get();
    }

    /**
     * Polls the condition for up to 60 seconds, running the main looper and sleeping 20 ms each
     * round. On timeout it just returns, and the assertions after each call report the failure.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
